/*
 * Reads and writes PushMessage rows through a Room database. Every write follows one pattern:
 * check the calling thread, open a transaction, run a prepared statement, mark success and end the
 * transaction. The two flag updates reuse shared statements that must be released after each call,
 * while the deletes compile a fresh statement and close it afterwards. The two observe methods
 * wrap a query in LiveData that Room re-runs whenever the PushMessage table changes, turning
 * cursor rows back into PushMessage objects or into a single flag. createdAt is stored as text,
 * formatted and parsed with the same formatter, and the Boolean flags are stored as 1, 0 or NULL.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import common.enums.OffsetDateTimeFormats;

import io.re21.coach.vo.PushMessage;

import java.time.OffsetDateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public class PushMessageDao2 implements PushMessageDao {
    public final RoomDatabase database;
    /**
     * Writes all thirteen PushMessage columns in one INSERT OR REPLACE, so a row clashing on a
     * unique column is overwritten rather than rejected.
     */
    public final androidx.room.EntityInsertionAdapter insertionAdapter;
    /**
     * Takes the new hasRead value as its first parameter and the row id as its second.
     */
    public final androidx.room.SharedSQLiteStatement updateReadStatement;
    /**
     * Has no WHERE clause, so one execution changes the hasViewed flag of every row in the table.
     */
    public final androidx.room.SharedSQLiteStatement updateViewedStatement;

    /**
     * Sets hasRead on a single row. For example, (42, true) binds 1 and then 42 and updates row
     * 42, while an id that matches no row changes nothing and raises no error.
     */
    public void updateReadStatus(long id, boolean read) {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is handed out by acquire and must go back through release, which
        // the finally block below does even when the update throws.
        androidx.sqlite.db.SupportSQLiteStatement statement = this.updateReadStatement.acquire();
        // The flag is stored as an integer, 1 for true and 0 for false, matching the 1/0 mapping
        // that observeAll reads back.
        statement.bindLong(1, (long) (read ? 1 : 0));
        statement.bindLong(2, id);
        RoomDatabase database = this.database;
        // Room throws here when called on the main thread, unless the database was built to allow
        // main-thread queries.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Only a transaction marked successful is committed by endTransaction; if
            // executeUpdateDelete throws, this line is skipped and the update is rolled back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Marks the shared statement as free again
            androidx.room.SharedSQLiteStatement updateReadStatement = this.updateReadStatement;
            if (statement != null) {
                updateReadStatement.release(statement);
            }
        }
    }

    @Override
    public void markAsRead(long id) {
        // Always passes true; clearing the flag takes a direct call to updateReadStatus with
        // false.
        updateReadStatus(id, true);
    }

    /**
     * Writes the same flag value to every row, because the underlying statement is unfiltered.
     */
    public void updateViewedStatus(boolean viewed) {
        this.database.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement statement = this.updateViewedStatement.acquire();
        // Binds only one parameter, since the statement has no id placeholder.
        statement.bindLong(1, (long) (viewed ? 1 : 0));
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Marks the shared statement as free again
            androidx.room.SharedSQLiteStatement updateViewedStatement = this.updateViewedStatement;
            if (statement != null) {
                updateViewedStatement.release(statement);
            }
        }
    }

    @Override
    public void markAllAsViewed() {
        // After this, observeHasUnread reports false, because no row is left with hasViewed = 0.
        updateViewedStatus(true);
    }

    /**
     * Only builds the statement holders, which carry SQL text; no query runs until a DAO method is
     * called.
     */
    public PushMessageDao2(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                // Room passes entities untyped, so anything other than a PushMessage fails this
                // cast with ClassCastException.
                PushMessage message = (PushMessage) entity;
                // The id is always bound as a number, and the SQL's nullif turns an id of 0 into
                // NULL in the id position.
                statement.bindLong(1, message.getId());
                // Each nullable field becomes an SQL NULL rather than an empty value, and
                // observeAll turns NULL back into null.
                if (message.getContentCategory() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, message.getContentCategory());
                }
                if (message.getContentId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, message.getContentId());
                }
                if (message.getContentText() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, message.getContentText());
                }
                if (message.getContentTitle() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, message.getContentTitle());
                }
                if (message.getIconUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, message.getIconUrl());
                }
                if (message.getImageUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, message.getImageUrl());
                }
                if (message.getLink() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, message.getLink());
                }
                if (message.getActionText() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, message.getActionText());
                }
                if (message.getNotificationId() == null) {
                    statement.bindNull(10);
                } else {
                    // The Integer notification id is widened to long, because bindLong is the only
                    // integer binder.
                    statement.bindLong(10, message.getNotificationId().intValue());
                }
                OffsetDateTimeFormats converter = OffsetDateTimeFormats.INSTANCE;
                OffsetDateTime createdAt = message.getCreatedAt();
                Integer readValue = null;
                String createdAtText;
                if (createdAt != null) {
                    // Formatting and parsing in observeAll share OffsetDateTimeFormats.formatter,
                    // so changing it affects how stored rows parse and, because createdAt is
                    // compared as text, how ORDER BY createdAt sorts them.
                    createdAtText = createdAt.format(OffsetDateTimeFormats.formatter);
                } else {
                    createdAtText = null;
                }
                if (createdAtText == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, createdAtText);
                }
                Integer viewedValue;
                if (message.getHasViewed() == null) {
                    viewedValue = null;
                } else {
                    // Keeps three states: true becomes 1, false becomes 0, and null stays NULL
                    // rather than defaulting to 0.
                    viewedValue = message.getHasViewed().booleanValue() ? 1 : 0;
                }
                if (viewedValue == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, viewedValue.intValue());
                }
                // hasRead uses the same three-state mapping as hasViewed, with readValue left null
                // when the field is null.
                if (message.getHasRead() != null) {
                    readValue = message.getHasRead().booleanValue() ? 1 : 0;
                }
                if (readValue == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, readValue.intValue());
                }
            }

            @Override
            public String createQuery() {
                // The placeholder order must match the bind indices above: id is 1,
                // contentCategory is 2, and so on up to hasRead at 13.
                return "INSERT OR REPLACE INTO `PushMessage` (`id`,`contentCategory`,`contentId`,`contentText`,`contentTitle`,`iconUrl`,`imageUrl`,`link`,`actionText`,`notificationId`,`createdAt`,`hasViewed`,`hasRead`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        updateReadStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE PushMessage SET hasRead = ? WHERE id = ?";
            }
        };
        updateViewedStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE PushMessage SET hasViewed = ?";
            }
        };
    }

    @Override
    public void insert(PushMessage entity) {
        PushMessage message = (PushMessage) entity;
        this.database.assertNotSuspendingTransaction();
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            insertionAdapter.insert(message);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<List<PushMessage>> observeAll() {
        // Each column is aliased to its bare name so that the getColumnIndexOrThrow lookups below
        // find it; the 0 means the query takes no arguments.
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT `PushMessage`.`id` AS `id`, `PushMessage`.`contentCategory` AS `contentCategory`, `PushMessage`.`contentId` AS `contentId`, `PushMessage`.`contentText` AS `contentText`, `PushMessage`.`contentTitle` AS `contentTitle`, `PushMessage`.`iconUrl` AS `iconUrl`, `PushMessage`.`imageUrl` AS `imageUrl`, `PushMessage`.`link` AS `link`, `PushMessage`.`actionText` AS `actionText`, `PushMessage`.`notificationId` AS `notificationId`, `PushMessage`.`createdAt` AS `createdAt`, `PushMessage`.`hasViewed` AS `hasViewed`, `PushMessage`.`hasRead` AS `hasRead` FROM PushMessage ORDER BY createdAt DESC",
                0);
        // Watching "PushMessage" makes Room re-run the Callable whenever that table is written,
        // including the inserts, updates and deletes in this class, for as long as the LiveData is
        // observed.
        return database.getInvalidationTracker().createLiveData(new String[]{"PushMessage"}, false, new Callable() {
            @Override
            public Object call() {
                Cursor cursor = androidx.room.util.DBUtil.query(PushMessageDao2.this.database, statement, false, null);
                ArrayList list;
                try {
                    // Throws IllegalArgumentException if a column is missing from the result, for
                    // example after a schema change that drops one.
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int contentCategoryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentCategory");
                    int contentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
                    int contentTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentText");
                    int contentTitleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentTitle");
                    int iconUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "iconUrl");
                    int imageUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "imageUrl");
                    int linkIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "link");
                    int actionTextIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "actionText");
                    int notificationIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "notificationId");
                    int createdAtIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int hasViewedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hasViewed");
                    int hasReadIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hasRead");
                    // Sized from the row count, so an empty table yields an empty list rather than
                    // null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The id is read as a primitive, so a NULL id would come back as 0.
                        long id = cursor.getLong(idIndex);
                        String contentCategory = cursor.isNull(contentCategoryIndex) ? null : cursor.getString(contentCategoryIndex);
                        Long contentId = cursor.isNull(contentIdIndex) ? null : Long.valueOf(cursor.getLong(contentIdIndex));
                        String contentText = cursor.isNull(contentTextIndex) ? null : cursor.getString(contentTextIndex);
                        String contentTitle = cursor.isNull(contentTitleIndex) ? null : cursor.getString(contentTitleIndex);
                        String iconUrl = cursor.isNull(iconUrlIndex) ? null : cursor.getString(iconUrlIndex);
                        String imageUrl = cursor.isNull(imageUrlIndex) ? null : cursor.getString(imageUrlIndex);
                        String link = cursor.isNull(linkIndex) ? null : cursor.getString(linkIndex);
                        String actionText = cursor.isNull(actionTextIndex) ? null : cursor.getString(actionTextIndex);
                        Integer notificationId = cursor.isNull(notificationIdIndex) ? null : Integer.valueOf(cursor.getInt(notificationIdIndex));
                        String createdAtText;
                        if (cursor.isNull(createdAtIndex)) {
                            createdAtText = null;
                        } else {
                            createdAtText = cursor.getString(createdAtIndex);
                        }
                        OffsetDateTimeFormats converter = OffsetDateTimeFormats.INSTANCE;
                        OffsetDateTime createdAt;
                        if (createdAtText != null) {
                            // A stored string that does not match the formatter throws
                            // DateTimeParseException, which ends the whole query run.
                            createdAt = OffsetDateTimeFormats.formatter.parse(createdAtText, OffsetDateTime::from);
                        } else {
                            createdAt = null;
                        }
                        Integer viewedValue;
                        if (cursor.isNull(hasViewedIndex)) {
                            viewedValue = null;
                        } else {
                            viewedValue = cursor.getInt(hasViewedIndex);
                        }
                        boolean read = true;
                        // A non-zero value becomes true, 0 becomes false, and NULL becomes null.
                        Boolean hasViewed = viewedValue == null ? null : Boolean.valueOf(viewedValue.intValue() != 0);
                        Integer readValue;
                        if (cursor.isNull(hasReadIndex)) {
                            readValue = null;
                        } else {
                            readValue = cursor.getInt(hasReadIndex);
                        }
                        Boolean hasRead;
                        if (readValue == null) {
                            hasRead = null;
                        } else {
                            // read starts as true and is switched off only by a stored 0: a stored
                            // 1 gives hasRead true, 0 gives false, and NULL skips this branch and
                            // leaves hasRead null.
                            if (readValue.intValue() == 0) {
                                read = false;
                            }
                            hasRead = read;
                        }
                        list.add(new PushMessage(id, contentCategory, contentId, contentText, contentTitle, iconUrl, imageUrl, link, actionText, notificationId, createdAt, hasViewed, hasRead));
                    }
                } finally {
                    // Closing in finally frees the cursor even when parsing or a column lookup
                    // throws.
                    cursor.close();
                }
                return list;
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public LiveData<Boolean> observeHasUnread() {
        // Yields 1 when at least one row has hasViewed = 0 and 0 otherwise; rows whose hasViewed
        // is NULL do not match, because NULL = 0 is not true in SQL.
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT CASE WHEN EXISTS (SELECT * FROM PushMessage WHERE hasViewed = 0) THEN CAST(1 AS BIT) ELSE CAST(0 AS BIT) END",
                0);
        return database.getInvalidationTracker().createLiveData(new String[]{"PushMessage"}, false, new Callable() {
            @Override
            public Object call() {
                RoomDatabase database = PushMessageDao2.this.database;
                androidx.room.RoomSQLiteQuery query = statement;
                boolean fallback = false;
                Boolean result = null;
                Cursor cursor = androidx.room.util.DBUtil.query(database, query, false, null);
                try {
                    // A non-zero value gives true and 0 gives the false fallback; a NULL value or
                    // an empty result leaves result as null, which observers receive as a null
                    // Boolean.
                    if (cursor.moveToFirst()) {
                        Integer value;
                        if (cursor.isNull(0)) {
                            value = null;
                        } else {
                            value = cursor.getInt(0);
                        }
                        if (value != null) {
                            result = value.intValue() != 0 ? true : fallback;
                        }
                    }
                } finally {
                    cursor.close();
                }
                return result;
            }

            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public void insertAll(List<? extends PushMessage> messages) {
        this.database.assertNotSuspendingTransaction();
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            insertionAdapter.insert(messages);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteById(long id) {
        this.database.assertNotMainThread();
        // Compiles a fresh statement on every call instead of keeping a shared one, which is why
        // it is closed in the finally block.
        androidx.sqlite.db.SupportSQLiteStatement statement = this.database.compileStatement("DELETE FROM PushMessage WHERE id = ?");
        statement.bindLong(1, id);
        this.database.beginTransaction();
        try {
            // An id that matches no row deletes nothing and is not an error.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            closeStatement(statement);
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotMainThread();
        // Removes every row; any observeAll LiveData then re-runs and emits an empty list.
        androidx.sqlite.db.SupportSQLiteStatement statement = this.database.compileStatement("DELETE FROM PushMessage");
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            closeStatement(statement);
        }
    }

    /**
     * close can throw the checked IOException, so it is rethrown unchecked to keep the callers'
     * signatures free of throws clauses.
     */
    private static void closeStatement(androidx.sqlite.db.SupportSQLiteStatement statement) {
        try {
            statement.close();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
