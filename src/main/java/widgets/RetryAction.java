package widgets;

/**
 * Called when the user asks to try a failed load again.
 */
public interface RetryAction {
    void onRetry();
}
