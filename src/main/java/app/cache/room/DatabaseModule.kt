package app.cache.room

import android.content.Context
import androidx.room.Room
import app.cache.dao.AbstractDecoder
import app.cache.dao.AppVersionDao
import app.cache.dao.BaseJobTitleDao
import app.cache.dao.BaseLastRequestDao
import app.cache.dao.BaseOrganizationDao
import app.cache.dao.ClientSearchResultDao
import app.cache.dao.PushMessageDao
import app.cache.dao.UserConnectionDao
import io.re21.coach.R
import io.re21.coach.common.data.cache.Re21RoomDb
import nrc.NrcTownshipDao

/**
 * Builds the app's Room database and hands out its DAOs. Plain static methods, called by the app's
 * component; the database is built once per process there.
 */
object DatabaseModule {

    /** The database in the file named by R.string.database_name. */
    @JvmStatic
    fun provideDatabase(context: Context): Re21RoomDb =
        Room.databaseBuilder(context.applicationContext, Re21RoomDb::class.java, context.getString(R.string.database_name))
            .build()

    @JvmStatic
    fun provideTransactionRunner(db: Re21RoomDb): DatabaseTransactionRunner = RoomTransactionRunner(db)

    @JvmStatic
    fun provideAppVersionDao(db: Re21RoomDb): AppVersionDao = db.getAppVersionDao()

    @JvmStatic
    fun provideOrganizationDao(db: Re21RoomDb): BaseOrganizationDao = db.getOrganizationDao() as BaseOrganizationDao

    @JvmStatic
    fun provideJobTitleDao(db: Re21RoomDb): BaseJobTitleDao = db.getJobTitleDao() as BaseJobTitleDao

    @JvmStatic
    fun provideLastRequestDao(db: Re21RoomDb): BaseLastRequestDao = db.getLastRequestDao() as BaseLastRequestDao

    @JvmStatic
    fun providePushMessageDao(db: Re21RoomDb): PushMessageDao = db.getPushMessageDao()

    /** The security question DAO, under the type name the onboarding code uses. */
    @JvmStatic
    fun provideSecurityQuestionDao(db: Re21RoomDb): AbstractDecoder = db.getSecurityQuestionDao()

    @JvmStatic
    fun provideClientSearchResultDao(db: Re21RoomDb): ClientSearchResultDao = db.getClientSearchResultDao()

    @JvmStatic
    fun provideUserConnectionDao(db: Re21RoomDb): UserConnectionDao = db.getUserConnectionDao()

    @JvmStatic
    fun provideNrcTownshipDao(db: Re21RoomDb): NrcTownshipDao = db.getNrcTownshipDao()
}
