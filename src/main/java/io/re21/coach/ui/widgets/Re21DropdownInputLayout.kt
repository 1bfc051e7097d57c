package io.re21.coach.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.AutoCompleteTextView
import dropdown.SelectionInputAdapter
import io.re21.coach.vo.SelectionInputItem

/**
 * [Re21DropdownInputLayout] is a [Re21TextInputLayout] for holding a list of items for showing
 * as a dropdown list and allowing user to select among the provided items.
 */
open class Re21DropdownInputLayout<T : SelectionInputItem>(context: Context, attrs: AttributeSet?) :
    Re21TextInputLayout(context, attrs) {

    private val adapter = SelectionInputAdapter<T>(context)

    /**
     * Internal items collection sync with the underlying adapter.
     */
    private val items = mutableListOf<T>()
    fun getItems() = items
    fun setItems(items: List<T>?) {
        updateItems(items, false)
    }

    /**
     * Selection change listener.
     */
    private var selectionChangedListener: SelectionChangedListener<T>? = null
    fun setOnSelectionChangedListener(listener: SelectionChangedListener<T>?) {
        this.selectionChangedListener = listener
    }

    /**
     * Writes the item's text with filtering off, so the list is not refiltered; null clears the
     * field. Listeners are not notified here.
     */
    var selection: T? = null
        set(value) {
            field = value
            (editText as AutoCompleteTextView?)?.setText(value?.getText(context.resources), false)
        }

    /**
     * The local list and the adapter are filled from the same argument so they stay in step; null
     * counts as empty.
     */
    fun updateItems(items: List<T>?, requestFocusOnFirstItem: Boolean) {
        this.items.clear()
        this.items += items ?: emptyList()
        adapter.clear()
        adapter.addAll(items ?: emptyList())
        adapter.notifyDataSetChanged()
        // Once the field's text has filtered the adapter, clear/addAll change only its unfiltered
        // copy; filtering again with no text shows the new items.
        adapter.filter.filter(null)

        if (requestFocusOnFirstItem) {
            (editText as AutoCompleteTextView?)?.let {
                // Posted so focus and the dropdown run after the current layout pass, when the
                // popup has an anchor.
                it.post {
                    it.requestFocus()
                    it.showDropDown()
                }
            }
        }
    }

    /**
     * The edit text only exists once inflation is finished; before that editText is null and no
     * adapter would be set.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        (editText as AutoCompleteTextView?)?.let {
            it.setAdapter(adapter)
            // A user pick sets the selection first and only then notifies the listener.
            it.setOnItemClickListener { _, _, position, _ ->
                val selectedItem = adapter.getItem(position)
                selection = selectedItem
                selectionChangedListener?.onSelectionChanged(selectedItem)
            }
        }
    }

    interface SelectionChangedListener<S : SelectionInputItem> {
        fun onSelectionChanged(value: S)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
