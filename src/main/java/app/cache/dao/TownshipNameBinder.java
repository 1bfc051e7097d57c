package app.cache.dao;

import io.re21.coach.vo.Township;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TownshipNameBinder {
    /**
     * Binds getStateId() as a long at the 1-based index. Nothing is returned.
     */
    public static void bindTownshipName(Township township, SupportSQLiteStatement statement, int index) {
        statement.bindLong(index, township.getStateId());
    }
}
