package highlight;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Paints the view's background with the highlight colour the animation has reached.
 */
public final class HighlightUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public HighlightUpdateListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.setBackgroundColor((Integer) animation.getAnimatedValue());
    }
}
