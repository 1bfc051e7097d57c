package highlight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Puts the view's original background colour back when the highlight ends or is cancelled.
 */
public final class HighlightAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final int originalColor;

    public HighlightAnimatorListener(View view, int originalColor) {
        this.view = view;
        this.originalColor = originalColor;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setBackgroundColor(originalColor);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        view.setBackgroundColor(originalColor);
    }
}
