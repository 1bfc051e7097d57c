/*
 * Persists previous and next page keys per client in client_search_result_remote_keys for Kotlin
 * coroutine callers. insertAll and clearAll run through CoroutinesRoom.execute in a transaction,
 * reusing the insertion adapter and delete statement built in the constructor. getByClientId
 * acquires a fresh bound query per call, runs it without a transaction, and returns the first
 * matching row or null.
 */
package app.cache.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import io.re21.coach.common.data.cache.model.ClientSearchResultRemoteKeys;

import java.util.List;
import java.util.concurrent.Callable;

public class RemoteKeysDaoImpl implements RemoteKeysDao {
   public final RoomDatabase database;

   public final androidx.room.EntityInsertionAdapter insertionAdapter;

   public final androidx.room.SharedSQLiteStatement deleteStatement;

   public RemoteKeysDaoImpl(final RoomDatabase database) {
      super();
      this.database = database;
      this.insertionAdapter = new androidx.room.EntityInsertionAdapter(database) {
         @Override
		public String createQuery() {
            // A row that clashes on a unique key is replaced, not rejected.
            return "INSERT OR REPLACE INTO `client_search_result_remote_keys` (`clientId`,`prevKey`,`nextKey`) VALUES (?,?,?)";
         }

         @Override
         public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
            ClientSearchResultRemoteKeys keys = (ClientSearchResultRemoteKeys) entity;
            statement.bindLong(1, keys.getClientId());
            // Null page keys are stored as NULL. Set keys are Integer values widened to long for
            // binding, so 3 is bound as 3L.
            if (keys.getPrevKey() == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, keys.getPrevKey().intValue());
            }

            if (keys.getNextKey() == null) {
               statement.bindNull(3);
            } else {
               statement.bindLong(3, keys.getNextKey().intValue());
            }

         }
      };
      this.deleteStatement = new androidx.room.SharedSQLiteStatement(database) {
         @Override
		public String createQuery() {
            return "DELETE FROM client_search_result_remote_keys";
         }
      };
   }

   @Override
public Object insertAll(final List<ClientSearchResultRemoteKeys> remoteKeys, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      // With the transaction flag set, Room runs the callable on its transaction executor and
      // resumes the continuation with Unit once the batch commits.
      return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
         @Override
		public kotlin.Unit call() {
            RemoteKeysDaoImpl.this.database.assertNotMainThread();
            RemoteKeysDaoImpl.this.database.beginTransaction();

            try {
               // The whole list is inserted in one transaction. An exception skips
               // setTransactionSuccessful and rolls all of it back.
               RemoteKeysDaoImpl.this.insertionAdapter.insert(remoteKeys);
               RemoteKeysDaoImpl.this.database.setTransactionSuccessful();
               kotlin.Unit result = kotlin.Unit.INSTANCE;
               return result;
            } finally {
               RemoteKeysDaoImpl.this.database.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
public Object clearAll(final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
         @Override
		public kotlin.Unit call() {
            // The shared statement is taken before the transaction begins, so each exit path ends
            // the transaction and then releases it.
            androidx.sqlite.db.SupportSQLiteStatement statement = RemoteKeysDaoImpl.this.deleteStatement.acquire();
            RemoteKeysDaoImpl.this.database.assertNotMainThread();
            RemoteKeysDaoImpl.this.database.beginTransaction();

            kotlin.Unit result;
            try {
               statement.executeUpdateDelete();
               RemoteKeysDaoImpl.this.database.setTransactionSuccessful();
               result = kotlin.Unit.INSTANCE;
            } catch (Throwable e) {
               // On failure the delete is rolled back, the statement freed, and the error rethrown
               // to the coroutine.
               RemoteKeysDaoImpl.this.database.endTransaction();
               RemoteKeysDaoImpl.this.deleteStatement.release(statement);
               throw e;
            }

            RemoteKeysDaoImpl.this.database.endTransaction();
            androidx.room.SharedSQLiteStatement sharedStatement = RemoteKeysDaoImpl.this.deleteStatement;
            // Marks the shared statement as free again
            if (statement != null) {
               sharedStatement.release(statement);
            }
            return result;
         }
      }, continuation);
   }

   @Override
	public Object getByClientId(final long clientId, final kotlin.coroutines.Continuation<? super ClientSearchResultRemoteKeys> continuation) {
      final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM client_search_result_remote_keys WHERE clientId = ?", 1);
      // The client id is bound when getByClientId is called, not when the query later runs.
      statement.bindLong(1, clientId);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      // The false flag runs the read without a transaction.
      return androidx.room.CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<ClientSearchResultRemoteKeys>() {
         @Override
         public ClientSearchResultRemoteKeys call() {
            Cursor cursor = androidx.room.util.DBUtil.query(RemoteKeysDaoImpl.this.database, statement, false, null);

            ClientSearchResultRemoteKeys result = null;
            try {
               int clientIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "clientId");
               int prevKeyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "prevKey");
               int nextKeyIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "nextKey");
               // Only the first row is read, and with no match the continuation receives null.
               // Nullable keys come back as null Integers rather than 0.
               if (cursor.moveToFirst()) {
                  result = new ClientSearchResultRemoteKeys(cursor.getLong(clientIdIndex), cursor.isNull(prevKeyIndex) ? null : cursor.getInt(prevKeyIndex), cursor.isNull(nextKeyIndex) ? null : cursor.getInt(nextKeyIndex));
               }
            } finally {
               cursor.close();
               // Releasing here returns the query to Room's pool after its single use, so it must
               // not be run again once this call completes.
               statement.release();
            }

            return result;
         }
      }, continuation);
   }
}
