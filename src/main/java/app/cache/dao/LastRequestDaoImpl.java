/*
 * Writes LastRequest rows to the last_requests table for Kotlin coroutine callers. insertRequest
 * hands a transaction to Room's coroutine executor, which binds the entity through the shared
 * insertion adapter and resumes the continuation with the row id. The adapter converts the Request
 * enum to its constant name and the Instant timestamp to epoch milliseconds.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;

import io.re21.coach.common.data.cache.model.LastRequest;
import io.re21.coach.common.data.cache.model.Request;

import java.time.Instant;

import java.util.concurrent.Callable;

public class LastRequestDaoImpl extends BaseLastRequestDao {
   public final RoomDatabase database;

   public final androidx.room.EntityInsertionAdapter insertionAdapter;

   public LastRequestDaoImpl(final RoomDatabase database) {
      super();
      this.database = database;
      this.insertionAdapter = new androidx.room.EntityInsertionAdapter(database) {
         @Override
		public String createQuery() {
            // nullif binds an id of 0 as NULL, which lets SQLite assign the id when id is an
            // integer primary key.
            return "INSERT OR REPLACE INTO `last_requests` (`id`,`request`,`entity_id`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
         }

         @Override
         public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
            LastRequest request = (LastRequest) entity;
            statement.bindLong(1, request.getId());
            Long timestamp = null;
            if (request.getRequest() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, LastRequestDaoImpl.this.__Request_enumToString(request.getRequest()));
            }

            statement.bindLong(3, request.getEntityId());
            // A null timestamp is stored as NULL, otherwise as epoch milliseconds. An Instant one
            // second after the epoch becomes 1000.
            Instant instant = request.getTimestamp();
            if (instant != null) {
               timestamp = instant.toEpochMilli();
            }

            if (timestamp == null) {
               statement.bindNull(4);
            } else {
               statement.bindLong(4, timestamp);
            }

         }
      };
   }

   /**
    * Stores the enum by constant name, so the column holds text. A constant not listed here throws
    * IllegalArgumentException, so each Request value stored needs its own case.
    */
   private String __Request_enumToString(final Request request) {
      String name;
      if (request == null) {
         name = null;
      } else {
         switch (request) {
            case NRC_TOWNSHIPS:
               name = "NRC_TOWNSHIPS";
               break;
            case ORGANISATIONS:
               name = "ORGANISATIONS";
               break;
            case JOB_TITLES:
               name = "JOB_TITLES";
               break;
            default:
               StringBuilder message = new StringBuilder();
               message.append("Can't convert enum to string, unknown enum value: ");
               message.append(request);
               throw new IllegalArgumentException(message.toString());
         }
      }

      return name;
   }

   @Override
public Object insertRequest(final LastRequest request, final kotlin.coroutines.Continuation<? super Long> continuation) {
      // The true flag makes Room run the callable on its transaction executor, and the caller
      // suspends until the row id is ready.
      return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
         @Override
		public Long call() {
            LastRequestDaoImpl.this.database.assertNotMainThread();
            LastRequestDaoImpl.this.database.beginTransaction();

            try {
               androidx.room.EntityInsertionAdapter adapter = LastRequestDaoImpl.this.insertionAdapter;
               androidx.sqlite.db.SupportSQLiteStatement statement = null;

               long rowId;
               try {
                  // The returned row id is what the continuation finally receives.
                  rowId = adapter.insertAndReturnId(request);
               } catch (Throwable e) {
                  adapter.release(statement);
                  throw e;
               }

               // Marks the shared statement as free again
               if (statement != null) {
                  adapter.release(statement);
               }

               // Only reached when the insert succeeded. Otherwise endTransaction in finally rolls
               // it back.
               LastRequestDaoImpl.this.database.setTransactionSuccessful();
               return rowId;
            } finally {
               LastRequestDaoImpl.this.database.endTransaction();
            }
         }
      }, continuation);
   }
}
