package dao;

import androidx.room.RoomDatabase;

/**
 * The SecurityQuestion table's DAO (app.cache.dao.SecurityQuestionDao) under the name the database class builds it by.
 */
public final class SecurityQuestionDao_Impl extends app.cache.dao.SecurityQuestionDao {
    public SecurityQuestionDao_Impl(RoomDatabase database) {
        super(database);
    }
}
