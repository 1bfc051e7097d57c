/*
 * Keeps the contacts screen state and turns its filter into a paged stream of user connections.
 * Views read state, while uiState exposes the same mutable flow so that other code can change it.
 * Each change of filter builds a new Pager. Its remote mediator fills the local database, and its
 * paging source reads the stored connections back for that filter's connection status.
 */
package io.re21.coach.ui.contacts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.contact.ContactRemoteMediator
import app.contact.ContactRepository
import io.re21.coach.vo.UserConnection
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import app.onboarding2.CancelInvitationUseCase

class ContactsViewModel internal constructor(private val repository: ContactRepository,
                        internal val cancelInvitationUseCase: CancelInvitationUseCase) : ViewModel() {
    private val _state = MutableStateFlow(ContactUiState())
    val state = _state.asStateFlow()

    /** The state itself, for the filter chips and the scroll listener, which change it. */
    @JvmField
    val uiState: MutableStateFlow<ContactUiState> = _state
    @OptIn(ExperimentalPagingApi::class)
    @FlowPreview
    @ExperimentalCoroutinesApi
    val connections = _state.map { it.filter }
            .distinctUntilChanged()
            .flatMapLatest { filter ->
                val user = repository.userManager.currentUser()
                // With no current user, no PagingData is emitted for this filter, so the list gets
                // no pages.
                if (user == null) {
                    emptyFlow<PagingData<UserConnection>>()
                } else {
                    Pager(
                            config = PagingConfig(pageSize = 20, enablePlaceholders = false),
                            remoteMediator = ContactRemoteMediator(
                                    user,
                                    filter.connectionStatus,
                                    repository.invitationService, repository.db, repository.databaseTransactionRunner),
                            pagingSourceFactory = { repository.getPagedConnection(filter.connectionStatus) }
                    ).flow
                }
            }
            .cachedIn(viewModelScope)

    init {
        MutableLiveData<ContactUiState>()
    }
}
