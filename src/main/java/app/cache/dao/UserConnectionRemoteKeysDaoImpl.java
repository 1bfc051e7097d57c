/*
 * Keeps the previous and next page keys for each connection in a Room table, behind
 * coroutine-style insert, lookup and clear. Every operation is wrapped in a Callable and run
 * through CoroutinesRoom.execute, which suspends the caller while Room does the work. Writes run
 * with its transaction flag set and also open an explicit transaction inside. The insert adapter
 * and the delete statement are built once and shared across calls, while each lookup acquires its
 * own query and releases it after one run.
 */
package app.cache.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import io.re21.coach.common.data.cache.model.UserConnectionRemoteKeys;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;


import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public class UserConnectionRemoteKeysDaoImpl implements UserConnectionRemoteKeysDao {
    public final RoomDatabase database;
    /**
     * Binds connectionId, prevKey and nextKey, in that order, for each row it is given.
     */
    public final EntityInsertionAdapter insertAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public UserConnectionRemoteKeysDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // A row that clashes on a unique key replaces the stored row instead of failing
                // the list.
                return "INSERT OR REPLACE INTO `user_connection_remote_keys` (`connectionId`,`prevKey`,`nextKey`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                UserConnectionRemoteKeys remoteKeys = (UserConnectionRemoteKeys) entity;
                statement.bindLong(1, remoteKeys.getConnectionId());
                // A missing key is stored as SQL NULL, not 0, and getByConnectionId turns NULL
                // back into null, so an absent key and a zero key stay distinct.
                if (remoteKeys.getPrevKey() == null) {
                    statement.bindNull(2);
                } else {
                    // The Integer key is unboxed and widened to long for binding, and getInt reads
                    // it back.
                    statement.bindLong(2, remoteKeys.getPrevKey().intValue());
                }
                if (remoteKeys.getNextKey() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, remoteKeys.getNextKey().intValue());
                }
            }
        };
        // One shared DELETE statement. Acquiring and releasing it around each use lets Room hand
        // out the compiled statement again.
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM user_connection_remote_keys";
            }
        };
    }

    @Override
    public Object insertAll(final List<UserConnectionRemoteKeys> list, Continuation<? super Unit> continuation) {
        // The true flag runs the callable in Room's transaction context, and the returned Unit
        // completes the continuation.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Guards against the callable running on the main thread. The list is then
                // inserted in one transaction, so a failing row rolls back all of them because
                // setTransactionSuccessful is skipped.
                UserConnectionRemoteKeysDaoImpl.this.database.assertNotMainThread();
                UserConnectionRemoteKeysDaoImpl.this.database.beginTransaction();
                try {
                    UserConnectionRemoteKeysDaoImpl.this.insertAdapter.insert(list);
                    UserConnectionRemoteKeysDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserConnectionRemoteKeysDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and released in finally after
                // endTransaction, so it is handed back even when the delete throws.
                SupportSQLiteStatement statement = deleteStatement.acquire();
                UserConnectionRemoteKeysDaoImpl.this.database.assertNotMainThread();
                UserConnectionRemoteKeysDaoImpl.this.database.beginTransaction();
                try {
                    // Deletes every row, because the statement has no filter.
                    statement.executeUpdateDelete();
                    UserConnectionRemoteKeysDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    UserConnectionRemoteKeysDaoImpl.this.database.endTransaction();
                    deleteStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object getByConnectionId(final long id, Continuation<? super UserConnectionRemoteKeys> continuation) {
        // Acquired for each call and bound to the id before the callable runs. It is released in
        // the callable's finally, after its single run.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM user_connection_remote_keys WHERE connectionId = ?", 1);
        statement.bindLong(1, id);
        // The false flag means the read is not wrapped in a transaction.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<UserConnectionRemoteKeys>() {
            @Override
            public UserConnectionRemoteKeys call() throws Exception {
                UserConnectionRemoteKeys userConnectionRemoteKeys = null;
                Cursor query = DBUtil.query(UserConnectionRemoteKeysDaoImpl.this.database, statement, false, null);
                try {
                    int connectionIdColumnIndex = CursorUtil.getColumnIndexOrThrow(query, "connectionId");
                    int prevKeyColumnIndex = CursorUtil.getColumnIndexOrThrow(query, "prevKey");
                    int nextKeyColumnIndex = CursorUtil.getColumnIndexOrThrow(query, "nextKey");
                    // Only the first matching row is used, and with no match the result is null.
                    if (query.moveToFirst()) {
                        long connectionId = query.getLong(connectionIdColumnIndex);
                        // NULL key columns become null Integers, mirroring how the insert adapter
                        // binds them.
                        Integer prevKey = query.isNull(prevKeyColumnIndex) ? null : Integer.valueOf(query.getInt(prevKeyColumnIndex));
                        Integer nextKey = query.isNull(nextKeyColumnIndex) ? null : Integer.valueOf(query.getInt(nextKeyColumnIndex));
                        userConnectionRemoteKeys = new UserConnectionRemoteKeys(connectionId, prevKey, nextKey);
                    }
                    return userConnectionRemoteKeys;
                } finally {
                    query.close();
                    // Releasing after close returns the query to Room's pool.
                    statement.release();
                }
            }
        }, continuation);
    }
}
