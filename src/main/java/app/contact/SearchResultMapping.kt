package app.contact

import androidx.paging.PagingData
import androidx.paging.map
import io.re21.coach.common.data.cache.model.ClientSearchResultItem
import io.re21.coach.vo.People

/** The cached search results as the people the result list shows. */
fun PagingData<ClientSearchResultItem>.mapToContact(): PagingData<People> = map { it.toPeople() }
