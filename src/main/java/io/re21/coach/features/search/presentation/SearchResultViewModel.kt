package io.re21.coach.features.search.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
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
import logging.AppLog

@HiltViewModel
class SearchResultViewModel @Inject constructor(
    private val repository: ContactRepository,
    private val sessionStore: SendInvitationUseCase,
) : ViewModel() {

    enum class SearchEditTextMode {
        Search, Clear
    }

    private val queryState = MutableStateFlow(value = SearchUiState())
    val state: StateFlow<SearchUiState> = queryState.asStateFlow()

    /**
     * A state without a query emits nothing, so paging waits for setQuery. distinctUntilChanged
     * keeps scroll-flag updates from rebuilding the Pager, and flatMapLatest drops the old Pager
     * when the query changes. cachedIn keeps loaded pages in viewModelScope, so a recreated view
     * picks them up again.
     */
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
                    repository.preferences
                ),
                pagingSourceFactory = SearchResultsLambda(repository, query)
            ).flow.map {
                it.mapToContact()
            }
        }.cachedIn(viewModelScope)


    fun setQuery(query: SearchQuery) {
        AppLog.dot("Search: Query => $query")
        // Start a new search only when the query changes
        if (queryState.value.query == null || queryState.value.query != query) {
            // A new query also sets hasNotScrolledForCurrentSearch back to true. An equal query
            // changes nothing and keeps the current pages.
            queryState.update { it.copy(query = query, hasNotScrolledForCurrentSearch = true) }
        }
    }

}
