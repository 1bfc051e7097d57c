/*
 * A shapeable image view that can force its measured size to a ratio. After the normal measure
 * pass, it keeps one side (chosen by dominantMeasurement) and sets the other side to that side
 * divided by aspectRatio. All three properties are read from XML attributes at construction, and
 * changing any of them requests a new layout.
 */
package io.re21.coach.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView

/**
 * [Re21ImageView] extends from [ShapeableImageView].
 */
open class Re21ImageView(context: Context, attrs: AttributeSet?) :
    ShapeableImageView(context, attrs) {

    var aspectRatio: Float = 0f
        set(value) {
            field = value

            // A new ratio triggers a relayout only while the ratio is in use; turning
            // aspectRatioEnabled on requests its own layout.
            if (aspectRatioEnabled) {
                requestLayout()
            }
        }

    var aspectRatioEnabled = false
        set(value) {
            field = value
            requestLayout()
        }

    var dominantMeasurement: Int = 0
        set(value) {
            // Only MEASUREMENT_WIDTH (0) and MEASUREMENT_HEIGHT (1) pass; any other value throws
            // IllegalArgumentException and is not stored.
            require(value == MEASUREMENT_WIDTH || value == MEASUREMENT_HEIGHT) {
                "Invalid measurement type."
            }
            field = value
            requestLayout()
        }

    init {
        val attributes =
            context.obtainStyledAttributes(attrs, io.re21.coach.R.styleable.Re21ImageView)
        // The field starts at 0f, but this replaces it. When the attributes are absent, the
        // defaults are a ratio of 1 (square), ratio off, and width dominant.
        aspectRatio = attributes.getFloat(io.re21.coach.R.styleable.Re21ImageView_aspectRatio, 1f)
        aspectRatioEnabled = attributes.getBoolean(
            io.re21.coach.R.styleable.Re21ImageView_aspectRatioEnabled,
            false
        )
        dominantMeasurement = attributes.getInt(
            io.re21.coach.R.styleable.Re21ImageView_dominantMeasurement,
            MEASUREMENT_WIDTH
        )
        attributes.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (!aspectRatioEnabled) {
            return
        }

        var width = measuredWidth
        var height = measuredHeight

        when (dominantMeasurement) {
            // Example: a measured width of 300 with a ratio of 1.5 gives height 200. The float
            // result is truncated toward zero.
            MEASUREMENT_WIDTH ->
                height = (measuredWidth / aspectRatio).toInt()
            MEASUREMENT_HEIGHT ->
                width = (measuredHeight / aspectRatio).toInt()
            else -> error("Unknown measurement with ID $dominantMeasurement")
        }

        setMeasuredDimension(width, height)
    }

    companion object {
        const val MEASUREMENT_WIDTH = 0
        const val MEASUREMENT_HEIGHT = 1
    }
}
