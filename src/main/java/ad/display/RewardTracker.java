package ad.display;

/**
 * Tracks one reward video's reward. Nothing fills it yet.
 */
final class RewardTracker {
}
