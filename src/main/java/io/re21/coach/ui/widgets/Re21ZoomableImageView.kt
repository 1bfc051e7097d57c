/*
 * Zooms by changing the view's own scaleX, scaleY and pivot, driven by a ScaleGestureDetector that
 * sees every touch event.
 */
package io.re21.coach.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector

/**
 * A [Re21ImageView] the user can zoom with two fingers, from its own size up to [MAX_SCALE]
 * times, around the point between the fingers.
 */
class Re21ZoomableImageView(context: Context, attrs: AttributeSet?) :
    Re21ImageView(context, attrs) {

    private val scaleDetector = ScaleGestureDetector(context, ScaleListener())

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        // During a pinch the event is consumed here; otherwise the inherited handling, such as
        // clicks, gets it.
        return scaleDetector.isInProgress || super.onTouchEvent(event)
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The factor multiplies onto the current scale and is then clamped: 3.5 times 1.2
            // gives 4.2, held to 4, and 1 times 0.8 gives 0.8, held to 1.
            val scale = (scaleX * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            // The pivot follows the fingers' midpoint on every step, so the zoom centres where the
            // user pinches.
            pivotX = detector.focusX
            pivotY = detector.focusY
            scaleX = scale
            scaleY = scale
            return true
        }
    }

    companion object {
        const val MIN_SCALE = 1f
        const val MAX_SCALE = 4f
    }
}
