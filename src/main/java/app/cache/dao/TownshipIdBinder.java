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

    /**
     * Binds the township's country id (the township_countryId column the user_connection insert
     * calls this for). The caller has checked that it is there.
     */
    public static void bind(Township township, SupportSQLiteStatement statement, int index) {
        statement.bindLong(index, township.getCountryId());
    }

    /** Binds the township's id and hands back its name for the caller to bind next. */
    public static String bindTownship(Township township, SupportSQLiteStatement statement, int index) {
        statement.bindLong(index, township.getId());
        return township.getName();
    }
}
