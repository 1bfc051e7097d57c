/*
 * Passes each PagingData from the view model to the fragment's adapter. collectLatest cancels a
 * submitData call that is still suspended when newer paging data arrives, so the adapter only ever
 * works on the latest one.
 */
package app.search.observers

import androidx.paging.PagingData
import io.re21.coach.features.search.presentation.SearchResultFragment
import io.re21.coach.vo.People
import kotlinx.coroutines.flow.collectLatest

class SearchResultsSubmitObserver(private val fragment: SearchResultFragment) {
  suspend fun observe() {
    fragment.viewModel.pagingData.collectLatest(
        action = PagingDataSubmitReference(fragment.adapter)::invoke
    )
  }

  private class PagingDataSubmitReference(private val adapter: PeopleAdapter) {
    suspend operator fun invoke(pagingData: PagingData<People>) {
      adapter.submitData(pagingData)
    }
  }
}
