/*
 * Stores and reads user connections in the user_connection table of a Room database, where each
 * row flattens a connection, its coach and its user into 69 columns. Writes go through one shared
 * insert adapter whose bind method maps every nested field to a fixed slot. Reads rebuild the
 * nested objects from the same column names and treat a group of columns that are all null as an
 * absent object. Each suspend method hands its work to CoroutinesRoom and delivers its result
 * through the continuation. Status queries return a paging source, and the accepted check returns
 * a flow that re-runs when the table changes. The methods at the end forward the interface's names
 * to these implementations, so either name reaches the same SQL.
 */
package app.cache.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;

import binding.JobTitleConverter;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import common.enums.RalvaZaStatusLookup;
import common.enums.IsoDateFormats;
import common.enums.Re21GenderLookup;
import common.enums.UserConnectionStatusLookup;

import io.re21.coach.vo.RalvaZaStatus;
import io.re21.coach.vo.JobTitle;
import io.re21.coach.vo.Organization;
import io.re21.coach.vo.Re21Gender;
import io.re21.coach.vo.State;
import io.re21.coach.vo.Township;
import io.re21.coach.vo.User;
import io.re21.coach.vo.UserConnection;
import io.re21.coach.vo.UserConnectionStatus;

import java.time.LocalDate;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.paging.PagingSource;

import sql.NullBinder;

/**
 * Builds its insert adapter and both delete statements once in the constructor and reuses them on
 * every call, so all writes of one instance share the same prepared SQL. Read queries are acquired
 * per call instead, because each carries its own bound arguments.
 */
public class UserConnectionDao2 implements UserConnectionDao {
    /**
     * The Room database every query and transaction runs against. The adapter and the statements
     * are tied to it at construction, and getDatabase hands it to the callable in getById.
     */
    public final RoomDatabase database;

    /**
     * Writes whole UserConnection objects with INSERT OR REPLACE. It is raw-typed, so bind casts
     * each entity, and any other type fails with ClassCastException when it is bound.
     */
    public final androidx.room.EntityInsertionAdapter insertAdapter;

    /**
     * Shared statement that empties the table. deleteAll acquires it and releases it around each
     * run so the compiled statement can be reused.
     */
    public final androidx.room.SharedSQLiteStatement deleteAllStatement;

    /**
     * Shared statement with one parameter, the id. deleteById binds slot 1 after every acquire,
     * before executing it.
     */
    public final androidx.room.SharedSQLiteStatement deleteByIdStatement;

    /**
     * The adapter and statements created here only define their SQL. Room compiles each of them
     * the first time it is acquired.
     */
    public UserConnectionDao2(RoomDatabase database) {
        this.database = database;
        insertAdapter = new androidx.room.EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // The column list and the placeholder count must stay equal at 69 each. Slots 1 to
                // 5 are the connection's own fields, 6 to 37 are the coach's fields prefixed
                // coach_, and 38 to 69 are the user's fields prefixed user_. Adding a column means
                // adding a placeholder and a bind call at the matching slot in both halves. OR
                // REPLACE lets a row that conflicts on a unique key be overwritten instead of
                // failing the insert.
                return "INSERT OR REPLACE INTO `user_connection` (`id`,`coachId`,`userId`,`status`,`channelId`,`coach_id`,`coach_avatar`,`coach_createdAt`,`coach_email`,`coach_selfServiceId`,`coach_clientId`,`coach_mifosAccessToken`,`coach_name`,`coach_newPassword`,`coach_personalAccessToken`,`coach_phone`,`coach_updatedAt`,`coach_points`,`coach_gender`,`coach_dob`,`coach_dflLevel`,`coach_nrc`,`coach_organizationName`,`coach_jobTitleName`,`coach_verificationStatus`,`coach_connectionCount`,`coach_township_id`,`coach_township_name`,`coach_township_countryId`,`coach_township_stateCityId`,`coach_township_state_id`,`coach_township_state_name`,`coach_township_state_country_id`,`coach_organization_id`,`coach_organization_name`,`coach_job_title_id`,`coach_job_title_name`,`user_id`,`user_avatar`,`user_createdAt`,`user_email`,`user_selfServiceId`,`user_clientId`,`user_mifosAccessToken`,`user_name`,`user_newPassword`,`user_personalAccessToken`,`user_phone`,`user_updatedAt`,`user_points`,`user_gender`,`user_dob`,`user_dflLevel`,`user_nrc`,`user_organizationName`,`user_jobTitleName`,`user_verificationStatus`,`user_connectionCount`,`user_township_id`,`user_township_name`,`user_township_countryId`,`user_township_stateCityId`,`user_township_state_id`,`user_township_state_name`,`user_township_state_country_id`,`user_organization_id`,`user_organization_name`,`user_job_title_id`,`user_job_title_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills all 69 slots for one entity in the order of the column list. Every slot gets
            // either a value or an explicit null, so when the adapter binds a list through one
            // statement, no slot keeps a value from the previous entity. Nullable boxed fields are
            // tested before bindLong or bindDouble, because those take primitives and unboxing a
            // null would throw.
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
                UserConnection value = (UserConnection) entity;
                // The connection id and both foreign keys are bound as plain numbers with no null
                // branch.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getCoachId());
                statement.bindLong(3, value.getUserId());
                UserConnectionStatusLookup statusLookup = UserConnectionStatusLookup.INSTANCE;
                // The status is stored as the text that UserConnectionStatusLookup.toText gives. A
                // null text, whether from a null status or from the lookup itself, leaves the
                // column NULL. toStatus on the same lookup reverses this in getById.
                String statusText = UserConnectionStatusLookup.toText(value.getStatus());
                if (statusText == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, statusText);
                }
                if (value.getChannelId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getChannelId());
                }
                // A null coach sets all 32 coach columns, slots 6 to 37, to null. A non-null coach
                // fills them field by field below.
                User coach = value.getCoach();
                if (coach != null) {
                    // The coach id has no null branch, so a present coach always stores a number
                    // here, which getById reads back with getLong.
                    statement.bindLong(6, coach.getId());
                    if (coach.getAvatar() == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, coach.getAvatar());
                    }
                    if (coach.getCreatedAt() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, coach.getCreatedAt());
                    }
                    if (coach.getEmail() == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, coach.getEmail());
                    }
                    if (coach.getSelfServiceId() == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindLong(10, coach.getSelfServiceId());
                    }
                    if (coach.getClientId() == null) {
                        statement.bindNull(11);
                    } else {
                        statement.bindLong(11, coach.getClientId());
                    }
                    if (coach.getMifosAccessToken() == null) {
                        statement.bindNull(12);
                    } else {
                        statement.bindString(12, coach.getMifosAccessToken());
                    }
                    if (coach.getName() == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, coach.getName());
                    }
                    if (coach.getNewPassword() == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, coach.getNewPassword());
                    }
                    if (coach.getPersonalAccessToken() == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, coach.getPersonalAccessToken());
                    }
                    if (coach.getPhone() == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, coach.getPhone());
                    }
                    if (coach.getUpdatedAt() == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, coach.getUpdatedAt());
                    }
                    if (coach.getPoints() == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindDouble(18, coach.getPoints());
                    }
                    Re21GenderLookup genderLookup = Re21GenderLookup.INSTANCE;
                    // Gender is turned into text through a lookup, as the status is. Whatever the
                    // lookup maps to null is stored as NULL and read back through toGender with a
                    // null argument.
                    String genderText = Re21GenderLookup.toText(coach.getGender());
                    if (genderText == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindString(19, genderText);
                    }
                    IsoDateFormats dateLookup = IsoDateFormats.INSTANCE;
                    // IsoDateFormats.toText writes the date of birth as text, and
                    // IsoDateFormats.toDate parses it back in getById, so the two must agree on
                    // one format.
                    String dobText = IsoDateFormats.toText(coach.getDob());
                    if (dobText == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindString(20, dobText);
                    }
                    if (coach.getDflLevel() == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindLong(21, coach.getDflLevel());
                    }
                    if (coach.getNrc() == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, coach.getNrc());
                    }
                    if (coach.getOrganizationName() == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, coach.getOrganizationName());
                    }
                    if (coach.getJobTitleName() == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, coach.getJobTitleName());
                    }
                    RalvaZaStatusLookup verificationLookup = RalvaZaStatusLookup.INSTANCE;
                    // The verification status is stored as the text that
                    // RalvaZaStatusLookup.toText returns, or as null when that lookup returns
                    // null.
                    String verificationText = RalvaZaStatusLookup.toText(coach.getVerificationStatus());
                    if (verificationText == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, verificationText);
                    }
                    if (coach.getConnectionCount() == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindLong(26, coach.getConnectionCount());
                    }
                    // The township fills slots 27 to 30 and its nested state fills 31 to 33. An
                    // absent township also forces the state slots to null, since the state is only
                    // reachable through the township.
                    Township township = coach.getTownship();
                    if (township != null) {
                        // Slot 27 is handed to TownshipIdBinder.bindTownship. Its return value,
                        // not the township's name, decides whether slot 28 receives the name or
                        // null.
                        if (TownshipIdBinder.bindTownship(township, statement, 27) == null) {
                            statement.bindNull(28);
                        } else {
                            statement.bindString(28, township.getName());
                        }
                        // Slot 29 is bound only through TownshipIdBinder.bind, and only when the
                        // country id is non-null. Otherwise it is set to null here.
                        if (township.getCountryId() == null) {
                            statement.bindNull(29);
                        } else {
                            TownshipIdBinder.bind(township, statement, 29);
                        }
                        // Slot 30 goes through TownshipNameBinder.bind when the state-city id is
                        // non-null, and is null otherwise.
                        if (township.getStateCityId() == null) {
                            statement.bindNull(30);
                        } else {
                            TownshipNameBinder.bind(township, statement, 30);
                        }
                        State state = township.getState();
                        if (state != null) {
                            // Slot 31 is handed to StateIdBinder.bindState, and its return value
                            // picks between the state's name and null for slot 32. Slot 33 is
                            // bound through StateIdBinder.bind only when the state's country id is
                            // non-null.
                            if (StateIdBinder.bindState(state, statement, 31) == null) {
                                statement.bindNull(32);
                            } else {
                                statement.bindString(32, state.getName());
                            }
                            if (state.getCountry_id() == null) {
                                statement.bindNull(33);
                            } else {
                                StateIdBinder.bind(state, statement, 33);
                            }
                        } else {
                            // With no state, all three state slots are nulled, which is the
                            // all-null pattern getById reads back as a null state.
                            statement.bindNull(31);
                            statement.bindNull(32);
                            statement.bindNull(33);
                        }
                    } else {
                        // With no township, slots 27 to 30 go to NullBinder.bindNulls and the
                        // three state slots are nulled one by one. Together these cover all seven
                        // columns that the township test in getById looks at.
                        NullBinder.bindNulls(statement, 27, 28, 29, 30);
                        statement.bindNull(31);
                        statement.bindNull(32);
                        statement.bindNull(33);
                    }
                    // The organization uses slots 34 and 35. OrganizationBinder.bind receives slot
                    // 34, and a non-null return lets slot 35 take the organization's name;
                    // otherwise slot 35 is null.
                    Organization organization = coach.getOrganization();
                    if (organization != null) {
                        if (OrganizationBinder.bind(organization, statement, 34) != null) {
                            statement.bindString(35, organization.getName());
                        } else {
                            statement.bindNull(35);
                        }
                    } else {
                        statement.bindNull(34);
                        statement.bindNull(35);
                    }
                    // The job title follows the organization's pattern: slot 36 goes to
                    // JobTitleConverter.bind, and a non-null return puts the title's name in slot
                    // 37.
                    JobTitle jobTitle = coach.getJobTitle();
                    if (jobTitle != null) {
                        if (JobTitleConverter.bind(jobTitle, statement, 36) != null) {
                            statement.bindString(37, jobTitle.getName());
                        } else {
                            statement.bindNull(37);
                        }
                    } else {
                        statement.bindNull(36);
                        statement.bindNull(37);
                    }
                } else {
                    // These seven groups of four, plus the four bindNull calls after them, name
                    // each coach slot from 6 through 37 once: 28 plus 4 makes 32 slots.
                    NullBinder.bindNulls(statement, 6, 7, 8, 9);
                    NullBinder.bindNulls(statement, 10, 11, 12, 13);
                    NullBinder.bindNulls(statement, 14, 15, 16, 17);
                    NullBinder.bindNulls(statement, 18, 19, 20, 21);
                    NullBinder.bindNulls(statement, 22, 23, 24, 25);
                    NullBinder.bindNulls(statement, 26, 27, 28, 29);
                    NullBinder.bindNulls(statement, 30, 31, 32, 33);
                    statement.bindNull(34);
                    statement.bindNull(35);
                    statement.bindNull(36);
                    statement.bindNull(37);
                }
                // The user half repeats the coach half with every slot shifted by 32, so coach
                // slot 6 becomes user slot 38 and coach slot 37 becomes 69. Any change to one half
                // has to be mirrored in the other, in the column list as well.
                User user = value.getUser();
                if (user != null) {
                    // As with the coach, the user id is always bound as a number when a user is
                    // present.
                    statement.bindLong(38, user.getId());
                    if (user.getAvatar() == null) {
                        statement.bindNull(39);
                    } else {
                        statement.bindString(39, user.getAvatar());
                    }
                    if (user.getCreatedAt() == null) {
                        statement.bindNull(40);
                    } else {
                        statement.bindString(40, user.getCreatedAt());
                    }
                    if (user.getEmail() == null) {
                        statement.bindNull(41);
                    } else {
                        statement.bindString(41, user.getEmail());
                    }
                    if (user.getSelfServiceId() == null) {
                        statement.bindNull(42);
                    } else {
                        statement.bindLong(42, user.getSelfServiceId());
                    }
                    if (user.getClientId() == null) {
                        statement.bindNull(43);
                    } else {
                        statement.bindLong(43, user.getClientId());
                    }
                    if (user.getMifosAccessToken() == null) {
                        statement.bindNull(44);
                    } else {
                        statement.bindString(44, user.getMifosAccessToken());
                    }
                    if (user.getName() == null) {
                        statement.bindNull(45);
                    } else {
                        statement.bindString(45, user.getName());
                    }
                    if (user.getNewPassword() == null) {
                        statement.bindNull(46);
                    } else {
                        statement.bindString(46, user.getNewPassword());
                    }
                    if (user.getPersonalAccessToken() == null) {
                        statement.bindNull(47);
                    } else {
                        statement.bindString(47, user.getPersonalAccessToken());
                    }
                    if (user.getPhone() == null) {
                        statement.bindNull(48);
                    } else {
                        statement.bindString(48, user.getPhone());
                    }
                    if (user.getUpdatedAt() == null) {
                        statement.bindNull(49);
                    } else {
                        statement.bindString(49, user.getUpdatedAt());
                    }
                    if (user.getPoints() == null) {
                        statement.bindNull(50);
                    } else {
                        statement.bindDouble(50, user.getPoints());
                    }
                    // Gender, date of birth and verification status go through the same three
                    // lookups as for the coach, so a change to any lookup affects both halves
                    // alike.
                    Re21GenderLookup genderLookup = Re21GenderLookup.INSTANCE;
                    String genderText = Re21GenderLookup.toText(user.getGender());
                    if (genderText == null) {
                        statement.bindNull(51);
                    } else {
                        statement.bindString(51, genderText);
                    }
                    IsoDateFormats dateLookup = IsoDateFormats.INSTANCE;
                    String dobText = IsoDateFormats.toText(user.getDob());
                    if (dobText == null) {
                        statement.bindNull(52);
                    } else {
                        statement.bindString(52, dobText);
                    }
                    if (user.getDflLevel() == null) {
                        statement.bindNull(53);
                    } else {
                        statement.bindLong(53, user.getDflLevel());
                    }
                    if (user.getNrc() == null) {
                        statement.bindNull(54);
                    } else {
                        statement.bindString(54, user.getNrc());
                    }
                    if (user.getOrganizationName() == null) {
                        statement.bindNull(55);
                    } else {
                        statement.bindString(55, user.getOrganizationName());
                    }
                    if (user.getJobTitleName() == null) {
                        statement.bindNull(56);
                    } else {
                        statement.bindString(56, user.getJobTitleName());
                    }
                    RalvaZaStatusLookup verificationLookup = RalvaZaStatusLookup.INSTANCE;
                    String verificationText = RalvaZaStatusLookup.toText(user.getVerificationStatus());
                    if (verificationText == null) {
                        statement.bindNull(57);
                    } else {
                        statement.bindString(57, verificationText);
                    }
                    if (user.getConnectionCount() == null) {
                        statement.bindNull(58);
                    } else {
                        statement.bindLong(58, user.getConnectionCount());
                    }
                    // The user's township fills slots 59 to 62 and its state fills 63 to 65, which
                    // are the coach positions 27 to 33 plus 32.
                    Township township = user.getTownship();
                    if (township != null) {
                        // As for the coach, the return value of bindTownship for slot 59 decides
                        // whether slot 60 gets the township's name.
                        if (TownshipIdBinder.bindTownship(township, statement, 59) == null) {
                            statement.bindNull(60);
                        } else {
                            statement.bindString(60, township.getName());
                        }
                        if (township.getCountryId() == null) {
                            statement.bindNull(61);
                        } else {
                            TownshipIdBinder.bind(township, statement, 61);
                        }
                        if (township.getStateCityId() == null) {
                            statement.bindNull(62);
                        } else {
                            TownshipNameBinder.bind(township, statement, 62);
                        }
                        State state = township.getState();
                        if (state != null) {
                            if (StateIdBinder.bindState(state, statement, 63) == null) {
                                statement.bindNull(64);
                            } else {
                                statement.bindString(64, state.getName());
                            }
                            if (state.getCountry_id() == null) {
                                statement.bindNull(65);
                            } else {
                                StateIdBinder.bind(state, statement, 65);
                            }
                        } else {
                            statement.bindNull(63);
                            statement.bindNull(64);
                            statement.bindNull(65);
                        }
                    } else {
                        NullBinder.bindNulls(statement, 59, 60, 61, 62);
                        statement.bindNull(63);
                        statement.bindNull(64);
                        statement.bindNull(65);
                    }
                    // The organization fills 66 and 67, and the job title fills 68 and 69, bound
                    // the same way as coach slots 34 to 37.
                    Organization organization = user.getOrganization();
                    if (organization != null) {
                        if (OrganizationBinder.bind(organization, statement, 66) != null) {
                            statement.bindString(67, organization.getName());
                        } else {
                            statement.bindNull(67);
                        }
                    } else {
                        statement.bindNull(66);
                        statement.bindNull(67);
                    }
                    JobTitle jobTitle = user.getJobTitle();
                    if (jobTitle != null) {
                        if (JobTitleConverter.bind(jobTitle, statement, 68) != null) {
                            statement.bindString(69, jobTitle.getName());
                        } else {
                            statement.bindNull(69);
                        }
                    } else {
                        statement.bindNull(68);
                        statement.bindNull(69);
                    }
                } else {
                    // Seven groups of four cover slots 38 through 65, and the last four calls
                    // cover 66 to 69, so a missing user leaves all 32 user columns null.
                    NullBinder.bindNulls(statement, 38, 39, 40, 41);
                    NullBinder.bindNulls(statement, 42, 43, 44, 45);
                    NullBinder.bindNulls(statement, 46, 47, 48, 49);
                    NullBinder.bindNulls(statement, 50, 51, 52, 53);
                    NullBinder.bindNulls(statement, 54, 55, 56, 57);
                    NullBinder.bindNulls(statement, 58, 59, 60, 61);
                    NullBinder.bindNulls(statement, 62, 63, 64, 65);
                    statement.bindNull(66);
                    statement.bindNull(67);
                    statement.bindNull(68);
                    statement.bindNull(69);
                }
            }
        };
        new AtomicBoolean(false);
        // Empties the whole table with no WHERE clause. deleteAll uses it, and clearConnections
        // reaches it through deleteAll.
        deleteAllStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM user_connection";
            }
        };
        // Removes only the rows whose id equals the single bound argument.
        deleteByIdStatement = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM user_connection WHERE id = ?";
            }
        };
    }

    /**
     * Looks up one connection by id and resumes the continuation with it, or with null when no row
     * matches. The query is acquired with one argument slot and released in the callable's finally
     * block, so each call needs its own acquire.
     */
    @Override
    public Object getById(long id, kotlin.coroutines.Continuation<? super UserConnection> continuation) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM user_connection WHERE id = ?", 1);
        query.bindLong(1, id);
        // Passed to CoroutinesRoom.execute with inTransaction false, so cancelling the calling
        // coroutine can cancel the running query.
        CancellationSignal signal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(this.database, false, signal, new Callable<UserConnection>() {
            @Override
            public UserConnection call() {
                // Reads through the static accessor rather than the field, but both give the same
                // database. The cursor is read in place, not copied.
                Cursor cursor = androidx.room.util.DBUtil.query(UserConnectionDao2.getDatabase(UserConnectionDao2.this), query, false, null);
                UserConnection connection;
                try {
                    // Column positions are looked up by name before any row is read. Each lookup
                    // throws if the SELECT * result lacks that column, so a table missing any of
                    // the 69 columns fails here even when no row matches.
                    int connectionIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int connectionCoachIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coachId");
                    int connectionUserIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int statusColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int channelIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
                    int coachIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_id");
                    int coachAvatarColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_avatar");
                    int coachCreatedAtColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_createdAt");
                    int coachEmailColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_email");
                    int coachSelfServiceIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_selfServiceId");
                    int coachClientIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_clientId");
                    int coachMifosAccessTokenColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_mifosAccessToken");
                    int coachNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_name");
                    int coachNewPasswordColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_newPassword");
                    int coachPersonalAccessTokenColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_personalAccessToken");
                    int coachPhoneColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_phone");
                    int coachUpdatedAtColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_updatedAt");
                    int coachPointsColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_points");
                    int coachGenderColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_gender");
                    int coachDobColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_dob");
                    int coachDflLevelColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_dflLevel");
                    int coachNrcColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_nrc");
                    int coachOrganizationNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_organizationName");
                    int coachJobTitleNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_jobTitleName");
                    int ralvaZaStatusColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_verificationStatus");
                    int coachConnectionCountColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_connectionCount");
                    int coachTownshipIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_township_id");
                    int coachTownshipNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_township_name");
                    int coachTownshipCountryIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_township_countryId");
                    int coachTownshipStateCityIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_township_stateCityId");
                    int coachStateIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_township_state_id");
                    int coachStateNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_township_state_name");
                    int coachStateCountryIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_township_state_country_id");
                    int coachOrgIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_organization_id");
                    int coachOrgNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_organization_name");
                    int coachTitleIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_job_title_id");
                    int coachTitleNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "coach_job_title_name");
                    int userIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                    int userAvatarColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_avatar");
                    int userCreatedAtColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_createdAt");
                    int userEmailColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_email");
                    int userSelfServiceIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_selfServiceId");
                    int userClientIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_clientId");
                    int userMifosAccessTokenColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_mifosAccessToken");
                    int userNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_name");
                    int userNewPasswordColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_newPassword");
                    int userPersonalAccessTokenColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_personalAccessToken");
                    int userPhoneColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_phone");
                    int userUpdatedAtColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_updatedAt");
                    int userPointsColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_points");
                    int userGenderColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_gender");
                    int userDobColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_dob");
                    int userDflLevelColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_dflLevel");
                    int userNrcColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_nrc");
                    int userOrganizationNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_organizationName");
                    int userJobTitleNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_jobTitleName");
                    int userVerificationStatusColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_verificationStatus");
                    int userConnectionCountColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_connectionCount");
                    int userTownshipIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_township_id");
                    int userTownshipNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_township_name");
                    int userTownshipCountryIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_township_countryId");
                    int userTownshipStateCityIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_township_stateCityId");
                    int userStateIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_township_state_id");
                    int userStateNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_township_state_name");
                    int userStateCountryIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_township_state_country_id");
                    int userOrgIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_organization_id");
                    int userOrgNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_organization_name");
                    int userTitleIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_job_title_id");
                    int userTitleNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "user_job_title_name");
                    // Only the first row is read. With no row, the result is null.
                    if (cursor.moveToFirst()) {
                        long connectionId = cursor.getLong(connectionIdColumn);
                        long coachId = cursor.getLong(connectionCoachIdColumn);
                        long userId = cursor.getLong(connectionUserIdColumn);
                        // A NULL status column is passed to toStatus as null, so the status
                        // becomes whatever that lookup returns for null.
                        String statusText = cursor.isNull(statusColumn) ? null : cursor.getString(statusColumn);
                        UserConnectionStatusLookup statusLookup = UserConnectionStatusLookup.INSTANCE;
                        UserConnectionStatus status = UserConnectionStatusLookup.toStatus(statusText);
                        String channelId = cursor.isNull(channelIdColumn) ? null : cursor.getString(channelIdColumn);
                        // An embedded object is null only when all of its columns are null.
                        User coach;
                        // Worked case: a row written with a null coach has slots 6 to 37 all NULL,
                        // so this test passes and the coach stays null. A row with only coach_name
                        // set fails the test and builds a User whose other fields are null.
                        if (cursor.isNull(coachIdColumn) && cursor.isNull(coachAvatarColumn)
                                && cursor.isNull(coachCreatedAtColumn) && cursor.isNull(coachEmailColumn)
                                && cursor.isNull(coachSelfServiceIdColumn) && cursor.isNull(coachClientIdColumn)
                                && cursor.isNull(coachMifosAccessTokenColumn) && cursor.isNull(coachNameColumn)
                                && cursor.isNull(coachNewPasswordColumn) && cursor.isNull(coachPersonalAccessTokenColumn)
                                && cursor.isNull(coachPhoneColumn) && cursor.isNull(coachUpdatedAtColumn)
                                && cursor.isNull(coachPointsColumn) && cursor.isNull(coachGenderColumn)
                                && cursor.isNull(coachDobColumn) && cursor.isNull(coachDflLevelColumn)
                                && cursor.isNull(coachNrcColumn) && cursor.isNull(coachOrganizationNameColumn)
                                && cursor.isNull(coachJobTitleNameColumn) && cursor.isNull(ralvaZaStatusColumn)
                                && cursor.isNull(coachConnectionCountColumn) && cursor.isNull(coachTownshipIdColumn)
                                && cursor.isNull(coachTownshipNameColumn) && cursor.isNull(coachTownshipCountryIdColumn)
                                && cursor.isNull(coachTownshipStateCityIdColumn) && cursor.isNull(coachStateIdColumn)
                                && cursor.isNull(coachStateNameColumn) && cursor.isNull(coachStateCountryIdColumn)
                                && cursor.isNull(coachOrgIdColumn) && cursor.isNull(coachOrgNameColumn)
                                && cursor.isNull(coachTitleIdColumn) && cursor.isNull(coachTitleNameColumn)) {
                            coach = null;
                        } else {
                            // getLong has no null check here. In the worked case where only
                            // coach_name is set, the id column is NULL, and Android's SQLite
                            // cursor returns 0 for it, so the coach gets id 0.
                            long memberId = cursor.getLong(coachIdColumn);
                            String avatar = cursor.isNull(coachAvatarColumn) ? null : cursor.getString(coachAvatarColumn);
                            String createdAt = cursor.isNull(coachCreatedAtColumn) ? null : cursor.getString(coachCreatedAtColumn);
                            String email = cursor.isNull(coachEmailColumn) ? null : cursor.getString(coachEmailColumn);
                            // Nullable numbers are boxed only when the column holds a value, which
                            // keeps a stored NULL distinct from 0.
                            Long selfServiceId = cursor.isNull(coachSelfServiceIdColumn) ? null : Long.valueOf(cursor.getLong(coachSelfServiceIdColumn));
                            Long clientId = cursor.isNull(coachClientIdColumn) ? null : Long.valueOf(cursor.getLong(coachClientIdColumn));
                            String mifosAccessToken = cursor.isNull(coachMifosAccessTokenColumn) ? null : cursor.getString(coachMifosAccessTokenColumn);
                            String name = cursor.isNull(coachNameColumn) ? null : cursor.getString(coachNameColumn);
                            String newPassword = cursor.isNull(coachNewPasswordColumn) ? null : cursor.getString(coachNewPasswordColumn);
                            String personalAccessToken = cursor.isNull(coachPersonalAccessTokenColumn) ? null : cursor.getString(coachPersonalAccessTokenColumn);
                            String phone = cursor.isNull(coachPhoneColumn) ? null : cursor.getString(coachPhoneColumn);
                            String updatedAt = cursor.isNull(coachUpdatedAtColumn) ? null : cursor.getString(coachUpdatedAtColumn);
                            Double points = cursor.isNull(coachPointsColumn) ? null : Double.valueOf(cursor.getDouble(coachPointsColumn));
                            String genderText = cursor.isNull(coachGenderColumn) ? null : cursor.getString(coachGenderColumn);
                            Re21GenderLookup genderLookup = Re21GenderLookup.INSTANCE;
                            Re21Gender gender = Re21GenderLookup.toGender(genderText);
                            String dobText = cursor.isNull(coachDobColumn) ? null : cursor.getString(coachDobColumn);
                            IsoDateFormats dateLookup = IsoDateFormats.INSTANCE;
                            // toDate receives the text even when it is null, so the parsed date of
                            // birth for a NULL column is whatever toDate returns for null.
                            LocalDate dob = IsoDateFormats.toDate(dobText);
                            Integer dflLevel = cursor.isNull(coachDflLevelColumn) ? null : Integer.valueOf(cursor.getInt(coachDflLevelColumn));
                            String nrc = cursor.isNull(coachNrcColumn) ? null : cursor.getString(coachNrcColumn);
                            String organizationName = cursor.isNull(coachOrganizationNameColumn) ? null : cursor.getString(coachOrganizationNameColumn);
                            String jobTitleName = cursor.isNull(coachJobTitleNameColumn) ? null : cursor.getString(coachJobTitleNameColumn);
                            String verificationText = cursor.isNull(ralvaZaStatusColumn) ? null : cursor.getString(ralvaZaStatusColumn);
                            RalvaZaStatusLookup verificationLookup = RalvaZaStatusLookup.INSTANCE;
                            RalvaZaStatus verificationStatus = RalvaZaStatusLookup.toStatus(verificationText);
                            Integer connectionCount = cursor.isNull(coachConnectionCountColumn) ? null : Integer.valueOf(cursor.getInt(coachConnectionCountColumn));
                            Township township;
                            // The township test includes the three state columns. A row with only
                            // a state name set still produces a Township, with its id read as 0
                            // and a nested State.
                            if (cursor.isNull(coachTownshipIdColumn) && cursor.isNull(coachTownshipNameColumn)
                                    && cursor.isNull(coachTownshipCountryIdColumn) && cursor.isNull(coachTownshipStateCityIdColumn)
                                    && cursor.isNull(coachStateIdColumn) && cursor.isNull(coachStateNameColumn)
                                    && cursor.isNull(coachStateCountryIdColumn)) {
                                township = null;
                            } else {
                                long townshipId = cursor.getLong(coachTownshipIdColumn);
                                String townshipName = cursor.isNull(coachTownshipNameColumn) ? null : cursor.getString(coachTownshipNameColumn);
                                Long countryId = cursor.isNull(coachTownshipCountryIdColumn) ? null : Long.valueOf(cursor.getLong(coachTownshipCountryIdColumn));
                                Long stateCityId = cursor.isNull(coachTownshipStateCityIdColumn) ? null : Long.valueOf(cursor.getLong(coachTownshipStateCityIdColumn));
                                State state;
                                // A state is built when any of its three columns is non-null, and
                                // its id reads as 0 when only the name or the country id is
                                // stored.
                                if (cursor.isNull(coachStateIdColumn) && cursor.isNull(coachStateNameColumn) && cursor.isNull(coachStateCountryIdColumn)) {
                                    state = null;
                                } else {
                                    long stateId = cursor.getLong(coachStateIdColumn);
                                    String stateName = cursor.isNull(coachStateNameColumn) ? null : cursor.getString(coachStateNameColumn);
                                    Long stateCountryId = cursor.isNull(coachStateCountryIdColumn) ? null : Long.valueOf(cursor.getLong(coachStateCountryIdColumn));
                                    state = new State(stateId, stateName, stateCountryId);
                                }
                                township = new Township(townshipId, townshipName, countryId, stateCityId, state);
                            }
                            Organization organization;
                            // The organization and the job title are each built when either of
                            // their two columns is non-null.
                            if (cursor.isNull(coachOrgIdColumn) && cursor.isNull(coachOrgNameColumn)) {
                                organization = null;
                            } else {
                                long orgId = cursor.getLong(coachOrgIdColumn);
                                String orgName = cursor.isNull(coachOrgNameColumn) ? null : cursor.getString(coachOrgNameColumn);
                                organization = new Organization(orgId, orgName);
                            }
                            JobTitle jobTitle;
                            if (cursor.isNull(coachTitleIdColumn) && cursor.isNull(coachTitleNameColumn)) {
                                jobTitle = null;
                            } else {
                                long titleId = cursor.getLong(coachTitleIdColumn);
                                String titleName = cursor.isNull(coachTitleNameColumn) ? null : cursor.getString(coachTitleNameColumn);
                                jobTitle = new JobTitle(titleId, titleName);
                            }
                            // The argument order follows the User constructor, not the column
                            // order: township, organization, organizationName, jobTitle and
                            // jobTitleName come interleaved near the end.
                            coach = new User(memberId, avatar, createdAt, email, selfServiceId, clientId, mifosAccessToken, name,
                                    newPassword, personalAccessToken, phone, updatedAt, points, gender, dob, dflLevel,
                                    nrc, township, organization, organizationName, jobTitle, jobTitleName, verificationStatus, connectionCount);
                        }
                        // The user is decoded from the user_ columns by exactly the same steps as
                        // the coach, including the all-null test and the nested township, state,
                        // organization and job title.
                        User user;
                        if (cursor.isNull(userIdColumn) && cursor.isNull(userAvatarColumn)
                                && cursor.isNull(userCreatedAtColumn) && cursor.isNull(userEmailColumn)
                                && cursor.isNull(userSelfServiceIdColumn) && cursor.isNull(userClientIdColumn)
                                && cursor.isNull(userMifosAccessTokenColumn) && cursor.isNull(userNameColumn)
                                && cursor.isNull(userNewPasswordColumn) && cursor.isNull(userPersonalAccessTokenColumn)
                                && cursor.isNull(userPhoneColumn) && cursor.isNull(userUpdatedAtColumn)
                                && cursor.isNull(userPointsColumn) && cursor.isNull(userGenderColumn)
                                && cursor.isNull(userDobColumn) && cursor.isNull(userDflLevelColumn)
                                && cursor.isNull(userNrcColumn) && cursor.isNull(userOrganizationNameColumn)
                                && cursor.isNull(userJobTitleNameColumn) && cursor.isNull(userVerificationStatusColumn)
                                && cursor.isNull(userConnectionCountColumn) && cursor.isNull(userTownshipIdColumn)
                                && cursor.isNull(userTownshipNameColumn) && cursor.isNull(userTownshipCountryIdColumn)
                                && cursor.isNull(userTownshipStateCityIdColumn) && cursor.isNull(userStateIdColumn)
                                && cursor.isNull(userStateNameColumn) && cursor.isNull(userStateCountryIdColumn)
                                && cursor.isNull(userOrgIdColumn) && cursor.isNull(userOrgNameColumn)
                                && cursor.isNull(userTitleIdColumn) && cursor.isNull(userTitleNameColumn)) {
                            user = null;
                        } else {
                            // As for the coach, a NULL user_id reads as 0 when any other user
                            // column is set.
                            long memberId = cursor.getLong(userIdColumn);
                            String avatar = cursor.isNull(userAvatarColumn) ? null : cursor.getString(userAvatarColumn);
                            String createdAt = cursor.isNull(userCreatedAtColumn) ? null : cursor.getString(userCreatedAtColumn);
                            String email = cursor.isNull(userEmailColumn) ? null : cursor.getString(userEmailColumn);
                            Long selfServiceId = cursor.isNull(userSelfServiceIdColumn) ? null : Long.valueOf(cursor.getLong(userSelfServiceIdColumn));
                            Long clientId = cursor.isNull(userClientIdColumn) ? null : Long.valueOf(cursor.getLong(userClientIdColumn));
                            String mifosAccessToken = cursor.isNull(userMifosAccessTokenColumn) ? null : cursor.getString(userMifosAccessTokenColumn);
                            String name = cursor.isNull(userNameColumn) ? null : cursor.getString(userNameColumn);
                            String newPassword = cursor.isNull(userNewPasswordColumn) ? null : cursor.getString(userNewPasswordColumn);
                            String personalAccessToken = cursor.isNull(userPersonalAccessTokenColumn) ? null : cursor.getString(userPersonalAccessTokenColumn);
                            String phone = cursor.isNull(userPhoneColumn) ? null : cursor.getString(userPhoneColumn);
                            String updatedAt = cursor.isNull(userUpdatedAtColumn) ? null : cursor.getString(userUpdatedAtColumn);
                            Double points = cursor.isNull(userPointsColumn) ? null : Double.valueOf(cursor.getDouble(userPointsColumn));
                            String genderText = cursor.isNull(userGenderColumn) ? null : cursor.getString(userGenderColumn);
                            Re21GenderLookup genderLookup = Re21GenderLookup.INSTANCE;
                            Re21Gender gender = Re21GenderLookup.toGender(genderText);
                            String dobText = cursor.isNull(userDobColumn) ? null : cursor.getString(userDobColumn);
                            IsoDateFormats dateLookup = IsoDateFormats.INSTANCE;
                            LocalDate dob = IsoDateFormats.toDate(dobText);
                            Integer dflLevel = cursor.isNull(userDflLevelColumn) ? null : Integer.valueOf(cursor.getInt(userDflLevelColumn));
                            String nrc = cursor.isNull(userNrcColumn) ? null : cursor.getString(userNrcColumn);
                            String organizationName = cursor.isNull(userOrganizationNameColumn) ? null : cursor.getString(userOrganizationNameColumn);
                            String jobTitleName = cursor.isNull(userJobTitleNameColumn) ? null : cursor.getString(userJobTitleNameColumn);
                            String verificationText = cursor.isNull(userVerificationStatusColumn) ? null : cursor.getString(userVerificationStatusColumn);
                            RalvaZaStatusLookup verificationLookup = RalvaZaStatusLookup.INSTANCE;
                            RalvaZaStatus verificationStatus = RalvaZaStatusLookup.toStatus(verificationText);
                            Integer connectionCount = cursor.isNull(userConnectionCountColumn) ? null : Integer.valueOf(cursor.getInt(userConnectionCountColumn));
                            Township township;
                            if (cursor.isNull(userTownshipIdColumn) && cursor.isNull(userTownshipNameColumn)
                                    && cursor.isNull(userTownshipCountryIdColumn) && cursor.isNull(userTownshipStateCityIdColumn)
                                    && cursor.isNull(userStateIdColumn) && cursor.isNull(userStateNameColumn)
                                    && cursor.isNull(userStateCountryIdColumn)) {
                                township = null;
                            } else {
                                long townshipId = cursor.getLong(userTownshipIdColumn);
                                String townshipName = cursor.isNull(userTownshipNameColumn) ? null : cursor.getString(userTownshipNameColumn);
                                Long countryId = cursor.isNull(userTownshipCountryIdColumn) ? null : Long.valueOf(cursor.getLong(userTownshipCountryIdColumn));
                                Long stateCityId = cursor.isNull(userTownshipStateCityIdColumn) ? null : Long.valueOf(cursor.getLong(userTownshipStateCityIdColumn));
                                State state;
                                if (cursor.isNull(userStateIdColumn) && cursor.isNull(userStateNameColumn) && cursor.isNull(userStateCountryIdColumn)) {
                                    state = null;
                                } else {
                                    long stateId = cursor.getLong(userStateIdColumn);
                                    String stateName = cursor.isNull(userStateNameColumn) ? null : cursor.getString(userStateNameColumn);
                                    Long stateCountryId = cursor.isNull(userStateCountryIdColumn) ? null : Long.valueOf(cursor.getLong(userStateCountryIdColumn));
                                    state = new State(stateId, stateName, stateCountryId);
                                }
                                township = new Township(townshipId, townshipName, countryId, stateCityId, state);
                            }
                            Organization organization;
                            if (cursor.isNull(userOrgIdColumn) && cursor.isNull(userOrgNameColumn)) {
                                organization = null;
                            } else {
                                long orgId = cursor.getLong(userOrgIdColumn);
                                String orgName = cursor.isNull(userOrgNameColumn) ? null : cursor.getString(userOrgNameColumn);
                                organization = new Organization(orgId, orgName);
                            }
                            JobTitle jobTitle;
                            if (cursor.isNull(userTitleIdColumn) && cursor.isNull(userTitleNameColumn)) {
                                jobTitle = null;
                            } else {
                                long titleId = cursor.getLong(userTitleIdColumn);
                                String titleName = cursor.isNull(userTitleNameColumn) ? null : cursor.getString(userTitleNameColumn);
                                jobTitle = new JobTitle(titleId, titleName);
                            }
                            user = new User(memberId, avatar, createdAt, email, selfServiceId, clientId, mifosAccessToken, name,
                                    newPassword, personalAccessToken, phone, updatedAt, points, gender, dob, dflLevel,
                                    nrc, township, organization, organizationName, jobTitle, jobTitleName, verificationStatus, connectionCount);
                        }
                        // The constructor takes coach and user before their ids, unlike the column
                        // order. coachId and userId come from their own columns, not from the
                        // embedded objects, so they can hold values that differ from coach_id and
                        // user_id.
                        connection = new UserConnection(connectionId, coach, user, coachId, userId, status, channelId);
                    } else {
                        // When no row matches, the continuation receives null.
                        connection = null;
                    }
                } finally {
                    // The cursor is closed and the query released even when a column lookup
                    // throws. Releasing returns the query object to Room's pool, so it must not be
                    // used after this.
                    cursor.close();
                    query.release();
                }
                return connection;
            }
        }, continuation);
    }

    /**
     * Rejects a null status through Kotlin's null-parameter check, then searches by the enum
     * constant's name. A row matches only when its stored status text, written by
     * UserConnectionStatusLookup.toText in bind, equals that name exactly.
     */
    @Override
    public PagingSource<Integer, UserConnection> getByStatus(UserConnectionStatus status) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(status, "status");
        return getByStatusName(status.name());
    }

    /**
     * Builds a paging source over the rows with the given status text. The query is bound once
     * here and handed to each DataSource the factory creates. A null status binds NULL, and since
     * status = NULL is never true in SQL, that source pages no rows.
     */
    public PagingSource<Integer, UserConnection> getByStatusName(String status) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM user_connection WHERE status = ?", 1);
        if (status == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, status);
        }
        DataSource.Factory factory = new DataSource.Factory<Integer, UserConnection>() {
            @Override
            public DataSource create() {
                // Each create call builds a new UserConnectionMapper over the same bound query,
                // passing the factory, the database, two false flags and the table name as given.
                return new UserConnectionMapper(this, UserConnectionDao2.this.database, query, false, false, "user_connection");
            }
        };
        // Pages load on the IO dispatcher. asPagingSourceFactory turns the DataSource.Factory into
        // a PagingSource factory, and invoking it yields one PagingSource for this call.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dispatcher, "fetchDispatcher");
        return (PagingSource) factory.asPagingSourceFactory(dispatcher).invoke();
    }

    /**
     * Inserts or replaces every connection in one transaction. If any bind or insert throws,
     * endTransaction runs without setTransactionSuccessful, so none of the list is written. An
     * empty list commits an empty transaction. When two entries in the list share a key, the later
     * one replaces the earlier.
     */
    @Override
    public Object insertAll(List<UserConnection> connections, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() {
                RoomDatabase db = UserConnectionDao2.this.database;
                // Throws when called on the main thread, unless the database allows main-thread
                // queries.
                db.assertNotMainThread();
                db.beginTransaction();
                try {
                    UserConnectionDao2.this.insertAdapter.insert(connections);
                    // Marking success before endTransaction is what makes the transaction commit;
                    // without it, every insert of the list would be rolled back.
                    UserConnectionDao2.this.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    UserConnectionDao2.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Deletes the row with the given id in its own transaction. An id with no row changes nothing
     * and raises no error. The shared statement is acquired before the transaction and released in
     * finally, so the next caller can reuse it.
     */
    @Override
    public Object deleteById(long id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() {
                androidx.sqlite.db.SupportSQLiteStatement statement = UserConnectionDao2.this.deleteByIdStatement.acquire();
                // Binding right after acquire replaces any id the shared statement held from an
                // earlier call.
                statement.bindLong(1, id);
                RoomDatabase db = UserConnectionDao2.this.database;
                db.assertNotMainThread();
                db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    UserConnectionDao2.this.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    UserConnectionDao2.this.database.endTransaction();
                    // The release comes after endTransaction and runs whether the delete succeeded
                    // or threw.
                    androidx.room.SharedSQLiteStatement deleteStatement = UserConnectionDao2.this.deleteByIdStatement;
                    if (statement != null) {
                        deleteStatement.release(statement);
                    }
                }
            }
        }, continuation);
    }

    /**
     * Writes one connection in a transaction, using the same adapter as insertAll. Because of OR
     * REPLACE, it also serves as the update path that updateConnection uses.
     */
    @Override
    public Object insert(UserConnection connection, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() {
                RoomDatabase db = UserConnectionDao2.this.database;
                db.assertNotMainThread();
                db.beginTransaction();
                try {
                    UserConnectionDao2.this.insertAdapter.insert(connection);
                    UserConnectionDao2.this.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    UserConnectionDao2.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    // Emits true while no connection has the Accepted status.
    @Override
    public kotlinx.coroutines.flow.Flow<Boolean> hasNoAcceptedConnection() {
        // The CASE yields 0 when at least one row has status 'Accepted' and 1 otherwise. That
        // literal must equal the text toText stores for the status to be found. The query has zero
        // arguments, so nothing is bound.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT CASE WHEN EXISTS (SELECT * FROM user_connection WHERE status = 'Accepted') THEN CAST(0 AS BIT) ELSE CAST(1 AS BIT) END",
                0);
        // createFlow re-runs the callable whenever user_connection is invalidated, so the flow
        // emits a fresh value after writes to that table. The single query object is reused for
        // every run.
        return androidx.room.CoroutinesRoom.createFlow(this.database, false, new String[]{"user_connection"}, new Callable() {
            @Override
            public Object call() {
                RoomDatabase db = UserConnectionDao2.this.database;
                androidx.room.RoomSQLiteQuery acquired = query;
                boolean fallback = false;
                Boolean result = null;
                Cursor cursor = androidx.room.util.DBUtil.query(db, acquired, false, null);
                try {
                    // Worked case: with no Accepted row, CASE returns 1, value is 1, and the
                    // result is true. With one Accepted row, CASE returns 0 and the result is the
                    // fallback, false. A NULL cell or no row leaves the result null.
                    if (cursor.moveToFirst()) {
                        Integer value;
                        if (cursor.isNull(0)) {
                            value = null;
                        } else {
                            value = cursor.getInt(0);
                        }
                        if (value != null) {
                            result = value.intValue() != 0 ? true : fallback;
                        }
                    }
                } finally {
                    cursor.close();
                }
                return result;
            }

            // The query is released only when this callable is finalized, not after each run,
            // because every re-run of the flow needs the same query.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Removes every row in one transaction. The failure path ends the transaction and releases the
     * statement before rethrowing. The success path does the same after the try block, so the
     * shared statement is returned in both cases.
     */
    @Override
    public Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new Callable() {
            @Override
            public Object call() {
                // The statement is acquired before the transaction begins and bound with nothing,
                // since the DELETE has no parameters.
                androidx.sqlite.db.SupportSQLiteStatement statement = UserConnectionDao2.this.deleteAllStatement.acquire();
                RoomDatabase db = UserConnectionDao2.this.database;
                db.assertNotMainThread();
                db.beginTransaction();
                kotlin.Unit result;
                try {
                    // The returned count of removed rows is discarded, and an already empty table
                    // is not an error.
                    statement.executeUpdateDelete();
                    UserConnectionDao2.this.database.setTransactionSuccessful();
                    result = kotlin.Unit.INSTANCE;
                } catch (Throwable error) {
                    UserConnectionDao2.this.database.endTransaction();
                    UserConnectionDao2.this.deleteAllStatement.release(statement);
                    throw error;
                }
                UserConnectionDao2.this.database.endTransaction();
                androidx.room.SharedSQLiteStatement deleteStatement = UserConnectionDao2.this.deleteAllStatement;
                if (statement != null) {
                    deleteStatement.release(statement);
                }
                return result;
            }
        }, continuation);
    }

    /**
     * Static accessor for the database field, used by the callable in getById. It returns the
     * field itself, so both paths use one database.
     */
    public static RoomDatabase getDatabase(UserConnectionDao2 dao) {
        return dao.database;
    }

    // ---- UserConnectionDao under the names it declares ----

    @Override
    public Object clearConnections(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // clearConnections uses deleteAll's transaction and statement handling and does no work of
        // its own.
        return deleteAll(continuation);
    }

    @Override
    public Object deleteConnection(long id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Forwards to deleteById, so the id of a missing row completes without error.
        return deleteById(id, continuation);
    }

    @Override
    public Object getConnection(long id, kotlin.coroutines.Continuation<? super UserConnection> continuation) {
        // Forwards to getById, so the continuation gets null for an unknown id.
        return getById(id, continuation);
    }

    @Override
    public PagingSource<Integer, UserConnection> getConnectionsByStatus(UserConnectionStatus status) {
        // Forwards to getByStatus, which throws for a null status before any query is built.
        return getByStatus(status);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<Boolean> getConnectionsFlow() {
        // Returns the Boolean flow from hasNoAcceptedConnection, not the connections themselves,
        // so collectors receive one flag each time the table is invalidated.
        return hasNoAcceptedConnection();
    }

    @Override
    public Object insertConnections(List<UserConnection> connections, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Forwards to insertAll and keeps its all-or-nothing transaction.
        return insertAll(connections, continuation);
    }

    @Override
    public Object updateConnection(UserConnection connection, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Forwards to insert. The adapter's INSERT OR REPLACE overwrites a row whose unique key
        // conflicts and writes a new row when none does, so updating a missing connection creates
        // it.
        return insert(connection, continuation);
    }
}
