package dao;

import androidx.room.RoomDatabase;

/**
 * The client_search_result_remote_keys table's DAO (app.cache.dao.RemoteKeysDaoImpl) under the name the database class builds it by.
 */
public final class ClientSearchResultRemoteKeysDao_Impl extends app.cache.dao.RemoteKeysDaoImpl implements ClientSearchResultRemoteKeysDao {
    public ClientSearchResultRemoteKeysDao_Impl(RoomDatabase database) {
        super(database);
    }
}
