package ad.display;

/**
 * Where a template ad is placed. Nothing fills it yet.
 */
final class AdPlacement {
}
