/*
 * Caches Organization rows through Room in the same shape as the job title DAO: one reusable
 * insertion adapter, one reusable delete statement, transaction-wrapped writes, and a LiveData
 * read that re-queries when Organization changes. replaceAll runs the base class's replaceAll
 * inside an outer transaction so its work commits as one unit.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import io.re21.coach.vo.Organization;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public class OrganizationDaoImpl extends BaseOrganizationDao {
   public final RoomDatabase database;

   public final androidx.room.EntityInsertionAdapter insertionAdapter;

   public final androidx.room.SharedSQLiteStatement deleteStatement;

   public OrganizationDaoImpl(final RoomDatabase database) {
      super();
      this.database = database;
      this.insertionAdapter = new androidx.room.EntityInsertionAdapter(database) {
         @Override
		public String createQuery() {
            // Rows clashing on a unique key are replaced instead of making the insert fail.
            return "INSERT OR REPLACE INTO `organization` (`id`,`name`) VALUES (?,?)";
         }

         @Override
         public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
            Organization organization = (Organization) entity;
            // OrganizationBinder.bindId fills column 1. A null return makes the name column NULL.
            if (OrganizationBinder.bindId(organization, statement, 1) == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, organization.getName());
            }

         }
      };
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      this.deleteStatement = new androidx.room.SharedSQLiteStatement(database) {
         @Override
		public String createQuery() {
            // SQLite matches table names without regard to case, so this empties the same table
            // the adapter writes as `organization`.
            return "DELETE FROM Organization";
         }
      };
   }

   @Override
public void deleteAll() {
      this.database.assertNotSuspendingTransaction();
      // Acquired before the transaction. Both the failure and the success path end the transaction
      // first and then release the statement.
      androidx.sqlite.db.SupportSQLiteStatement statement = this.deleteStatement.acquire();
      this.database.assertNotMainThread();
      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } catch (Throwable e) {
         // Ending without setTransactionSuccessful rolls the delete back before the error
         // propagates.
         this.database.endTransaction();
         this.deleteStatement.release(statement);
         throw e;
      }

      this.database.endTransaction();
      androidx.room.SharedSQLiteStatement sharedStatement = this.deleteStatement;
      // Marks the shared statement as free again
      if (statement != null) {
         sharedStatement.release(statement);
      }
   }

   @Override
public LiveData<List<Organization>> getAll() {
      final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT `Organization`.`id` AS `id`, `Organization`.`name` AS `name` FROM Organization", 0);
      // Room recomputes the list on a background executor whenever Organization is invalidated and
      // the LiveData has an observer.
      return (LiveData) this.database.getInvalidationTracker().createLiveData(new String[]{"Organization"}, false, new Callable<List<? extends Organization>>() {
         @Override
         public List<Organization> call() {
            Cursor cursor = androidx.room.util.DBUtil.query(OrganizationDaoImpl.this.database, statement, false, null);

            List<Organization> result;
            try {
               int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
               // Sized from the row count so the list does not grow while it fills.
               ArrayList<Organization> organizations = new ArrayList<>(cursor.getCount());

               while(cursor.moveToNext()) {
                  long id = cursor.getLong(idIndex);
                  String name;
                  // A NULL name becomes a null name on the Organization.
                  if (cursor.isNull(nameIndex)) {
                     name = null;
                  } else {
                     name = cursor.getString(nameIndex);
                  }

                  Organization organization = new Organization(id, name);
                  organizations.add(organization);
               }

               result = organizations;
            } finally {
               cursor.close();
            }

            return result;
         }

         @Override
		public void finalize() {
            // Returns the query to Room's pool once the callable is garbage collected.
            statement.release();
         }
      });
   }

   @Override
public void replaceAll(final List<Organization> organizations) {
      this.database.assertNotMainThread();
      // Transactions opened by calls inside super.replaceAll join this one, so a failure anywhere
      // rolls back the whole replacement.
      this.database.beginTransaction();

      try {
         super.replaceAll(organizations);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
public void insertAll(final List<? extends Organization> organizations) {
      this.database.assertNotSuspendingTransaction();
      this.database.assertNotMainThread();
      this.database.beginTransaction();

      try {
         // One transaction covers the whole list: a failure part way leaves none of it committed.
         this.insertionAdapter.insert(organizations);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
   }
}
