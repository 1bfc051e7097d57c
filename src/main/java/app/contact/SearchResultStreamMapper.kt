package app.contact

import androidx.paging.PagingData
import androidx.paging.map
import io.re21.coach.common.data.cache.model.ClientSearchResultItem
import kotlinx.coroutines.flow.FlowCollector

class SearchResultStreamMapper(
    private val upstream: FlowCollector<PagingData<SearchResultStreamContinuation>>
): FlowCollector<PagingData<ClientSearchResultItem>> {

    override suspend fun emit(value: PagingData<ClientSearchResultItem>) {
        // Each item is wrapped in a continuation, and the page structure and load states pass
        // through.
        val map = value.map {
            SearchResultStreamContinuation(it)
        }
        upstream.emit(map)
    }
}
