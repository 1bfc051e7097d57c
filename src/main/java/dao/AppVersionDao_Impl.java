package dao;

import androidx.room.RoomDatabase;

/**
 * The AppVersion table's DAO (app.cache.dao.AppVersionDaoImpl) under the name the database class builds it by.
 */
public final class AppVersionDao_Impl extends app.cache.dao.AppVersionDaoImpl {
    public AppVersionDao_Impl(RoomDatabase database) {
        super(database);
    }
}
