// Stand-in for the chat SDK's UI components (Stream Chat Android 5.x), which no registry serves: the
// search field. Every change goes to the continuous listener at once and, after 300 ms without
// further typing, to the debounced listener; the keyboard's search action goes to the started listener.
package io.getstream.chat.android.ui.search

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import io.getstream.chat.android.ui.common.visibleIf

public class SearchInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    public fun interface InputChangedListener {
        public fun onInputChanged(query: String)
    }

    public fun interface SearchStartedListener {
        public fun onSearchStarted(query: String)
    }

    private val editText = EditText(context).apply {
        hint = "Search"
        imeOptions = EditorInfo.IME_ACTION_SEARCH
        isSingleLine = true
    }
    private val clearButton = Button(context).apply { text = "Clear" }
    private val handler = Handler(Looper.getMainLooper())
    private var debouncedListener: InputChangedListener? = null
    private var continuousListener: InputChangedListener? = null
    private var searchStartedListener: SearchStartedListener? = null
    private var pendingQuery: Runnable? = null

    public val query: String get() = editText.text.toString().trim()

    init {
        orientation = HORIZONTAL
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(clearButton)
        clearButton.visibleIf(false)
        clearButton.setOnClickListener { clear() }
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) searchStartedListener?.onSearchStarted(query)
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                clearButton.visibleIf(!s.isNullOrEmpty())
                val current = query
                continuousListener?.onInputChanged(current)
                pendingQuery?.let { handler.removeCallbacks(it) }
                pendingQuery = Runnable { debouncedListener?.onInputChanged(current) }.also { handler.postDelayed(it, DEBOUNCE_MS) }
            }
        })
    }

    public fun setDebouncedInputChangedListener(listener: InputChangedListener?) {
        debouncedListener = listener
    }

    public fun setContinuousInputChangedListener(listener: InputChangedListener?) {
        continuousListener = listener
    }

    public fun setSearchStartedListener(listener: SearchStartedListener?) {
        searchStartedListener = listener
    }

    public fun clear() {
        editText.setText("")
    }

    private companion object {
        const val DEBOUNCE_MS = 300L
    }
}
