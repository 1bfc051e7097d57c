package dao;

import androidx.room.RoomDatabase;

/**
 * The PushMessage table's DAO (app.cache.dao.PushMessageDao2) under the name the database class builds it by.
 */
public final class PushMessageDao_Impl extends app.cache.dao.PushMessageDao2 {
    public PushMessageDao_Impl(RoomDatabase database) {
        super(database);
    }
}
