/*
 * Implements the nrc_townships DAO over Room with one prepared insert (insertionAdapter) and one
 * shared delete statement, both built in the constructor and reused by the three suspend methods.
 * Each method hands a Callable to CoroutinesRoom.execute, which runs it away from the caller and
 * resumes the continuation with Unit. Inside, the Callable opens its own transaction, so every
 * call commits all of its changes or none. replaceAll combines the delete and the insert in one
 * transaction.
 */
package nrc;

import androidx.room.RoomDatabase;

import io.re21.coach.features.common.cyletia.data.cache.model.CacheNrcTownship;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The nrc_townships table over Room.
 */
public final class NrcTownshipDao_Impl implements NrcTownshipDao {
    public final RoomDatabase database;

    public final androidx.room.EntityInsertionAdapter<CacheNrcTownship> insertionAdapter;

    public final androidx.room.SharedSQLiteStatement deleteStatement;

    public NrcTownshipDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<CacheNrcTownship>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that clashes on a unique or primary key with a stored one
                // replaces it instead of aborting the batch.
                return "INSERT OR REPLACE INTO `nrc_townships` (`id`,`divisionNo`,`townshipCode`,`key`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, CacheNrcTownship township) {
                // Indexes 1 to 4 follow the column list in the query above; reordering one without
                // the other writes values into the wrong columns.
                statement.bindString(1, township.getId());
                statement.bindLong(2, township.getDivisionNo());
                statement.bindString(3, township.getTownshipCode());
                statement.bindString(4, township.getKey());
            }
        };
        this.deleteStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM nrc_townships";
            }
        };
    }

    @Override
    public Object insertAll(final List<CacheNrcTownship> townships, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The second argument asks Room to run the Callable as a transaction on its transaction
        // dispatcher.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                NrcTownshipDao_Impl.this.database.beginTransaction();
                try {
                    NrcTownshipDao_Impl.this.insertionAdapter.insert(townships);
                    NrcTownshipDao_Impl.this.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    NrcTownshipDao_Impl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // The statement is acquired outside the try but released in finally after
                // endTransaction, so it goes back to the shared statement even if the delete
                // throws.
                androidx.sqlite.db.SupportSQLiteStatement statement = NrcTownshipDao_Impl.this.deleteStatement.acquire();
                NrcTownshipDao_Impl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    NrcTownshipDao_Impl.this.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    NrcTownshipDao_Impl.this.database.endTransaction();
                    NrcTownshipDao_Impl.this.deleteStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object replaceAll(final List<CacheNrcTownship> townships, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                androidx.sqlite.db.SupportSQLiteStatement statement = NrcTownshipDao_Impl.this.deleteStatement.acquire();
                NrcTownshipDao_Impl.this.database.beginTransaction();
                try {
                    // Delete and insert share one transaction: if the insert throws,
                    // setTransactionSuccessful is skipped and endTransaction rolls back the delete
                    // too, so the table is never committed empty between the steps; an empty list
                    // simply clears the table.
                    statement.executeUpdateDelete();
                    NrcTownshipDao_Impl.this.insertionAdapter.insert(townships);
                    NrcTownshipDao_Impl.this.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    NrcTownshipDao_Impl.this.database.endTransaction();
                    NrcTownshipDao_Impl.this.deleteStatement.release(statement);
                }
            }
        }, continuation);
    }
}
