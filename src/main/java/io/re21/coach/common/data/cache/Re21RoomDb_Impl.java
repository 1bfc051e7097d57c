/*
 * Describes a sixteen-table SQLite cache to the Room library and hands out one lazily built
 * data-access object for each DAO interface. createOpenHelper wraps a RoomOpenHelper.Delegate
 * whose callbacks create, drop, open, pre-migrate and validate the schema, and Room invokes them
 * while it opens the file. onOpen stores the live database in the parent class and starts the
 * invalidation tracker. The same sixteen table names recur in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so adding, renaming or removing
 * a table means editing every one of these lists together. The DAO getters share the instance lock
 * and cache their objects in volatile fields.
 */
package io.re21.coach.common.data.cache;

import android.content.Context;

import androidx.room.RoomOpenHelper;

import app.cache.dao.AppVersionDao;
import dao.AppVersionDao_Impl;
import app.cache.dao.ClientSearchResultDao;
import dao.ClientSearchResultDao_Impl;
import dao.ClientSearchResultRemoteKeysDao;
import dao.ClientSearchResultRemoteKeysDao_Impl;
import dao.JobTitleDao;
import dao.JobTitleDao_Impl;
import dao.LastRequestDao;
import dao.LastRequestDao_Impl;
import dao.OrganizationDao;
import dao.OrganizationDao_Impl;
import app.cache.dao.PushMessageDao;
import dao.PushMessageDao_Impl;
import app.cache.dao.SecurityQuestionDao;
import dao.SecurityQuestionDao_Impl;
import app.cache.dao.UserConnectionDao;
import dao.UserConnectionDao_Impl;
import app.cache.dao.UserConnectionRemoteKeysDao;
import dao.UserConnectionRemoteKeysDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import nrc.NrcTownshipDao;
import nrc.NrcTownshipDao_Impl;

/**
 * Concrete database subclass. Apart from the open-helper and tracker factories, it implements one
 * getter per DAO interface, and each getter returns its cached object once that object is built.
 * The only state it adds to the parent is the eleven DAO fields; the open database (mDatabase) and
 * the builder callbacks (mCallbacks) live in the parent.
 */
public final class Re21RoomDb_Impl extends Re21RoomDb {
  /**
   * Cached DAO, null until getAppVersionDao first builds it. Every field here is volatile because
   * the getters read it without the lock first, and a volatile read is what makes an object
   * written under the lock fully visible to such a reader.
   */
  public volatile AppVersionDao _appVersionDao;

  /**
   * Filled by getOrganizationDao on its first call. Like its siblings, it is read without the lock
   * on the fast path and written only while the instance lock is held.
   */
  public volatile OrganizationDao _organizationDao;

  /**
   * Filled by getJobTitleDao on first use; it stays null until then.
   */
  public volatile JobTitleDao _jobTitleDao;

  /**
   * Filled by getUserConnectionDao on first use.
   */
  public volatile UserConnectionDao _userConnectionDao;

  /**
   * Filled by getUserConnectionRemoteKeysDao on first use.
   */
  public volatile UserConnectionRemoteKeysDao _userConnectionRemoteKeysDao;

  /**
   * Filled by getLastRequestDao on first use.
   */
  public volatile LastRequestDao _lastRequestDao;

  /**
   * Filled by getPushMessageDao on first use.
   */
  public volatile PushMessageDao _pushMessageDao;

  /**
   * Filled by getSecurityQuestionDao on first use.
   */
  public volatile SecurityQuestionDao _securityQuestionDao;

  /**
   * Filled by getClientSearchResultDao on first use.
   */
  public volatile ClientSearchResultDao _clientSearchResultDao;

  /**
   * Filled by getClientSearchResultRemoteKeysDao on first use.
   */
  public volatile ClientSearchResultRemoteKeysDao _clientSearchResultRemoteKeysDao;

  /**
   * Filled by getNrcTownshipDao on first use; the last of the eleven cached DAO fields.
   */
  public volatile NrcTownshipDao _nrcTownshipDao;

  /**
   * Builds the SQLite open helper for this database from the builder's configuration. The delegate
   * passed to RoomOpenHelper supplies schema version 4 and the create, drop, open, migrate and
   * validate steps. The helper factory in config decides which SQLite implementation backs the
   * helper. A null config.context throws IllegalArgumentException, but only after the delegate
   * object has been constructed.
   */
  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(final androidx.room.DatabaseConfiguration config) {
    // The integer given to Delegate is the schema version Room stores in the file. When an older
    // file opens, Room looks for migrations. If none fit and destructive fallback is allowed, it
    // calls dropAllTables and then createAllTables. The first string after the delegate is the
    // identity hash and the second the legacy hash; on open Room compares the hash stored in
    // room_master_table with these and throws if neither matches.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      // Creates every table and both indexes on a fresh file, and again after a destructive
      // rebuild. Each statement uses IF NOT EXISTS, so a table that already exists is left exactly
      // as it is instead of causing an error; its columns are not altered to match the statement.
      @Override
      public void createAllTables(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // AppVersion has five columns, all NOT NULL, so every insert must supply each value. Its
        // id is an INTEGER primary key without AUTOINCREMENT, unlike the ids in last_requests,
        // Image and PushMessage.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppVersion` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` INTEGER NOT NULL, `isForceUpdate` INTEGER NOT NULL, `appUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // organization holds two NOT NULL columns keyed by id, the same shape as job_title.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `organization` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // job_title mirrors organization exactly: an integer id key and a required name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `job_title` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // people has 86 columns, grouped by prefix the way Room flattens nested fields into one
        // row. There are 10 unprefixed columns, 5 with connection_, 32 with connection_coach_, 32
        // with connection_user_ and 7 with township_, giving 10 + 5 + 32 + 32 + 7 = 86. Only id is
        // NOT NULL, so any group can be entirely NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `people` (`id` INTEGER NOT NULL, `avatar` TEXT, `createdAt` TEXT, `email` TEXT, `name` TEXT, `phone` TEXT, `points` REAL, `gender` TEXT, `dob` TEXT, `dflLevel` INTEGER, `connection_id` INTEGER, `connection_coachId` INTEGER, `connection_userId` INTEGER, `connection_status` TEXT, `connection_channelId` TEXT, `connection_coach_id` INTEGER, `connection_coach_avatar` TEXT, `connection_coach_createdAt` TEXT, `connection_coach_email` TEXT, `connection_coach_selfServiceId` INTEGER, `connection_coach_clientId` INTEGER, `connection_coach_mifosAccessToken` TEXT, `connection_coach_name` TEXT, `connection_coach_newPassword` TEXT, `connection_coach_personalAccessToken` TEXT, `connection_coach_phone` TEXT, `connection_coach_updatedAt` TEXT, `connection_coach_points` REAL, `connection_coach_gender` TEXT, `connection_coach_dob` TEXT, `connection_coach_dflLevel` INTEGER, `connection_coach_nrc` TEXT, `connection_coach_organizationName` TEXT, `connection_coach_jobTitleName` TEXT, `connection_coach_verificationStatus` TEXT, `connection_coach_connectionCount` INTEGER, `connection_coach_township_id` INTEGER, `connection_coach_township_name` TEXT, `connection_coach_township_countryId` INTEGER, `connection_coach_township_stateCityId` INTEGER, `connection_coach_township_state_id` INTEGER, `connection_coach_township_state_name` TEXT, `connection_coach_township_state_country_id` INTEGER, `connection_coach_organization_id` INTEGER, `connection_coach_organization_name` TEXT, `connection_coach_job_title_id` INTEGER, `connection_coach_job_title_name` TEXT, `connection_user_id` INTEGER, `connection_user_avatar` TEXT, `connection_user_createdAt` TEXT, `connection_user_email` TEXT, `connection_user_selfServiceId` INTEGER, `connection_user_clientId` INTEGER, `connection_user_mifosAccessToken` TEXT, `connection_user_name` TEXT, `connection_user_newPassword` TEXT, `connection_user_personalAccessToken` TEXT, `connection_user_phone` TEXT, `connection_user_updatedAt` TEXT, `connection_user_points` REAL, `connection_user_gender` TEXT, `connection_user_dob` TEXT, `connection_user_dflLevel` INTEGER, `connection_user_nrc` TEXT, `connection_user_organizationName` TEXT, `connection_user_jobTitleName` TEXT, `connection_user_verificationStatus` TEXT, `connection_user_connectionCount` INTEGER, `connection_user_township_id` INTEGER, `connection_user_township_name` TEXT, `connection_user_township_countryId` INTEGER, `connection_user_township_stateCityId` INTEGER, `connection_user_township_state_id` INTEGER, `connection_user_township_state_name` TEXT, `connection_user_township_state_country_id` INTEGER, `connection_user_organization_id` INTEGER, `connection_user_organization_name` TEXT, `connection_user_job_title_id` INTEGER, `connection_user_job_title_name` TEXT, `township_id` INTEGER, `township_name` TEXT, `township_countryId` INTEGER, `township_stateCityId` INTEGER, `township_state_id` INTEGER, `township_state_name` TEXT, `township_state_country_id` INTEGER, PRIMARY KEY(`id`))");
        // user_connection has 69 columns: 5 of its own plus two nullable groups, coach_ and user_.
        // Each group repeats the 32 column names and types of the user table, giving 5 + 32 + 32 =
        // 69. id, coachId, userId and status are NOT NULL; channelId and every prefixed column may
        // be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_connection` (`id` INTEGER NOT NULL, `coachId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `status` TEXT NOT NULL, `channelId` TEXT, `coach_id` INTEGER, `coach_avatar` TEXT, `coach_createdAt` TEXT, `coach_email` TEXT, `coach_selfServiceId` INTEGER, `coach_clientId` INTEGER, `coach_mifosAccessToken` TEXT, `coach_name` TEXT, `coach_newPassword` TEXT, `coach_personalAccessToken` TEXT, `coach_phone` TEXT, `coach_updatedAt` TEXT, `coach_points` REAL, `coach_gender` TEXT, `coach_dob` TEXT, `coach_dflLevel` INTEGER, `coach_nrc` TEXT, `coach_organizationName` TEXT, `coach_jobTitleName` TEXT, `coach_verificationStatus` TEXT, `coach_connectionCount` INTEGER, `coach_township_id` INTEGER, `coach_township_name` TEXT, `coach_township_countryId` INTEGER, `coach_township_stateCityId` INTEGER, `coach_township_state_id` INTEGER, `coach_township_state_name` TEXT, `coach_township_state_country_id` INTEGER, `coach_organization_id` INTEGER, `coach_organization_name` TEXT, `coach_job_title_id` INTEGER, `coach_job_title_name` TEXT, `user_id` INTEGER, `user_avatar` TEXT, `user_createdAt` TEXT, `user_email` TEXT, `user_selfServiceId` INTEGER, `user_clientId` INTEGER, `user_mifosAccessToken` TEXT, `user_name` TEXT, `user_newPassword` TEXT, `user_personalAccessToken` TEXT, `user_phone` TEXT, `user_updatedAt` TEXT, `user_points` REAL, `user_gender` TEXT, `user_dob` TEXT, `user_dflLevel` INTEGER, `user_nrc` TEXT, `user_organizationName` TEXT, `user_jobTitleName` TEXT, `user_verificationStatus` TEXT, `user_connectionCount` INTEGER, `user_township_id` INTEGER, `user_township_name` TEXT, `user_township_countryId` INTEGER, `user_township_stateCityId` INTEGER, `user_township_state_id` INTEGER, `user_township_state_name` TEXT, `user_township_state_country_id` INTEGER, `user_organization_id` INTEGER, `user_organization_name` TEXT, `user_job_title_id` INTEGER, `user_job_title_name` TEXT, PRIMARY KEY(`id`))");
        // user_connection_remote_keys stores one row per connectionId with two nullable integers,
        // prevKey and nextKey.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_connection_remote_keys` (`connectionId` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`connectionId`))");
        // user has 32 columns, and only id is NOT NULL. The same 32 names appear with a coach_ or
        // user_ prefix in user_connection, and with connection_coach_ or connection_user_ in
        // people and client_search_result_item.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `avatar` TEXT, `createdAt` TEXT, `email` TEXT, `selfServiceId` INTEGER, `clientId` INTEGER, `mifosAccessToken` TEXT, `name` TEXT, `newPassword` TEXT, `personalAccessToken` TEXT, `phone` TEXT, `updatedAt` TEXT, `points` REAL, `gender` TEXT, `dob` TEXT, `dflLevel` INTEGER, `nrc` TEXT, `organizationName` TEXT, `jobTitleName` TEXT, `verificationStatus` TEXT, `connectionCount` INTEGER, `township_id` INTEGER, `township_name` TEXT, `township_countryId` INTEGER, `township_stateCityId` INTEGER, `township_state_id` INTEGER, `township_state_name` TEXT, `township_state_country_id` INTEGER, `organization_id` INTEGER, `organization_name` TEXT, `job_title_id` INTEGER, `job_title_name` TEXT, PRIMARY KEY(`id`))");
        // last_requests uses AUTOINCREMENT, so SQLite does not reuse an id even after the row
        // holding the largest id is deleted. SQLite tracks the highest id in its sqlite_sequence
        // table. All four columns are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `last_requests` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `request` TEXT NOT NULL, `entity_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)");
        // Unique index allowing at most one row per (request, entity_id) pair. A plain insert of a
        // second row with the same pair fails with a constraint error. An INSERT OR REPLACE
        // instead deletes the old row and inserts the new one, which then gets a fresh
        // AUTOINCREMENT id.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_last_requests_request_entity_id` ON `last_requests` (`request`, `entity_id`)");
        // State has an integer id key; name and country_id may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `State` (`id` INTEGER NOT NULL, `name` TEXT, `country_id` INTEGER, PRIMARY KEY(`id`))");
        // Township has four columns of its own plus a flattened state_ group (state_id,
        // state_name, state_country_id) with the same three fields as the State table. stateCityId
        // is a separate column from state_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Township` (`id` INTEGER NOT NULL, `name` TEXT, `countryId` INTEGER, `stateCityId` INTEGER, `state_id` INTEGER, `state_name` TEXT, `state_country_id` INTEGER, PRIMARY KEY(`id`))");
        // Image uses an AUTOINCREMENT key; every other column, including url and uri, may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `type` TEXT, `size` INTEGER, `url` TEXT, `uri` TEXT)");
        // PushMessage has only two NOT NULL columns, id and createdAt. hasViewed and hasRead are
        // nullable INTEGERs, so a query testing "= 0" does not match rows where they are NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PushMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contentCategory` TEXT, `contentId` INTEGER, `contentText` TEXT, `contentTitle` TEXT, `iconUrl` TEXT, `imageUrl` TEXT, `link` TEXT, `actionText` TEXT, `notificationId` INTEGER, `createdAt` TEXT NOT NULL, `hasViewed` INTEGER, `hasRead` INTEGER)");
        // SecurityQuestion is keyed by security_question_id rather than a column named id, and
        // question is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SecurityQuestion` (`security_question_id` INTEGER NOT NULL, `question` TEXT NOT NULL, PRIMARY KEY(`security_question_id`))");
        // client_search_result_item is the 86-column people layout plus a NOT NULL query column,
        // 87 in all. Rows are keyed by id alone, so a given id can be stored under only one query
        // at a time. Inserting the same id for another query conflicts with the existing row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `client_search_result_item` (`id` INTEGER NOT NULL, `avatar` TEXT, `createdAt` TEXT, `email` TEXT, `name` TEXT, `phone` TEXT, `points` REAL, `gender` TEXT, `dob` TEXT, `dflLevel` INTEGER, `query` TEXT NOT NULL, `connection_id` INTEGER, `connection_coachId` INTEGER, `connection_userId` INTEGER, `connection_status` TEXT, `connection_channelId` TEXT, `connection_coach_id` INTEGER, `connection_coach_avatar` TEXT, `connection_coach_createdAt` TEXT, `connection_coach_email` TEXT, `connection_coach_selfServiceId` INTEGER, `connection_coach_clientId` INTEGER, `connection_coach_mifosAccessToken` TEXT, `connection_coach_name` TEXT, `connection_coach_newPassword` TEXT, `connection_coach_personalAccessToken` TEXT, `connection_coach_phone` TEXT, `connection_coach_updatedAt` TEXT, `connection_coach_points` REAL, `connection_coach_gender` TEXT, `connection_coach_dob` TEXT, `connection_coach_dflLevel` INTEGER, `connection_coach_nrc` TEXT, `connection_coach_organizationName` TEXT, `connection_coach_jobTitleName` TEXT, `connection_coach_verificationStatus` TEXT, `connection_coach_connectionCount` INTEGER, `connection_coach_township_id` INTEGER, `connection_coach_township_name` TEXT, `connection_coach_township_countryId` INTEGER, `connection_coach_township_stateCityId` INTEGER, `connection_coach_township_state_id` INTEGER, `connection_coach_township_state_name` TEXT, `connection_coach_township_state_country_id` INTEGER, `connection_coach_organization_id` INTEGER, `connection_coach_organization_name` TEXT, `connection_coach_job_title_id` INTEGER, `connection_coach_job_title_name` TEXT, `connection_user_id` INTEGER, `connection_user_avatar` TEXT, `connection_user_createdAt` TEXT, `connection_user_email` TEXT, `connection_user_selfServiceId` INTEGER, `connection_user_clientId` INTEGER, `connection_user_mifosAccessToken` TEXT, `connection_user_name` TEXT, `connection_user_newPassword` TEXT, `connection_user_personalAccessToken` TEXT, `connection_user_phone` TEXT, `connection_user_updatedAt` TEXT, `connection_user_points` REAL, `connection_user_gender` TEXT, `connection_user_dob` TEXT, `connection_user_dflLevel` INTEGER, `connection_user_nrc` TEXT, `connection_user_organizationName` TEXT, `connection_user_jobTitleName` TEXT, `connection_user_verificationStatus` TEXT, `connection_user_connectionCount` INTEGER, `connection_user_township_id` INTEGER, `connection_user_township_name` TEXT, `connection_user_township_countryId` INTEGER, `connection_user_township_stateCityId` INTEGER, `connection_user_township_state_id` INTEGER, `connection_user_township_state_name` TEXT, `connection_user_township_state_country_id` INTEGER, `connection_user_organization_id` INTEGER, `connection_user_organization_name` TEXT, `connection_user_job_title_id` INTEGER, `connection_user_job_title_name` TEXT, `township_id` INTEGER, `township_name` TEXT, `township_countryId` INTEGER, `township_stateCityId` INTEGER, `township_state_id` INTEGER, `township_state_name` TEXT, `township_state_country_id` INTEGER, PRIMARY KEY(`id`))");
        // Non-unique index on query, so rows for one search text can be found without scanning the
        // table; many rows may share one query value.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_client_search_result_item_query` ON `client_search_result_item` (`query`)");
        // client_search_result_remote_keys has the same shape as user_connection_remote_keys, but
        // it is keyed by clientId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `client_search_result_remote_keys` (`clientId` INTEGER NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`clientId`))");
        // nrc_townships is the only table with a TEXT primary key; divisionNo, townshipCode and
        // key are all NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nrc_townships` (`id` TEXT NOT NULL, `divisionNo` INTEGER NOT NULL, `townshipCode` TEXT NOT NULL, `key` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Bookkeeping table that Room reads on every open to check the stored identity hash
        // against the one passed to RoomOpenHelper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id makes INSERT OR REPLACE overwrite the same single row, so the table
        // never holds more than one hash however often this runs. The quoted value equals the
        // identity-hash argument given to RoomOpenHelper; if the two diverge, opening an existing
        // file fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7b667d092f8371e4c3c5450f5aa4ca64')");
      }

      // Drops the sixteen entity tables during a destructive rebuild, and Room then calls
      // createAllTables. room_master_table is not dropped because createAllTables overwrites its
      // single row. DROP TABLE also removes a table's indexes, so the two CREATE INDEX statements
      // need no matching drop.
      @Override
      public void dropAllTables(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // IF EXISTS lets each drop succeed on a file where the table was never created.
        _db.execSQL("DROP TABLE IF EXISTS `AppVersion`");
        _db.execSQL("DROP TABLE IF EXISTS `organization`");
        _db.execSQL("DROP TABLE IF EXISTS `job_title`");
        _db.execSQL("DROP TABLE IF EXISTS `people`");
        _db.execSQL("DROP TABLE IF EXISTS `user_connection`");
        _db.execSQL("DROP TABLE IF EXISTS `user_connection_remote_keys`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `last_requests`");
        _db.execSQL("DROP TABLE IF EXISTS `State`");
        _db.execSQL("DROP TABLE IF EXISTS `Township`");
        _db.execSQL("DROP TABLE IF EXISTS `Image`");
        _db.execSQL("DROP TABLE IF EXISTS `PushMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `SecurityQuestion`");
        _db.execSQL("DROP TABLE IF EXISTS `client_search_result_item`");
        _db.execSQL("DROP TABLE IF EXISTS `client_search_result_remote_keys`");
        // Keep this list in step with createAllTables. A table created there but missing here
        // would survive a destructive rebuild with its old columns, and the IF NOT EXISTS in
        // createAllTables would then leave it unchanged.
        _db.execSQL("DROP TABLE IF EXISTS `nrc_townships`");
        // mCallbacks holds the callbacks registered on the database builder and is null when none
        // were added.
        if (Re21RoomDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = Re21RoomDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            // Each registered callback is only required to be non-null here. A null entry throws
            // NullPointerException after the tables have already been dropped.
            Objects.requireNonNull(Re21RoomDb_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Runs after createAllTables on a newly created file. As in dropAllTables, the loop only
      // requires each registered callback to be non-null.
      @Override
      public void onCreate(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (Re21RoomDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = Re21RoomDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(Re21RoomDb_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Runs each time the file is opened, after any create or migration work has finished.
      @Override
      public void onOpen(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Stores the connection in the parent's mDatabase first, so the tracker setup and the
        // callbacks that follow see the database as open.
        Re21RoomDb_Impl.this.mDatabase = _db;
        // Prepares the invalidation tracker on this connection so that writes to the tables named
        // in createInvalidationTracker can be reported to observers.
        Re21RoomDb_Impl.this.internalInitInvalidationTracker(_db);
        // Unlike onCreate, this forwards to each registered callback's onOpen, in the order the
        // callbacks were registered.
        if (Re21RoomDb_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = Re21RoomDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Re21RoomDb_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // No work is needed after migrations finish.
      @Override
      public void onPostMigrate(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      // Runs before any migration step is applied.
      @Override
      public void onPreMigrate(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Removes any FTS content-sync triggers before migrations run. None of the tables created
        // here are virtual FTS tables, and the shadow-table map in createInvalidationTracker is
        // empty.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares every expected table layout with the one found in the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Every table is checked the same way. A column map, a foreign-key set and an index set
        // are wrapped in a TableInfo and compared with the live table. The first mismatch returns
        // an invalid result at once, so tables later in the sequence are not examined. Each map's
        // initial capacity equals its column count, five here.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsAppVersion = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
        // Column arguments, in order: name, declared type, NOT NULL flag, position in the primary
        // key (1 for the single key column, 0 for others), default value (none anywhere here), and
        // an origin flag that has the same value for every column in this method.
        _columnsAppVersion.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAppVersion.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsAppVersion.put("code", new androidx.room.util.TableInfo.Column("code", "INTEGER", true, 0, null, 1));
        _columnsAppVersion.put("isForceUpdate", new androidx.room.util.TableInfo.Column("isForceUpdate", "INTEGER", true, 0, null, 1));
        _columnsAppVersion.put("appUrl", new androidx.room.util.TableInfo.Column("appUrl", "TEXT", true, 0, null, 1));
        // Size-0 set: the table declares no foreign keys, so a live table that has any would fail
        // the comparison.
        final HashSet _foreignKeysAppVersion = new HashSet(0);
        // No indexes are expected on AppVersion; an extra index on the live table would also fail
        // the comparison.
        final HashSet<androidx.room.util.TableInfo.Index> _indicesAppVersion = new HashSet<androidx.room.util.TableInfo.Index>(0);
        // Expected description, matching the AppVersion CREATE statement column for column.
        final androidx.room.util.TableInfo _infoAppVersion = new androidx.room.util.TableInfo("AppVersion", _columnsAppVersion, _foreignKeysAppVersion, _indicesAppVersion);
        // Reads the current layout from the open database. A missing table comes back with no
        // columns and so cannot equal the expected five-column description.
        final androidx.room.util.TableInfo _existingAppVersion = androidx.room.util.TableInfo.read(_db, "AppVersion");
        // Equality covers the table name, each column's type affinity, nullability and key
        // position, and the foreign keys and indexes. A single differing attribute on one column
        // is enough to fail.
        if (! _infoAppVersion.equals(_existingAppVersion)) {
          // The message gives the table name with the entity class in parentheses, then the
          // Expected and Found descriptions. Room puts this text into the exception it throws when
          // validation fails.
          return new RoomOpenHelper.ValidationResult(false, "AppVersion(io.re21.coach.vo.AppVersion).\n"
                  + " Expected:\n" + _infoAppVersion + "\n"
                  + " Found:\n" + _existingAppVersion);
        }
        // organization expects two NOT NULL columns, with id at key position 1.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsOrganization = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsOrganization.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsOrganization.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysOrganization = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesOrganization = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoOrganization = new androidx.room.util.TableInfo("organization", _columnsOrganization, _foreignKeysOrganization, _indicesOrganization);
        final androidx.room.util.TableInfo _existingOrganization = androidx.room.util.TableInfo.read(_db, "organization");
        if (! _infoOrganization.equals(_existingOrganization)) {
          return new RoomOpenHelper.ValidationResult(false, "organization(io.re21.coach.vo.Organization).\n"
                  + " Expected:\n" + _infoOrganization + "\n"
                  + " Found:\n" + _existingOrganization);
        }
        // job_title expects the same two-column shape as organization.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsJobTitle = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsJobTitle.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsJobTitle.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysJobTitle = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesJobTitle = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoJobTitle = new androidx.room.util.TableInfo("job_title", _columnsJobTitle, _foreignKeysJobTitle, _indicesJobTitle);
        final androidx.room.util.TableInfo _existingJobTitle = androidx.room.util.TableInfo.read(_db, "job_title");
        if (! _infoJobTitle.equals(_existingJobTitle)) {
          return new RoomOpenHelper.ValidationResult(false, "job_title(io.re21.coach.vo.JobTitle).\n"
                  + " Expected:\n" + _infoJobTitle + "\n"
                  + " Found:\n" + _existingJobTitle);
        }
        // The initial capacity of 86 equals the number of puts that follow and the column count of
        // the people CREATE statement.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPeople = new HashMap<String, androidx.room.util.TableInfo.Column>(86);
        // id is the only NOT NULL column in people; all 85 others are declared nullable.
        _columnsPeople.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPeople.put("avatar", new androidx.room.util.TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsPeople.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsPeople.put("email", new androidx.room.util.TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsPeople.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsPeople.put("phone", new androidx.room.util.TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsPeople.put("points", new androidx.room.util.TableInfo.Column("points", "REAL", false, 0, null, 1));
        _columnsPeople.put("gender", new androidx.room.util.TableInfo.Column("gender", "TEXT", false, 0, null, 1));
        _columnsPeople.put("dob", new androidx.room.util.TableInfo.Column("dob", "TEXT", false, 0, null, 1));
        _columnsPeople.put("dflLevel", new androidx.room.util.TableInfo.Column("dflLevel", "INTEGER", false, 0, null, 1));
        // The connection_ group (5 columns) starts here, followed by connection_coach_ (32) and
        // connection_user_ (32). Each key must match a live column name exactly, character for
        // character.
        _columnsPeople.put("connection_id", new androidx.room.util.TableInfo.Column("connection_id", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("connection_coachId", new androidx.room.util.TableInfo.Column("connection_coachId", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("connection_userId", new androidx.room.util.TableInfo.Column("connection_userId", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("connection_status", new androidx.room.util.TableInfo.Column("connection_status", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_channelId", new androidx.room.util.TableInfo.Column("connection_channelId", "TEXT", false, 0, null, 1));
        // The connection_coach_ columns repeat the 32 user-table fields in the same order and with
        // the same types.
        _columnsPeople.put("connection_coach_id", new androidx.room.util.TableInfo.Column("connection_coach_id", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("connection_coach_avatar", new androidx.room.util.TableInfo.Column("connection_coach_avatar", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_coach_createdAt", new androidx.room.util.TableInfo.Column("connection_coach_createdAt", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_coach_email", new androidx.room.util.TableInfo.Column("connection_coach_email", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_coach_selfServiceId", new androidx.room.util.TableInfo.Column("connection_coach_selfServiceId", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("connection_coach_clientId", new androidx.room.util.TableInfo.Column("connection_coach_clientId", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("connection_coach_mifosAccessToken", new androidx.room.util.TableInfo.Column("connection_coach_mifosAccessToken", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_coach_name", new androidx.room.util.TableInfo.Column("connection_coach_name", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_coach_newPassword", new androidx.room.util.TableInfo.Column("connection_coach_newPassword", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_coach_personalAccessToken", new androidx.room.util.TableInfo.Column("connection_coach_personalAccessToken", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_coach_phone", new androidx.room.util.TableInfo.Column("connection_coach_phone", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_coach_updatedAt", new androidx.room.util.TableInfo.Column("connection_coach_updatedAt", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_coach_points", new androidx.room.util.TableInfo.Column("connection_coach_points", "REAL", false, 0, null, 1));
        _columnsPeople.put("connection_coach_gender", new androidx.room.util.TableInfo.Column("connection_coach_gender", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_coach_dob", new androidx.room.util.TableInfo.Column("connection_coach_dob", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_coach_dflLevel", new androidx.room.util.TableInfo.Column("connection_coach_dflLevel", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("connection_coach_nrc", new androidx.room.util.TableInfo.Column("connection_coach_nrc", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_coach_organizationName", new androidx.room.util.TableInfo.Column("connection_coach_organizationName", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_coach_jobTitleName", new androidx.room.util.TableInfo.Column("connection_coach_jobTitleName", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_coach_verificationStatus", new androidx.room.util.TableInfo.Column("connection_coach_verificationStatus", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_coach_connectionCount", new androidx.room.util.TableInfo.Column("connection_coach_connectionCount", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("connection_coach_township_id", new androidx.room.util.TableInfo.Column("connection_coach_township_id", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("connection_coach_township_name", new androidx.room.util.TableInfo.Column("connection_coach_township_name", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_coach_township_countryId", new androidx.room.util.TableInfo.Column("connection_coach_township_countryId", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("connection_coach_township_stateCityId", new androidx.room.util.TableInfo.Column("connection_coach_township_stateCityId", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("connection_coach_township_state_id", new androidx.room.util.TableInfo.Column("connection_coach_township_state_id", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("connection_coach_township_state_name", new androidx.room.util.TableInfo.Column("connection_coach_township_state_name", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_coach_township_state_country_id", new androidx.room.util.TableInfo.Column("connection_coach_township_state_country_id", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("connection_coach_organization_id", new androidx.room.util.TableInfo.Column("connection_coach_organization_id", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("connection_coach_organization_name", new androidx.room.util.TableInfo.Column("connection_coach_organization_name", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_coach_job_title_id", new androidx.room.util.TableInfo.Column("connection_coach_job_title_id", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("connection_coach_job_title_name", new androidx.room.util.TableInfo.Column("connection_coach_job_title_name", "TEXT", false, 0, null, 1));
        // The connection_user_ group repeats the same 32 fields under its own prefix.
        _columnsPeople.put("connection_user_id", new androidx.room.util.TableInfo.Column("connection_user_id", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("connection_user_avatar", new androidx.room.util.TableInfo.Column("connection_user_avatar", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_user_createdAt", new androidx.room.util.TableInfo.Column("connection_user_createdAt", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_user_email", new androidx.room.util.TableInfo.Column("connection_user_email", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_user_selfServiceId", new androidx.room.util.TableInfo.Column("connection_user_selfServiceId", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("connection_user_clientId", new androidx.room.util.TableInfo.Column("connection_user_clientId", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("connection_user_mifosAccessToken", new androidx.room.util.TableInfo.Column("connection_user_mifosAccessToken", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_user_name", new androidx.room.util.TableInfo.Column("connection_user_name", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_user_newPassword", new androidx.room.util.TableInfo.Column("connection_user_newPassword", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_user_personalAccessToken", new androidx.room.util.TableInfo.Column("connection_user_personalAccessToken", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_user_phone", new androidx.room.util.TableInfo.Column("connection_user_phone", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_user_updatedAt", new androidx.room.util.TableInfo.Column("connection_user_updatedAt", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_user_points", new androidx.room.util.TableInfo.Column("connection_user_points", "REAL", false, 0, null, 1));
        _columnsPeople.put("connection_user_gender", new androidx.room.util.TableInfo.Column("connection_user_gender", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_user_dob", new androidx.room.util.TableInfo.Column("connection_user_dob", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_user_dflLevel", new androidx.room.util.TableInfo.Column("connection_user_dflLevel", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("connection_user_nrc", new androidx.room.util.TableInfo.Column("connection_user_nrc", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_user_organizationName", new androidx.room.util.TableInfo.Column("connection_user_organizationName", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_user_jobTitleName", new androidx.room.util.TableInfo.Column("connection_user_jobTitleName", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_user_verificationStatus", new androidx.room.util.TableInfo.Column("connection_user_verificationStatus", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_user_connectionCount", new androidx.room.util.TableInfo.Column("connection_user_connectionCount", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("connection_user_township_id", new androidx.room.util.TableInfo.Column("connection_user_township_id", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("connection_user_township_name", new androidx.room.util.TableInfo.Column("connection_user_township_name", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_user_township_countryId", new androidx.room.util.TableInfo.Column("connection_user_township_countryId", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("connection_user_township_stateCityId", new androidx.room.util.TableInfo.Column("connection_user_township_stateCityId", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("connection_user_township_state_id", new androidx.room.util.TableInfo.Column("connection_user_township_state_id", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("connection_user_township_state_name", new androidx.room.util.TableInfo.Column("connection_user_township_state_name", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_user_township_state_country_id", new androidx.room.util.TableInfo.Column("connection_user_township_state_country_id", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("connection_user_organization_id", new androidx.room.util.TableInfo.Column("connection_user_organization_id", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("connection_user_organization_name", new androidx.room.util.TableInfo.Column("connection_user_organization_name", "TEXT", false, 0, null, 1));
        _columnsPeople.put("connection_user_job_title_id", new androidx.room.util.TableInfo.Column("connection_user_job_title_id", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("connection_user_job_title_name", new androidx.room.util.TableInfo.Column("connection_user_job_title_name", "TEXT", false, 0, null, 1));
        // The final group is seven township_ columns, bringing the total to 10 + 5 + 32 + 32 + 7 =
        // 86.
        _columnsPeople.put("township_id", new androidx.room.util.TableInfo.Column("township_id", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("township_name", new androidx.room.util.TableInfo.Column("township_name", "TEXT", false, 0, null, 1));
        _columnsPeople.put("township_countryId", new androidx.room.util.TableInfo.Column("township_countryId", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("township_stateCityId", new androidx.room.util.TableInfo.Column("township_stateCityId", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("township_state_id", new androidx.room.util.TableInfo.Column("township_state_id", "INTEGER", false, 0, null, 1));
        _columnsPeople.put("township_state_name", new androidx.room.util.TableInfo.Column("township_state_name", "TEXT", false, 0, null, 1));
        _columnsPeople.put("township_state_country_id", new androidx.room.util.TableInfo.Column("township_state_country_id", "INTEGER", false, 0, null, 1));
        // people declares neither foreign keys nor indexes.
        final HashSet _foreignKeysPeople = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesPeople = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoPeople = new androidx.room.util.TableInfo("people", _columnsPeople, _foreignKeysPeople, _indicesPeople);
        final androidx.room.util.TableInfo _existingPeople = androidx.room.util.TableInfo.read(_db, "people");
        if (! _infoPeople.equals(_existingPeople)) {
          return new RoomOpenHelper.ValidationResult(false, "people(io.re21.coach.vo.People).\n"
                  + " Expected:\n" + _infoPeople + "\n"
                  + " Found:\n" + _existingPeople);
        }
        // Capacity 69 = 5 own columns + 32 coach_ + 32 user_.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUserConnection = new HashMap<String, androidx.room.util.TableInfo.Column>(69);
        _columnsUserConnection.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // coachId, userId and status are NOT NULL like id, so a row cannot be stored without them.
        _columnsUserConnection.put("coachId", new androidx.room.util.TableInfo.Column("coachId", "INTEGER", true, 0, null, 1));
        _columnsUserConnection.put("userId", new androidx.room.util.TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        _columnsUserConnection.put("status", new androidx.room.util.TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsUserConnection.put("channelId", new androidx.room.util.TableInfo.Column("channelId", "TEXT", false, 0, null, 1));
        // The coach_ group carries the same 32 names and types as the user table, all nullable.
        _columnsUserConnection.put("coach_id", new androidx.room.util.TableInfo.Column("coach_id", "INTEGER", false, 0, null, 1));
        _columnsUserConnection.put("coach_avatar", new androidx.room.util.TableInfo.Column("coach_avatar", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("coach_createdAt", new androidx.room.util.TableInfo.Column("coach_createdAt", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("coach_email", new androidx.room.util.TableInfo.Column("coach_email", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("coach_selfServiceId", new androidx.room.util.TableInfo.Column("coach_selfServiceId", "INTEGER", false, 0, null, 1));
        _columnsUserConnection.put("coach_clientId", new androidx.room.util.TableInfo.Column("coach_clientId", "INTEGER", false, 0, null, 1));
        _columnsUserConnection.put("coach_mifosAccessToken", new androidx.room.util.TableInfo.Column("coach_mifosAccessToken", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("coach_name", new androidx.room.util.TableInfo.Column("coach_name", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("coach_newPassword", new androidx.room.util.TableInfo.Column("coach_newPassword", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("coach_personalAccessToken", new androidx.room.util.TableInfo.Column("coach_personalAccessToken", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("coach_phone", new androidx.room.util.TableInfo.Column("coach_phone", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("coach_updatedAt", new androidx.room.util.TableInfo.Column("coach_updatedAt", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("coach_points", new androidx.room.util.TableInfo.Column("coach_points", "REAL", false, 0, null, 1));
        _columnsUserConnection.put("coach_gender", new androidx.room.util.TableInfo.Column("coach_gender", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("coach_dob", new androidx.room.util.TableInfo.Column("coach_dob", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("coach_dflLevel", new androidx.room.util.TableInfo.Column("coach_dflLevel", "INTEGER", false, 0, null, 1));
        _columnsUserConnection.put("coach_nrc", new androidx.room.util.TableInfo.Column("coach_nrc", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("coach_organizationName", new androidx.room.util.TableInfo.Column("coach_organizationName", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("coach_jobTitleName", new androidx.room.util.TableInfo.Column("coach_jobTitleName", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("coach_verificationStatus", new androidx.room.util.TableInfo.Column("coach_verificationStatus", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("coach_connectionCount", new androidx.room.util.TableInfo.Column("coach_connectionCount", "INTEGER", false, 0, null, 1));
        _columnsUserConnection.put("coach_township_id", new androidx.room.util.TableInfo.Column("coach_township_id", "INTEGER", false, 0, null, 1));
        _columnsUserConnection.put("coach_township_name", new androidx.room.util.TableInfo.Column("coach_township_name", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("coach_township_countryId", new androidx.room.util.TableInfo.Column("coach_township_countryId", "INTEGER", false, 0, null, 1));
        _columnsUserConnection.put("coach_township_stateCityId", new androidx.room.util.TableInfo.Column("coach_township_stateCityId", "INTEGER", false, 0, null, 1));
        _columnsUserConnection.put("coach_township_state_id", new androidx.room.util.TableInfo.Column("coach_township_state_id", "INTEGER", false, 0, null, 1));
        _columnsUserConnection.put("coach_township_state_name", new androidx.room.util.TableInfo.Column("coach_township_state_name", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("coach_township_state_country_id", new androidx.room.util.TableInfo.Column("coach_township_state_country_id", "INTEGER", false, 0, null, 1));
        _columnsUserConnection.put("coach_organization_id", new androidx.room.util.TableInfo.Column("coach_organization_id", "INTEGER", false, 0, null, 1));
        _columnsUserConnection.put("coach_organization_name", new androidx.room.util.TableInfo.Column("coach_organization_name", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("coach_job_title_id", new androidx.room.util.TableInfo.Column("coach_job_title_id", "INTEGER", false, 0, null, 1));
        _columnsUserConnection.put("coach_job_title_name", new androidx.room.util.TableInfo.Column("coach_job_title_name", "TEXT", false, 0, null, 1));
        // The user_ group is the second 32-column copy, also nullable throughout.
        _columnsUserConnection.put("user_id", new androidx.room.util.TableInfo.Column("user_id", "INTEGER", false, 0, null, 1));
        _columnsUserConnection.put("user_avatar", new androidx.room.util.TableInfo.Column("user_avatar", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("user_createdAt", new androidx.room.util.TableInfo.Column("user_createdAt", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("user_email", new androidx.room.util.TableInfo.Column("user_email", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("user_selfServiceId", new androidx.room.util.TableInfo.Column("user_selfServiceId", "INTEGER", false, 0, null, 1));
        _columnsUserConnection.put("user_clientId", new androidx.room.util.TableInfo.Column("user_clientId", "INTEGER", false, 0, null, 1));
        _columnsUserConnection.put("user_mifosAccessToken", new androidx.room.util.TableInfo.Column("user_mifosAccessToken", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("user_name", new androidx.room.util.TableInfo.Column("user_name", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("user_newPassword", new androidx.room.util.TableInfo.Column("user_newPassword", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("user_personalAccessToken", new androidx.room.util.TableInfo.Column("user_personalAccessToken", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("user_phone", new androidx.room.util.TableInfo.Column("user_phone", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("user_updatedAt", new androidx.room.util.TableInfo.Column("user_updatedAt", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("user_points", new androidx.room.util.TableInfo.Column("user_points", "REAL", false, 0, null, 1));
        _columnsUserConnection.put("user_gender", new androidx.room.util.TableInfo.Column("user_gender", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("user_dob", new androidx.room.util.TableInfo.Column("user_dob", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("user_dflLevel", new androidx.room.util.TableInfo.Column("user_dflLevel", "INTEGER", false, 0, null, 1));
        _columnsUserConnection.put("user_nrc", new androidx.room.util.TableInfo.Column("user_nrc", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("user_organizationName", new androidx.room.util.TableInfo.Column("user_organizationName", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("user_jobTitleName", new androidx.room.util.TableInfo.Column("user_jobTitleName", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("user_verificationStatus", new androidx.room.util.TableInfo.Column("user_verificationStatus", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("user_connectionCount", new androidx.room.util.TableInfo.Column("user_connectionCount", "INTEGER", false, 0, null, 1));
        _columnsUserConnection.put("user_township_id", new androidx.room.util.TableInfo.Column("user_township_id", "INTEGER", false, 0, null, 1));
        _columnsUserConnection.put("user_township_name", new androidx.room.util.TableInfo.Column("user_township_name", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("user_township_countryId", new androidx.room.util.TableInfo.Column("user_township_countryId", "INTEGER", false, 0, null, 1));
        _columnsUserConnection.put("user_township_stateCityId", new androidx.room.util.TableInfo.Column("user_township_stateCityId", "INTEGER", false, 0, null, 1));
        _columnsUserConnection.put("user_township_state_id", new androidx.room.util.TableInfo.Column("user_township_state_id", "INTEGER", false, 0, null, 1));
        _columnsUserConnection.put("user_township_state_name", new androidx.room.util.TableInfo.Column("user_township_state_name", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("user_township_state_country_id", new androidx.room.util.TableInfo.Column("user_township_state_country_id", "INTEGER", false, 0, null, 1));
        _columnsUserConnection.put("user_organization_id", new androidx.room.util.TableInfo.Column("user_organization_id", "INTEGER", false, 0, null, 1));
        _columnsUserConnection.put("user_organization_name", new androidx.room.util.TableInfo.Column("user_organization_name", "TEXT", false, 0, null, 1));
        _columnsUserConnection.put("user_job_title_id", new androidx.room.util.TableInfo.Column("user_job_title_id", "INTEGER", false, 0, null, 1));
        _columnsUserConnection.put("user_job_title_name", new androidx.room.util.TableInfo.Column("user_job_title_name", "TEXT", false, 0, null, 1));
        // user_connection declares neither foreign keys nor indexes.
        final HashSet _foreignKeysUserConnection = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUserConnection = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUserConnection = new androidx.room.util.TableInfo("user_connection", _columnsUserConnection, _foreignKeysUserConnection, _indicesUserConnection);
        final androidx.room.util.TableInfo _existingUserConnection = androidx.room.util.TableInfo.read(_db, "user_connection");
        if (! _infoUserConnection.equals(_existingUserConnection)) {
          return new RoomOpenHelper.ValidationResult(false, "user_connection(io.re21.coach.vo.UserConnection).\n"
                  + " Expected:\n" + _infoUserConnection + "\n"
                  + " Found:\n" + _existingUserConnection);
        }
        // Three columns; only connectionId, the key, is required.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUserConnectionRemoteKeys = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsUserConnectionRemoteKeys.put("connectionId", new androidx.room.util.TableInfo.Column("connectionId", "INTEGER", true, 1, null, 1));
        _columnsUserConnectionRemoteKeys.put("prevKey", new androidx.room.util.TableInfo.Column("prevKey", "INTEGER", false, 0, null, 1));
        _columnsUserConnectionRemoteKeys.put("nextKey", new androidx.room.util.TableInfo.Column("nextKey", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysUserConnectionRemoteKeys = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUserConnectionRemoteKeys = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUserConnectionRemoteKeys = new androidx.room.util.TableInfo("user_connection_remote_keys", _columnsUserConnectionRemoteKeys, _foreignKeysUserConnectionRemoteKeys, _indicesUserConnectionRemoteKeys);
        final androidx.room.util.TableInfo _existingUserConnectionRemoteKeys = androidx.room.util.TableInfo.read(_db, "user_connection_remote_keys");
        if (! _infoUserConnectionRemoteKeys.equals(_existingUserConnectionRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "user_connection_remote_keys(io.re21.coach.common.data.cache.model.UserConnectionRemoteKeys).\n"
                  + " Expected:\n" + _infoUserConnectionRemoteKeys + "\n"
                  + " Found:\n" + _existingUserConnectionRemoteKeys);
        }
        // 32 columns, matching the user CREATE statement and each 32-column prefixed group in the
        // other tables.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsUser = new HashMap<String, androidx.room.util.TableInfo.Column>(32);
        // id is the only NOT NULL column in user.
        _columnsUser.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUser.put("avatar", new androidx.room.util.TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsUser.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsUser.put("email", new androidx.room.util.TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("selfServiceId", new androidx.room.util.TableInfo.Column("selfServiceId", "INTEGER", false, 0, null, 1));
        _columnsUser.put("clientId", new androidx.room.util.TableInfo.Column("clientId", "INTEGER", false, 0, null, 1));
        _columnsUser.put("mifosAccessToken", new androidx.room.util.TableInfo.Column("mifosAccessToken", "TEXT", false, 0, null, 1));
        _columnsUser.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUser.put("newPassword", new androidx.room.util.TableInfo.Column("newPassword", "TEXT", false, 0, null, 1));
        _columnsUser.put("personalAccessToken", new androidx.room.util.TableInfo.Column("personalAccessToken", "TEXT", false, 0, null, 1));
        _columnsUser.put("phone", new androidx.room.util.TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsUser.put("updatedAt", new androidx.room.util.TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsUser.put("points", new androidx.room.util.TableInfo.Column("points", "REAL", false, 0, null, 1));
        _columnsUser.put("gender", new androidx.room.util.TableInfo.Column("gender", "TEXT", false, 0, null, 1));
        _columnsUser.put("dob", new androidx.room.util.TableInfo.Column("dob", "TEXT", false, 0, null, 1));
        _columnsUser.put("dflLevel", new androidx.room.util.TableInfo.Column("dflLevel", "INTEGER", false, 0, null, 1));
        _columnsUser.put("nrc", new androidx.room.util.TableInfo.Column("nrc", "TEXT", false, 0, null, 1));
        _columnsUser.put("organizationName", new androidx.room.util.TableInfo.Column("organizationName", "TEXT", false, 0, null, 1));
        _columnsUser.put("jobTitleName", new androidx.room.util.TableInfo.Column("jobTitleName", "TEXT", false, 0, null, 1));
        _columnsUser.put("verificationStatus", new androidx.room.util.TableInfo.Column("verificationStatus", "TEXT", false, 0, null, 1));
        _columnsUser.put("connectionCount", new androidx.room.util.TableInfo.Column("connectionCount", "INTEGER", false, 0, null, 1));
        _columnsUser.put("township_id", new androidx.room.util.TableInfo.Column("township_id", "INTEGER", false, 0, null, 1));
        _columnsUser.put("township_name", new androidx.room.util.TableInfo.Column("township_name", "TEXT", false, 0, null, 1));
        _columnsUser.put("township_countryId", new androidx.room.util.TableInfo.Column("township_countryId", "INTEGER", false, 0, null, 1));
        _columnsUser.put("township_stateCityId", new androidx.room.util.TableInfo.Column("township_stateCityId", "INTEGER", false, 0, null, 1));
        _columnsUser.put("township_state_id", new androidx.room.util.TableInfo.Column("township_state_id", "INTEGER", false, 0, null, 1));
        _columnsUser.put("township_state_name", new androidx.room.util.TableInfo.Column("township_state_name", "TEXT", false, 0, null, 1));
        _columnsUser.put("township_state_country_id", new androidx.room.util.TableInfo.Column("township_state_country_id", "INTEGER", false, 0, null, 1));
        _columnsUser.put("organization_id", new androidx.room.util.TableInfo.Column("organization_id", "INTEGER", false, 0, null, 1));
        _columnsUser.put("organization_name", new androidx.room.util.TableInfo.Column("organization_name", "TEXT", false, 0, null, 1));
        _columnsUser.put("job_title_id", new androidx.room.util.TableInfo.Column("job_title_id", "INTEGER", false, 0, null, 1));
        _columnsUser.put("job_title_name", new androidx.room.util.TableInfo.Column("job_title_name", "TEXT", false, 0, null, 1));
        // user declares neither foreign keys nor indexes.
        final HashSet _foreignKeysUser = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesUser = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoUser = new androidx.room.util.TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final androidx.room.util.TableInfo _existingUser = androidx.room.util.TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(io.re21.coach.vo.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // All four last_requests columns are expected to be NOT NULL.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsLastRequests = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsLastRequests.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLastRequests.put("request", new androidx.room.util.TableInfo.Column("request", "TEXT", true, 0, null, 1));
        _columnsLastRequests.put("entity_id", new androidx.room.util.TableInfo.Column("entity_id", "INTEGER", true, 0, null, 1));
        _columnsLastRequests.put("timestamp", new androidx.room.util.TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysLastRequests = new HashSet(0);
        // Capacity 1: exactly one index is expected on this table.
        final HashSet<androidx.room.util.TableInfo.Index> _indicesLastRequests = new HashSet<androidx.room.util.TableInfo.Index>(1);
        // The index must be unique (true) and list request before entity_id. Column order is part
        // of the comparison, so an index on (entity_id, request) would not match.
        _indicesLastRequests.add(new androidx.room.util.TableInfo.Index("index_last_requests_request_entity_id", true, Arrays.asList("request", "entity_id")));
        final androidx.room.util.TableInfo _infoLastRequests = new androidx.room.util.TableInfo("last_requests", _columnsLastRequests, _foreignKeysLastRequests, _indicesLastRequests);
        final androidx.room.util.TableInfo _existingLastRequests = androidx.room.util.TableInfo.read(_db, "last_requests");
        if (! _infoLastRequests.equals(_existingLastRequests)) {
          return new RoomOpenHelper.ValidationResult(false, "last_requests(io.re21.coach.common.data.cache.model.LastRequest).\n"
                  + " Expected:\n" + _infoLastRequests + "\n"
                  + " Found:\n" + _existingLastRequests);
        }
        // State expects three columns; only the id key is required.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsState = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsState.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsState.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsState.put("country_id", new androidx.room.util.TableInfo.Column("country_id", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysState = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesState = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoState = new androidx.room.util.TableInfo("State", _columnsState, _foreignKeysState, _indicesState);
        final androidx.room.util.TableInfo _existingState = androidx.room.util.TableInfo.read(_db, "State");
        if (! _infoState.equals(_existingState)) {
          return new RoomOpenHelper.ValidationResult(false, "State(io.re21.coach.vo.State).\n"
                  + " Expected:\n" + _infoState + "\n"
                  + " Found:\n" + _existingState);
        }
        // Township expects seven columns; the three state_ columns repeat State's id, name and
        // country_id.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTownship = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
        _columnsTownship.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTownship.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsTownship.put("countryId", new androidx.room.util.TableInfo.Column("countryId", "INTEGER", false, 0, null, 1));
        _columnsTownship.put("stateCityId", new androidx.room.util.TableInfo.Column("stateCityId", "INTEGER", false, 0, null, 1));
        _columnsTownship.put("state_id", new androidx.room.util.TableInfo.Column("state_id", "INTEGER", false, 0, null, 1));
        _columnsTownship.put("state_name", new androidx.room.util.TableInfo.Column("state_name", "TEXT", false, 0, null, 1));
        _columnsTownship.put("state_country_id", new androidx.room.util.TableInfo.Column("state_country_id", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysTownship = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesTownship = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoTownship = new androidx.room.util.TableInfo("Township", _columnsTownship, _foreignKeysTownship, _indicesTownship);
        final androidx.room.util.TableInfo _existingTownship = androidx.room.util.TableInfo.read(_db, "Township");
        if (! _infoTownship.equals(_existingTownship)) {
          return new RoomOpenHelper.ValidationResult(false, "Township(io.re21.coach.vo.Township).\n"
                  + " Expected:\n" + _infoTownship + "\n"
                  + " Found:\n" + _existingTownship);
        }
        // Image expects six columns; only the AUTOINCREMENT id key is NOT NULL.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsImage = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsImage.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsImage.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsImage.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsImage.put("size", new androidx.room.util.TableInfo.Column("size", "INTEGER", false, 0, null, 1));
        _columnsImage.put("url", new androidx.room.util.TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsImage.put("uri", new androidx.room.util.TableInfo.Column("uri", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysImage = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesImage = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoImage = new androidx.room.util.TableInfo("Image", _columnsImage, _foreignKeysImage, _indicesImage);
        final androidx.room.util.TableInfo _existingImage = androidx.room.util.TableInfo.read(_db, "Image");
        if (! _infoImage.equals(_existingImage)) {
          return new RoomOpenHelper.ValidationResult(false, "Image(io.re21.coach.vo.Image).\n"
                  + " Expected:\n" + _infoImage + "\n"
                  + " Found:\n" + _existingImage);
        }
        // PushMessage expects 13 columns.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsPushMessage = new HashMap<String, androidx.room.util.TableInfo.Column>(13);
        _columnsPushMessage.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsPushMessage.put("contentCategory", new androidx.room.util.TableInfo.Column("contentCategory", "TEXT", false, 0, null, 1));
        _columnsPushMessage.put("contentId", new androidx.room.util.TableInfo.Column("contentId", "INTEGER", false, 0, null, 1));
        _columnsPushMessage.put("contentText", new androidx.room.util.TableInfo.Column("contentText", "TEXT", false, 0, null, 1));
        _columnsPushMessage.put("contentTitle", new androidx.room.util.TableInfo.Column("contentTitle", "TEXT", false, 0, null, 1));
        _columnsPushMessage.put("iconUrl", new androidx.room.util.TableInfo.Column("iconUrl", "TEXT", false, 0, null, 1));
        _columnsPushMessage.put("imageUrl", new androidx.room.util.TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        _columnsPushMessage.put("link", new androidx.room.util.TableInfo.Column("link", "TEXT", false, 0, null, 1));
        _columnsPushMessage.put("actionText", new androidx.room.util.TableInfo.Column("actionText", "TEXT", false, 0, null, 1));
        _columnsPushMessage.put("notificationId", new androidx.room.util.TableInfo.Column("notificationId", "INTEGER", false, 0, null, 1));
        // createdAt is NOT NULL, so an insert that leaves it out fails even though every other
        // non-key column is optional.
        _columnsPushMessage.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt", "TEXT", true, 0, null, 1));
        _columnsPushMessage.put("hasViewed", new androidx.room.util.TableInfo.Column("hasViewed", "INTEGER", false, 0, null, 1));
        _columnsPushMessage.put("hasRead", new androidx.room.util.TableInfo.Column("hasRead", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysPushMessage = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesPushMessage = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoPushMessage = new androidx.room.util.TableInfo("PushMessage", _columnsPushMessage, _foreignKeysPushMessage, _indicesPushMessage);
        final androidx.room.util.TableInfo _existingPushMessage = androidx.room.util.TableInfo.read(_db, "PushMessage");
        if (! _infoPushMessage.equals(_existingPushMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "PushMessage(io.re21.coach.vo.PushMessage).\n"
                  + " Expected:\n" + _infoPushMessage + "\n"
                  + " Found:\n" + _existingPushMessage);
        }
        // SecurityQuestion's key column is named security_question_id, not id.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsSecurityQuestion = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        _columnsSecurityQuestion.put("security_question_id", new androidx.room.util.TableInfo.Column("security_question_id", "INTEGER", true, 1, null, 1));
        _columnsSecurityQuestion.put("question", new androidx.room.util.TableInfo.Column("question", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysSecurityQuestion = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesSecurityQuestion = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoSecurityQuestion = new androidx.room.util.TableInfo("SecurityQuestion", _columnsSecurityQuestion, _foreignKeysSecurityQuestion, _indicesSecurityQuestion);
        final androidx.room.util.TableInfo _existingSecurityQuestion = androidx.room.util.TableInfo.read(_db, "SecurityQuestion");
        if (! _infoSecurityQuestion.equals(_existingSecurityQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "SecurityQuestion(io.re21.coach.vo.SecurityQuestion).\n"
                  + " Expected:\n" + _infoSecurityQuestion + "\n"
                  + " Found:\n" + _existingSecurityQuestion);
        }
        // Capacity 87 = the 86 people columns + query.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsClientSearchResultItem = new HashMap<String, androidx.room.util.TableInfo.Column>(87);
        _columnsClientSearchResultItem.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsClientSearchResultItem.put("avatar", new androidx.room.util.TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("createdAt", new androidx.room.util.TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("email", new androidx.room.util.TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("phone", new androidx.room.util.TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("points", new androidx.room.util.TableInfo.Column("points", "REAL", false, 0, null, 1));
        _columnsClientSearchResultItem.put("gender", new androidx.room.util.TableInfo.Column("gender", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("dob", new androidx.room.util.TableInfo.Column("dob", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("dflLevel", new androidx.room.util.TableInfo.Column("dflLevel", "INTEGER", false, 0, null, 1));
        // query sits among the other columns here, but HashMap order plays no part in the
        // comparison; only the names and attributes do.
        _columnsClientSearchResultItem.put("query", new androidx.room.util.TableInfo.Column("query", "TEXT", true, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_id", new androidx.room.util.TableInfo.Column("connection_id", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coachId", new androidx.room.util.TableInfo.Column("connection_coachId", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_userId", new androidx.room.util.TableInfo.Column("connection_userId", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_status", new androidx.room.util.TableInfo.Column("connection_status", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_channelId", new androidx.room.util.TableInfo.Column("connection_channelId", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_id", new androidx.room.util.TableInfo.Column("connection_coach_id", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_avatar", new androidx.room.util.TableInfo.Column("connection_coach_avatar", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_createdAt", new androidx.room.util.TableInfo.Column("connection_coach_createdAt", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_email", new androidx.room.util.TableInfo.Column("connection_coach_email", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_selfServiceId", new androidx.room.util.TableInfo.Column("connection_coach_selfServiceId", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_clientId", new androidx.room.util.TableInfo.Column("connection_coach_clientId", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_mifosAccessToken", new androidx.room.util.TableInfo.Column("connection_coach_mifosAccessToken", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_name", new androidx.room.util.TableInfo.Column("connection_coach_name", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_newPassword", new androidx.room.util.TableInfo.Column("connection_coach_newPassword", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_personalAccessToken", new androidx.room.util.TableInfo.Column("connection_coach_personalAccessToken", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_phone", new androidx.room.util.TableInfo.Column("connection_coach_phone", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_updatedAt", new androidx.room.util.TableInfo.Column("connection_coach_updatedAt", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_points", new androidx.room.util.TableInfo.Column("connection_coach_points", "REAL", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_gender", new androidx.room.util.TableInfo.Column("connection_coach_gender", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_dob", new androidx.room.util.TableInfo.Column("connection_coach_dob", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_dflLevel", new androidx.room.util.TableInfo.Column("connection_coach_dflLevel", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_nrc", new androidx.room.util.TableInfo.Column("connection_coach_nrc", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_organizationName", new androidx.room.util.TableInfo.Column("connection_coach_organizationName", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_jobTitleName", new androidx.room.util.TableInfo.Column("connection_coach_jobTitleName", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_verificationStatus", new androidx.room.util.TableInfo.Column("connection_coach_verificationStatus", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_connectionCount", new androidx.room.util.TableInfo.Column("connection_coach_connectionCount", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_township_id", new androidx.room.util.TableInfo.Column("connection_coach_township_id", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_township_name", new androidx.room.util.TableInfo.Column("connection_coach_township_name", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_township_countryId", new androidx.room.util.TableInfo.Column("connection_coach_township_countryId", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_township_stateCityId", new androidx.room.util.TableInfo.Column("connection_coach_township_stateCityId", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_township_state_id", new androidx.room.util.TableInfo.Column("connection_coach_township_state_id", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_township_state_name", new androidx.room.util.TableInfo.Column("connection_coach_township_state_name", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_township_state_country_id", new androidx.room.util.TableInfo.Column("connection_coach_township_state_country_id", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_organization_id", new androidx.room.util.TableInfo.Column("connection_coach_organization_id", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_organization_name", new androidx.room.util.TableInfo.Column("connection_coach_organization_name", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_job_title_id", new androidx.room.util.TableInfo.Column("connection_coach_job_title_id", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_coach_job_title_name", new androidx.room.util.TableInfo.Column("connection_coach_job_title_name", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_id", new androidx.room.util.TableInfo.Column("connection_user_id", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_avatar", new androidx.room.util.TableInfo.Column("connection_user_avatar", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_createdAt", new androidx.room.util.TableInfo.Column("connection_user_createdAt", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_email", new androidx.room.util.TableInfo.Column("connection_user_email", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_selfServiceId", new androidx.room.util.TableInfo.Column("connection_user_selfServiceId", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_clientId", new androidx.room.util.TableInfo.Column("connection_user_clientId", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_mifosAccessToken", new androidx.room.util.TableInfo.Column("connection_user_mifosAccessToken", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_name", new androidx.room.util.TableInfo.Column("connection_user_name", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_newPassword", new androidx.room.util.TableInfo.Column("connection_user_newPassword", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_personalAccessToken", new androidx.room.util.TableInfo.Column("connection_user_personalAccessToken", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_phone", new androidx.room.util.TableInfo.Column("connection_user_phone", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_updatedAt", new androidx.room.util.TableInfo.Column("connection_user_updatedAt", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_points", new androidx.room.util.TableInfo.Column("connection_user_points", "REAL", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_gender", new androidx.room.util.TableInfo.Column("connection_user_gender", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_dob", new androidx.room.util.TableInfo.Column("connection_user_dob", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_dflLevel", new androidx.room.util.TableInfo.Column("connection_user_dflLevel", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_nrc", new androidx.room.util.TableInfo.Column("connection_user_nrc", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_organizationName", new androidx.room.util.TableInfo.Column("connection_user_organizationName", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_jobTitleName", new androidx.room.util.TableInfo.Column("connection_user_jobTitleName", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_verificationStatus", new androidx.room.util.TableInfo.Column("connection_user_verificationStatus", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_connectionCount", new androidx.room.util.TableInfo.Column("connection_user_connectionCount", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_township_id", new androidx.room.util.TableInfo.Column("connection_user_township_id", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_township_name", new androidx.room.util.TableInfo.Column("connection_user_township_name", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_township_countryId", new androidx.room.util.TableInfo.Column("connection_user_township_countryId", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_township_stateCityId", new androidx.room.util.TableInfo.Column("connection_user_township_stateCityId", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_township_state_id", new androidx.room.util.TableInfo.Column("connection_user_township_state_id", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_township_state_name", new androidx.room.util.TableInfo.Column("connection_user_township_state_name", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_township_state_country_id", new androidx.room.util.TableInfo.Column("connection_user_township_state_country_id", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_organization_id", new androidx.room.util.TableInfo.Column("connection_user_organization_id", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_organization_name", new androidx.room.util.TableInfo.Column("connection_user_organization_name", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_job_title_id", new androidx.room.util.TableInfo.Column("connection_user_job_title_id", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("connection_user_job_title_name", new androidx.room.util.TableInfo.Column("connection_user_job_title_name", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("township_id", new androidx.room.util.TableInfo.Column("township_id", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("township_name", new androidx.room.util.TableInfo.Column("township_name", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("township_countryId", new androidx.room.util.TableInfo.Column("township_countryId", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("township_stateCityId", new androidx.room.util.TableInfo.Column("township_stateCityId", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("township_state_id", new androidx.room.util.TableInfo.Column("township_state_id", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultItem.put("township_state_name", new androidx.room.util.TableInfo.Column("township_state_name", "TEXT", false, 0, null, 1));
        _columnsClientSearchResultItem.put("township_state_country_id", new androidx.room.util.TableInfo.Column("township_state_country_id", "INTEGER", false, 0, null, 1));
        // No foreign keys are expected on this table.
        final HashSet _foreignKeysClientSearchResultItem = new HashSet(0);
        // Capacity 1: exactly one index is expected.
        final HashSet<androidx.room.util.TableInfo.Index> _indicesClientSearchResultItem = new HashSet<androidx.room.util.TableInfo.Index>(1);
        // Non-unique (false) index on query alone, matching the CREATE INDEX statement.
        _indicesClientSearchResultItem.add(new androidx.room.util.TableInfo.Index("index_client_search_result_item_query", false, Arrays.asList("query")));
        final androidx.room.util.TableInfo _infoClientSearchResultItem = new androidx.room.util.TableInfo("client_search_result_item", _columnsClientSearchResultItem, _foreignKeysClientSearchResultItem, _indicesClientSearchResultItem);
        final androidx.room.util.TableInfo _existingClientSearchResultItem = androidx.room.util.TableInfo.read(_db, "client_search_result_item");
        if (! _infoClientSearchResultItem.equals(_existingClientSearchResultItem)) {
          return new RoomOpenHelper.ValidationResult(false, "client_search_result_item(io.re21.coach.common.data.cache.model.ClientSearchResultItem).\n"
                  + " Expected:\n" + _infoClientSearchResultItem + "\n"
                  + " Found:\n" + _existingClientSearchResultItem);
        }
        // Same three-column shape as user_connection_remote_keys, keyed by clientId.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsClientSearchResultRemoteKeys = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsClientSearchResultRemoteKeys.put("clientId", new androidx.room.util.TableInfo.Column("clientId", "INTEGER", true, 1, null, 1));
        _columnsClientSearchResultRemoteKeys.put("prevKey", new androidx.room.util.TableInfo.Column("prevKey", "INTEGER", false, 0, null, 1));
        _columnsClientSearchResultRemoteKeys.put("nextKey", new androidx.room.util.TableInfo.Column("nextKey", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysClientSearchResultRemoteKeys = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesClientSearchResultRemoteKeys = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoClientSearchResultRemoteKeys = new androidx.room.util.TableInfo("client_search_result_remote_keys", _columnsClientSearchResultRemoteKeys, _foreignKeysClientSearchResultRemoteKeys, _indicesClientSearchResultRemoteKeys);
        final androidx.room.util.TableInfo _existingClientSearchResultRemoteKeys = androidx.room.util.TableInfo.read(_db, "client_search_result_remote_keys");
        if (! _infoClientSearchResultRemoteKeys.equals(_existingClientSearchResultRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "client_search_result_remote_keys(io.re21.coach.common.data.cache.model.ClientSearchResultRemoteKeys).\n"
                  + " Expected:\n" + _infoClientSearchResultRemoteKeys + "\n"
                  + " Found:\n" + _existingClientSearchResultRemoteKeys);
        }
        // nrc_townships expects four NOT NULL columns.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsNrcTownships = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        // id is declared TEXT at key position 1, so a live table with an INTEGER key here would
        // fail validation.
        _columnsNrcTownships.put("id", new androidx.room.util.TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsNrcTownships.put("divisionNo", new androidx.room.util.TableInfo.Column("divisionNo", "INTEGER", true, 0, null, 1));
        _columnsNrcTownships.put("townshipCode", new androidx.room.util.TableInfo.Column("townshipCode", "TEXT", true, 0, null, 1));
        _columnsNrcTownships.put("key", new androidx.room.util.TableInfo.Column("key", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysNrcTownships = new HashSet(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesNrcTownships = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoNrcTownships = new androidx.room.util.TableInfo("nrc_townships", _columnsNrcTownships, _foreignKeysNrcTownships, _indicesNrcTownships);
        final androidx.room.util.TableInfo _existingNrcTownships = androidx.room.util.TableInfo.read(_db, "nrc_townships");
        if (! _infoNrcTownships.equals(_existingNrcTownships)) {
          return new RoomOpenHelper.ValidationResult(false, "nrc_townships(io.re21.coach.features.common.cyletia.data.cache.model.CacheNrcTownship).\n"
                  + " Expected:\n" + _infoNrcTownships + "\n"
                  + " Found:\n" + _existingNrcTownships);
        }
        // Reached only after all sixteen tables have matched their expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7b667d092f8371e4c3c5450f5aa4ca64", "d3d07d286ae1bf82451d1a36ec6682f7");
    // config.context and config.name come from the builder that created this database.
    final Context _context = config.context;
    final String _name = config.name;
    // The helper configuration cannot be built without a context, so this fails fast with
    // IllegalArgumentException.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The name is passed through unchanged; with the framework SQLiteOpenHelper, a null name means
    // an in-memory database. The callback is the RoomOpenHelper built above, which drives create,
    // upgrade and open through the delegate.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory from config chooses the concrete helper implementation, and the result is
    // returned as is.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Builds the tracker that watches the listed tables for writes so that observers can be told
   * which tables changed.
   */
  @Override
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    // Empty: no table here has an FTS shadow table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty: the schema defines no views that map onto these tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Sixteen names in the same order as createAllTables. A table left out of this list would
    // raise no change notifications for its writes.
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "AppVersion","organization","job_title","people","user_connection","user_connection_remote_keys","user","last_requests","State","Township","Image","PushMessage","SecurityQuestion","client_search_result_item","client_search_result_remote_keys","nrc_townships");
  }

  /**
   * Empties every table but keeps the tables, their indexes and the room_master_table row.
   */
  @Override
  public void clearAllTables() {
    // Throws IllegalStateException when called on the main thread, unless the builder allowed
    // main-thread queries.
    assertNotMainThread();
    // Getting the writable database opens the file if needed, which can run the create, migrate
    // and open callbacks first.
    final androidx.sqlite.db.SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      assertNotMainThread();
      // All sixteen deletes run in one transaction, so they take effect together or not at all.
      beginTransaction();
      // DELETE without WHERE removes rows only. SQLite also leaves sqlite_sequence unchanged, so
      // new ids in last_requests, Image and PushMessage continue from their previous highest
      // values.
      _db.execSQL("DELETE FROM `AppVersion`");
      _db.execSQL("DELETE FROM `organization`");
      _db.execSQL("DELETE FROM `job_title`");
      _db.execSQL("DELETE FROM `people`");
      _db.execSQL("DELETE FROM `user_connection`");
      _db.execSQL("DELETE FROM `user_connection_remote_keys`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `last_requests`");
      _db.execSQL("DELETE FROM `State`");
      _db.execSQL("DELETE FROM `Township`");
      _db.execSQL("DELETE FROM `Image`");
      _db.execSQL("DELETE FROM `PushMessage`");
      _db.execSQL("DELETE FROM `SecurityQuestion`");
      _db.execSQL("DELETE FROM `client_search_result_item`");
      _db.execSQL("DELETE FROM `client_search_result_remote_keys`");
      _db.execSQL("DELETE FROM `nrc_townships`");
      // Marks the transaction successful. An exception thrown before this point makes
      // endTransaction roll back every delete.
      setTransactionSuccessful();
    } finally {
      // Commits or rolls back, depending on whether setTransactionSuccessful was reached.
      endTransaction();
      // Checkpoint the write-ahead log, then compact the file when no transaction is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the type-converter classes it needs. Every list is empty, so the
   * builder does not have to supply any converter instances.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Eleven entries follow, one for each DAO getter in this class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppVersionDao.class, Collections.emptyList());
    _typeConvertersMap.put(OrganizationDao.class, Collections.emptyList());
    _typeConvertersMap.put(JobTitleDao.class, Collections.emptyList());
    _typeConvertersMap.put(UserConnectionDao.class, Collections.emptyList());
    _typeConvertersMap.put(UserConnectionRemoteKeysDao.class, Collections.emptyList());
    _typeConvertersMap.put(LastRequestDao.class, Collections.emptyList());
    _typeConvertersMap.put(PushMessageDao.class, Collections.emptyList());
    _typeConvertersMap.put(SecurityQuestionDao.class, Collections.emptyList());
    _typeConvertersMap.put(ClientSearchResultDao.class, Collections.emptyList());
    _typeConvertersMap.put(ClientSearchResultRemoteKeysDao.class, Collections.emptyList());
    _typeConvertersMap.put(NrcTownshipDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked lazy creation, the same in every getter. The volatile field is read once
   * without locking. Only when it is null does the getter lock the instance, check again and
   * construct the object. Concurrent first calls therefore still leave one shared instance.
   */
  @Override
  public OrganizationDao getOrganizationDao() {
    // Fast path: once the field is set, callers return without taking the lock.
    if (_organizationDao != null) {
      return _organizationDao;
    } else {
      // Every getter locks this same object, so building one DAO briefly blocks first-time calls
      // to the others.
      synchronized(this) {
        // Rechecked under the lock because another thread may have built the object after the
        // first check. Without this second check a second instance could replace the first.
        if(_organizationDao == null) {
          // The DAO constructor receives this database instance.
          _organizationDao = new OrganizationDao_Impl(this);
        }
        // Returned while the lock is still held, so the caller gets the object this thread saw
        // under the lock.
        return _organizationDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getOrganizationDao, caching into _pushMessageDao.
   */
  @Override
  public PushMessageDao getPushMessageDao() {
    // Unlocked read of the volatile field; non-null means it was already built.
    if (_pushMessageDao != null) {
      return _pushMessageDao;
    } else {
      synchronized(this) {
        // Second check under the lock, so concurrent first callers share a single object.
        if(_pushMessageDao == null) {
          _pushMessageDao = new PushMessageDao_Impl(this);
        }
        return _pushMessageDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching into _lastRequestDao.
   */
  @Override
  public LastRequestDao getLastRequestDao() {
    // Fast path without locking.
    if (_lastRequestDao != null) {
      return _lastRequestDao;
    } else {
      synchronized(this) {
        // Rechecked under the instance lock before constructing.
        if(_lastRequestDao == null) {
          _lastRequestDao = new LastRequestDao_Impl(this);
        }
        return _lastRequestDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching into _appVersionDao.
   */
  @Override
  public AppVersionDao getAppVersionDao() {
    // Fast path without locking.
    if (_appVersionDao != null) {
      return _appVersionDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so that only one object is stored.
        if(_appVersionDao == null) {
          _appVersionDao = new AppVersionDao_Impl(this);
        }
        return _appVersionDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching into _securityQuestionDao.
   */
  @Override
  public SecurityQuestionDao getSecurityQuestionDao() {
    // Fast path without locking.
    if (_securityQuestionDao != null) {
      return _securityQuestionDao;
    } else {
      synchronized(this) {
        // Rechecked under the shared instance lock.
        if(_securityQuestionDao == null) {
          _securityQuestionDao = new SecurityQuestionDao_Impl(this);
        }
        return _securityQuestionDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching into _clientSearchResultRemoteKeysDao.
   */
  @Override
  public ClientSearchResultRemoteKeysDao getClientSearchResultRemoteKeysDao() {
    // Fast path without locking.
    if (_clientSearchResultRemoteKeysDao != null) {
      return _clientSearchResultRemoteKeysDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock before constructing.
        if(_clientSearchResultRemoteKeysDao == null) {
          _clientSearchResultRemoteKeysDao = new ClientSearchResultRemoteKeysDao_Impl(this);
        }
        return _clientSearchResultRemoteKeysDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching into _jobTitleDao.
   */
  @Override
  public JobTitleDao getJobTitleDao() {
    // Fast path without locking.
    if (_jobTitleDao != null) {
      return _jobTitleDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so that concurrent first callers share one object.
        if(_jobTitleDao == null) {
          _jobTitleDao = new JobTitleDao_Impl(this);
        }
        return _jobTitleDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching into _clientSearchResultDao.
   */
  @Override
  public ClientSearchResultDao getClientSearchResultDao() {
    // Fast path without locking.
    if (_clientSearchResultDao != null) {
      return _clientSearchResultDao;
    } else {
      synchronized(this) {
        // Rechecked under the shared instance lock.
        if(_clientSearchResultDao == null) {
          _clientSearchResultDao = new ClientSearchResultDao_Impl(this);
        }
        return _clientSearchResultDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching into _userConnectionDao.
   */
  @Override
  public UserConnectionDao getUserConnectionDao() {
    // Fast path without locking.
    if (_userConnectionDao != null) {
      return _userConnectionDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock before constructing.
        if(_userConnectionDao == null) {
          _userConnectionDao = new UserConnectionDao_Impl(this);
        }
        return _userConnectionDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching into _userConnectionRemoteKeysDao.
   */
  @Override
  public UserConnectionRemoteKeysDao getUserConnectionRemoteKeysDao() {
    // Fast path without locking.
    if (_userConnectionRemoteKeysDao != null) {
      return _userConnectionRemoteKeysDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so that only one object is stored.
        if(_userConnectionRemoteKeysDao == null) {
          _userConnectionRemoteKeysDao = new UserConnectionRemoteKeysDao_Impl(this);
        }
        return _userConnectionRemoteKeysDao;
      }
    }
  }

  /**
   * Same lazy pattern, caching into _nrcTownshipDao; the last of the eleven getters.
   */
  @Override
  public NrcTownshipDao getNrcTownshipDao() {
    // Fast path without locking.
    if (_nrcTownshipDao != null) {
      return _nrcTownshipDao;
    } else {
      synchronized(this) {
        // Rechecked under the instance lock, which every getter here shares.
        if(_nrcTownshipDao == null) {
          // Built with this database instance, as with every other DAO here.
          _nrcTownshipDao = new NrcTownshipDao_Impl(this);
        }
        // Returned while the lock is still held, like the other getters.
        return _nrcTownshipDao;
      }
    }
  }
}
