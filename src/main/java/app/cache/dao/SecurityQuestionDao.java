/*
 * Stores and serves the security-question list through Room. An insertion adapter writes (id,
 * text) pairs, replacing rows that clash; a shared DELETE statement empties the table; and a
 * LiveData query returns up to five questions in random order, re-running whenever the
 * SecurityQuestion table changes. replaceAll wraps the clear and the insert in one outer
 * transaction so that both commit together.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import io.re21.coach.vo.SecurityQuestion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public class SecurityQuestionDao extends AbstractDecoder {
    public final RoomDatabase database;
    public final androidx.room.EntityInsertionAdapter insertAdapter;
    public final androidx.room.SharedSQLiteStatement clearStatement;

    public SecurityQuestionDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                SecurityQuestion question = (SecurityQuestion) entity;
                statement.bindLong(1, question.getId());
                // A null question is stored as SQL NULL and read back as null by observeQuestions.
                if (question.getQuestion() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, question.getQuestion());
                }
            }

            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes on a unique column is overwritten instead of
                // failing the whole batch in insertAll.
                return "INSERT OR REPLACE INTO `SecurityQuestion` (`security_question_id`,`question`) VALUES (?,?)";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        clearStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM SecurityQuestion";
            }
        };
    }

    @Override
    public void clearTable() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement must be released on both exit paths below, or it cannot be handed
        // out again cleanly.
        androidx.sqlite.db.SupportSQLiteStatement statement = this.clearStatement.acquire();
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } catch (Throwable e) {
            this.database.endTransaction();
            this.clearStatement.release(statement);
            throw e;
        }
        this.database.endTransaction();
        // Marks the shared statement as free again
        androidx.room.SharedSQLiteStatement clearStatement = this.clearStatement;
        if (statement != null) {
            clearStatement.release(statement);
        }
    }

    @Override
    public LiveData<List<SecurityQuestion>> observeQuestions() {
        // RANDOM() with LIMIT 5 picks a fresh random set on each run: a table of 12 rows yields 5,
        // a table of 3 yields all 3, and every write to the table reshuffles what observers see.
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT `SecurityQuestion`.`security_question_id` AS `security_question_id`, `SecurityQuestion`.`question` AS `question` FROM SecurityQuestion ORDER BY RANDOM() LIMIT 5",
                0);
        return database.getInvalidationTracker().createLiveData(new String[]{"SecurityQuestion"}, false, new Callable() {
            @Override
            public Object call() {
                Cursor cursor = androidx.room.util.DBUtil.query(SecurityQuestionDao.this.database, statement, false, null);
                ArrayList list;
                try {
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "security_question_id");
                    int questionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "question");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The id is read as an int, and a NULL id would come back as 0.
                        int id = cursor.getInt(idIndex);
                        String question = cursor.isNull(questionIndex) ? null : cursor.getString(questionIndex);
                        list.add(new SecurityQuestion(id, question));
                    }
                } finally {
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
    public void replaceAll(List<SecurityQuestion> securityQuestions) {
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            clearTable();
            insertAll(securityQuestions);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertAll(List<? extends SecurityQuestion> list) {
        this.database.assertNotSuspendingTransaction();
        RoomDatabase database = this.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            insertAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
