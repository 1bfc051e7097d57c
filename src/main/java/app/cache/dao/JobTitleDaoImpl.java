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

public final class JobTitleDaoImpl extends BaseJobTitleDao {
   public final RoomDatabase database;

   public final androidx.room.EntityInsertionAdapter insertionAdapter;

   public final androidx.room.SharedSQLiteStatement deleteStatement;

   public JobTitleDaoImpl(final RoomDatabase database) {
      super();
      this.database = database;
      this.insertionAdapter = new androidx.room.EntityInsertionAdapter(database) {
         @Override
		public String b() {
            return "INSERT OR REPLACE INTO `job_title` (`id`,`name`) VALUES (?,?)";
         }

         @Override
         public void d(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
            JobTitle title = (JobTitle) entity;
            // Whether column 2 gets the name depends on what bindId returns, not on whether
            // getName is null.
            if (JobTitleBinder.bindId(title, statement, 1) == null) {
               statement.L(2);
            } else {
               statement.y(2, title.getName());
            }

         }
      };
      new AtomicBoolean(false);
      new AtomicBoolean(false);
      this.deleteStatement = new androidx.room.SharedSQLiteStatement(database) {
         @Override
		public String b() {
            return "DELETE FROM job_title";
         }
      };
   }

   @Override
public void deleteAll() {
      this.database.m();
      androidx.sqlite.db.SupportSQLiteStatement statement = this.deleteStatement.a();
      this.database.l();
      this.database.v();

      try {
         statement.F();
         this.database.A();
      } catch (Throwable e) {
         this.database.w();
         this.deleteStatement.c(statement);
         throw e;
      }

      this.database.w();
      androidx.room.SharedSQLiteStatement sharedStatement = this.deleteStatement;
      // Marks the shared statement as free again
      if (statement == sharedStatement.c_5) {
         sharedStatement.a_5.set(false);
      }
   }

   @Override
public void insertAll(final List<? extends JobTitle> titles) {
      this.database.m();
      this.database.l();
      this.database.v();

      try {
         this.insertionAdapter.f(titles);
         this.database.A();
      } finally {
         this.database.w();
      }
   }

   @Override
public LiveData<List<JobTitle>> getAll() {
      final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT `job_title`.`id` AS `id`, `job_title`.`name` AS `name` FROM job_title", 0);
      // The same statement serves every run of call(), so it is released only in finalize and not
      // in the finally block.
      return this.database.e.b(new String[]{"job_title"}, false, new Callable<List<? extends JobTitle>>() {
         @Override
         public List<JobTitle> call() {
            Cursor cursor = androidx.room.util.DBUtil.query(JobTitleDaoImpl.this.database, statement, false, null);

            List<JobTitle> result;
            try {
               int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
               // Presized to the row count. An empty table yields an empty list, never null.
               ArrayList<JobTitle> titles = new ArrayList<>(cursor.getCount());

               while(cursor.moveToNext()) {
                  long id = cursor.getLong(idIndex);
                  String name;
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
            statement.j();
         }
      });
   }

   @Override
public void replaceAll(final List<JobTitle> titles) {
      // deleteAll and insertAll each make their own l/v/A/w calls, and here they are nested inside
      // an outer sequence. A() is skipped if either step throws, and w() always runs.
      this.database.l();
      this.database.v();

      try {
         super.replaceAll(titles);
         this.database.A();
      } finally {
         this.database.w();
      }

   }
}
