package io.re21.coach.common.data.cache

import androidx.room.RoomDatabase
import app.cache.room.AppDatabase

/**
 * Abstract so Room generates the concrete database class.
 */
abstract class Re21RoomDb : RoomDatabase(), AppDatabase {
    /**
     * The AppDatabase clear() contract is met by calling n().
     */
    override fun clear() = n()
}
