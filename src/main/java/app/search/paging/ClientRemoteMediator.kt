package app.search.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import app.api.ClientSearchApi
import app.cache.room.AppDatabase
import app.cache.room.DatabaseTransactionRunner
import io.re21.coach.common.data.cache.model.ClientSearchResultItem
import io.re21.coach.common.data.cache.model.ClientSearchResultRemoteKeys
import io.re21.coach.features.search.domain.model.SearchQuery
import retrofit2.HttpException
import responses.QueryParam
import responses.ResponseList
import java.io.IOException

/**
 * A [RemoteMediator] implementation that fetches paged search results from a remote API and persists
 * them into a local database.
 *
 * It coordinates between local caching and remote paged API requests for client search queries.
 *
 * The mediator handles refresh, append, and prepend load types by interacting with the local
 * database and remote service, ensuring that data is consistently cached and made available to the UI.
 *
 * Remote keys are stored alongside the search results for paging.
 * Errors during loading are propagated as [RemoteMediator.MediatorResult.Error].
 *
 * @param query The search parameters and filters encapsulated in a [SearchQuery] domain model.
 * @param service The remote API service used to fetch paged search result data.
 * @param db The local database instance used for caching and remote key management.
 * @param transactionRunner A [DatabaseTransactionRunner] to wrap database operations in a transaction.
 *
 * @see ClientSearchResultItem
 * @see ClientSearchResultRemoteKeys
 */
@OptIn(ExperimentalPagingApi::class)
class ClientRemoteMediator(
    private val query: SearchQuery,
    private val service: ClientSearchApi,
    private val db: AppDatabase,
    private val transactionRunner: DatabaseTransactionRunner,
) : RemoteMediator<Int, ClientSearchResultItem>() {

    /**
     * Loads a page of data from the remote source for the given [LoadType] and paging [state].
     *
     * This method determines which remote key to use based on whether the load type is REFRESH, PREPEND,
     * or APPEND. It fetches data asynchronously and persists both the search results and their remote
     * paging keys to the local database within a single transaction for consistency.
     *
     * @param loadType The type of load being performed. One of:
     * - [LoadType.REFRESH]: Initial load or refresh
     * - [LoadType.PREPEND]: Loading before the first currently loaded item
     * - [LoadType.APPEND]: Loading after the last currently loaded item
     *
     * @param state Represents the current state of the paging system, including pages and anchor position.
     * @return A [MediatorResult] indicating success (with end-of-pagination flag) or failure (with an error).
     */
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, ClientSearchResultItem>
    ): MediatorResult {
        // Determine which page to load based on the load type. Return early for invalid cases.
        val page: Int = when (loadType) {
            LoadType.REFRESH -> {
                val anchor = state.anchorPosition
                val remoteKey = anchor?.let { state.closestItemToPosition(it) }
                    ?.let { db.remoteKeysDao().getByClientId(it.id) }
                // Reloads the anchor item's page: a stored nextKey of 4 means page 3. With no
                // anchor, no key, or a null nextKey, it starts at page 1.
                remoteKey?.nextKey?.minus(1) ?: 1 // Start from first page on fresh load
            }

            LoadType.PREPEND -> {
                val firstItem = state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.first()
                val remoteKey = firstItem?.let { db.remoteKeysDao().getByClientId(it.id) }
                // A stored key with a null prevKey means the first page is loaded. When no item or
                // key exists, it reports not-ended so a later load can retry.
                remoteKey?.prevKey ?: return MediatorResult.Success(
                    endOfPaginationReached = remoteKey != null
                )
            }

            LoadType.APPEND -> {
                val lastItem = state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.last()
                val remoteKey = lastItem?.let { db.remoteKeysDao().getByClientId(it.id) }
                // A stored key with a null nextKey means the last page is loaded. When no item or
                // key exists, it reports not-ended so a later load can retry.
                remoteKey?.nextKey ?: return MediatorResult.Success(
                    endOfPaginationReached = remoteKey != null
                )
            }
        }

        // Only IOException and i_2 become an Error result; any other exception propagates to the
        // caller.
        return try {
            // Build a filtered passed query parameter
            val passedQuery = ResponseList<QueryParam>()
            // Only non-null filters are sent. The min and max levels share the key "dfl_level".
            query.state?.let { QueryParam.Id("city_id", it.id.toString()).also { param -> passedQuery += (param) } }
            query.township?.let { QueryParam.Id("township_id", it.id.toString()).also { param -> passedQuery += (param) } }
            query.minDflLevel?.let { QueryParam.MinLevel("dfl_level", it.toString()).also { param -> passedQuery += (param) } }
            query.maxDflLevel?.let { QueryParam.MaxLevel("dfl_level", it.toString()).also { param -> passedQuery += (param) } }

            // Fetch search results from the API
            val response = service.search(
                keyword = query.keyword ?: "",
                page = page,
                pageSize = 20,
                filter = passedQuery.keysJoined(),
                useCache = true
            )

            // Null data counts as an empty page, which ends pagination.
            val items = response.data.orEmpty()
            val isEndReached = items.isEmpty()

            // Persist all operations within a single transaction to ensure atomicity
            transactionRunner.runInTransaction {
                // Clearing shares the transaction with the inserts, so an exception while
                // inserting leaves the previous cache intact.
                if (loadType == LoadType.REFRESH) {
                    db.remoteKeysDao().clearAll()
                    db.clientSearchResultDao().deleteAll()
                }

                // Every item on a page gets the same keys: page 3 stores prev 2 and next 4.
                val prevKey = if (page == 1) null else page - 1
                // nextKey is null only when there are no items, so no key rows get written in that
                // case.
                val nextKey = if (isEndReached) null else page + 1

                val keys = items.map {
                    ClientSearchResultRemoteKeys(it.id, prevKey, nextKey)
                }

                db.remoteKeysDao().insertAll(keys)
                db.clientSearchResultDao()
                    .insertAll(items.map {
                        // Each cached row records the query string that produced it.
                        ClientSearchResultItem.fromDomainModel(it, query.buildQueryString())
                    })

            }

            MediatorResult.Success(endOfPaginationReached = isEndReached)
        } catch (e: IOException) {
            MediatorResult.Error(e) // Network error
        } catch (e: HttpException) {
            MediatorResult.Error(e)
        }
    }
}
