package reveal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View

/**
 * Fades [view] in ([showAnimator]) and out ([hideAnimator]); a hidden view ends invisible.
 */
class RevealAnimation(val view: View) {
    val showAnimator: Animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).apply {
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                view.visibility = View.VISIBLE
            }
        })
    }

    val hideAnimator: Animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).apply {
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.INVISIBLE
            }
        })
    }

    /**
     * Puts the view back where the show animation starts.
     */
    fun resetView() {
        view.alpha = 0f
    }
}
