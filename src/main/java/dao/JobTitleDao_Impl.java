package dao;

import androidx.room.RoomDatabase;

/**
 * The job_title table's DAO (app.cache.dao.JobTitleDaoImpl) under the name the database class builds it by.
 */
public final class JobTitleDao_Impl extends app.cache.dao.JobTitleDaoImpl implements JobTitleDao {
    public JobTitleDao_Impl(RoomDatabase database) {
        super(database);
    }
}
