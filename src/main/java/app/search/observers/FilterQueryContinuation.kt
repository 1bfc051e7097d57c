/*
 * Mirrors the view model's keyword into the keyword input, writing only when the shown text
 * differs.
 */
package app.search.observers

import io.re21.coach.features.search.presentation.SearchFilterFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal suspend fun SearchFilterFragment.observeKeyword() {
    viewModel.uiState.map { it.keyword }.distinctUntilChanged()
        .collect { value ->
            val currentKeyword = binding.keywordInput.text?.toString() ?: ""
            // Skipping equal text avoids a setText while the user types, which would move the
            // cursor.
            if (currentKeyword != value) {
                binding.keywordInput.setText(value)
            }
        }
}
