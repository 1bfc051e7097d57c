package dao;

import androidx.room.RoomDatabase;

/**
 * The last_requests table's DAO (app.cache.dao.LastRequestDaoImpl) under the name the database class builds it by.
 */
public final class LastRequestDao_Impl extends app.cache.dao.LastRequestDaoImpl implements LastRequestDao {
    public LastRequestDao_Impl(RoomDatabase database) {
        super(database);
    }
}
