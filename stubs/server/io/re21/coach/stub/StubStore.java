/*
 * Stand-in for the app's own server (which can't be had): the in-memory data and rules behind
 * StubServer, seeded from seed.json. Callers hold the store's lock (synchronized on it).
 */
package io.re21.coach.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class StubStore {

    /** A refused call: the HTTP status, the error field it concerns and its message. */
    static final class Fail extends RuntimeException {
        final int status;
        final String field;

        Fail(int status, String field, String message) {
            super(message);
            this.status = status;
            this.field = field;
        }
    }

    /** A coach or a client. */
    static final class Account {
        long id;
        boolean coach;
        String name, phone, password, email, avatar, gender, dob, nrc, createdAt, updatedAt;
        String orgOther, jobTitleOther, verificationStatus, fcmToken;
        Long townshipId, orgId, jobTitleId;
        Integer dflLevel;
        double points;
        final Map<String, String> verificationContact = new TreeMap<>();
        JsonObject securityAnswers;
    }

    /** A one-time code sent to a phone, for phone verification ("verify") or a forgotten PIN ("reset"). */
    static final class Code {
        String phone, token, code, purpose;
        long issuedAt, timeoutSeconds;
    }

    static final class Connection {
        long id, coachId, userId;
        String status, channelId;
    }

    static final Set<String> GENDERS = Set.of("male", "female", "other");
    static final Set<String> CONNECTION_STATUSES = Set.of("Invited", "Accepted", "Rejected");

    final JsonArray organizations, jobTitles, states, townships, nrcTownships, dflLevels, appVersions;
    final JsonObject securityQuestions;
    final long otpTimeout;
    final Map<Long, Account> accounts = new LinkedHashMap<>();
    final Map<Long, Connection> connections = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    final List<Code> codes = new ArrayList<>();
    final Set<String> verifiedPhones = new HashSet<>();
    final Map<String, byte[]> avatars = new HashMap<>();
    final Map<String, String> avatarTypes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextAccountId = 1, nextConnectionId = 1, nextAvatarId = 1;
    /** Base URL of the running server, for avatar links. */
    String baseUrl = "";

    StubStore(Path seedFile) {
        JsonObject seed;
        try {
            seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the stand-in server's seed " + seedFile.toAbsolutePath(), e);
        }
        otpTimeout = seed.get("otp_timeout").getAsLong();
        organizations = seed.getAsJsonArray("organizations");
        jobTitles = seed.getAsJsonArray("job_titles");
        states = seed.getAsJsonArray("states");
        townships = seed.getAsJsonArray("townships");
        nrcTownships = seed.getAsJsonArray("nrc_townships");
        dflLevels = seed.getAsJsonArray("dfl_levels");
        appVersions = seed.getAsJsonArray("app_versions");
        securityQuestions = seed.getAsJsonObject("security_questions");
        // A township carries its state under "city", as the app's Township model reads it.
        for (JsonElement t : townships) {
            JsonObject township = t.getAsJsonObject();
            township.add("city", byId(states, township.get("state_city_id").getAsLong()));
        }
        for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject o = u.getAsJsonObject();
            Account a = new Account();
            a.id = o.get("id").getAsLong();
            a.coach = o.get("coach").getAsBoolean();
            a.name = str(o, "name");
            a.phone = str(o, "phone");
            a.password = str(o, "password");
            a.email = str(o, "email");
            a.gender = str(o, "gender");
            a.dob = str(o, "dob");
            a.nrc = str(o, "nrc");
            a.townshipId = num(o, "township_id");
            a.orgId = num(o, "org_id");
            a.jobTitleId = num(o, "job_title_id");
            a.verificationStatus = str(o, "verification_status");
            Long level = num(o, "dfl_level");
            a.dflLevel = level == null ? null : level.intValue();
            a.points = o.has("points") ? o.get("points").getAsDouble() : 0;
            a.createdAt = a.updatedAt = str(o, "created_at");
            accounts.put(a.id, a);
            nextAccountId = Math.max(nextAccountId, a.id + 1);
        }
        for (JsonElement c : seed.getAsJsonArray("connections")) {
            JsonObject o = c.getAsJsonObject();
            Connection connection = new Connection();
            connection.id = o.get("id").getAsLong();
            connection.coachId = o.get("coach_id").getAsLong();
            connection.userId = o.get("user_id").getAsLong();
            connection.status = str(o, "status");
            connection.channelId = str(o, "channel_id");
            connections.put(connection.id, connection);
            nextConnectionId = Math.max(nextConnectionId, connection.id + 1);
        }
    }

    // ---- authentication ----

    JsonObject checkPhone(String phone) {
        Account a = byPhone(required("phone", phone));
        if (a == null) throw new Fail(404, "phone", "This phone number is not registered.");
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(a.id));
        o.addProperty("phone", a.phone);
        o.addProperty("is_coach", a.coach);
        return o;
    }

    JsonObject preVerifyPhone(String phone) {
        phone = required("phone", phone);
        if (byPhone(phone) != null) throw new Fail(422, "phone", "This phone number is already registered.");
        Code code = issueCode(phone, "verify", otpTimeout);
        JsonObject o = new JsonObject();
        o.addProperty("token", code.token);
        o.addProperty("code", code.code);
        o.addProperty("timeout", code.timeoutSeconds);
        return o;
    }

    /** The code must match the last one issued under the token, within the timeout sent (else the one issued). */
    JsonObject verifyPhone(String token, String code, String timeout) {
        Code issued = takeCode("verify", token, code, parseLong(timeout, 0));
        verifiedPhones.add(issued.phone);
        JsonObject o = new JsonObject();
        o.addProperty("phone", issued.phone);
        o.addProperty("verified", true);
        return o;
    }

    JsonObject register(Map<String, String> f, StubServer.Upload photo) {
        String phone = required("phone", f.get("phone"));
        if (byPhone(phone) != null) throw new Fail(422, "phone", "This phone number is already registered.");
        if (!verifiedPhones.contains(normalise(phone))) {
            throw new Fail(422, "phone", "This phone number has not been verified.");
        }
        String password = required("password", f.get("password"));
        if (!password.equals(f.get("password_confirmation"))) {
            throw new Fail(422, "password_confirmation", "The PIN confirmation does not match.");
        }
        Account a = new Account();
        a.coach = true;
        a.phone = normalise(phone);
        a.password = password;
        a.name = required("name", f.get("name"));
        a.nrc = required("nrc", f.get("nrc"));
        for (String key : new String[]{"gender", "dob", "township_id", "city_id"}) required(key, f.get(key));
        applyProfile(a, f, "position");
        applyVerificationContact(a, f);
        setAvatar(a, photo, f.get("avatar"));
        a.id = nextAccountId++;
        a.createdAt = a.updatedAt = now();
        accounts.put(a.id, a);
        verifiedPhones.remove(a.phone);
        return self(a, newToken(a), null);
    }

    JsonObject logIn(String phone, String password) {
        Account a = byPhone(required("phone", phone));
        if (a == null || !a.coach) throw new Fail(404, "phone", "No coach account uses this phone number.");
        if (!a.password.equals(required("password", password))) throw new Fail(401, "password", "The PIN is incorrect.");
        return self(a, newToken(a), null);
    }

    JsonObject forgetPassword(String phone, String timeout) {
        Account a = byPhone(required("phone", phone));
        if (a == null || !a.coach) throw new Fail(404, "phone", "No coach account uses this phone number.");
        long seconds = parseLong(timeout, 0);
        Code code = issueCode(a.phone, "reset", seconds > 0 ? seconds : otpTimeout);
        JsonObject o = new JsonObject();
        o.addProperty("token", code.token);
        o.addProperty("code", code.code);
        return o;
    }

    /** A right code sets a new generated PIN, returned once as new_password, and signs the coach in. */
    JsonObject resetPassword(String token, String code) {
        Code issued = takeCode("reset", token, code, 0);
        Account a = byPhone(issued.phone);
        a.password = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        a.updatedAt = now();
        return self(a, newToken(a), a.password);
    }

    JsonObject changePassword(Account a, String token, Map<String, String> f) {
        if (!a.password.equals(f.get("current_password"))) {
            throw new Fail(422, "current_password", "The current PIN is incorrect.");
        }
        String password = required("password", f.get("password"));
        if (!password.equals(f.get("password_confirmation"))) {
            throw new Fail(422, "password_confirmation", "The PIN confirmation does not match.");
        }
        a.password = password;
        a.updatedAt = now();
        return self(a, token, null);
    }

    Account caller(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : accounts.get(id);
    }

    // ---- the coach's own record ----

    /** Applies the fields sent, multipart (profile, photo) or form (organisation and verification info). */
    JsonObject updateUser(Account a, String token, Map<String, String> f, StubServer.Upload photo) {
        if (f.containsKey("name")) a.name = required("name", f.get("name"));
        if (f.containsKey("nrc")) a.nrc = required("nrc", f.get("nrc"));
        applyProfile(a, f, "job_title_id");
        applyVerificationContact(a, f);
        if (f.containsKey("verification_status")) a.verificationStatus = required("verification_status", f.get("verification_status"));
        if (photo != null || f.containsKey("avatar")) setAvatar(a, photo, f.get("avatar"));
        a.updatedAt = now();
        return self(a, token, null);
    }

    JsonObject uploadFcmToken(Account a, String userId, String fcmToken) {
        if (parseLong(userId, -1) != a.id) throw new Fail(403, "general", "The token belongs to another user.");
        a.fcmToken = required("firebase_token", fcmToken);
        JsonObject o = new JsonObject();
        o.addProperty("user_id", a.id);
        o.addProperty("firebase_token", a.fcmToken);
        return o;
    }

    JsonObject submitSecurityAnswers(Account a, Map<String, String> f) {
        if (parseLong(f.get("user_id"), -1) != a.id) throw new Fail(403, "general", "The answers belong to another user.");
        JsonObject o = new JsonObject();
        o.addProperty("user_id", a.id);
        o.addProperty("client_id", parseLong(f.get("client_id"), 0));
        for (String key : new String[]{"question_1", "answer_1", "question_2", "answer_2"}) {
            o.addProperty(key, required(key, f.get(key)));
        }
        if (o.get("question_1").getAsString().equals(o.get("question_2").getAsString())) {
            throw new Fail(422, "question_2", "Choose two different questions.");
        }
        a.securityAnswers = o;
        return o;
    }

    // ---- clients and connections ----

    JsonObject searchClients(Account coach, String keyword, List<String[]> filter, int page, int limit) {
        String k = keyword == null ? "" : keyword.trim().toLowerCase();
        List<JsonElement> found = new ArrayList<>();
        for (Account c : accounts.values()) {
            if (c.coach) continue;
            if (!k.isEmpty() && !(c.name != null && c.name.toLowerCase().contains(k)) && !c.phone.contains(k)) continue;
            boolean match = true;
            for (String[] term : filter) {
                JsonObject township = c.townshipId == null ? null : byId(townships, c.townshipId);
                switch (term[0]) {
                    case "city_id": match &= township != null && compare(township.get("state_city_id").getAsLong(), term); break;
                    case "township_id": match &= c.townshipId != null && compare(c.townshipId, term); break;
                    case "dfl_level": match &= c.dflLevel != null && compare(c.dflLevel, term); break;
                    default: throw new Fail(422, "general", "Unknown filter: " + term[0]);
                }
            }
            if (match) found.add(people(c, connectionOf(coach.id, c.id)));
        }
        found.sort((x, y) -> x.getAsJsonObject().get("name").getAsString().compareToIgnoreCase(y.getAsJsonObject().get("name").getAsString()));
        return page(found, page, limit);
    }

    JsonObject client(Account coach, long id) {
        Account c = accounts.get(id);
        if (c == null || c.coach) throw new Fail(404, "general", "No such client.");
        return people(c, connectionOf(coach.id, c.id));
    }

    JsonObject listConnections(Account coach, List<String[]> filter, int page, int limit, boolean newestFirst) {
        List<JsonElement> found = new ArrayList<>();
        for (Connection c : connections.values()) {
            boolean match = c.coachId == coach.id;
            for (String[] term : filter) {
                switch (term[0]) {
                    case "coach_id":
                        if (!compare(coach.id, term)) throw new Fail(403, "general", "Only your own connections can be listed.");
                        break;
                    case "user_id": match &= compare(c.userId, term); break;
                    case "status": match &= c.status.equals(term[2]); break;
                    default: throw new Fail(422, "general", "Unknown filter: " + term[0]);
                }
            }
            if (match) found.add(connection(c));
        }
        if (newestFirst) java.util.Collections.reverse(found);
        return page(found, page, limit);
    }

    JsonObject invite(Account coach, Map<String, String> f) {
        if (parseLong(f.get("coach_id"), -1) != coach.id) throw new Fail(403, "general", "Invitations are sent as yourself.");
        if (!"Invited".equals(f.get("status"))) throw new Fail(422, "status", "A new connection starts as Invited.");
        Account client = accounts.get(parseLong(f.get("user_id"), -1));
        if (client == null || client.coach) throw new Fail(404, "general", "No such client.");
        Connection c = connectionOf(coach.id, client.id);
        if (c != null && !"Rejected".equals(c.status)) throw new Fail(422, "general", "This client is already " + c.status.toLowerCase() + ".");
        if (c == null) {
            c = new Connection();
            c.id = nextConnectionId++;
            c.coachId = coach.id;
            c.userId = client.id;
            connections.put(c.id, c);
        }
        c.status = "Invited";
        return connection(c);
    }

    JsonObject cancel(Account coach, long id) {
        Connection c = connections.get(id);
        if (c == null || c.coachId != coach.id) throw new Fail(404, "general", "No such connection.");
        connections.remove(id);
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("message", "The connection was removed.");
        return o;
    }

    /** What the client's side would do: accept or reject; an accepted connection gets a chat channel. */
    void setConnectionStatus(long id, String status) {
        if (!CONNECTION_STATUSES.contains(status)) throw new IllegalArgumentException(status);
        Connection c = connections.get(id);
        c.status = status;
        if ("Accepted".equals(status) && c.channelId == null) c.channelId = "coach-" + c.coachId + "-client-" + c.userId;
    }

    // ---- JSON views ----

    /** The signed-in coach as the app's User model reads it. */
    JsonObject self(Account a, String token, String newPassword) {
        JsonObject o = user(a);
        o.addProperty("personal_access_token", token);
        if (newPassword != null) o.addProperty("new_password", newPassword);
        return o;
    }

    JsonObject user(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("avatar", a.avatar == null ? null : baseUrl + "avatars/" + a.avatar);
        o.addProperty("created_at", a.createdAt);
        o.addProperty("updated_at", a.updatedAt);
        o.addProperty("email", a.email);
        o.addProperty("name", a.name);
        o.addProperty("phone", a.phone);
        o.addProperty("points", a.points);
        o.addProperty("gender", a.gender);
        o.addProperty("dob", a.dob);
        o.addProperty("dfl_level", a.dflLevel);
        o.addProperty("nrc", a.nrc);
        o.add("township", a.townshipId == null ? null : byId(townships, a.townshipId));
        JsonObject org = a.orgId == null ? null : byId(organizations, a.orgId);
        JsonObject job = a.jobTitleId == null ? null : byId(jobTitles, a.jobTitleId);
        o.add("organisation", org);
        o.addProperty("organisation_name", a.orgOther != null ? a.orgOther : org == null ? null : org.get("name").getAsString());
        o.add("jobtitle", job);
        o.addProperty("job_title_name", a.jobTitleOther != null ? a.jobTitleOther : job == null ? null : job.get("name").getAsString());
        o.addProperty("verification_status", a.verificationStatus);
        if (a.coach) {
            o.addProperty("connection", connections.values().stream().filter(c -> c.coachId == a.id && "Accepted".equals(c.status)).count());
        }
        return o;
    }

    JsonObject people(Account c, Connection connection) {
        JsonObject o = new JsonObject(), all = user(c);
        for (String key : new String[]{"id", "avatar", "created_at", "email", "name", "phone", "points", "gender", "dob", "dfl_level", "township"}) {
            o.add(key, all.get(key));
        }
        o.add("connection", connection == null ? null : connection(connection));
        return o;
    }

    JsonObject connection(Connection c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.add("coach", user(accounts.get(c.coachId)));
        o.add("user", user(accounts.get(c.userId)));
        o.addProperty("coach_id", c.coachId);
        o.addProperty("user_id", c.userId);
        o.addProperty("status", c.status);
        o.addProperty("channel_id", c.channelId);
        return o;
    }

    static JsonArray limit(JsonArray all, int limit) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < all.size() && i < limit; i++) out.add(all.get(i));
        return out;
    }

    // ---- helpers ----

    private static JsonObject page(List<JsonElement> all, int page, int perPage) {
        if (page < 1 || perPage < 1) throw new Fail(422, "general", "page and limit start at 1.");
        JsonArray data = new JsonArray();
        int from = (page - 1) * perPage;
        for (int i = from; i < all.size() && i < from + perPage; i++) data.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("per_page", perPage);
        o.addProperty("current_page", page);
        o.addProperty("previous_page", page > 1 ? page - 1 : null);
        o.addProperty("next_page", from + perPage < all.size() ? page + 1 : null);
        o.addProperty("total", all.size());
        o.add("data", data);
        return o;
    }

    /** term = {key, operator (":", ">=", "<="), value}. */
    private static boolean compare(long actual, String[] term) {
        long wanted = parseLong(term[2], Long.MIN_VALUE);
        if (wanted == Long.MIN_VALUE) throw new Fail(422, "general", "Not a number in filter " + term[0] + ": " + term[2]);
        switch (term[1]) {
            case ">=": return actual >= wanted;
            case "<=": return actual <= wanted;
            default: return actual == wanted;
        }
    }

    /** Shared by register (job title error key "position") and profile update ("job_title_id"). */
    private void applyProfile(Account a, Map<String, String> f, String jobKey) {
        if (f.containsKey("gender")) {
            if (!GENDERS.contains(f.get("gender"))) throw new Fail(422, "gender", "Choose male, female or other.");
            a.gender = f.get("gender");
        }
        if (f.containsKey("dob")) {
            try {
                a.dob = LocalDate.parse(f.get("dob")).toString();
            } catch (DateTimeParseException e) {
                throw new Fail(422, "dob", "The date of birth must be yyyy-MM-dd.");
            }
        }
        if (f.containsKey("township_id")) {
            JsonObject township = byId(townships, parseLong(f.get("township_id"), -1));
            if (township == null) throw new Fail(422, "township_id", "No such township.");
            if (f.containsKey("city_id") && byId(states, parseLong(f.get("city_id"), -1)) == null) {
                throw new Fail(422, "city_id", "No such state or region.");
            }
            if (f.containsKey("city_id") && township.get("state_city_id").getAsLong() != parseLong(f.get("city_id"), -1)) {
                throw new Fail(422, "township_id", "The township is not in the chosen state or region.");
            }
            a.townshipId = township.get("id").getAsLong();
        }
        if (f.containsKey("org_id")) {
            long id = parseLong(f.get("org_id"), -1);
            if (id > 0 && byId(organizations, id) == null) throw new Fail(422, "org_id", "No such organisation.");
            a.orgId = id > 0 ? id : null;
            if (!f.containsKey("org_other")) a.orgOther = null;
        }
        if (f.containsKey("org_other")) {
            a.orgOther = f.get("org_other");
            // A name without a listed id: the coach's is this one and none of the list.
            if (!f.containsKey("org_id")) a.orgId = null;
        }
        if (f.containsKey("job_title_id")) {
            long id = parseLong(f.get("job_title_id"), -1);
            if (id > 0 && byId(jobTitles, id) == null) throw new Fail(422, jobKey, "No such job title.");
            a.jobTitleId = id > 0 ? id : null;
            if (!f.containsKey("job_title_other")) a.jobTitleOther = null;
        }
        if (f.containsKey("job_title_other")) {
            a.jobTitleOther = f.get("job_title_other");
            // A name without a listed id: the coach's is this one and none of the list.
            if (!f.containsKey("job_title_id")) a.jobTitleId = null;
        }
    }

    private static void applyVerificationContact(Account a, Map<String, String> f) {
        for (String key : new String[]{"verification_contact_name", "verification_contact_phone", "verification_contact_email", "verification_contact_title"}) {
            if (f.containsKey(key)) a.verificationContact.put(key, f.get(key));
        }
    }

    /** A file part replaces the photo; a text part "" clears it; a text part holding the current link keeps it. */
    private void setAvatar(Account a, StubServer.Upload photo, String text) {
        if (photo != null) {
            if (photo.type() != null && !photo.type().startsWith("image/")) throw new Fail(422, "avatar", "The photo must be an image.");
            String name = a.phone + "-" + nextAvatarId++ + extension(photo.fileName());
            avatars.put(name, photo.bytes());
            avatarTypes.put(name, photo.type() == null ? "application/octet-stream" : photo.type());
            a.avatar = name;
        } else if (text != null && text.isEmpty()) {
            a.avatar = null;
        }
    }

    private Code issueCode(String phone, String purpose, long timeoutSeconds) {
        // A new code replaces any earlier one of the same purpose for this phone.
        String p = normalise(phone);
        codes.removeIf(c -> c.phone.equals(p) && c.purpose.equals(purpose));
        Code c = new Code();
        c.phone = p;
        c.purpose = purpose;
        c.code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        c.token = hex(20);
        c.issuedAt = System.currentTimeMillis();
        c.timeoutSeconds = timeoutSeconds;
        codes.add(c);
        lastCodes.put(c.phone, c.code);
        return c;
    }

    private Code takeCode(String purpose, String token, String code, long timeoutSeconds) {
        Code issued = null;
        for (Code c : codes) if (c.purpose.equals(purpose) && c.token.equals(token)) issued = c;
        if (issued == null) throw new Fail(422, "token", "This code request is unknown or was replaced; ask for a new code.");
        long timeout = timeoutSeconds > 0 ? timeoutSeconds : issued.timeoutSeconds;
        if (System.currentTimeMillis() > issued.issuedAt + timeout * 1000) throw new Fail(422, "code", "The code has expired.");
        if (!issued.code.equals(required("code", code))) throw new Fail(422, "code", "The code is incorrect.");
        codes.remove(issued);
        return issued;
    }

    private String newToken(Account a) {
        String token = hex(32);
        tokens.put(token, a.id);
        return token;
    }

    Account byPhone(String phone) {
        String p = normalise(phone);
        for (Account a : accounts.values()) if (a.phone.equals(p)) return a;
        return null;
    }

    /** Phones are kept as digits only, as the app's country picker gives them ("959..."). */
    static String normalise(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    static JsonObject byId(JsonArray list, long id) {
        for (JsonElement e : list) if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        return null;
    }

    private Connection connectionOf(long coachId, long userId) {
        for (Connection c : connections.values()) if (c.coachId == coachId && c.userId == userId) return c;
        return null;
    }

    private static String required(String field, String value) {
        if (value == null || value.trim().isEmpty()) throw new Fail(422, field, "The " + field.replace('_', ' ') + " field is required.");
        return value.trim();
    }

    static long parseLong(String s, long otherwise) {
        try {
            return s == null ? otherwise : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static Long num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : null;
    }

    private static String extension(String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot).replaceAll("[^.A-Za-z0-9]", "");
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static String now() {
        return OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString();
    }
}
