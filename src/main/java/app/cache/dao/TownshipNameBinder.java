package app.cache.dao;

import io.re21.coach.vo.Township;

import sqlite.Statement;

public final class TownshipNameBinder {
    /**
     * Binds getStateId() as a long at the 1-based index. Nothing is returned.
     */
    public static void bindTownshipName(Township township, Statement statement, int index) {
        statement.bindLong(index, township.getStateId());
    }
}
