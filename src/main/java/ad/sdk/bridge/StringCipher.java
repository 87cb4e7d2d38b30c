package ad.sdk.bridge;

/**
 * The bridge's hidden strings stay hidden: no decoder is written, so a token comes back as it is.
 */
public final class StringCipher {
	public static String decode(String token) {
		return token;
	}
}
