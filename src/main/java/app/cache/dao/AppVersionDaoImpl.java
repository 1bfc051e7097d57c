/*
 * Stores and watches cached app-version rows in a Room database. Inserts go through one
 * EntityInsertionAdapter inside an explicit transaction, and a single insert reuses the list path.
 * observeLatestByCode returns LiveData whose query runs again whenever Room marks the AppVersion
 * table as changed, so an insert made here makes active observers receive the newest row again.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import io.re21.coach.vo.AppVersion;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

public class AppVersionDaoImpl implements AppVersionDao {
    public final RoomDatabase database;
    /**
     * Built once per DAO and used for every row of a list passed to insertAll, binding values in
     * the column order of its query text.
     */
    public final EntityInsertionAdapter insertionAdapter;

    public AppVersionDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that clashes on a unique key replace the stored
                // row instead of failing the whole batch.
                return "INSERT OR REPLACE INTO `AppVersion` (`id`,`name`,`code`,`isForceUpdate`,`appUrl`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                AppVersion appVersion = (AppVersion) entity;
                statement.bindLong(1, appVersion.getId());
                // Nullable text columns are bound as SQL NULL rather than as a string, and call()
                // maps them back to null through isNull.
                if (appVersion.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, appVersion.getName());
                }
                statement.bindLong(3, (long) appVersion.getCode());
                // The boolean is stored as 1 or 0, and call() reads any non-zero value back as
                // true.
                statement.bindLong(4, appVersion.isForceUpdate() ? 1 : 0);
                if (appVersion.getAppUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, appVersion.getAppUrl());
                }
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public void insert(AppVersion appVersion) {
        // A single row goes through the list path, so it gets the same transaction and the same
        // replace rule.
        insertAll(Collections.singletonList(appVersion));
    }

    @Override
    public void insertAll(List<? extends AppVersion> list) {
        // Room throws here if this is called on the main thread or inside a suspending
        // transaction, so callers must insert from a background thread.
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        // The transaction makes a list all-or-nothing. If any row fails, endTransaction in finally
        // runs without setTransactionSuccessful, and none of the rows are kept.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<AppVersion> observeLatestByCode(int code) {
        // Picks the one row with the highest code above the given one, or no row at all. With
        // stored codes 3, 6 and 8 and a code of 5, rows 6 and 8 qualify and 8 is returned. With a
        // code of 8 nothing qualifies, and the LiveData gets null.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM AppVersion WHERE code > ? ORDER BY code DESC LIMIT 1", 1);
        statement.bindLong(1, (long) code);
        // Watches only the AppVersion table, outside a transaction. Each invalidation runs call()
        // again on the same bound statement.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"AppVersion"}, false, new Callable<AppVersion>() {
            @Override
            public void finalize() {
                statement.release();
            }

            @Override
            public AppVersion call() throws Exception {
                AppVersion appVersion = null;
                Cursor query = DBUtil.query(AppVersionDaoImpl.this.database, statement, false, null);
                try {
                    int idColumnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int nameColumnIndex = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int codeColumnIndex = CursorUtil.getColumnIndexOrThrow(query, "code");
                    int isForceUpdateColumnIndex = CursorUtil.getColumnIndexOrThrow(query, "isForceUpdate");
                    int appUrlColumnIndex = CursorUtil.getColumnIndexOrThrow(query, "appUrl");
                    // Column indices are resolved before checking for a row, so a missing column
                    // throws even when the result is empty. Only the first row is read.
                    if (query.moveToFirst()) {
                        long id = query.getLong(idColumnIndex);
                        String name = query.isNull(nameColumnIndex) ? null : query.getString(nameColumnIndex);
                        int versionCode = query.getInt(codeColumnIndex);
                        boolean isForceUpdate = query.getInt(isForceUpdateColumnIndex) != 0;
                        String appUrl = query.isNull(appUrlColumnIndex) ? null : query.getString(appUrlColumnIndex);
                        appVersion = new AppVersion(id, name, versionCode, isForceUpdate, appUrl);
                    }
                    return appVersion;
                } finally {
                    query.close();
                }
            }
        });
    }
}
