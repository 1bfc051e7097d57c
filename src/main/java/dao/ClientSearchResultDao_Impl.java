package dao;

import androidx.room.RoomDatabase;

/**
 * The client_search_result_item table's DAO (app.cache.dao.ClientSearchDaoImpl) under the name the database class builds it by.
 */
public final class ClientSearchResultDao_Impl extends app.cache.dao.ClientSearchDaoImpl {
    public ClientSearchResultDao_Impl(RoomDatabase database) {
        super(database);
    }
}
