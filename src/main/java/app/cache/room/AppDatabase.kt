package app.cache.room

import app.cache.dao.ClientSearchResultDao
import app.cache.dao.RemoteKeysDao
import app.cache.dao.UserConnectionDao
import app.cache.dao.UserConnectionRemoteKeysDao

/**
 * The local cache as the repositories and paging mediators see it: the DAOs they use by name, and
 * clear() to empty every table (on sign-out).
 */
interface AppDatabase {
    fun clear()

    /** The paging keys of the client search results. */
    fun remoteKeysDao(): RemoteKeysDao

    /** The paging keys of the coach's connections. */
    fun userConnectionRemoteKeysDao(): UserConnectionRemoteKeysDao

    fun clientSearchResultDao(): ClientSearchResultDao

    fun userConnectionDao(): UserConnectionDao

    /** The connections, under the name the chat start-up uses for them. */
    fun contactDao(): UserConnectionDao
}
