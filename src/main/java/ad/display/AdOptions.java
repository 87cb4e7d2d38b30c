package ad.display;

/**
 * What a game asks an ad for.
 */
public final class AdOptions {

    public static class RequestConfig {
        public String adId;
    }
}
