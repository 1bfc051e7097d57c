/*
 * Declares coroutine-style storage of paging keys for each connection: bulk insert, lookup by
 * connection id, and deletion of every row. Each method takes a Continuation, as Kotlin suspend
 * functions do when seen from Java.
 */
package app.cache.dao;

import kotlin.coroutines.Continuation;

import io.re21.coach.common.data.cache.model.UserConnectionRemoteKeys;

import java.util.List;

import kotlin.Unit;

public interface UserConnectionRemoteKeysDao {
    Object insertAll(List<UserConnectionRemoteKeys> list, Continuation<? super Unit> continuation);

    Object getByConnectionId(long id, Continuation<? super UserConnectionRemoteKeys> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);
}
