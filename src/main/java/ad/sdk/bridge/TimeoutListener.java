package ad.sdk.bridge;

/**
 * Hears that the request whose deadline is the given time is over.
 */
public interface TimeoutListener {
	void aaaaOaaaaaao(long time);
}
