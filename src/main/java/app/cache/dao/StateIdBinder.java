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
}
