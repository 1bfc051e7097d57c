package app.cache.dao;

import io.re21.coach.vo.Township;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TownshipNameBinder {
    /**
     * Binds getStateCityId() as a long at the 1-based index. Nothing is returned.
     */
    public static void bindTownshipName(Township township, SupportSQLiteStatement statement, int index) {
        statement.bindLong(index, township.getStateCityId());
    }

    /**
     * Binds the township's state id (the township_stateCityId column the user_connection insert
     * calls this for). The caller has checked that it is there.
     */
    public static void bind(Township township, SupportSQLiteStatement statement, int index) {
        statement.bindLong(index, township.getStateCityId());
    }
}
