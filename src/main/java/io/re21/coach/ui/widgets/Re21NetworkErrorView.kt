/*
 * A frame that shows an error message and retry button for a Resource in the ERROR state and hides
 * itself for any other status or for null. At construction it inflates the layout named by the
 * re21NetworkErrorViewLayout attribute, or a built-in layout when that attribute is unset. It
 * finds the message text and the retry button by fixed IDs and sends retry clicks to the
 * RetryAction set last.
 */
package io.re21.coach.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import io.re21.coach.R
import io.re21.coach.vo.Resource
import io.re21.coach.vo.ResourceError
import io.re21.coach.vo.Status
import widgets.RetryAction

class Re21NetworkErrorView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    private var contentView: View? = null
    private var errorMessageView: TextView? = null
    private var retryCallback: RetryAction? = null

    fun setResource(resource: Resource<*>?) {
        if (resource == null) {
            visibility = GONE
            return
        }

        when (resource.status) {
            Status.ERROR -> {
                val error = resource.error
                val message = if (error is ResourceError.NotLoggedInError) {
                    error.message
                } else {
                    error?.message
                }
                // A fixed text is used when the error or its message is null. If the layout has no
                // view with the message ID, no text is set, but the view is still shown.
                errorMessageView?.text = message ?: "Oops! Something went wrong."

                visibility = VISIBLE
            }
            else -> {
                visibility = GONE
            }
        }
    }

    fun setRetryCallback(retryAction: RetryAction?) {
        retryCallback = retryAction
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        var id = -1

        val layoutInflater = LayoutInflater.from(getContext())
        val attributes =
            context.obtainStyledAttributes(attrs, io.re21.coach.R.styleable.Re21NetworkErrorView)
        id = attributes.getResourceId(
            io.re21.coach.R.styleable.Re21NetworkErrorView_re21NetworkErrorViewLayout,
            -1
        )
        // getResourceId returns the -1 default when the attribute is unset, and 0 is never a valid
        // resource ID, so both cases fall back to the built-in layout.
        if (id <= 0) {
            id = io.re21.coach.R.layout.re21_loading_state_error_view
        }
        val view = layoutInflater.inflate(id, this, false)
        contentView = view
        // Inflating against this parent without attaching gives the view the layout params from
        // its XML, and they are passed on here.
        addView(view, view.layoutParams)

        errorMessageView = contentView?.findViewById(R.id.loading_view_error_message_text_view)
        contentView?.findViewById<Button>(R.id.loading_view_error_retry_button)?.apply {
            setOnClickListener {
                retryCallback?.onRetry()
            }
        }
        attributes.recycle()
    }
}
