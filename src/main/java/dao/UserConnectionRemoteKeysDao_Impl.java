package dao;

import androidx.room.RoomDatabase;

/**
 * The user_connection_remote_keys table's DAO (app.cache.dao.UserConnectionRemoteKeysDaoImpl) under the name the database class builds it by.
 */
public final class UserConnectionRemoteKeysDao_Impl extends app.cache.dao.UserConnectionRemoteKeysDaoImpl {
    public UserConnectionRemoteKeysDao_Impl(RoomDatabase database) {
        super(database);
    }
}
