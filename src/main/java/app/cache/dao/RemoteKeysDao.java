/*
 * Declares coroutine-style access, each method taking a Kotlin Continuation, to stored page keys
 * per client: bulk insert, lookup by client id, and clearing all rows.
 */
package app.cache.dao;

import java.util.List;

import io.re21.coach.common.data.cache.model.ClientSearchResultRemoteKeys;

public interface RemoteKeysDao {

    Object insertAll(final List<ClientSearchResultRemoteKeys> remoteKeys, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object getByClientId(final long clientId, final kotlin.coroutines.Continuation<? super ClientSearchResultRemoteKeys> continuation);

    Object clearAll(final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
