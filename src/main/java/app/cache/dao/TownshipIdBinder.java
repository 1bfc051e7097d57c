package app.cache.dao;

import io.re21.coach.vo.Township;

import sqlite.Statement;

public final class TownshipIdBinder {
    /**
     * Binds the township's id as a long at the 1-based index.
     */
    public static void bindTownshipId(Township township, Statement statement, int index) {
        statement.bindLong(index, township.getId());
    }
}
