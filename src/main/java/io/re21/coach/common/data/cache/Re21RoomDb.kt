/*
 * Room database that also implements AppDatabase, so code written against that interface reaches
 * these tables. Room supplies the abstract DAO getters, the overrides at the end map each
 * AppDatabase accessor onto one of them, and clear() wipes every table.
 */
package io.re21.coach.common.data.cache

import androidx.room.RoomDatabase
import app.cache.dao.AppVersionDao
import app.cache.dao.ClientSearchResultDao
import app.cache.dao.PushMessageDao
import app.cache.dao.SecurityQuestionDao
import app.cache.dao.UserConnectionDao
import app.cache.dao.UserConnectionRemoteKeysDao
import dao.ClientSearchResultRemoteKeysDao
import dao.JobTitleDao
import dao.LastRequestDao
import dao.OrganizationDao
import nrc.NrcTownshipDao
import app.cache.room.AppDatabase

abstract class Re21RoomDb : RoomDatabase(), AppDatabase {
    /**
     * The AppDatabase clear() contract is met by calling clearAllTables().
     */
    override fun clear() = clearAllTables()

    /**
     * Room generates each abstract getter's body, returning the DAO for its table.
     */
    abstract fun getAppVersionDao(): AppVersionDao
    abstract fun getOrganizationDao(): OrganizationDao
    abstract fun getJobTitleDao(): JobTitleDao
    abstract fun getUserConnectionDao(): UserConnectionDao
    abstract fun getUserConnectionRemoteKeysDao(): UserConnectionRemoteKeysDao
    abstract fun getLastRequestDao(): LastRequestDao
    abstract fun getPushMessageDao(): PushMessageDao
    abstract fun getSecurityQuestionDao(): SecurityQuestionDao
    abstract fun getClientSearchResultDao(): ClientSearchResultDao
    abstract fun getClientSearchResultRemoteKeysDao(): ClientSearchResultRemoteKeysDao
    abstract fun getNrcTownshipDao(): NrcTownshipDao

    /**
     * remoteKeysDao yields the client-search paging keys, not the user-connection keys, which have
     * their own accessor.
     */
    override fun remoteKeysDao() = getClientSearchResultRemoteKeysDao()
    override fun userConnectionRemoteKeysDao() = getUserConnectionRemoteKeysDao()
    override fun clientSearchResultDao() = getClientSearchResultDao()
    override fun userConnectionDao() = getUserConnectionDao()
    /**
     * contactDao and userConnectionDao return the same DAO, so contacts and connections share one
     * table.
     */
    override fun contactDao() = getUserConnectionDao()
}
