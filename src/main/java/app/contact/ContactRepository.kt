package app.contact

import androidx.paging.PagingSource
import io.re21.coach.common.data.cache.model.ClientSearchResultItem
import io.re21.coach.features.search.domain.model.SearchQuery
import io.re21.coach.vo.UserConnection
import app.api.ClientSearchApi
import app.cache.dao.ClientSearchResultDao
import app.cache.dao.UserConnectionDao
import app.cache.room.AppDatabase
import app.cache.room.DatabaseTransactionRunner
import app.di.AppExecutors
import app.prefs.PreferencesStore
import auth.OrganizationRepository
import kotlinx.coroutines.CoroutineDispatcher
import io.re21.coach.api.payloads.SentInvitationPayload
import io.re21.coach.vo.UserConnectionStatus

class ContactRepository(
    val appExecutors: AppExecutors,
    val userManager: OrganizationRepository,
    @JvmField val invitationService: ClientSearchApi,
    val preferences: PreferencesStore,
    val clientSearchCache: ClientSearchResultDao,
    val connectionCache: UserConnectionDao,
    @JvmField val db: AppDatabase,
    val databaseTransactionRunner: DatabaseTransactionRunner,
    val sessionManager: CoroutineDispatcher
) {

    /**
     * Returns without sending when there is no current user. The invitation is sent before the
     * local row is read, so a missing connection still leaves it sent but not cached.
     */
    suspend fun sendInvitation(clientId: Long, connectionId: Long) {
        val user = userManager.currentUser() ?: return
        val sent = invitationService.sendInvitation(SentInvitationPayload(clientId, user.id, UserConnectionStatus.Invited.key))
        val connection = db.userConnectionDao().getById(connectionId)
        val newNonnull = connection ?: return
        // Only the first property is replaced, with the id of the sent invitation
        val new = newNonnull.copy(sent.id)
        // The row stored under connectionId is removed before the updated copy is written back.
        db.userConnectionDao().deleteById(connectionId)
        db.userConnectionDao().updateConnection(new)
    }

    /** The server calls, under the name the search screen uses. */
    val service: ClientSearchApi get() = invitationService

    /** The cache, under the name the search screen uses. */
    val database: AppDatabase get() = db

    /** The cached connections with the given status, for a Pager. */
    @Suppress("UNCHECKED_CAST")
    fun getPagedConnection(status: UserConnectionStatus): PagingSource<Int, UserConnection> =
        ConnectionStatusLambda(this, status).invoke() as PagingSource<Int, UserConnection>

    /** The cached results of a search, for a Pager. */
    @Suppress("UNCHECKED_CAST")
    fun getSearchResults(query: SearchQuery): PagingSource<Int, ClientSearchResultItem> =
        SearchResultsLambda(this, query).invoke() as PagingSource<Int, ClientSearchResultItem>

    /** Withdraws an invitation on the server and clears it from the cached search result of that client. */
    suspend fun cancelInvitation(connectionId: Long, userId: Long) =
        CancelInvitationBlock(this, connectionId, userId).invokeSuspend()
}
