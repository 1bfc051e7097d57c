package app.cache.dao;

import io.re21.coach.vo.UserConnection;
import io.re21.coach.vo.UserConnectionStatus;

import java.util.List;

/**
 * Every method except getConnectionsByStatus and getConnectionsFlow takes a continuation as its
 * last parameter and returns Object.
 */
public abstract interface UserConnectionDao {
    public abstract Object clearConnections(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public abstract Object deleteConnection(long id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public abstract Object getConnection(long id, kotlin.coroutines.Continuation<? super UserConnection> continuation);

    public abstract androidx.paging.PagingSource<Integer, UserConnection> getConnectionsByStatus(UserConnectionStatus userConnectionStatus);

    public abstract kotlinx.coroutines.flow.Flow<Boolean> getConnectionsFlow();

    public abstract Object insertConnections(List<UserConnection> list, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    public abstract Object updateConnection(UserConnection userConnection, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
