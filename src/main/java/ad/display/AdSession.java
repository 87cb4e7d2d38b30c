package ad.display;

/**
 * The session an ad container reports its events under; an AdWrapper is one.
 */
public interface AdSession {
}
