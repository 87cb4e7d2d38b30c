package ad.sdk.bridge;

/**
 * A source of ad settings that a game names by class; ReflectAdProxy serves it.
 */
public interface AdProvider {
	String aaaOaaaaaOo(String key, String fallback);

	boolean aaaOaaaaaoa(String key, String fallback);

	String aaaaOaaaaaao(String input, String context);
}
