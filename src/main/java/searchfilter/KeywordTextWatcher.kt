package searchfilter

import android.text.Editable
import android.text.TextWatcher
import app.search.observers.SearchFilterEvent
import io.re21.coach.features.search.presentation.SearchFilterFragment

/** Hands every change of the keyword field to the filter as a KeywordChanged event. */
class KeywordTextWatcher(private val fragment: SearchFilterFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.applyAction(SearchFilterEvent.KeywordChanged(s?.toString().orEmpty()))
    }
}
