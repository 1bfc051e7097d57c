package app.cache.dao;

import io.re21.coach.vo.State;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StateIdBinder {
    /**
     * Binds the state's id as a long at the 1-based index.
     */
    public static void bindStateId(State state, SupportSQLiteStatement statement, int index) {
        statement.bindLong(index, state.getId());
    }

    /**
     * Binds the state's country id (the township_state_country_id column the user_connection
     * insert calls this for). The caller has checked that it is there.
     */
    public static void bind(State state, SupportSQLiteStatement statement, int index) {
        statement.bindLong(index, state.getCountry_id());
    }

    /** Binds the state's id and hands back its name for the caller to bind next. */
    public static String bindState(State state, SupportSQLiteStatement statement, int index) {
        statement.bindLong(index, state.getId());
        return state.getName();
    }
}
