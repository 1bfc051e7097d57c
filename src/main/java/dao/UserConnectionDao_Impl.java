package dao;

import androidx.room.RoomDatabase;

/**
 * The user_connection table's DAO (app.cache.dao.UserConnectionDao2) under the name the database class builds it by.
 */
public final class UserConnectionDao_Impl extends app.cache.dao.UserConnectionDao2 {
    public UserConnectionDao_Impl(RoomDatabase database) {
        super(database);
    }
}
