/*
 * Keeps the search screen's state in one state flow and derives the paged results from it.
 * setQuery writes a new query into that state. The paging chain picks up each distinct non-null
 * query, builds a fresh Pager for it, and maps the pages to People, caching them in the view
 * model's scope.
 */
package io.re21.coach.features.search.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingSource
import io.re21.coach.common.data.cache.model.ClientSearchResultItem
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.contact.ContactRepository
import app.contact.SearchResultsLambda
import app.contact.mapToContact
import app.onboarding2.SendInvitationUseCase
import app.search.paging.ClientRemoteMediator
import dagger.hilt.android.lifecycle.HiltViewModel
import io.re21.coach.features.search.domain.model.SearchQuery
import io.re21.coach.vo.People
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import timber.log.Timber as AppLog
import app.search.observers.SearchUiState
import app.search.observers.copy

@HiltViewModel
class SearchResultViewModel @Inject internal constructor(
    private val repository: ContactRepository,
    internal val sessionStore: SendInvitationUseCase,
) : ViewModel() {

    enum class SearchEditTextMode {
        Search, Clear
    }

    /**
     * The mutable flow is public; state is its read-only view for observers.
     */
    val queryState = MutableStateFlow(value = SearchUiState())
    val state: StateFlow<SearchUiState> = queryState.asStateFlow()

    /**
     * mapNotNull holds paging back until a query is set, and distinctUntilChanged stops updates to
     * other fields, such as the scroll flag, from rebuilding the Pager. flatMapLatest cancels the
     * previous query's Pager when a new query arrives, and cachedIn keeps loaded pages in
     * viewModelScope so a recreated view can collect them again without reloading.
     */
    @OptIn(ExperimentalPagingApi::class)
    val pagingResults: Flow<PagingData<People>> = queryState
        .mapNotNull { it.query }
        .distinctUntilChanged()
        .flatMapLatest { query ->
            Pager(
                config = PagingConfig(pageSize = 20, enablePlaceholders = false),
                remoteMediator = ClientRemoteMediator(
                    query,
                    repository.service,
                    repository.database,
                    repository.databaseTransactionRunner
                ),
                pagingSourceFactory = @Suppress("UNCHECKED_CAST") (SearchResultsLambda(repository, query) as () -> PagingSource<Int, ClientSearchResultItem>)
            ).flow.map {
                // Each page is converted to People by mapToContact before it leaves this flow.
                it.mapToContact()
            }
        }.cachedIn(viewModelScope)


    /** The pages of results under the name the screen's submit observer reads. */
    val pagingData: Flow<PagingData<People>> get() = pagingResults

    /**
     * For example, calling this twice with the same query changes nothing the second time. A
     * different query replaces the old one and sets hasNotScrolledForCurrentSearch to true, and
     * the query change makes the paging chain start a new Pager.
     */
    fun setQuery(query: SearchQuery) {
        AppLog.d("Search: Query => $query")
        // Start a new search only when the query changes
        if (queryState.value.query == null || queryState.value.query != query) {
            queryState.update { it.copy(query = query, hasNotScrolledForCurrentSearch = true) }
        }
    }

}
