/*
 * Declares the data-access contract for user connections, with Kotlin suspend functions appearing
 * in Java as methods that take a Continuation and return Object. The default methods are alternate
 * names that forward to the first group of abstract methods. The second abstract group is never
 * called by any default method, so implementers must supply it separately.
 */
package app.cache.dao;

import io.re21.coach.vo.UserConnection;
import io.re21.coach.vo.UserConnectionStatus;

import java.util.List;

public abstract interface UserConnectionDao {
    /**
     * For each method here that takes a Continuation, the returned Object is either the result or
     * Kotlin's suspension marker, so Java callers must pass a continuation that resumes the
     * caller.
     */
    public abstract Object clearConnections(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public abstract Object deleteConnection(long id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public abstract Object getConnection(long id, kotlin.coroutines.Continuation<? super UserConnection> continuation);

    /**
     * Returns a paging source keyed by Integer page positions, holding only the connections with
     * the given status.
     */
    public abstract androidx.paging.PagingSource<Integer, UserConnection> getConnectionsByStatus(UserConnectionStatus userConnectionStatus);

    public abstract kotlinx.coroutines.flow.Flow<Boolean> getConnectionsFlow();

    public abstract Object insertConnections(List<UserConnection> list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public abstract Object updateConnection(UserConnection userConnection, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    // The same operations under the names the contact repository and lists call them by.

    default Object getById(long id, kotlin.coroutines.Continuation<? super UserConnection> continuation) {
        // Because of this forwarding, an implementation needs to provide only getConnection to
        // serve getById too.
        return getConnection(id, continuation);
    }

    default Object deleteById(long id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return deleteConnection(id, continuation);
    }

    default androidx.paging.PagingSource<Integer, UserConnection> getByConnectionStatus(UserConnectionStatus status) {
        return getConnectionsByStatus(status);
    }

    /** Emits true while no connection is accepted (the chat start-up negates it). */
    default kotlinx.coroutines.flow.Flow<Boolean> observeHasContacts() {
        // Forwards to getConnectionsFlow, not to hasNoAcceptedConnection, so the two flows can
        // differ if implemented differently.
        return getConnectionsFlow();
    }

    // The implementation's own names for the same operations.

    public abstract androidx.paging.PagingSource<Integer, UserConnection> getByStatus(UserConnectionStatus status);

    /**
     * Not linked to insertConnections by any default method, so an implementation has to provide
     * both.
     */
    public abstract Object insertAll(List<UserConnection> list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public abstract Object insert(UserConnection connection, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public abstract kotlinx.coroutines.flow.Flow<Boolean> hasNoAcceptedConnection();

    public abstract Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
