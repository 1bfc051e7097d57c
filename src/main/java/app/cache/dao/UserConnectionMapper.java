/*
 * Turns the rows of a paged query into UserConnection objects. Each UserConnection holds two
 * nested User objects, a coach and a user, and each User may carry a township (which may carry a
 * state), an organization and a job title. Room's LimitOffsetDataSource runs the query one
 * LIMIT/OFFSET window at a time and hands each window's cursor to convertRows. That method looks
 * up all 69 column indices by name once, then walks the rows. Each nested object is built before
 * the object that holds it: state, then township, organization and job title, then the User, and
 * both Users before the UserConnection. A nested group becomes null only when all of its columns
 * are NULL.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import common.enums.RalvaZaStatusLookup;
import common.enums.IsoDateFormats;
import common.enums.Re21GenderLookup;
import common.enums.UserConnectionStatusLookup;

import java.time.LocalDate;

import io.re21.coach.vo.RalvaZaStatus;
import io.re21.coach.vo.JobTitle;
import io.re21.coach.vo.Organization;
import io.re21.coach.vo.Re21Gender;
import io.re21.coach.vo.State;
import io.re21.coach.vo.Township;
import io.re21.coach.vo.User;
import io.re21.coach.vo.UserConnection;
import io.re21.coach.vo.UserConnectionStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * A positional paging source with UserConnection as its row type. Counting rows, windowing with
 * LIMIT/OFFSET and invalidating when the watched tables change all come from the Room superclass.
 * The only behaviour added here is how one cursor window becomes a list of rows.
 */
public class UserConnectionMapper extends androidx.room.paging.LimitOffsetDataSource<UserConnection> {
    public UserConnectionMapper(
        androidx.paging.DataSource.Factory queryFactory,
        RoomDatabase database,
        androidx.room.RoomSQLiteQuery query,
        boolean inTransaction,
        boolean containsLobs,
        String... tables
    ) {
        // The database, query, the two flags and the table names go to the superclass in this
        // order. The table names decide which table changes make the superclass invalidate this
        // source, so each table the query reads from must be listed here or the pages can go
        // stale.
        super(database, query, inTransaction, containsLobs, tables);
    }

    /**
     * The superclass calls this with the cursor for one page. It returns one UserConnection per
     * row, in cursor order. It never closes the cursor, so the caller stays responsible for that.
     */
    @Override
    public List<UserConnection> convertRows(Cursor cursor) {
        // All indices are looked up by name once, before the loop, so each row is read by int
        // position. CursorUtil.getColumnIndexOrThrow throws IllegalArgumentException when the
        // query has no column with that exact alias. A renamed or missing alias therefore fails on
        // the first page load instead of silently reading the wrong column.
        int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int _cursorIndexOfCoachId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coachId");
        int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
        int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
        // The coach group has 32 columns through the coach_job_title_name lookup, all prefixed
        // coach_. The suffix numbers tell apart fields with the same name: Id_1 is the coach
        // itself, Id_2 its township, Id_3 the township's state, Id_4 its organization and Id_5 its
        // job title.
        int _cursorIndexOfId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_id");
        int _cursorIndexOfAvatar = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_avatar");
        int _cursorIndexOfCreatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_createdAt");
        int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_email");
        int _cursorIndexOfSelfServiceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_selfServiceId");
        int _cursorIndexOfClientId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_clientId");
        int _cursorIndexOfMifosAccessToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_mifosAccessToken");
        int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_name");
        int _cursorIndexOfNewPassword = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_newPassword");
        int _cursorIndexOfPersonalAccessToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_personalAccessToken");
        int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_phone");
        int _cursorIndexOfUpdatedAt = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_updatedAt");
        int _cursorIndexOfPoints = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_points");
        int _cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_gender");
        int _cursorIndexOfDob = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_dob");
        int _cursorIndexOfDflLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_dflLevel");
        int _cursorIndexOfNrc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_nrc");
        int _cursorIndexOfOrganizationName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_organizationName");
        int _cursorIndexOfJobTitleName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_jobTitleName");
        int _cursorIndexOfVerificationStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_verificationStatus");
        int _cursorIndexOfConnectionCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_connectionCount");
        int _cursorIndexOfId_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_township_id");
        int _cursorIndexOfName_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_township_name");
        int _cursorIndexOfCountryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_township_countryId");
        int _cursorIndexOfStateCityId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_township_stateCityId");
        int _cursorIndexOfId_3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_township_state_id");
        int _cursorIndexOfName_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_township_state_name");
        int _cursorIndexOfCountryId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_township_state_country_id");
        int _cursorIndexOfId_4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_organization_id");
        int _cursorIndexOfName_3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_organization_name");
        int _cursorIndexOfId_5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_job_title_id");
        int _cursorIndexOfName_4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_job_title_name");
        // The user group mirrors the coach group column for column with the user_ prefix, again 32
        // columns. The suffixes shift by five: Id_6 is the user, Id_7 its township, Id_8 the
        // state, Id_9 the organization and Id_10 the job title. Name_5 to Name_9 and the _1
        // variants follow the same pattern.
        int _cursorIndexOfId_6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
        int _cursorIndexOfAvatar_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_avatar");
        int _cursorIndexOfCreatedAt_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_createdAt");
        int _cursorIndexOfEmail_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_email");
        int _cursorIndexOfSelfServiceId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_selfServiceId");
        int _cursorIndexOfClientId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_clientId");
        int _cursorIndexOfMifosAccessToken_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_mifosAccessToken");
        int _cursorIndexOfName_5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_name");
        int _cursorIndexOfNewPassword_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_newPassword");
        int _cursorIndexOfPersonalAccessToken_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_personalAccessToken");
        int _cursorIndexOfPhone_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_phone");
        int _cursorIndexOfUpdatedAt_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_updatedAt");
        int _cursorIndexOfPoints_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_points");
        int _cursorIndexOfGender_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_gender");
        int _cursorIndexOfDob_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_dob");
        int _cursorIndexOfDflLevel_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_dflLevel");
        int _cursorIndexOfNrc_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_nrc");
        int _cursorIndexOfOrganizationName_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_organizationName");
        int _cursorIndexOfJobTitleName_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_jobTitleName");
        int _cursorIndexOfVerificationStatus_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_verificationStatus");
        int _cursorIndexOfConnectionCount_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_connectionCount");
        int _cursorIndexOfId_7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_township_id");
        int _cursorIndexOfName_6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_township_name");
        int _cursorIndexOfCountryId_2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_township_countryId");
        int _cursorIndexOfStateCityId_1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_township_stateCityId");
        int _cursorIndexOfId_8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_township_state_id");
        int _cursorIndexOfName_7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_township_state_name");
        int _cursorIndexOfCountryId_3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_township_state_country_id");
        int _cursorIndexOfId_9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_organization_id");
        int _cursorIndexOfName_8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_organization_name");
        int _cursorIndexOfId_10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_job_title_id");
        int _cursorIndexOfName_9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_job_title_name");
        // getCount is only a capacity hint, so a page of 20 rows allocates room for 20 without
        // resizing. An empty cursor gives capacity 0, the loop never runs and an empty list is
        // returned.
        final List<UserConnection> _result = new ArrayList<UserConnection>(cursor.getCount());
        // moveToNext moves on from wherever the cursor stands. A cursor fresh from the query sits
        // before the first row, so the first call lands on row 0, and the call returns false after
        // the last row, which ends the loop. A cursor that was already advanced would make this
        // method skip the rows before it.
        while (cursor.moveToNext()) {
          final UserConnection _item;
          final long _tmpId;
          // The three top-level ids are read as primitive longs with no NULL check. By Android's
          // cursor contract, a NULL read with getLong comes back as 0.
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final long _tmpCoachId;
          _tmpCoachId = cursor.getLong(_cursorIndexOfCoachId);
          final long _tmpUserId;
          _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
          final UserConnectionStatus _tmpStatus;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfStatus)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfStatus);
          }
          // The raw status string, which may be null, goes straight to UserConnectionStatusLookup.
          // How a null or unknown name turns into a UserConnectionStatus is decided there, not
          // here.
          _tmpStatus = UserConnectionStatusLookup.INSTANCE.fromName(_tmp);
          final String _tmpChannelId;
          if (cursor.isNull(_cursorIndexOfChannelId)) {
            _tmpChannelId = null;
          } else {
            _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
          }
          // The embedded coach is null only when every one of its columns is null
          final User _tmpCoach;
          // The && chain stops at the first column that is not NULL, so a row with coach_id set
          // costs a single check. A fully NULL group is checked all 32 times. One non-null column
          // anywhere in the group, such as coach_phone alone, is enough to build a coach User.
          if (cursor.isNull(_cursorIndexOfId_1) && cursor.isNull(_cursorIndexOfAvatar) && cursor.isNull(_cursorIndexOfCreatedAt) && cursor.isNull(_cursorIndexOfEmail) && cursor.isNull(_cursorIndexOfSelfServiceId) && cursor.isNull(_cursorIndexOfClientId) && cursor.isNull(_cursorIndexOfMifosAccessToken) && cursor.isNull(_cursorIndexOfName) && cursor.isNull(_cursorIndexOfNewPassword) && cursor.isNull(_cursorIndexOfPersonalAccessToken) && cursor.isNull(_cursorIndexOfPhone) && cursor.isNull(_cursorIndexOfUpdatedAt) && cursor.isNull(_cursorIndexOfPoints) && cursor.isNull(_cursorIndexOfGender) && cursor.isNull(_cursorIndexOfDob) && cursor.isNull(_cursorIndexOfDflLevel) && cursor.isNull(_cursorIndexOfNrc) && cursor.isNull(_cursorIndexOfOrganizationName) && cursor.isNull(_cursorIndexOfJobTitleName) && cursor.isNull(_cursorIndexOfVerificationStatus) && cursor.isNull(_cursorIndexOfConnectionCount) && cursor.isNull(_cursorIndexOfId_2) && cursor.isNull(_cursorIndexOfName_1) && cursor.isNull(_cursorIndexOfCountryId) && cursor.isNull(_cursorIndexOfStateCityId) && cursor.isNull(_cursorIndexOfId_3) && cursor.isNull(_cursorIndexOfName_2) && cursor.isNull(_cursorIndexOfCountryId_1) && cursor.isNull(_cursorIndexOfId_4) && cursor.isNull(_cursorIndexOfName_3) && cursor.isNull(_cursorIndexOfId_5) && cursor.isNull(_cursorIndexOfName_4)) {
            _tmpCoach = null;
          } else {
            final long _tmpId_1;
            // The coach id is read without a NULL check. If the group is non-null only because of
            // some other column while coach_id is NULL, the coach is built with id 0.
            _tmpId_1 = cursor.getLong(_cursorIndexOfId_1);
            final String _tmpAvatar;
            if (cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
            }
            final String _tmpCreatedAt;
            if (cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpEmail;
            if (cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = cursor.getString(_cursorIndexOfEmail);
            }
            // Nullable numeric fields use a boxed Long and an isNull check because getLong would
            // turn NULL into 0. That would make a missing self-service id look like a real id of
            // 0.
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
            if (cursor.isNull(_cursorIndexOfMifosAccessToken)) {
              _tmpMifosAccessToken = null;
            } else {
              _tmpMifosAccessToken = cursor.getString(_cursorIndexOfMifosAccessToken);
            }
            final String _tmpName;
            if (cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = cursor.getString(_cursorIndexOfName);
            }
            final String _tmpNewPassword;
            if (cursor.isNull(_cursorIndexOfNewPassword)) {
              _tmpNewPassword = null;
            } else {
              _tmpNewPassword = cursor.getString(_cursorIndexOfNewPassword);
            }
            final String _tmpPersonalAccessToken;
            if (cursor.isNull(_cursorIndexOfPersonalAccessToken)) {
              _tmpPersonalAccessToken = null;
            } else {
              _tmpPersonalAccessToken = cursor.getString(_cursorIndexOfPersonalAccessToken);
            }
            final String _tmpPhone;
            if (cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpUpdatedAt;
            if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
            }
            // Points are read as a double and boxed, so a NULL column stays null instead of
            // becoming 0.0.
            final Double _tmpPoints;
            if (cursor.isNull(_cursorIndexOfPoints)) {
              _tmpPoints = null;
            } else {
              _tmpPoints = cursor.getDouble(_cursorIndexOfPoints);
            }
            final Re21Gender _tmpGender;
            final String _tmp_1;
            if (cursor.isNull(_cursorIndexOfGender)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = cursor.getString(_cursorIndexOfGender);
            }
            // The gender text, which may be null, is resolved by Re21GenderLookup. That object
            // decides what null or an unknown name yields.
            _tmpGender = Re21GenderLookup.INSTANCE.fromName(_tmp_1);
            final LocalDate _tmpDob;
            final String _tmp_2;
            if (cursor.isNull(_cursorIndexOfDob)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = cursor.getString(_cursorIndexOfDob);
            }
            // The date of birth is stored as text and parsed by IsoDateFormats.parse. The accepted
            // format, and what a null or malformed string produces, are set by that object rather
            // than by this loop.
            _tmpDob = IsoDateFormats.INSTANCE.parse(_tmp_2);
            final Integer _tmpDflLevel;
            if (cursor.isNull(_cursorIndexOfDflLevel)) {
              _tmpDflLevel = null;
            } else {
              // getInt reads the level into a boxed Integer. Under the Cursor contract, a stored
              // value outside the int range gives an implementation-defined result.
              _tmpDflLevel = cursor.getInt(_cursorIndexOfDflLevel);
            }
            final String _tmpNrc;
            if (cursor.isNull(_cursorIndexOfNrc)) {
              _tmpNrc = null;
            } else {
              _tmpNrc = cursor.getString(_cursorIndexOfNrc);
            }
            final String _tmpOrganizationName;
            if (cursor.isNull(_cursorIndexOfOrganizationName)) {
              _tmpOrganizationName = null;
            } else {
              _tmpOrganizationName = cursor.getString(_cursorIndexOfOrganizationName);
            }
            final String _tmpJobTitleName;
            if (cursor.isNull(_cursorIndexOfJobTitleName)) {
              _tmpJobTitleName = null;
            } else {
              _tmpJobTitleName = cursor.getString(_cursorIndexOfJobTitleName);
            }
            final RalvaZaStatus _tmpVerificationStatus;
            final String _tmp_3;
            if (cursor.isNull(_cursorIndexOfVerificationStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = cursor.getString(_cursorIndexOfVerificationStatus);
            }
            // The verification status text goes through RalvaZaStatusLookup to become a
            // RalvaZaStatus, in the same way as status and gender.
            _tmpVerificationStatus = RalvaZaStatusLookup.INSTANCE.fromName(_tmp_3);
            final Integer _tmpConnectionCount;
            if (cursor.isNull(_cursorIndexOfConnectionCount)) {
              _tmpConnectionCount = null;
            } else {
              _tmpConnectionCount = cursor.getInt(_cursorIndexOfConnectionCount);
            }
            final Township _tmpTownshipId;
            // The township is null only if its four own columns and the three nested state columns
            // are all NULL. Because the state columns count, a row holding only
            // coach_township_state_name still yields a Township with id 0 wrapping that state.
            if (cursor.isNull(_cursorIndexOfId_2) && cursor.isNull(_cursorIndexOfName_1) && cursor.isNull(_cursorIndexOfCountryId) && cursor.isNull(_cursorIndexOfStateCityId) && cursor.isNull(_cursorIndexOfId_3) && cursor.isNull(_cursorIndexOfName_2) && cursor.isNull(_cursorIndexOfCountryId_1)) {
              _tmpTownshipId = null;
            } else {
              final long _tmpId_2;
              _tmpId_2 = cursor.getLong(_cursorIndexOfId_2);
              final String _tmpName_1;
              if (cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = cursor.getString(_cursorIndexOfName_1);
              }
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
              // The state is built only from its three columns. For example, state id 3 with a
              // NULL name and a NULL country gives State(3, null, null).
              if (cursor.isNull(_cursorIndexOfId_3) && cursor.isNull(_cursorIndexOfName_2) && cursor.isNull(_cursorIndexOfCountryId_1)) {
                _tmpState = null;
              } else {
                final long _tmpId_3;
                _tmpId_3 = cursor.getLong(_cursorIndexOfId_3);
                final String _tmpName_2;
                if (cursor.isNull(_cursorIndexOfName_2)) {
                  _tmpName_2 = null;
                } else {
                  _tmpName_2 = cursor.getString(_cursorIndexOfName_2);
                }
                final Long _tmpCountryId_1;
                if (cursor.isNull(_cursorIndexOfCountryId_1)) {
                  _tmpCountryId_1 = null;
                } else {
                  _tmpCountryId_1 = cursor.getLong(_cursorIndexOfCountryId_1);
                }
                _tmpState = new State(_tmpId_3,_tmpName_2,_tmpCountryId_1);
              }
              // The Township arguments are id, name, countryId, stateCityId, state. The two Long
              // ids sit next to each other, so swapping them would still compile.
              _tmpTownshipId = new Township(_tmpId_2,_tmpName_1,_tmpCountryId,_tmpStateCityId,_tmpState);
            }
            final Organization _tmpOrganizationId;
            // The organization object is built from two columns only. coach_organizationName, read
            // earlier, is a separate column that the User keeps as its own field beside this
            // object.
            if (cursor.isNull(_cursorIndexOfId_4) && cursor.isNull(_cursorIndexOfName_3)) {
              _tmpOrganizationId = null;
            } else {
              final long _tmpId_4;
              _tmpId_4 = cursor.getLong(_cursorIndexOfId_4);
              final String _tmpName_3;
              if (cursor.isNull(_cursorIndexOfName_3)) {
                _tmpName_3 = null;
              } else {
                _tmpName_3 = cursor.getString(_cursorIndexOfName_3);
              }
              _tmpOrganizationId = new Organization(_tmpId_4,_tmpName_3);
            }
            final JobTitle _tmpJobTitleId;
            // The job title follows the organization rule. It is null only when both
            // coach_job_title_id and coach_job_title_name are NULL, and otherwise a NULL id reads
            // as 0.
            if (cursor.isNull(_cursorIndexOfId_5) && cursor.isNull(_cursorIndexOfName_4)) {
              _tmpJobTitleId = null;
            } else {
              final long _tmpId_5;
              _tmpId_5 = cursor.getLong(_cursorIndexOfId_5);
              final String _tmpName_4;
              if (cursor.isNull(_cursorIndexOfName_4)) {
                _tmpName_4 = null;
              } else {
                _tmpName_4 = cursor.getString(_cursorIndexOfName_4);
              }
              _tmpJobTitleId = new JobTitle(_tmpId_5,_tmpName_4);
            }
            // Arguments are passed by position in the order the User constructor expects: township
            // follows nrc, then organization, organizationName, jobTitle and jobTitleName
            // alternate. Several neighbours share a type (Strings, Longs), so a reordering in User
            // that keeps the types aligned would compile yet shift values between fields. This
            // call must change together with that constructor.
            _tmpCoach = new User(_tmpId_1,_tmpAvatar,_tmpCreatedAt,_tmpEmail,_tmpSelfServiceId,_tmpClientId,_tmpMifosAccessToken,_tmpName,_tmpNewPassword,_tmpPersonalAccessToken,_tmpPhone,_tmpUpdatedAt,_tmpPoints,_tmpGender,_tmpDob,_tmpDflLevel,_tmpNrc,_tmpTownshipId,_tmpOrganizationId,_tmpOrganizationName,_tmpJobTitleId,_tmpJobTitleName,_tmpVerificationStatus,_tmpConnectionCount);
          }
          // The embedded user is null only when every one of its columns is null
          final User _tmpUser;
          // The user group is checked on its own, independently of the coach. A row can give a
          // null coach and a built user, the reverse, both or neither.
          if (cursor.isNull(_cursorIndexOfId_6) && cursor.isNull(_cursorIndexOfAvatar_1) && cursor.isNull(_cursorIndexOfCreatedAt_1) && cursor.isNull(_cursorIndexOfEmail_1) && cursor.isNull(_cursorIndexOfSelfServiceId_1) && cursor.isNull(_cursorIndexOfClientId_1) && cursor.isNull(_cursorIndexOfMifosAccessToken_1) && cursor.isNull(_cursorIndexOfName_5) && cursor.isNull(_cursorIndexOfNewPassword_1) && cursor.isNull(_cursorIndexOfPersonalAccessToken_1) && cursor.isNull(_cursorIndexOfPhone_1) && cursor.isNull(_cursorIndexOfUpdatedAt_1) && cursor.isNull(_cursorIndexOfPoints_1) && cursor.isNull(_cursorIndexOfGender_1) && cursor.isNull(_cursorIndexOfDob_1) && cursor.isNull(_cursorIndexOfDflLevel_1) && cursor.isNull(_cursorIndexOfNrc_1) && cursor.isNull(_cursorIndexOfOrganizationName_1) && cursor.isNull(_cursorIndexOfJobTitleName_1) && cursor.isNull(_cursorIndexOfVerificationStatus_1) && cursor.isNull(_cursorIndexOfConnectionCount_1) && cursor.isNull(_cursorIndexOfId_7) && cursor.isNull(_cursorIndexOfName_6) && cursor.isNull(_cursorIndexOfCountryId_2) && cursor.isNull(_cursorIndexOfStateCityId_1) && cursor.isNull(_cursorIndexOfId_8) && cursor.isNull(_cursorIndexOfName_7) && cursor.isNull(_cursorIndexOfCountryId_3) && cursor.isNull(_cursorIndexOfId_9) && cursor.isNull(_cursorIndexOfName_8) && cursor.isNull(_cursorIndexOfId_10) && cursor.isNull(_cursorIndexOfName_9)) {
            _tmpUser = null;
          } else {
            final long _tmpId_6;
            // As with the coach, a NULL user_id inside a non-empty user group is read as 0.
            _tmpId_6 = cursor.getLong(_cursorIndexOfId_6);
            final String _tmpAvatar_1;
            if (cursor.isNull(_cursorIndexOfAvatar_1)) {
              _tmpAvatar_1 = null;
            } else {
              _tmpAvatar_1 = cursor.getString(_cursorIndexOfAvatar_1);
            }
            final String _tmpCreatedAt_1;
            if (cursor.isNull(_cursorIndexOfCreatedAt_1)) {
              _tmpCreatedAt_1 = null;
            } else {
              _tmpCreatedAt_1 = cursor.getString(_cursorIndexOfCreatedAt_1);
            }
            final String _tmpEmail_1;
            if (cursor.isNull(_cursorIndexOfEmail_1)) {
              _tmpEmail_1 = null;
            } else {
              _tmpEmail_1 = cursor.getString(_cursorIndexOfEmail_1);
            }
            // The boxed Long and isNull check keep a NULL self-service id apart from 0, as in the
            // coach group.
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
            if (cursor.isNull(_cursorIndexOfMifosAccessToken_1)) {
              _tmpMifosAccessToken_1 = null;
            } else {
              _tmpMifosAccessToken_1 = cursor.getString(_cursorIndexOfMifosAccessToken_1);
            }
            final String _tmpName_5;
            if (cursor.isNull(_cursorIndexOfName_5)) {
              _tmpName_5 = null;
            } else {
              _tmpName_5 = cursor.getString(_cursorIndexOfName_5);
            }
            final String _tmpNewPassword_1;
            if (cursor.isNull(_cursorIndexOfNewPassword_1)) {
              _tmpNewPassword_1 = null;
            } else {
              _tmpNewPassword_1 = cursor.getString(_cursorIndexOfNewPassword_1);
            }
            final String _tmpPersonalAccessToken_1;
            if (cursor.isNull(_cursorIndexOfPersonalAccessToken_1)) {
              _tmpPersonalAccessToken_1 = null;
            } else {
              _tmpPersonalAccessToken_1 = cursor.getString(_cursorIndexOfPersonalAccessToken_1);
            }
            final String _tmpPhone_1;
            if (cursor.isNull(_cursorIndexOfPhone_1)) {
              _tmpPhone_1 = null;
            } else {
              _tmpPhone_1 = cursor.getString(_cursorIndexOfPhone_1);
            }
            final String _tmpUpdatedAt_1;
            if (cursor.isNull(_cursorIndexOfUpdatedAt_1)) {
              _tmpUpdatedAt_1 = null;
            } else {
              _tmpUpdatedAt_1 = cursor.getString(_cursorIndexOfUpdatedAt_1);
            }
            // The user's points stay null when NULL rather than defaulting to 0.0.
            final Double _tmpPoints_1;
            if (cursor.isNull(_cursorIndexOfPoints_1)) {
              _tmpPoints_1 = null;
            } else {
              _tmpPoints_1 = cursor.getDouble(_cursorIndexOfPoints_1);
            }
            final Re21Gender _tmpGender_1;
            final String _tmp_4;
            if (cursor.isNull(_cursorIndexOfGender_1)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = cursor.getString(_cursorIndexOfGender_1);
            }
            // The user's gender goes through the same lookup as the coach's, so both sides map
            // names the same way.
            _tmpGender_1 = Re21GenderLookup.INSTANCE.fromName(_tmp_4);
            final LocalDate _tmpDob_1;
            final String _tmp_5;
            if (cursor.isNull(_cursorIndexOfDob_1)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = cursor.getString(_cursorIndexOfDob_1);
            }
            // The user's date of birth is parsed by the same IsoDateFormats object, with the same
            // handling of null and of the format.
            _tmpDob_1 = IsoDateFormats.INSTANCE.parse(_tmp_5);
            final Integer _tmpDflLevel_1;
            if (cursor.isNull(_cursorIndexOfDflLevel_1)) {
              _tmpDflLevel_1 = null;
            } else {
              // This getInt has the same int-range caveat as the coach level. The connection count
              // below is read the same way.
              _tmpDflLevel_1 = cursor.getInt(_cursorIndexOfDflLevel_1);
            }
            final String _tmpNrc_1;
            if (cursor.isNull(_cursorIndexOfNrc_1)) {
              _tmpNrc_1 = null;
            } else {
              _tmpNrc_1 = cursor.getString(_cursorIndexOfNrc_1);
            }
            final String _tmpOrganizationName_1;
            if (cursor.isNull(_cursorIndexOfOrganizationName_1)) {
              _tmpOrganizationName_1 = null;
            } else {
              _tmpOrganizationName_1 = cursor.getString(_cursorIndexOfOrganizationName_1);
            }
            final String _tmpJobTitleName_1;
            if (cursor.isNull(_cursorIndexOfJobTitleName_1)) {
              _tmpJobTitleName_1 = null;
            } else {
              _tmpJobTitleName_1 = cursor.getString(_cursorIndexOfJobTitleName_1);
            }
            final RalvaZaStatus _tmpVerificationStatus_1;
            final String _tmp_6;
            if (cursor.isNull(_cursorIndexOfVerificationStatus_1)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = cursor.getString(_cursorIndexOfVerificationStatus_1);
            }
            // The verification status uses the shared RalvaZaStatusLookup.
            _tmpVerificationStatus_1 = RalvaZaStatusLookup.INSTANCE.fromName(_tmp_6);
            final Integer _tmpConnectionCount_1;
            if (cursor.isNull(_cursorIndexOfConnectionCount_1)) {
              _tmpConnectionCount_1 = null;
            } else {
              _tmpConnectionCount_1 = cursor.getInt(_cursorIndexOfConnectionCount_1);
            }
            final Township _tmpTownshipId_1;
            // The user township has the same seven-column rule as the coach township, so a lone
            // state column produces a Township with id 0.
            if (cursor.isNull(_cursorIndexOfId_7) && cursor.isNull(_cursorIndexOfName_6) && cursor.isNull(_cursorIndexOfCountryId_2) && cursor.isNull(_cursorIndexOfStateCityId_1) && cursor.isNull(_cursorIndexOfId_8) && cursor.isNull(_cursorIndexOfName_7) && cursor.isNull(_cursorIndexOfCountryId_3)) {
              _tmpTownshipId_1 = null;
            } else {
              final long _tmpId_7;
              _tmpId_7 = cursor.getLong(_cursorIndexOfId_7);
              final String _tmpName_6;
              if (cursor.isNull(_cursorIndexOfName_6)) {
                _tmpName_6 = null;
              } else {
                _tmpName_6 = cursor.getString(_cursorIndexOfName_6);
              }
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
              // The nested state is null only when user_township_state_id, its name and its
              // country id are all NULL.
              if (cursor.isNull(_cursorIndexOfId_8) && cursor.isNull(_cursorIndexOfName_7) && cursor.isNull(_cursorIndexOfCountryId_3)) {
                _tmpState_1 = null;
              } else {
                final long _tmpId_8;
                _tmpId_8 = cursor.getLong(_cursorIndexOfId_8);
                final String _tmpName_7;
                if (cursor.isNull(_cursorIndexOfName_7)) {
                  _tmpName_7 = null;
                } else {
                  _tmpName_7 = cursor.getString(_cursorIndexOfName_7);
                }
                final Long _tmpCountryId_3;
                if (cursor.isNull(_cursorIndexOfCountryId_3)) {
                  _tmpCountryId_3 = null;
                } else {
                  _tmpCountryId_3 = cursor.getLong(_cursorIndexOfCountryId_3);
                }
                // State arguments are id, name, countryId, matching the coach state built above.
                _tmpState_1 = new State(_tmpId_8,_tmpName_7,_tmpCountryId_3);
              }
              _tmpTownshipId_1 = new Township(_tmpId_7,_tmpName_6,_tmpCountryId_2,_tmpStateCityId_1,_tmpState_1);
            }
            final Organization _tmpOrganizationId_1;
            // The organization is null only when both user_organization_id and
            // user_organization_name are NULL.
            if (cursor.isNull(_cursorIndexOfId_9) && cursor.isNull(_cursorIndexOfName_8)) {
              _tmpOrganizationId_1 = null;
            } else {
              final long _tmpId_9;
              _tmpId_9 = cursor.getLong(_cursorIndexOfId_9);
              final String _tmpName_8;
              if (cursor.isNull(_cursorIndexOfName_8)) {
                _tmpName_8 = null;
              } else {
                _tmpName_8 = cursor.getString(_cursorIndexOfName_8);
              }
              _tmpOrganizationId_1 = new Organization(_tmpId_9,_tmpName_8);
            }
            final JobTitle _tmpJobTitleId_1;
            // The job title is null only when both of its columns are NULL, and otherwise a NULL
            // id reads as 0.
            if (cursor.isNull(_cursorIndexOfId_10) && cursor.isNull(_cursorIndexOfName_9)) {
              _tmpJobTitleId_1 = null;
            } else {
              final long _tmpId_10;
              _tmpId_10 = cursor.getLong(_cursorIndexOfId_10);
              final String _tmpName_9;
              if (cursor.isNull(_cursorIndexOfName_9)) {
                _tmpName_9 = null;
              } else {
                _tmpName_9 = cursor.getString(_cursorIndexOfName_9);
              }
              _tmpJobTitleId_1 = new JobTitle(_tmpId_10,_tmpName_9);
            }
            // The User constructor argument order is the same as for the coach, so any change to
            // User needs both calls updated together.
            _tmpUser = new User(_tmpId_6,_tmpAvatar_1,_tmpCreatedAt_1,_tmpEmail_1,_tmpSelfServiceId_1,_tmpClientId_1,_tmpMifosAccessToken_1,_tmpName_5,_tmpNewPassword_1,_tmpPersonalAccessToken_1,_tmpPhone_1,_tmpUpdatedAt_1,_tmpPoints_1,_tmpGender_1,_tmpDob_1,_tmpDflLevel_1,_tmpNrc_1,_tmpTownshipId_1,_tmpOrganizationId_1,_tmpOrganizationName_1,_tmpJobTitleId_1,_tmpJobTitleName_1,_tmpVerificationStatus_1,_tmpConnectionCount_1);
          }
          // The UserConnection arguments are id, coach, user, coachId, userId, status, channelId,
          // which is not the order the columns were read in. The top-level coachId and userId
          // columns are separate from coach_id and user_id inside the nested Users, and this code
          // never compares them.
          _item = new UserConnection(_tmpId,_tmpCoach,_tmpUser,_tmpCoachId,_tmpUserId,_tmpStatus,_tmpChannelId);
          // Rows are added in cursor order, so each page keeps whatever ordering the query
          // produced.
          _result.add(_item);
        }
        // The cursor is left after its last row and still open. Its lifetime belongs to the
        // superclass that supplied it.
        return _result;
    }
}
