package sql;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds NULL to each of the given 1-based positions.
 */
public final class NullBinder {

    private NullBinder() {
    }

    public static void bindNulls(SupportSQLiteStatement statement, int... indexes) {
        for (int index : indexes) {
            statement.bindNull(index);
        }
    }
}
