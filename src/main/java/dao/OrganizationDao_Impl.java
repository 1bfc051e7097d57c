package dao;

import androidx.room.RoomDatabase;

/**
 * The organization table's DAO (app.cache.dao.OrganizationDaoImpl) under the name the database class builds it by.
 */
public final class OrganizationDao_Impl extends app.cache.dao.OrganizationDaoImpl implements OrganizationDao {
    public OrganizationDao_Impl(RoomDatabase database) {
        super(database);
    }
}
