package io.re21.coach.ui.message

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import io.re21.coach.R
import io.re21.coach.ui.widgets.Re21TextView

/**
 * Shown in place of the channel list while the coach has no chat: a centred line of text.
 */
class MessageChannelsEmptyView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    init {
        addView(
            Re21TextView(context, null).apply {
                setText(R.string.label_message_channels_empty)
                gravity = Gravity.CENTER
            },
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
    }
}
