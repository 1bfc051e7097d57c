/*
 * Loads the coach's connections that have one status from the search API into Room, page by page,
 * as a Paging remote mediator. Each load picks a page number from the stored remote keys and
 * fetches 20 sorted results. In one transaction it then writes a key row per connection along with
 * the connections themselves. A refresh first wipes all keys and connections, so key rows and
 * connection rows stay in step.
 */
package app.contact

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import app.api.ClientSearchApi
import app.cache.room.AppDatabase
import app.cache.room.DatabaseTransactionRunner
import io.re21.coach.common.data.cache.model.UserConnectionRemoteKeys
import io.re21.coach.vo.User
import io.re21.coach.vo.UserConnection
import io.re21.coach.vo.UserConnectionStatus
import responses.QueryParam
import responses.ResponseList
import retrofit2.HttpException
import java.io.IOException

@OptIn(ExperimentalPagingApi::class)
class ContactRemoteMediator(
    private val user: User,
    private val connectionStatus: UserConnectionStatus,
    private val service: ClientSearchApi,
    private val db: AppDatabase,
    private val databaseTransactionRunner: DatabaseTransactionRunner
) : RemoteMediator<Int, UserConnection>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, UserConnection>
    ): MediatorResult {
        val page = when (loadType) {
            LoadType.REFRESH -> {
                // Refresh resumes near the item closest to the scroll anchor, using its stored
                // nextKey minus one as the page it came from; for example, nextKey 4 gives page 3.
                // With no anchor or no key, it starts at page 1.
                val remotePosition = state.anchorPosition?.let { anchorPosition ->
                    state.closestItemToPosition(anchorPosition)?.let { repo ->
                        db.userConnectionRemoteKeysDao().getByConnectionId(repo.id)
                    }
                }
                remotePosition?.nextKey?.minus(1) ?: 1
            }
            LoadType.PREPEND -> {
                val remoteKeys = state.pages
                    .firstOrNull { it.data.isNotEmpty() }
                    ?.data?.firstOrNull()
                    ?.let { repo ->
                        db.userConnectionRemoteKeysDao().getByConnectionId(repo.id)
                    }

                // With no key row there is no data yet, so this returns success without ending; a
                // stored key whose prevKey is null means page 1 was reached, so the end is
                // signalled.
                val prevKey = remoteKeys?.prevKey
                    ?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)

                prevKey
            }
            LoadType.APPEND -> {
                val remoteKeys = state.pages.lastOrNull { page -> page.data.isNotEmpty() }?.data?.lastOrNull()
                    ?.let { repo ->
                        db.userConnectionRemoteKeysDao().getByConnectionId(repo.id)
                    }

                // The same rule as prepend applies: a stored key with a null nextKey marks the
                // last page.
                val nextKey = remoteKeys?.nextKey
                    ?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)

                nextKey
            }
        }

        // The search filter combines the coach id and the status key.
        val query = ResponseList<QueryParam>().apply {
            add(QueryParam("coach_id", user.id.toString()))
            add(QueryParam("status", connectionStatus.key))
        }.keysJoined()

        val apiResponse = try {
            service.search(query, page = page, limit = 20, sort = true)
        } catch (e: IOException) {
            return MediatorResult.Error(e)
        } catch (e: HttpException) {
            return MediatorResult.Error(e)
        }

        val repos = apiResponse.data ?: listOf()
        // An empty or null data list is treated as the last page.
        val endOfPaginationReached = repos.isEmpty()

        return try {
            databaseTransactionRunner.runInTransaction {
                if (loadType == LoadType.REFRESH) {
                    db.userConnectionRemoteKeysDao().deleteAll()
                    db.userConnectionDao().clearConnections()
                }

                // Every connection on a page gets the same keys, and page 1 has no previous key.
                val prevKey = if (page == 1) null else page - 1
                val nextKey = if (endOfPaginationReached) null else page + 1
                val keys = repos.map {
                    UserConnectionRemoteKeys(
                        connectionId = it.id,
                        prevKey = prevKey,
                        nextKey = nextKey
                    )
                }
                db.userConnectionRemoteKeysDao().insertAll(keys)
                db.userConnectionDao().insertConnections(repos)
            }

            MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (e: IOException) {
            // Failures inside the transaction are returned as errors instead of being thrown.
            MediatorResult.Error(e)
        } catch (e: HttpException) {
            MediatorResult.Error(e)
        }
    }
}
