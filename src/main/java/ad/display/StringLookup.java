package ad.display;

/**
 * The display side's hidden strings stay hidden: no decoder is written, so a token comes back as
 * it is.
 */
public final class StringLookup {
    public static String decode(String token) {
        return token;
    }
}
