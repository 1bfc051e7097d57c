package app.contact

import androidx.paging.PagingData
import io.re21.coach.common.data.cache.model.ClientSearchResultItem
import io.re21.coach.vo.People
import kotlinx.coroutines.flow.FlowCollector

class SearchResultStreamMapper(
    private val upstream: FlowCollector<PagingData<People>>
): FlowCollector<PagingData<ClientSearchResultItem>> {

    override suspend fun emit(value: PagingData<ClientSearchResultItem>) {
        // Each item is mapped to its people form, and the page structure and load states pass
        // through.
        val map = value.mapToContact()
        upstream.emit(map)
    }
}
