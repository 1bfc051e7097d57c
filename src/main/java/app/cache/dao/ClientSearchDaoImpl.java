/*
 * Stores and reads cached client-search results through Room. The insertion adapter flattens each
 * ClientSearchResultItem, with its optional connection, the coach and user embedded in it and its
 * township, into one 87-column row, and the static bind helpers fill those columns by offset.
 * Writes and the single-row read go through CoroutinesRoom.execute, so they suspend rather than
 * block the caller, and each write runs in its own transaction. Rows are turned back into items by
 * ClientSearchDataSource's row reader. getPagingSource binds one query into a statement and hands
 * it to SearchResultsFactory, which makes the data sources that paging reads from.
 */
package app.cache.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import common.enums.IsoDateFormats;
import common.enums.RalvaZaStatusLookup;
import common.enums.Re21GenderLookup;
import common.enums.UserConnectionStatusLookup;

import io.re21.coach.common.data.cache.model.ClientSearchResultItem;
import io.re21.coach.vo.JobTitle;
import io.re21.coach.vo.Organization;
import io.re21.coach.vo.State;
import io.re21.coach.vo.Township;
import io.re21.coach.vo.User;
import io.re21.coach.vo.UserConnection;

import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.Dispatchers;

/**
 * The client_search_result_item table: the cached pages of a client search, one row per client with
 * the query that found it. Rows are read back by ClientSearchDataSource.
 */
public class ClientSearchDaoImpl implements ClientSearchResultDao {
   /**
    * The Room database that every statement here is built over and every read and write runs on.
    */
   public final RoomDatabase database;

   /**
    * Writes one ClientSearchResultItem per row with INSERT OR REPLACE, so a row that clashes with
    * a stored one on a unique key replaces it instead of failing.
    */
   public final androidx.room.EntityInsertionAdapter insertionAdapter;

   /**
    * Clears the whole table, for every query at once; the statement is shared, so deleteAll
    * acquires it and releases it around each use.
    */
   public final androidx.room.SharedSQLiteStatement deleteStatement;

   public ClientSearchDaoImpl(final RoomDatabase database) {
      this.database = database;
      this.insertionAdapter = new androidx.room.EntityInsertionAdapter(database) {
         @Override
         public String createQuery() {
            // 87 columns: the item's own, its connection with the coach and the client embedded
            // under connection_coach_ and connection_user_, and its township.
            return "INSERT OR REPLACE INTO `client_search_result_item` (`id`,`avatar`,`createdAt`,`email`,`name`,`phone`,`points`,`gender`,`dob`,`dflLevel`,`query`,`connection_id`,`connection_coachId`,`connection_userId`,`connection_status`,`connection_channelId`,`connection_coach_id`,`connection_coach_avatar`,`connection_coach_createdAt`,`connection_coach_email`,`connection_coach_selfServiceId`,`connection_coach_clientId`,`connection_coach_mifosAccessToken`,`connection_coach_name`,`connection_coach_newPassword`,`connection_coach_personalAccessToken`,`connection_coach_phone`,`connection_coach_updatedAt`,`connection_coach_points`,`connection_coach_gender`,`connection_coach_dob`,`connection_coach_dflLevel`,`connection_coach_nrc`,`connection_coach_organizationName`,`connection_coach_jobTitleName`,`connection_coach_verificationStatus`,`connection_coach_connectionCount`,`connection_coach_township_id`,`connection_coach_township_name`,`connection_coach_township_countryId`,`connection_coach_township_stateCityId`,`connection_coach_township_state_id`,`connection_coach_township_state_name`,`connection_coach_township_state_country_id`,`connection_coach_organization_id`,`connection_coach_organization_name`,`connection_coach_job_title_id`,`connection_coach_job_title_name`,`connection_user_id`,`connection_user_avatar`,`connection_user_createdAt`,`connection_user_email`,`connection_user_selfServiceId`,`connection_user_clientId`,`connection_user_mifosAccessToken`,`connection_user_name`,`connection_user_newPassword`,`connection_user_personalAccessToken`,`connection_user_phone`,`connection_user_updatedAt`,`connection_user_points`,`connection_user_gender`,`connection_user_dob`,`connection_user_dflLevel`,`connection_user_nrc`,`connection_user_organizationName`,`connection_user_jobTitleName`,`connection_user_verificationStatus`,`connection_user_connectionCount`,`connection_user_township_id`,`connection_user_township_name`,`connection_user_township_countryId`,`connection_user_township_stateCityId`,`connection_user_township_state_id`,`connection_user_township_state_name`,`connection_user_township_state_country_id`,`connection_user_organization_id`,`connection_user_organization_name`,`connection_user_job_title_id`,`connection_user_job_title_name`,`township_id`,`township_name`,`township_countryId`,`township_stateCityId`,`township_state_id`,`township_state_name`,`township_state_country_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         // Called by the insertion adapter once per item; entity arrives untyped and is cast, so
         // only ClientSearchResultItem objects may be passed in.
         @Override
         public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
            // Columns 1–11 hold the item itself, 12–16 the connection's own fields, 17–48 its
            // coach, 49–80 its user and 81–87 the township. Each block starts where the previous
            // block's fixed width ends, so a column added to one block shifts every index after
            // it.
            ClientSearchResultItem item = (ClientSearchResultItem) entity;
            statement.bindLong(1, item.getId());
            bindText(statement, 2, item.getAvatar());
            bindText(statement, 3, item.getCreatedAt());
            bindText(statement, 4, item.getEmail());
            bindText(statement, 5, item.getName());
            bindText(statement, 6, item.getPhone());
            bindReal(statement, 7, item.getPoints());
            bindText(statement, 8, Re21GenderLookup.toText(item.getGender()));
            bindText(statement, 9, IsoDateFormats.toText(item.getDob()));
            // dflLevel is widened to long, and a null level is bound as SQL NULL instead of being
            // unboxed.
            bindInteger(statement, 10, item.getDflLevel() == null ? null : item.getDflLevel().longValue());
            // query is bound without a null check, so an item must carry the query that found it;
            // getPagingSource selects rows by this column.
            statement.bindString(11, item.getQuery());
            UserConnection connection = item.getConnection();
            if (connection != null) {
               statement.bindLong(12, connection.getId());
               statement.bindLong(13, connection.getCoachId());
               statement.bindLong(14, connection.getUserId());
               bindText(statement, 15, UserConnectionStatusLookup.toText(connection.getStatus()));
               bindText(statement, 16, connection.getChannelId());
               // The coach takes 32 columns, 17 to 48, so the user's block starts at 49.
               bindUser(statement, 17, connection.getCoach());
               bindUser(statement, 49, connection.getUser());
            } else {
               // With no connection, all 69 connection columns, 12 through 80, including both
               // embedded users, are set to NULL so that the row keeps its full width.
               for (int index = 12; index <= 80; index++) {
                  statement.bindNull(index);
               }
            }
            // The township block starts at 81 whether or not there is a connection.
            bindTownship(statement, 81, item.getTownship());
         }
      };
      this.deleteStatement = new androidx.room.SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            return "DELETE FROM client_search_result_item";
         }
      };
   }

   /**
    * Binds value as text, or NULL when it is null; bindInteger and bindReal below do the same for
    * longs and doubles, because the statement's own bind methods take primitives.
    */
   static void bindText(androidx.sqlite.db.SupportSQLiteStatement statement, int index, String value) {
      if (value == null) {
         statement.bindNull(index);
      } else {
         statement.bindString(index, value);
      }
   }

   static void bindInteger(androidx.sqlite.db.SupportSQLiteStatement statement, int index, Long value) {
      if (value == null) {
         statement.bindNull(index);
      } else {
         statement.bindLong(index, value);
      }
   }

   static void bindReal(androidx.sqlite.db.SupportSQLiteStatement statement, int index, Double value) {
      if (value == null) {
         statement.bindNull(index);
      } else {
         statement.bindDouble(index, value);
      }
   }

   /** The 7 township columns (its own 4 and its state's 3) from index on. */
   static void bindTownship(androidx.sqlite.db.SupportSQLiteStatement statement, int index, Township township) {
      // A missing township clears all 7 columns, and a township without a state clears only the
      // last 3. For the item's own township at 81, that is 81–87 in the first case and 85–87 in
      // the second.
      if (township == null) {
         for (int i = 0; i < 7; i++) {
            statement.bindNull(index + i);
         }
         return;
      }
      statement.bindLong(index, township.getId());
      bindText(statement, index + 1, township.getName());
      bindInteger(statement, index + 2, township.getCountryId());
      bindInteger(statement, index + 3, township.getStateCityId());
      State state = township.getState();
      if (state == null) {
         for (int i = 4; i < 7; i++) {
            statement.bindNull(index + i);
         }
      } else {
         statement.bindLong(index + 4, state.getId());
         bindText(statement, index + 5, state.getName());
         bindInteger(statement, index + 6, state.getCountry_id());
      }
   }

   /** The 32 columns of an embedded user from index on, in the order of the user table. */
   static void bindUser(androidx.sqlite.db.SupportSQLiteStatement statement, int index, User user) {
      // A missing user clears all 32 columns, including its nested township, organisation and
      // job-title columns.
      if (user == null) {
         for (int i = 0; i < 32; i++) {
            statement.bindNull(index + i);
         }
         return;
      }
      statement.bindLong(index, user.getId());
      bindText(statement, index + 1, user.getAvatar());
      bindText(statement, index + 2, user.getCreatedAt());
      bindText(statement, index + 3, user.getEmail());
      bindInteger(statement, index + 4, user.getSelfServiceId());
      bindInteger(statement, index + 5, user.getClientId());
      bindText(statement, index + 6, user.getMifosAccessToken());
      bindText(statement, index + 7, user.getName());
      bindText(statement, index + 8, user.getNewPassword());
      bindText(statement, index + 9, user.getPersonalAccessToken());
      bindText(statement, index + 10, user.getPhone());
      bindText(statement, index + 11, user.getUpdatedAt());
      bindReal(statement, index + 12, user.getPoints());
      bindText(statement, index + 13, Re21GenderLookup.toText(user.getGender()));
      bindText(statement, index + 14, IsoDateFormats.toText(user.getDob()));
      bindInteger(statement, index + 15, user.getDflLevel() == null ? null : user.getDflLevel().longValue());
      bindText(statement, index + 16, user.getNrc());
      bindText(statement, index + 17, user.getOrganizationName());
      bindText(statement, index + 18, user.getJobTitleName());
      bindText(statement, index + 19, RalvaZaStatusLookup.toText(user.getVerificationStatus()));
      // connectionCount is widened to long in the same way as dflLevel, and a null count becomes
      // NULL.
      bindInteger(statement, index + 20, user.getConnectionCount() == null ? null : user.getConnectionCount().longValue());
      // The user's township takes index+21 to index+27; for the coach at 17 that is 38–44, which
      // matches the connection_coach_township_ columns.
      bindTownship(statement, index + 21, user.getTownship());
      Organization organization = user.getOrganization();
      // The organisation pair sits at index+28 and index+29 and the job title at index+30 and
      // index+31. The names go through bindString, so a present organisation or job title must
      // have a non-null name.
      if (organization == null) {
         statement.bindNull(index + 28);
         statement.bindNull(index + 29);
      } else {
         statement.bindLong(index + 28, organization.getId());
         statement.bindString(index + 29, organization.getName());
      }
      JobTitle jobTitle = user.getJobTitle();
      if (jobTitle == null) {
         statement.bindNull(index + 30);
         statement.bindNull(index + 31);
      } else {
         statement.bindLong(index + 30, jobTitle.getId());
         statement.bindString(index + 31, jobTitle.getName());
      }
   }

   /**
    * The whole batch runs in one transaction. If any insert throws, endTransaction runs without
    * setTransactionSuccessful and rolls the batch back, so either every item is stored or none is.
    * The true argument tells CoroutinesRoom the block runs in a transaction.
    */
   @Override
   public Object insertAll(final List<ClientSearchResultItem> items, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
         @Override
         public kotlin.Unit call() {
            ClientSearchDaoImpl.this.database.beginTransaction();
            try {
               ClientSearchDaoImpl.this.insertionAdapter.insert(items);
               ClientSearchDaoImpl.this.database.setTransactionSuccessful();
               return kotlin.Unit.INSTANCE;
            } finally {
               ClientSearchDaoImpl.this.database.endTransaction();
            }
         }
      }, continuation);
   }

   /**
    * Works like insertAll, but for a single item.
    */
   @Override
   public Object insert(final ClientSearchResultItem item, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
         @Override
         public kotlin.Unit call() {
            ClientSearchDaoImpl.this.database.beginTransaction();
            try {
               ClientSearchDaoImpl.this.insertionAdapter.insert(item);
               ClientSearchDaoImpl.this.database.setTransactionSuccessful();
               return kotlin.Unit.INSTANCE;
            } finally {
               ClientSearchDaoImpl.this.database.endTransaction();
            }
         }
      }, continuation);
   }

   /**
    * The shared statement is acquired before the transaction and released in the finally block
    * after the transaction ends, so it is returned even when the delete throws.
    */
   @Override
   public Object deleteAll(final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
      return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
         @Override
         public kotlin.Unit call() {
            androidx.sqlite.db.SupportSQLiteStatement statement = ClientSearchDaoImpl.this.deleteStatement.acquire();
            ClientSearchDaoImpl.this.database.beginTransaction();
            try {
               statement.executeUpdateDelete();
               ClientSearchDaoImpl.this.database.setTransactionSuccessful();
               return kotlin.Unit.INSTANCE;
            } finally {
               ClientSearchDaoImpl.this.database.endTransaction();
               ClientSearchDaoImpl.this.deleteStatement.release(statement);
            }
         }
      }, continuation);
   }

   /**
    * Reads one row by id as a plain read (false), outside any transaction.
    */
   @Override
   public Object getById(final long id, final kotlin.coroutines.Continuation<? super ClientSearchResultItem> continuation) {
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM client_search_result_item WHERE id = ?", 1);
      statement.bindLong(1, id);
      final CancellationSignal cancellationSignal = new CancellationSignal();
      return androidx.room.CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<ClientSearchResultItem>() {
         @Override
         public ClientSearchResultItem call() {
            Cursor cursor = androidx.room.util.DBUtil.query(ClientSearchDaoImpl.this.database, statement, false, null);
            try {
               // The row reader of the paging source turns the flat row back into the item.
               List<ClientSearchResultItem> rows = new ClientSearchDataSource(null, ClientSearchDaoImpl.this.database, statement,
                       false, false, "client_search_result_item").convertRows(cursor);
               // An id with no row gives null instead of throwing.
               return rows.isEmpty() ? null : rows.get(0);
            } finally {
               cursor.close();
               // The cursor is closed and the pooled query is released even when converting a row
               // throws.
               statement.release();
            }
         }
      }, continuation);
   }

   /**
    * The cached rows of one query, in the order they were stored (page after page), paged by
    * position.
    */
   @Override
   public PagingSource<Integer, ClientSearchResultItem> getPagingSource(String query) {
      // The query string is bound once here, and the same statement goes to the factory and so to
      // every source it makes for this query.
      final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM client_search_result_item WHERE `query` = ? ORDER BY rowid", 1);
      statement.bindString(1, query);
      // asPagingSourceFactory runs the sources' loads on the IO dispatcher, and invoke() makes the
      // first PagingSource at once.
      return new SearchResultsFactory(statement).asPagingSourceFactory(Dispatchers.getIO()).invoke();
   }

   /** Makes a new ClientSearchDataSource over the query each time the data is invalidated. */
   public final class SearchResultsFactory extends DataSource.Factory<Integer, ClientSearchResultItem> {
      /**
       * Every data source this factory creates holds and reuses this statement, so all of them
       * read the rows of the same query.
       */
      public final RoomSQLiteQuery statement;

      public SearchResultsFactory(RoomSQLiteQuery statement) {
         this.statement = statement;
      }

      @Override
      public DataSource<Integer, ClientSearchResultItem> create() {
         // Each call builds a fresh source over the same table and statement, so the rows are read
         // from the table again after an invalidation.
         return new ClientSearchDataSource(this, ClientSearchDaoImpl.this.database, statement, false, true, "client_search_result_item");
      }
   }
}
