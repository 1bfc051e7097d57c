package app.cache.dao;

import io.re21.coach.vo.Township;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TownshipIdBinder {
    /**
     * Binds the township's id as a long at the 1-based index.
     */
    public static void bindTownshipId(Township township, SupportSQLiteStatement statement, int index) {
        statement.bindLong(index, township.getId());
    }
}
