/*
 * Pages client search results out of a Room query and turns each cursor row into a
 * ClientSearchResultItem. Room's LimitOffsetDataSource runs the query one LIMIT/OFFSET window at a
 * time and hands each window's cursor to convertRows. convertRows rebuilds a nested object graph
 * from flat, prefix-named columns. The item holds an optional UserConnection, which holds an
 * optional coach User and an optional user User, and each User holds an optional Township, State,
 * Organization and JobTitle. The item also carries its own optional Township. Each nested object
 * is built first and then passed into its parent's constructor, so the reading order follows the
 * nesting from the inside out.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import io.re21.coach.common.data.cache.model.ClientSearchResultItem;
import io.re21.coach.vo.RalvaZaStatus;
import io.re21.coach.vo.JobTitle;
import io.re21.coach.vo.Organization;
import io.re21.coach.vo.Re21Gender;
import io.re21.coach.vo.State;
import io.re21.coach.vo.Township;
import io.re21.coach.vo.User;
import io.re21.coach.vo.UserConnection;
import io.re21.coach.vo.UserConnectionStatus;

import common.enums.RalvaZaStatusLookup;
import common.enums.IsoDateFormats;
import common.enums.Re21GenderLookup;
import common.enums.UserConnectionStatusLookup;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;

/**
 * Leaves query execution, paging windows and invalidation to LimitOffsetDataSource and supplies
 * only the row-to-object mapping that the base class calls on each loaded window.
 */
public class ClientSearchDataSource extends LimitOffsetDataSource<ClientSearchResultItem> {
  /**
   * The factory argument is accepted but not used in this body. Every other argument goes
   * unchanged to the base class. The tables varargs name the tables whose changes should
   * invalidate the paged list.
   */
  public ClientSearchDataSource(ClientSearchDaoImpl.SearchResultsFactory factory, RoomDatabase db,
                                RoomSQLiteQuery sqLiteQuery, boolean inTransaction, boolean registerObserverImmediately,
                                String... tables) {
    // The database, the query, the transaction flag, the observer-registration flag and the
    // watched tables all come from the caller, so the choice of query and tables is made outside
    // this class.
    super(db, sqLiteQuery, inTransaction, registerObserverImmediately, tables);
  }

  /**
   * Called by the base class with a cursor over one page of rows; returns the items in cursor
   * order, and returns an empty list when the cursor has no rows. Column positions are looked up
   * once per call rather than once per row. Every row then goes through the same steps: read the
   * flat top-level fields, build the optional connection graph, build the optional township, and
   * construct the item. The method never closes the cursor, so the caller keeps ownership of it.
   */
  @Override
  public List<ClientSearchResultItem> convertRows(Cursor cursor) {
    // getColumnIndexOrThrow throws if a name is missing, so the SQL that feeds this data source
    // must alias every column below with exactly these names. Renaming any alias in the query
    // without changing it here makes the first page load fail.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
    final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(cursor, "points");
    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
    final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(cursor, "dob");
    final int _cursorIndexOfDflLevel = CursorUtil.getColumnIndexOrThrow(cursor, "dflLevel");
    // The query column is read like the other top-level strings and becomes the item's last
    // constructor argument.
    final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(cursor, "query");
    // Columns with the connection_ prefix belong to the UserConnection. Its own five fields come
    // first, followed by the coach and user sub-objects under longer prefixes.
    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_id");
    final int _cursorIndexOfCoachId = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coachId");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "connection_userId");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "connection_status");
    final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "connection_channelId");
    // The connection_coach_ columns hold the coach User. The same set of suffixes appears again
    // under connection_user_ for the other User, and both sets are read by the same code pattern.
    final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_id");
    final int _cursorIndexOfAvatar_1 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_avatar");
    final int _cursorIndexOfCreatedAt_1 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_createdAt");
    final int _cursorIndexOfEmail_1 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_email");
    final int _cursorIndexOfSelfServiceId = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_selfServiceId");
    final int _cursorIndexOfClientId = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_clientId");
    final int _cursorIndexOfMifosAccessToken = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_mifosAccessToken");
    final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_name");
    final int _cursorIndexOfNewPassword = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_newPassword");
    final int _cursorIndexOfPersonalAccessToken = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_personalAccessToken");
    final int _cursorIndexOfPhone_1 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_phone");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_updatedAt");
    final int _cursorIndexOfPoints_1 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_points");
    final int _cursorIndexOfGender_1 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_gender");
    final int _cursorIndexOfDob_1 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_dob");
    final int _cursorIndexOfDflLevel_1 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_dflLevel");
    final int _cursorIndexOfNrc = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_nrc");
    final int _cursorIndexOfOrganizationName = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_organizationName");
    final int _cursorIndexOfJobTitleName = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_jobTitleName");
    final int _cursorIndexOfVerificationStatus = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_verificationStatus");
    final int _cursorIndexOfConnectionCount = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_connectionCount");
    // A Township nested inside the coach. Its State goes one prefix deeper, under
    // _township_state_.
    final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_township_id");
    final int _cursorIndexOfName_4 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_township_name");
    final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_township_countryId");
    final int _cursorIndexOfStateCityId = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_township_stateCityId");
    final int _cursorIndexOfId_5 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_township_state_id");
    final int _cursorIndexOfName_5 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_township_state_name");
    final int _cursorIndexOfCountryId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_township_state_country_id");
    // The coach's Organization and JobTitle are each a two-column id/name pair. They are separate
    // from the flat organizationName and jobTitleName columns above, and both end up on the User.
    final int _cursorIndexOfId_6 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_organization_id");
    final int _cursorIndexOfName_6 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_organization_name");
    final int _cursorIndexOfId_7 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_job_title_id");
    final int _cursorIndexOfName_7 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_coach_job_title_name");
    // The user half of the connection mirrors the coach columns exactly, suffix for suffix, under
    // the connection_user_ prefix.
    final int _cursorIndexOfId_8 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_id");
    final int _cursorIndexOfAvatar_2 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_avatar");
    final int _cursorIndexOfCreatedAt_2 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_createdAt");
    final int _cursorIndexOfEmail_2 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_email");
    final int _cursorIndexOfSelfServiceId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_selfServiceId");
    final int _cursorIndexOfClientId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_clientId");
    final int _cursorIndexOfMifosAccessToken_1 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_mifosAccessToken");
    final int _cursorIndexOfName_8 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_name");
    final int _cursorIndexOfNewPassword_1 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_newPassword");
    final int _cursorIndexOfPersonalAccessToken_1 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_personalAccessToken");
    final int _cursorIndexOfPhone_2 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_phone");
    final int _cursorIndexOfUpdatedAt_1 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_updatedAt");
    final int _cursorIndexOfPoints_2 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_points");
    final int _cursorIndexOfGender_2 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_gender");
    final int _cursorIndexOfDob_2 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_dob");
    final int _cursorIndexOfDflLevel_2 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_dflLevel");
    final int _cursorIndexOfNrc_1 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_nrc");
    final int _cursorIndexOfOrganizationName_1 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_organizationName");
    final int _cursorIndexOfJobTitleName_1 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_jobTitleName");
    final int _cursorIndexOfVerificationStatus_1 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_verificationStatus");
    final int _cursorIndexOfConnectionCount_1 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_connectionCount");
    final int _cursorIndexOfId_10 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_township_id");
    final int _cursorIndexOfName_10 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_township_name");
    final int _cursorIndexOfCountryId_2 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_township_countryId");
    final int _cursorIndexOfStateCityId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_township_stateCityId");
    final int _cursorIndexOfId_11 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_township_state_id");
    final int _cursorIndexOfName_11 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_township_state_name");
    final int _cursorIndexOfCountryId_3 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_township_state_country_id");
    final int _cursorIndexOfId_12 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_organization_id");
    final int _cursorIndexOfName_12 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_organization_name");
    final int _cursorIndexOfId_13 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_job_title_id");
    final int _cursorIndexOfName_13 = CursorUtil.getColumnIndexOrThrow(cursor, "connection_user_job_title_name");
    // The township_ columns belong to the search item itself and are independent of the townships
    // of the two connection users.
    final int _cursorIndexOfId_14 = CursorUtil.getColumnIndexOrThrow(cursor, "township_id");
    final int _cursorIndexOfName_14 = CursorUtil.getColumnIndexOrThrow(cursor, "township_name");
    final int _cursorIndexOfCountryId_4 = CursorUtil.getColumnIndexOrThrow(cursor, "township_countryId");
    final int _cursorIndexOfStateCityId_2 = CursorUtil.getColumnIndexOrThrow(cursor, "township_stateCityId");
    final int _cursorIndexOfId_15 = CursorUtil.getColumnIndexOrThrow(cursor, "township_state_id");
    final int _cursorIndexOfName_15 = CursorUtil.getColumnIndexOrThrow(cursor, "township_state_name");
    final int _cursorIndexOfCountryId_5 = CursorUtil.getColumnIndexOrThrow(cursor, "township_state_country_id");
    // The list is sized from the row count up front, so adding one item per row never forces a
    // resize.
    final List<ClientSearchResultItem> _result = new ArrayList<ClientSearchResultItem>(cursor.getCount());
    // moveToNext advances before the first read, so a cursor that is still before its first row is
    // read from row one. When the cursor is exhausted, moveToNext returns false and the loop
    // stops.
    while(cursor.moveToNext()) {
      final ClientSearchResultItem _item;
      final long _tmpId;
      // The item id is a primitive long read without an isNull check, so the query is expected to
      // always supply it. A null there would not become a Java null.
      _tmpId = cursor.getLong(_cursorIndexOfId);
      final String _tmpAvatar;
      // Every nullable text column uses this pattern: check isNull first, so that a SQL NULL
      // becomes a Java null and not whatever getString would give.
      _tmpAvatar = cursor.isNull(_cursorIndexOfAvatar) ? null : cursor.getString(_cursorIndexOfAvatar);
      final String _tmpCreatedAt;
      _tmpCreatedAt = cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt);
      final String _tmpEmail;
      _tmpEmail = cursor.isNull(_cursorIndexOfEmail) ? null : cursor.getString(_cursorIndexOfEmail);
      final String _tmpName;
      _tmpName = cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName);
      final String _tmpPhone;
      _tmpPhone = cursor.isNull(_cursorIndexOfPhone) ? null : cursor.getString(_cursorIndexOfPhone);
      // Nullable numbers are read into boxed types behind an isNull branch so that a missing value
      // stays null. For example, a NULL points column gives null rather than 0.0.
      final Double _tmpPoints;
      if (cursor.isNull(_cursorIndexOfPoints)) {
        _tmpPoints = null;
      } else {
        _tmpPoints = cursor.getDouble(_cursorIndexOfPoints);
      }
      final Re21Gender _tmpGender;
      final String _tmp;
      _tmp = cursor.isNull(_cursorIndexOfGender) ? null : cursor.getString(_cursorIndexOfGender);
      // The gender text, possibly null, is turned into the enum by the shared lookup. How a null
      // or unknown name maps is decided inside fromName.
      _tmpGender = Re21GenderLookup.INSTANCE.fromName(_tmp);
      final LocalDate _tmpDob;
      final String _tmp_1;
      _tmp_1 = cursor.isNull(_cursorIndexOfDob) ? null : cursor.getString(_cursorIndexOfDob);
      // The date of birth is stored as text and turned into a LocalDate by the shared ISO parser.
      // Null input is passed straight to parse.
      _tmpDob = IsoDateFormats.INSTANCE.parse(_tmp_1);
      // The DFL level uses the same boxed-null pattern as points, but reads the value with getInt.
      final Integer _tmpDflLevel;
      if (cursor.isNull(_cursorIndexOfDflLevel)) {
        _tmpDflLevel = null;
      } else {
        _tmpDflLevel = cursor.getInt(_cursorIndexOfDflLevel);
      }
      final String _tmpQuery;
      // This per-row query value is carried into the item unchanged.
      _tmpQuery = cursor.isNull(_cursorIndexOfQuery) ? null : cursor.getString(_cursorIndexOfQuery);
      // An embedded object is read only when at least one of its columns is not null.
      final UserConnection _tmpUserConnection;
      // The connection counts as present if any column under the connection_ prefix is non-null,
      // including every nested coach and user column. A row with only connection_status = 'X' set
      // therefore still builds a UserConnection. Its coach and user are then null, and its three
      // long ids are read from null fields.
      if (!(cursor.isNull(_cursorIndexOfId_1) && cursor.isNull(_cursorIndexOfCoachId) && cursor.isNull(_cursorIndexOfUserId) && cursor.isNull(_cursorIndexOfStatus) && cursor.isNull(_cursorIndexOfChannelId) && cursor.isNull(_cursorIndexOfId_2) && cursor.isNull(_cursorIndexOfAvatar_1) && cursor.isNull(_cursorIndexOfCreatedAt_1) && cursor.isNull(_cursorIndexOfEmail_1) && cursor.isNull(_cursorIndexOfSelfServiceId) && cursor.isNull(_cursorIndexOfClientId) && cursor.isNull(_cursorIndexOfMifosAccessToken) && cursor.isNull(_cursorIndexOfName_1) && cursor.isNull(_cursorIndexOfNewPassword) && cursor.isNull(_cursorIndexOfPersonalAccessToken) && cursor.isNull(_cursorIndexOfPhone_1) && cursor.isNull(_cursorIndexOfUpdatedAt) && cursor.isNull(_cursorIndexOfPoints_1) && cursor.isNull(_cursorIndexOfGender_1) && cursor.isNull(_cursorIndexOfDob_1) && cursor.isNull(_cursorIndexOfDflLevel_1) && cursor.isNull(_cursorIndexOfNrc) && cursor.isNull(_cursorIndexOfOrganizationName) && cursor.isNull(_cursorIndexOfJobTitleName) && cursor.isNull(_cursorIndexOfVerificationStatus) && cursor.isNull(_cursorIndexOfConnectionCount) && cursor.isNull(_cursorIndexOfId_4) && cursor.isNull(_cursorIndexOfName_4) && cursor.isNull(_cursorIndexOfCountryId) && cursor.isNull(_cursorIndexOfStateCityId) && cursor.isNull(_cursorIndexOfId_5) && cursor.isNull(_cursorIndexOfName_5) && cursor.isNull(_cursorIndexOfCountryId_1) && cursor.isNull(_cursorIndexOfId_6) && cursor.isNull(_cursorIndexOfName_6) && cursor.isNull(_cursorIndexOfId_7) && cursor.isNull(_cursorIndexOfName_7) && cursor.isNull(_cursorIndexOfId_8) && cursor.isNull(_cursorIndexOfAvatar_2) && cursor.isNull(_cursorIndexOfCreatedAt_2) && cursor.isNull(_cursorIndexOfEmail_2) && cursor.isNull(_cursorIndexOfSelfServiceId_1) && cursor.isNull(_cursorIndexOfClientId_1) && cursor.isNull(_cursorIndexOfMifosAccessToken_1) && cursor.isNull(_cursorIndexOfName_8) && cursor.isNull(_cursorIndexOfNewPassword_1) && cursor.isNull(_cursorIndexOfPersonalAccessToken_1) && cursor.isNull(_cursorIndexOfPhone_2) && cursor.isNull(_cursorIndexOfUpdatedAt_1) && cursor.isNull(_cursorIndexOfPoints_2) && cursor.isNull(_cursorIndexOfGender_2) && cursor.isNull(_cursorIndexOfDob_2) && cursor.isNull(_cursorIndexOfDflLevel_2) && cursor.isNull(_cursorIndexOfNrc_1) && cursor.isNull(_cursorIndexOfOrganizationName_1) && cursor.isNull(_cursorIndexOfJobTitleName_1) && cursor.isNull(_cursorIndexOfVerificationStatus_1) && cursor.isNull(_cursorIndexOfConnectionCount_1) && cursor.isNull(_cursorIndexOfId_10) && cursor.isNull(_cursorIndexOfName_10) && cursor.isNull(_cursorIndexOfCountryId_2) && cursor.isNull(_cursorIndexOfStateCityId_1) && cursor.isNull(_cursorIndexOfId_11) && cursor.isNull(_cursorIndexOfName_11) && cursor.isNull(_cursorIndexOfCountryId_3) && cursor.isNull(_cursorIndexOfId_12) && cursor.isNull(_cursorIndexOfName_12) && cursor.isNull(_cursorIndexOfId_13) && cursor.isNull(_cursorIndexOfName_13))) {
        final User _tmpCoach;
        // The coach is built when any connection_coach_ column, nested ones included, is non-null.
        // If only connection_coach_township_state_name is set, a coach is still made. That coach
        // has a township and state but no organization or job title, and its ids are read from
        // null fields.
        if (!(cursor.isNull(_cursorIndexOfId_2) && cursor.isNull(_cursorIndexOfAvatar_1) && cursor.isNull(_cursorIndexOfCreatedAt_1) && cursor.isNull(_cursorIndexOfEmail_1) && cursor.isNull(_cursorIndexOfSelfServiceId) && cursor.isNull(_cursorIndexOfClientId) && cursor.isNull(_cursorIndexOfMifosAccessToken) && cursor.isNull(_cursorIndexOfName_1) && cursor.isNull(_cursorIndexOfNewPassword) && cursor.isNull(_cursorIndexOfPersonalAccessToken) && cursor.isNull(_cursorIndexOfPhone_1) && cursor.isNull(_cursorIndexOfUpdatedAt) && cursor.isNull(_cursorIndexOfPoints_1) && cursor.isNull(_cursorIndexOfGender_1) && cursor.isNull(_cursorIndexOfDob_1) && cursor.isNull(_cursorIndexOfDflLevel_1) && cursor.isNull(_cursorIndexOfNrc) && cursor.isNull(_cursorIndexOfOrganizationName) && cursor.isNull(_cursorIndexOfJobTitleName) && cursor.isNull(_cursorIndexOfVerificationStatus) && cursor.isNull(_cursorIndexOfConnectionCount) && cursor.isNull(_cursorIndexOfId_4) && cursor.isNull(_cursorIndexOfName_4) && cursor.isNull(_cursorIndexOfCountryId) && cursor.isNull(_cursorIndexOfStateCityId) && cursor.isNull(_cursorIndexOfId_5) && cursor.isNull(_cursorIndexOfName_5) && cursor.isNull(_cursorIndexOfCountryId_1) && cursor.isNull(_cursorIndexOfId_6) && cursor.isNull(_cursorIndexOfName_6) && cursor.isNull(_cursorIndexOfId_7) && cursor.isNull(_cursorIndexOfName_7))) {
          final long _tmpId_1;
          // The coach id is a primitive long read with no isNull check. The enclosing condition
          // only proves that some coach column is set, not this one.
          _tmpId_1 = cursor.getLong(_cursorIndexOfId_2);
          final String _tmpAvatar_1;
          _tmpAvatar_1 = cursor.isNull(_cursorIndexOfAvatar_1) ? null : cursor.getString(_cursorIndexOfAvatar_1);
          final String _tmpCreatedAt_1;
          _tmpCreatedAt_1 = cursor.isNull(_cursorIndexOfCreatedAt_1) ? null : cursor.getString(_cursorIndexOfCreatedAt_1);
          final String _tmpEmail_1;
          _tmpEmail_1 = cursor.isNull(_cursorIndexOfEmail_1) ? null : cursor.getString(_cursorIndexOfEmail_1);
          // Both external ids are optional and kept as boxed Longs, so a missing id stays null
          // instead of turning into 0.
          final Long _tmpSelfServiceId;
          if (cursor.isNull(_cursorIndexOfSelfServiceId)) {
            _tmpSelfServiceId = null;
          } else {
            _tmpSelfServiceId = cursor.getLong(_cursorIndexOfSelfServiceId);
          }
          final Long _tmpClientId;
          if (cursor.isNull(_cursorIndexOfClientId)) {
            _tmpClientId = null;
          } else {
            _tmpClientId = cursor.getLong(_cursorIndexOfClientId);
          }
          final String _tmpMifosAccessToken;
          // The token and password-related text columns are copied as-is into the User, using the
          // same null-preserving string read as the other text fields.
          _tmpMifosAccessToken = cursor.isNull(_cursorIndexOfMifosAccessToken) ? null : cursor.getString(_cursorIndexOfMifosAccessToken);
          final String _tmpName_1;
          _tmpName_1 = cursor.isNull(_cursorIndexOfName_1) ? null : cursor.getString(_cursorIndexOfName_1);
          final String _tmpNewPassword;
          _tmpNewPassword = cursor.isNull(_cursorIndexOfNewPassword) ? null : cursor.getString(_cursorIndexOfNewPassword);
          final String _tmpPersonalAccessToken;
          _tmpPersonalAccessToken = cursor.isNull(_cursorIndexOfPersonalAccessToken) ? null : cursor.getString(_cursorIndexOfPersonalAccessToken);
          final String _tmpPhone_1;
          _tmpPhone_1 = cursor.isNull(_cursorIndexOfPhone_1) ? null : cursor.getString(_cursorIndexOfPhone_1);
          final String _tmpUpdatedAt;
          _tmpUpdatedAt = cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt);
          final Double _tmpPoints_1;
          if (cursor.isNull(_cursorIndexOfPoints_1)) {
            _tmpPoints_1 = null;
          } else {
            _tmpPoints_1 = cursor.getDouble(_cursorIndexOfPoints_1);
          }
          final Re21Gender _tmpGender_1;
          final String _tmp_2;
          _tmp_2 = cursor.isNull(_cursorIndexOfGender_1) ? null : cursor.getString(_cursorIndexOfGender_1);
          // The coach's gender text goes through the same lookup used for the item's gender.
          _tmpGender_1 = Re21GenderLookup.INSTANCE.fromName(_tmp_2);
          final LocalDate _tmpDob_1;
          final String _tmp_3;
          _tmp_3 = cursor.isNull(_cursorIndexOfDob_1) ? null : cursor.getString(_cursorIndexOfDob_1);
          // The coach's date of birth is parsed exactly as the item's is, by the shared ISO
          // parser.
          _tmpDob_1 = IsoDateFormats.INSTANCE.parse(_tmp_3);
          final Integer _tmpDflLevel_1;
          if (cursor.isNull(_cursorIndexOfDflLevel_1)) {
            _tmpDflLevel_1 = null;
          } else {
            _tmpDflLevel_1 = cursor.getInt(_cursorIndexOfDflLevel_1);
          }
          final String _tmpNrc;
          _tmpNrc = cursor.isNull(_cursorIndexOfNrc) ? null : cursor.getString(_cursorIndexOfNrc);
          final String _tmpOrganizationName;
          _tmpOrganizationName = cursor.isNull(_cursorIndexOfOrganizationName) ? null : cursor.getString(_cursorIndexOfOrganizationName);
          final String _tmpJobTitleName;
          _tmpJobTitleName = cursor.isNull(_cursorIndexOfJobTitleName) ? null : cursor.getString(_cursorIndexOfJobTitleName);
          // The verification status text is mapped through its own lookup. As with gender, null
          // and unknown names are handled inside fromName.
          final RalvaZaStatus _tmpVerificationStatus;
          final String _tmp_4;
          _tmp_4 = cursor.isNull(_cursorIndexOfVerificationStatus) ? null : cursor.getString(_cursorIndexOfVerificationStatus);
          _tmpVerificationStatus = RalvaZaStatusLookup.INSTANCE.fromName(_tmp_4);
          // The connection count is an optional integer and stays null when the column is NULL.
          final Integer _tmpConnectionCount;
          if (cursor.isNull(_cursorIndexOfConnectionCount)) {
            _tmpConnectionCount = null;
          } else {
            _tmpConnectionCount = cursor.getInt(_cursorIndexOfConnectionCount);
          }
          final Township _tmpTownship;
          // This check includes the nested state columns. A township object is therefore created
          // even when only its state fields are set, and its own id is then read from a null
          // field.
          if (!(cursor.isNull(_cursorIndexOfId_4) && cursor.isNull(_cursorIndexOfName_4) && cursor.isNull(_cursorIndexOfCountryId) && cursor.isNull(_cursorIndexOfStateCityId) && cursor.isNull(_cursorIndexOfId_5) && cursor.isNull(_cursorIndexOfName_5) && cursor.isNull(_cursorIndexOfCountryId_1))) {
            final long _tmpId_2;
            // Only the township id is read without an isNull check, while its name, country and
            // state-city fields keep their nulls.
            _tmpId_2 = cursor.getLong(_cursorIndexOfId_4);
            final String _tmpName_2;
            _tmpName_2 = cursor.isNull(_cursorIndexOfName_4) ? null : cursor.getString(_cursorIndexOfName_4);
            final Long _tmpCountryId;
            if (cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = cursor.getLong(_cursorIndexOfCountryId);
            }
            final Long _tmpStateCityId;
            if (cursor.isNull(_cursorIndexOfStateCityId)) {
              _tmpStateCityId = null;
            } else {
              _tmpStateCityId = cursor.getLong(_cursorIndexOfStateCityId);
            }
            final State _tmpState;
            // The State is built only when at least one of its three columns is set. Otherwise the
            // township holds a null state.
            if (!(cursor.isNull(_cursorIndexOfId_5) && cursor.isNull(_cursorIndexOfName_5) && cursor.isNull(_cursorIndexOfCountryId_1))) {
              final long _tmpId_3;
              _tmpId_3 = cursor.getLong(_cursorIndexOfId_5);
              final String _tmpName_3;
              _tmpName_3 = cursor.isNull(_cursorIndexOfName_5) ? null : cursor.getString(_cursorIndexOfName_5);
              final Long _tmpCountryId_1;
              if (cursor.isNull(_cursorIndexOfCountryId_1)) {
                _tmpCountryId_1 = null;
              } else {
                _tmpCountryId_1 = cursor.getLong(_cursorIndexOfCountryId_1);
              }
              // The State is built before the Township because it is one of the Township's
              // constructor arguments.
              _tmpState = new State(_tmpId_3,_tmpName_3,_tmpCountryId_1);
            }  else  {
              _tmpState = null;
            }
            // The constructor arguments are positional: id, name, countryId, stateCityId, state.
            // Swapping countryId and stateCityId would still compile, because both are Long.
            _tmpTownship = new Township(_tmpId_2,_tmpName_2,_tmpCountryId,_tmpStateCityId,_tmpState);
          }  else  {
            _tmpTownship = null;
          }
          final Organization _tmpOrganization;
          // The organization is null only when both its id and name are NULL. A name with no id
          // still yields an Organization whose id comes from a null field.
          if (!(cursor.isNull(_cursorIndexOfId_6) && cursor.isNull(_cursorIndexOfName_6))) {
            final long _tmpId_4;
            _tmpId_4 = cursor.getLong(_cursorIndexOfId_6);
            final String _tmpName_4;
            _tmpName_4 = cursor.isNull(_cursorIndexOfName_6) ? null : cursor.getString(_cursorIndexOfName_6);
            _tmpOrganization = new Organization(_tmpId_4,_tmpName_4);
          }  else  {
            _tmpOrganization = null;
          }
          final JobTitle _tmpJobTitle;
          // The job title follows the same id/name rule as the organization.
          if (!(cursor.isNull(_cursorIndexOfId_7) && cursor.isNull(_cursorIndexOfName_7))) {
            final long _tmpId_5;
            _tmpId_5 = cursor.getLong(_cursorIndexOfId_7);
            final String _tmpName_5;
            _tmpName_5 = cursor.isNull(_cursorIndexOfName_7) ? null : cursor.getString(_cursorIndexOfName_7);
            _tmpJobTitle = new JobTitle(_tmpId_5,_tmpName_5);
          }  else  {
            _tmpJobTitle = null;
          }
          // The 24 arguments are positional, and several neighbours share a type: the many
          // Strings, and the Long pair for selfServiceId and clientId. A change to the User
          // constructor's parameter order would compile and silently mix up fields unless this
          // call and the matching user call below change with it.
          _tmpCoach = new User(_tmpId_1,_tmpAvatar_1,_tmpCreatedAt_1,_tmpEmail_1,_tmpSelfServiceId,_tmpClientId,_tmpMifosAccessToken,_tmpName_1,_tmpNewPassword,_tmpPersonalAccessToken,_tmpPhone_1,_tmpUpdatedAt,_tmpPoints_1,_tmpGender_1,_tmpDob_1,_tmpDflLevel_1,_tmpNrc,_tmpTownship,_tmpOrganization,_tmpOrganizationName,_tmpJobTitle,_tmpJobTitleName,_tmpVerificationStatus,_tmpConnectionCount);
        }  else  {
          // A coach whose columns are all NULL is left null, even though the connection around it
          // exists.
          _tmpCoach = null;
        }
        final User _tmpUser;
        // This presence check covers every connection_user_ column. It has the same shape as the
        // coach check, with the user's column positions in place of the coach's.
        if (!(cursor.isNull(_cursorIndexOfId_8) && cursor.isNull(_cursorIndexOfAvatar_2) && cursor.isNull(_cursorIndexOfCreatedAt_2) && cursor.isNull(_cursorIndexOfEmail_2) && cursor.isNull(_cursorIndexOfSelfServiceId_1) && cursor.isNull(_cursorIndexOfClientId_1) && cursor.isNull(_cursorIndexOfMifosAccessToken_1) && cursor.isNull(_cursorIndexOfName_8) && cursor.isNull(_cursorIndexOfNewPassword_1) && cursor.isNull(_cursorIndexOfPersonalAccessToken_1) && cursor.isNull(_cursorIndexOfPhone_2) && cursor.isNull(_cursorIndexOfUpdatedAt_1) && cursor.isNull(_cursorIndexOfPoints_2) && cursor.isNull(_cursorIndexOfGender_2) && cursor.isNull(_cursorIndexOfDob_2) && cursor.isNull(_cursorIndexOfDflLevel_2) && cursor.isNull(_cursorIndexOfNrc_1) && cursor.isNull(_cursorIndexOfOrganizationName_1) && cursor.isNull(_cursorIndexOfJobTitleName_1) && cursor.isNull(_cursorIndexOfVerificationStatus_1) && cursor.isNull(_cursorIndexOfConnectionCount_1) && cursor.isNull(_cursorIndexOfId_10) && cursor.isNull(_cursorIndexOfName_10) && cursor.isNull(_cursorIndexOfCountryId_2) && cursor.isNull(_cursorIndexOfStateCityId_1) && cursor.isNull(_cursorIndexOfId_11) && cursor.isNull(_cursorIndexOfName_11) && cursor.isNull(_cursorIndexOfCountryId_3) && cursor.isNull(_cursorIndexOfId_12) && cursor.isNull(_cursorIndexOfName_12) && cursor.isNull(_cursorIndexOfId_13) && cursor.isNull(_cursorIndexOfName_13))) {
          final long _tmpId_6;
          // Like the coach id, the user id is read as a primitive without its own null check.
          _tmpId_6 = cursor.getLong(_cursorIndexOfId_8);
          final String _tmpAvatar_2;
          _tmpAvatar_2 = cursor.isNull(_cursorIndexOfAvatar_2) ? null : cursor.getString(_cursorIndexOfAvatar_2);
          final String _tmpCreatedAt_2;
          _tmpCreatedAt_2 = cursor.isNull(_cursorIndexOfCreatedAt_2) ? null : cursor.getString(_cursorIndexOfCreatedAt_2);
          final String _tmpEmail_2;
          _tmpEmail_2 = cursor.isNull(_cursorIndexOfEmail_2) ? null : cursor.getString(_cursorIndexOfEmail_2);
          final Long _tmpSelfServiceId_1;
          if (cursor.isNull(_cursorIndexOfSelfServiceId_1)) {
            _tmpSelfServiceId_1 = null;
          } else {
            _tmpSelfServiceId_1 = cursor.getLong(_cursorIndexOfSelfServiceId_1);
          }
          final Long _tmpClientId_1;
          if (cursor.isNull(_cursorIndexOfClientId_1)) {
            _tmpClientId_1 = null;
          } else {
            _tmpClientId_1 = cursor.getLong(_cursorIndexOfClientId_1);
          }
          final String _tmpMifosAccessToken_1;
          _tmpMifosAccessToken_1 = cursor.isNull(_cursorIndexOfMifosAccessToken_1) ? null : cursor.getString(_cursorIndexOfMifosAccessToken_1);
          final String _tmpName_6;
          _tmpName_6 = cursor.isNull(_cursorIndexOfName_8) ? null : cursor.getString(_cursorIndexOfName_8);
          final String _tmpNewPassword_1;
          _tmpNewPassword_1 = cursor.isNull(_cursorIndexOfNewPassword_1) ? null : cursor.getString(_cursorIndexOfNewPassword_1);
          final String _tmpPersonalAccessToken_1;
          _tmpPersonalAccessToken_1 = cursor.isNull(_cursorIndexOfPersonalAccessToken_1) ? null : cursor.getString(_cursorIndexOfPersonalAccessToken_1);
          final String _tmpPhone_2;
          _tmpPhone_2 = cursor.isNull(_cursorIndexOfPhone_2) ? null : cursor.getString(_cursorIndexOfPhone_2);
          final String _tmpUpdatedAt_1;
          _tmpUpdatedAt_1 = cursor.isNull(_cursorIndexOfUpdatedAt_1) ? null : cursor.getString(_cursorIndexOfUpdatedAt_1);
          final Double _tmpPoints_2;
          if (cursor.isNull(_cursorIndexOfPoints_2)) {
            _tmpPoints_2 = null;
          } else {
            _tmpPoints_2 = cursor.getDouble(_cursorIndexOfPoints_2);
          }
          final Re21Gender _tmpGender_2;
          final String _tmp_5;
          _tmp_5 = cursor.isNull(_cursorIndexOfGender_2) ? null : cursor.getString(_cursorIndexOfGender_2);
          // The user's gender and date of birth go through the same lookup and parser as the
          // coach's.
          _tmpGender_2 = Re21GenderLookup.INSTANCE.fromName(_tmp_5);
          final LocalDate _tmpDob_2;
          final String _tmp_6;
          _tmp_6 = cursor.isNull(_cursorIndexOfDob_2) ? null : cursor.getString(_cursorIndexOfDob_2);
          _tmpDob_2 = IsoDateFormats.INSTANCE.parse(_tmp_6);
          final Integer _tmpDflLevel_2;
          if (cursor.isNull(_cursorIndexOfDflLevel_2)) {
            _tmpDflLevel_2 = null;
          } else {
            _tmpDflLevel_2 = cursor.getInt(_cursorIndexOfDflLevel_2);
          }
          final String _tmpNrc_1;
          _tmpNrc_1 = cursor.isNull(_cursorIndexOfNrc_1) ? null : cursor.getString(_cursorIndexOfNrc_1);
          final String _tmpOrganizationName_1;
          _tmpOrganizationName_1 = cursor.isNull(_cursorIndexOfOrganizationName_1) ? null : cursor.getString(_cursorIndexOfOrganizationName_1);
          final String _tmpJobTitleName_1;
          _tmpJobTitleName_1 = cursor.isNull(_cursorIndexOfJobTitleName_1) ? null : cursor.getString(_cursorIndexOfJobTitleName_1);
          final RalvaZaStatus _tmpVerificationStatus_1;
          final String _tmp_7;
          _tmp_7 = cursor.isNull(_cursorIndexOfVerificationStatus_1) ? null : cursor.getString(_cursorIndexOfVerificationStatus_1);
          // The user's verification status uses the same lookup as the coach's.
          _tmpVerificationStatus_1 = RalvaZaStatusLookup.INSTANCE.fromName(_tmp_7);
          final Integer _tmpConnectionCount_1;
          if (cursor.isNull(_cursorIndexOfConnectionCount_1)) {
            _tmpConnectionCount_1 = null;
          } else {
            _tmpConnectionCount_1 = cursor.getInt(_cursorIndexOfConnectionCount_1);
          }
          final Township _tmpTownship_1;
          // The user's township check, like the coach's, includes the state columns, so a
          // state-only row still produces a Township.
          if (!(cursor.isNull(_cursorIndexOfId_10) && cursor.isNull(_cursorIndexOfName_10) && cursor.isNull(_cursorIndexOfCountryId_2) && cursor.isNull(_cursorIndexOfStateCityId_1) && cursor.isNull(_cursorIndexOfId_11) && cursor.isNull(_cursorIndexOfName_11) && cursor.isNull(_cursorIndexOfCountryId_3))) {
            final long _tmpId_7;
            _tmpId_7 = cursor.getLong(_cursorIndexOfId_10);
            final String _tmpName_7;
            _tmpName_7 = cursor.isNull(_cursorIndexOfName_10) ? null : cursor.getString(_cursorIndexOfName_10);
            final Long _tmpCountryId_2;
            if (cursor.isNull(_cursorIndexOfCountryId_2)) {
              _tmpCountryId_2 = null;
            } else {
              _tmpCountryId_2 = cursor.getLong(_cursorIndexOfCountryId_2);
            }
            final Long _tmpStateCityId_1;
            if (cursor.isNull(_cursorIndexOfStateCityId_1)) {
              _tmpStateCityId_1 = null;
            } else {
              _tmpStateCityId_1 = cursor.getLong(_cursorIndexOfStateCityId_1);
            }
            final State _tmpState_1;
            // The user's state is built only when one of its three columns is set.
            if (!(cursor.isNull(_cursorIndexOfId_11) && cursor.isNull(_cursorIndexOfName_11) && cursor.isNull(_cursorIndexOfCountryId_3))) {
              final long _tmpId_8;
              _tmpId_8 = cursor.getLong(_cursorIndexOfId_11);
              final String _tmpName_8;
              _tmpName_8 = cursor.isNull(_cursorIndexOfName_11) ? null : cursor.getString(_cursorIndexOfName_11);
              final Long _tmpCountryId_3;
              if (cursor.isNull(_cursorIndexOfCountryId_3)) {
                _tmpCountryId_3 = null;
              } else {
                _tmpCountryId_3 = cursor.getLong(_cursorIndexOfCountryId_3);
              }
              _tmpState_1 = new State(_tmpId_8,_tmpName_8,_tmpCountryId_3);
            }  else  {
              _tmpState_1 = null;
            }
            _tmpTownship_1 = new Township(_tmpId_7,_tmpName_7,_tmpCountryId_2,_tmpStateCityId_1,_tmpState_1);
          }  else  {
            _tmpTownship_1 = null;
          }
          final Organization _tmpOrganization_1;
          // The user's organization and job title below follow the coach's id/name rule.
          if (!(cursor.isNull(_cursorIndexOfId_12) && cursor.isNull(_cursorIndexOfName_12))) {
            final long _tmpId_9;
            _tmpId_9 = cursor.getLong(_cursorIndexOfId_12);
            final String _tmpName_9;
            _tmpName_9 = cursor.isNull(_cursorIndexOfName_12) ? null : cursor.getString(_cursorIndexOfName_12);
            _tmpOrganization_1 = new Organization(_tmpId_9,_tmpName_9);
          }  else  {
            _tmpOrganization_1 = null;
          }
          final JobTitle _tmpJobTitle_1;
          // The job title is null only when both its id and name columns are NULL.
          if (!(cursor.isNull(_cursorIndexOfId_13) && cursor.isNull(_cursorIndexOfName_13))) {
            final long _tmpId_10;
            _tmpId_10 = cursor.getLong(_cursorIndexOfId_13);
            final String _tmpName_10;
            _tmpName_10 = cursor.isNull(_cursorIndexOfName_13) ? null : cursor.getString(_cursorIndexOfName_13);
            _tmpJobTitle_1 = new JobTitle(_tmpId_10,_tmpName_10);
          }  else  {
            _tmpJobTitle_1 = null;
          }
          // The argument order matches the coach call above, position for position, with the
          // user-prefixed values.
          _tmpUser = new User(_tmpId_6,_tmpAvatar_2,_tmpCreatedAt_2,_tmpEmail_2,_tmpSelfServiceId_1,_tmpClientId_1,_tmpMifosAccessToken_1,_tmpName_6,_tmpNewPassword_1,_tmpPersonalAccessToken_1,_tmpPhone_2,_tmpUpdatedAt_1,_tmpPoints_2,_tmpGender_2,_tmpDob_2,_tmpDflLevel_2,_tmpNrc_1,_tmpTownship_1,_tmpOrganization_1,_tmpOrganizationName_1,_tmpJobTitle_1,_tmpJobTitleName_1,_tmpVerificationStatus_1,_tmpConnectionCount_1);
        }  else  {
          _tmpUser = null;
        }
        // The connection's own scalar fields are read after both Users exist, because the
        // UserConnection constructor takes the coach and user objects along with these ids.
        final long _tmpId_11;
        // The connection id, coachId and userId are primitive longs read without null checks, so a
        // connection that exists only because of its nested columns gets whatever getLong yields
        // for NULL.
        _tmpId_11 = cursor.getLong(_cursorIndexOfId_1);
        final long _tmpCoachId;
        _tmpCoachId = cursor.getLong(_cursorIndexOfCoachId);
        final long _tmpUserId;
        _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
        final UserConnectionStatus _tmpStatus;
        final String _tmp_8;
        _tmp_8 = cursor.isNull(_cursorIndexOfStatus) ? null : cursor.getString(_cursorIndexOfStatus);
        // The connection status text is mapped to its enum by its own lookup, and a null name is
        // passed straight to that lookup.
        _tmpStatus = UserConnectionStatusLookup.INSTANCE.fromName(_tmp_8);
        final String _tmpChannelId;
        _tmpChannelId = cursor.isNull(_cursorIndexOfChannelId) ? null : cursor.getString(_cursorIndexOfChannelId);
        // The argument order is id, coach, user, coachId, userId, status, channelId. The coachId
        // and userId fields are stored alongside the coach and user objects, and this method does
        // not check that they agree.
        _tmpUserConnection = new UserConnection(_tmpId_11,_tmpCoach,_tmpUser,_tmpCoachId,_tmpUserId,_tmpStatus,_tmpChannelId);
      }  else  {
        // When no connection-prefixed column is set, the item simply has no connection. This is
        // the usual case for a client who is not linked.
        _tmpUserConnection = null;
      }
      final Township _tmpTownship_2;
      // The item's own township uses the same inclusive check as the nested ones. If only
      // township_state_id is set, both a Township and a State are created.
      if (!(cursor.isNull(_cursorIndexOfId_14) && cursor.isNull(_cursorIndexOfName_14) && cursor.isNull(_cursorIndexOfCountryId_4) && cursor.isNull(_cursorIndexOfStateCityId_2) && cursor.isNull(_cursorIndexOfId_15) && cursor.isNull(_cursorIndexOfName_15) && cursor.isNull(_cursorIndexOfCountryId_5))) {
        final long _tmpId_12;
        _tmpId_12 = cursor.getLong(_cursorIndexOfId_14);
        final String _tmpName_11;
        _tmpName_11 = cursor.isNull(_cursorIndexOfName_14) ? null : cursor.getString(_cursorIndexOfName_14);
        final Long _tmpCountryId_4;
        if (cursor.isNull(_cursorIndexOfCountryId_4)) {
          _tmpCountryId_4 = null;
        } else {
          _tmpCountryId_4 = cursor.getLong(_cursorIndexOfCountryId_4);
        }
        final Long _tmpStateCityId_2;
        if (cursor.isNull(_cursorIndexOfStateCityId_2)) {
          _tmpStateCityId_2 = null;
        } else {
          _tmpStateCityId_2 = cursor.getLong(_cursorIndexOfStateCityId_2);
        }
        final State _tmpState_2;
        // The item's state is null unless at least one township_state_ column is non-null.
        if (!(cursor.isNull(_cursorIndexOfId_15) && cursor.isNull(_cursorIndexOfName_15) && cursor.isNull(_cursorIndexOfCountryId_5))) {
          final long _tmpId_13;
          _tmpId_13 = cursor.getLong(_cursorIndexOfId_15);
          final String _tmpName_12;
          _tmpName_12 = cursor.isNull(_cursorIndexOfName_15) ? null : cursor.getString(_cursorIndexOfName_15);
          final Long _tmpCountryId_5;
          if (cursor.isNull(_cursorIndexOfCountryId_5)) {
            _tmpCountryId_5 = null;
          } else {
            _tmpCountryId_5 = cursor.getLong(_cursorIndexOfCountryId_5);
          }
          _tmpState_2 = new State(_tmpId_13,_tmpName_12,_tmpCountryId_5);
        }  else  {
          _tmpState_2 = null;
        }
        // The item's township is built the same way as the coach and user townships, from the
        // top-level township_ columns.
        _tmpTownship_2 = new Township(_tmpId_12,_tmpName_11,_tmpCountryId_4,_tmpStateCityId_2,_tmpState_2);
      }  else  {
        _tmpTownship_2 = null;
      }
      // The argument order is id, avatar, createdAt, email, name, phone, points, gender, dob,
      // dflLevel, connection, township, query. Five adjacent Strings mean that a reordered
      // constructor would still compile.
      _item = new ClientSearchResultItem(_tmpId,_tmpAvatar,_tmpCreatedAt,_tmpEmail,_tmpName,_tmpPhone,_tmpPoints,_tmpGender,_tmpDob,_tmpDflLevel,_tmpUserConnection,_tmpTownship_2,_tmpQuery);
      // Items are appended in cursor order, so the page keeps the ordering the SQL query produced.
      _result.add(_item);
    }
    // The base class uses this list as the content of the requested window, and it holds exactly
    // one item per row the cursor returned.
    return _result;
  }
}
