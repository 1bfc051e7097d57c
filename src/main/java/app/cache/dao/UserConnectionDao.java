package app.cache.dao;

import io.re21.coach.vo.UserConnection;
import io.re21.coach.vo.UserConnectionStatus;

import java.util.List;

/**
 * Every method except getConnectionsByStatus and getConnectionsFlow takes a continuation as its
 * last parameter and returns Object.
 */
public abstract interface UserConnectionDao {
    public abstract Object clearConnections(pm.d_2<? super mm.v> continuation);

    public abstract Object deleteConnection(long id, pm.d_2<? super mm.v> continuation);

    public abstract Object getConnection(long id, pm.d_2<? super UserConnection> continuation);

    public abstract r1.q1_2<Integer, UserConnection> getConnectionsByStatus(UserConnectionStatus userConnectionStatus);

    public abstract ep.e_2<Boolean> getConnectionsFlow();

    public abstract Object insertConnections(List<UserConnection> list, pm.d_2<? super mm.v> continuation);

    public abstract Object updateConnection(UserConnection userConnection, pm.d_2<? super mm.v> continuation);
}
