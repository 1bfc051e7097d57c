// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: a
// dialog fragment without a title that fills the screen.
package io.getstream.chat.android.ui.common.internal

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

public open class FullScreenDialogFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
