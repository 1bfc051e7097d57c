package app.cyletia.jobs

import android.text.Editable
import android.text.TextWatcher
import picker.CyleTiaEvent

/** Hands each edit of the NRC number to the picker's view model. */
class NrcNumberTextWatcher(private val fragment: CyleTiaDialogFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.onAction(CyleTiaEvent.NrcNumberChanged(s?.toString().orEmpty()))
    }
}
