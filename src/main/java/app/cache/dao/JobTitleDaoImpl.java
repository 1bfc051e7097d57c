/*
 * Stores and reads JobTitle rows in the job_title table through Room. One insertion adapter and
 * one delete statement are built per DAO and reused. Each write runs in its own transaction, and
 * replaceAll nests the delete and the insert inside one outer transaction. Reads come back as
 * LiveData that re-runs the select whenever Room's invalidation tracker reports a change to
 * job_title.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import binding.JobTitleBinder;

import io.re21.coach.vo.JobTitle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public class JobTitleDaoImpl extends BaseJobTitleDao {
   public final RoomDatabase database;

   public final androidx.room.EntityInsertionAdapter insertionAdapter;

   public final androidx.room.SharedSQLiteStatement deleteStatement;

   public JobTitleDaoImpl(final RoomDatabase database) {
      super();
      this.database = database;
      this.insertionAdapter = new androidx.room.EntityInsertionAdapter(database) {
         @Override
		public String createQuery() {
            // A row that clashes on a unique key is overwritten rather than making the insert
            // fail.
            return "INSERT OR REPLACE INTO `job_title` (`id`,`name`) VALUES (?,?)";
         }

         @Override
         public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
            JobTitle title = (JobTitle) entity;
            // JobTitleBinder.bindId fills column 1. When it returns null, the name column is bound
            // as NULL instead of the title's name.
            if (JobTitleBinder.bindId(title, statement, 1) == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, title.getName());
            }

         }
      };
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      this.deleteStatement = new androidx.room.SharedSQLiteStatement(database) {
         @Override
		public String createQuery() {
            return "DELETE FROM job_title";
         }
      };
   }

   @Override
public void deleteAll() {
      this.database.assertNotSuspendingTransaction();
      // The statement is acquired before the transaction opens, so every exit path below must end
      // the transaction and then release it.
      androidx.sqlite.db.SupportSQLiteStatement statement = this.deleteStatement.acquire();
      this.database.assertNotMainThread();
      this.database.beginTransaction();

      try {
         statement.executeUpdateDelete();
         this.database.setTransactionSuccessful();
      } catch (Throwable e) {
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
public void insertAll(final List<? extends JobTitle> titles) {
      this.database.assertNotSuspendingTransaction();
      this.database.assertNotMainThread();
      this.database.beginTransaction();

      try {
         // All titles go in under one transaction: if any insert throws, none of the list is
         // committed.
         this.insertionAdapter.insert(titles);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
   }

   @Override
public LiveData<List<JobTitle>> getAll() {
      final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT `job_title`.`id` AS `id`, `job_title`.`name` AS `name` FROM job_title", 0);
      // Room re-runs the callable on a background executor each time job_title changes while the
      // LiveData is observed.
      return (LiveData) this.database.getInvalidationTracker().createLiveData(new String[]{"job_title"}, false, new Callable<List<? extends JobTitle>>() {
         @Override
         public List<JobTitle> call() {
            Cursor cursor = androidx.room.util.DBUtil.query(JobTitleDaoImpl.this.database, statement, false, null);

            List<JobTitle> result;
            try {
               int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
               ArrayList<JobTitle> titles = new ArrayList<>(cursor.getCount());

               while(cursor.moveToNext()) {
                  long id = cursor.getLong(idIndex);
                  String name;
                  // A NULL name column yields a JobTitle with a null name rather than an
                  // exception.
                  if (cursor.isNull(nameIndex)) {
                     name = null;
                  } else {
                     name = cursor.getString(nameIndex);
                  }

                  JobTitle title = new JobTitle(id, name);
                  titles.add(title);
               }

               result = titles;
            } finally {
               cursor.close();
            }

            return result;
         }

         @Override
		public void finalize() {
            // The acquired query goes back to Room's pool only when the callable is garbage
            // collected.
            statement.release();
         }
      });
   }

   @Override
public void replaceAll(final List<JobTitle> titles) {
      this.database.assertNotMainThread();
      // Opening the outer transaction here makes the nested ones in deleteAll and insertAll join
      // it. Observers never see the table empty between delete and insert, and a failed insert
      // rolls back the delete too.
      this.database.beginTransaction();

      try {
         super.replaceAll(titles);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }
}
