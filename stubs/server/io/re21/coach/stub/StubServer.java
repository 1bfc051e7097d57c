/*
 * Stand-in for the app's own server, which can't be had. It runs on a free port of this machine's
 * loopback address, started by the tests and by the README's start command, and answers the app's
 * server calls over in-memory data seeded from seed.json (StubStore). State changes are kept.
 *
 * ROUTES (relative to url(), which ends in "/"). Bodies are JSON unless marked multipart or form.
 * [A] = needs "Authorization: Bearer <personal_access_token>"; {id} in /users/{id} must be the caller.
 * User = the app's User JSON (id, avatar, created_at, updated_at, email, name, phone, points, gender
 *   "male|female|other", dob "yyyy-MM-dd", dfl_level, nrc, township, organisation {id,name},
 *   organisation_name, jobtitle {id,name}, job_title_name, verification_status (null|"Pending"|
 *   "Accepted"|"Rejected"), connection = count of accepted connections) + personal_access_token.
 * Township = {id, name, country_id, state_city_id, city: State}; State = {id, name, country_id}.
 * People = {id, avatar, created_at, email, name, phone, points, gender, dob, dfl_level, township,
 *   connection: Connection|null (the caller's connection with that client)}.
 * Connection = {id, coach: User, user: User, coach_id, user_id, status "Invited|Accepted|Rejected", channel_id}.
 * Page<T> = {per_page, current_page, previous_page, next_page (null on the last page), total, data: [T]}.
 * filter = terms joined by "|": "key:value" (equals), "key>=value" (at least), "key<=value" (at most).
 * Errors: {"error": {<field>: message}, "code": <status>, "message": message}; a field the app's error
 * class for that call lacks is reported as "general". 401 = no or bad token, 403 = another user's data.
 *
 * POST   check-phone          {phone}                          -> 200 {id, phone, is_coach} | 404 {phone}
 * POST   phone/pre-verify     {phone}                          -> 200 {token, code, timeout} | 422 {phone} (registered)
 * POST   phone/verify         {token, code, timeout}           -> 200 {phone, verified:true} | 422 {token|code}
 * POST   register             multipart: name, phone, password, password_confirmation, gender, dob, nrc,
 *                              township_id, city_id, [org_id | org_other, verification_contact_name/_phone/
 *                              _email/_title], [job_title_id], [job_title_other], [avatar file]
 *                                                              -> 201 User | 422 {field} (phone must be verified)
 * POST   login                {phone, password}                -> 200 User | 404 {phone} | 401 {password}
 * POST   forget-password      {phone, timeout}                 -> 200 {token, code} | 404 {phone}
 * POST   reset-password       {token, code}                    -> 200 User + new_password (the new PIN) | 422 {token|code}
 * PUT    users/{id}/password  [A] {current_password, password, password_confirmation} -> 200 User | 422 {field}
 * POST   logout               [A]                              -> 200 {code, message} (the token stops working)
 * GET    users/{id}           [A]                              -> 200 User
 * POST   users/{id}           [A] multipart: name, gender, dob, nrc, avatar (file; text "" clears, text link
 *                              keeps), org_id, org_other, job_title_id, job_title_other, township_id, city_id -> 200 User
 * PUT    users/{id}           [A] form: org_id | org_other, verification_contact_name/_phone/_email/_title,
 *                              verification_status, job_title_id, job_title_other -> 200 User | 422 {general}
 * POST   fcm-token            [A] {user_id, firebase_token}    -> 200 {user_id, firebase_token}
 * POST   security-answers     [A] {user_id, client_id, question_1, answer_1, question_2, answer_2} -> 200 same keys
 * GET    clients              [A] ?keyword&page&limit&filter (city_id, township_id, dfl_level)[&cache, ignored] -> 200 Page<People>
 * GET    clients/{id}         [A]                              -> 200 People
 * GET    connections          [A] ?filter (coach_id, user_id, status)&page&limit&sort=true (newest first) -> 200 Page<Connection>
 * POST   connections          [A] {user_id, coach_id, status:"Invited"} -> 201 Connection | 422 {general}
 * DELETE connections/{id}     [A]                              -> 200 {code, message} | 404
 * GET    organizations        ?limit                           -> 200 [{id, name}]
 * GET    job-titles           ?limit                           -> 200 [{id, name}]
 * GET    states               ?limit                           -> 200 [State]
 * GET    townships            ?filter=state_city_id:<id>&limit -> 200 [Township]
 * GET    nrc-townships                                         -> 200 [{id, district, division_code, division_code_mm,
 *                                                                 state_division, township, township_code, township_code_mm}]
 * GET    dfl-levels                                            -> 200 [{id, label, level}]
 * GET    security-questions   ?locale=en|mm                    -> 200 [{id, question}]
 * GET    app-versions                                          -> 200 [{id, name, code, is_force_update, app_url}]
 * GET    avatars/{file}                                        -> 200 the uploaded photo's bytes
 */
package io.re21.coach.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MultipartReader;
import okio.Okio;

public final class StubServer {

    /** A file part of a multipart request. */
    record Upload(String fileName, String type, byte[] bytes) {}

    private record Reply(int status, String type, byte[] body) {}

    private interface Handler {
        Object handle(Call call);
    }

    private record Route(String method, Pattern path, boolean auth, Set<String> errorKeys, Handler handler) {}

    /** One request: path groups, query, body fields (JSON, form or multipart text parts), photo, caller. */
    private static final class Call {
        Matcher path;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> fields = new LinkedHashMap<>();
        Upload photo;
        String token, contentType = "";
        StubStore.Account caller;

        long id() {
            return Long.parseLong(path.group(1));
        }

        int number(String key, int otherwise) {
            return (int) StubStore.parseLong(query.get(key), otherwise);
        }

        List<String[]> filter() {
            List<String[]> terms = new ArrayList<>();
            String filter = query.get("filter");
            if (filter == null || filter.isEmpty()) return terms;
            for (String term : filter.split("\\|")) {
                Matcher m = TERM.matcher(term);
                if (!m.matches()) throw new StubStore.Fail(422, "general", "Not a filter term: " + term);
                terms.add(new String[]{m.group(1), m.group(2), m.group(3)});
            }
            return terms;
        }
    }

    private static final Pattern TERM = Pattern.compile("([A-Za-z_]+)(>=|<=|:)(.*)");
    private static final Pattern PART_NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final String DEFAULT_SEED = "stubs/server/io/re21/coach/stub/seed.json";

    private final StubStore store;
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private HttpServer http;
    private ExecutorService executor;

    /** Seeds from the file named by the system property "stub.seed", else stubs/server/.../seed.json under the working directory. */
    public StubServer() {
        this(Path.of(System.getProperty("stub.seed", DEFAULT_SEED)));
    }

    public StubServer(Path seed) {
        store = new StubStore(seed);
        routes();
    }

    public synchronized StubServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
        synchronized (store) {
            store.baseUrl = url();
        }
        return this;
    }

    /** The base URL, e.g. "http://127.0.0.1:41234/" (the port is chosen free at start). */
    public String url() {
        InetSocketAddress address = http.getAddress();
        String host = address.getAddress().getHostAddress();
        return "http://" + (address.getAddress() instanceof Inet6Address ? "[" + host + "]" : host) + ":" + address.getPort() + "/";
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
        http = null;
    }

    // ---- inspection and client-side actions, for tests only (no HTTP route) ----

    /** The last one-time code issued to a phone (verification or forgotten PIN), or null. */
    public String lastCode(String phone) {
        synchronized (store) {
            return store.lastCodes.get(StubStore.normalise(phone));
        }
    }

    /** The stored coach (User JSON plus verification contact fields), or null. */
    public JsonObject coach(String phone) {
        synchronized (store) {
            StubStore.Account a = store.byPhone(phone);
            if (a == null || !a.coach) return null;
            JsonObject o = store.user(a);
            a.verificationContact.forEach(o::addProperty);
            return o;
        }
    }

    public boolean pinMatches(String phone, String pin) {
        synchronized (store) {
            StubStore.Account a = store.byPhone(phone);
            return a != null && a.password.equals(pin);
        }
    }

    public byte[] avatarBytes(String phone) {
        synchronized (store) {
            StubStore.Account a = store.byPhone(phone);
            return a == null || a.avatar == null ? null : store.avatars.get(a.avatar);
        }
    }

    /** All connections of a coach, oldest first. */
    public JsonArray connections(long coachId) {
        synchronized (store) {
            JsonArray out = new JsonArray();
            store.connections.values().stream().filter(c -> c.coachId == coachId).forEach(c -> out.add(store.connection(c)));
            return out;
        }
    }

    /** What the client's side does: "Accepted" (which opens a chat channel) or "Rejected". */
    public void setConnectionStatus(long connectionId, String status) {
        synchronized (store) {
            store.setConnectionStatus(connectionId, status);
        }
    }

    /** What the verifying staff do: "Accepted" or "Rejected" a coach's verification. */
    public void setVerificationStatus(String phone, String status) {
        synchronized (store) {
            store.byPhone(phone).verificationStatus = status;
        }
    }

    public JsonObject securityAnswers(long userId) {
        synchronized (store) {
            return store.accounts.get(userId).securityAnswers;
        }
    }

    public String fcmToken(long userId) {
        synchronized (store) {
            return store.accounts.get(userId).fcmToken;
        }
    }

    // ---- routes ----

    private void routes() {
        StubStore s = store;
        route("POST", "check-phone", false, "general phone", c -> s.checkPhone(c.fields.get("phone")));
        route("POST", "phone/pre-verify", false, "general phone", c -> s.preVerifyPhone(c.fields.get("phone")));
        route("POST", "phone/verify", false, "general phone token code",
                c -> s.verifyPhone(c.fields.get("token"), c.fields.get("code"), c.fields.get("timeout")));
        route("POST", "register", false, "general name phone password password_confirmation gender dob avatar nrc"
                + " org_id org_other position company township_id city_id", c -> created(s.register(c.fields, c.photo)));
        route("POST", "login", false, "general phone password", c -> s.logIn(c.fields.get("phone"), c.fields.get("password")));
        route("POST", "forget-password", false, "general phone timeout",
                c -> s.forgetPassword(c.fields.get("phone"), c.fields.get("timeout")));
        route("POST", "reset-password", false, "general token code", c -> s.resetPassword(c.fields.get("token"), c.fields.get("code")));
        route("PUT", "users/(\\d+)/password", true, "general current_password password password_confirmation",
                c -> s.changePassword(own(c), c.token, c.fields));
        route("POST", "logout", true, null, c -> {
            s.tokens.remove(c.token);
            JsonObject o = new JsonObject();
            o.addProperty("code", 200);
            o.addProperty("message", "Logged out.");
            return o;
        });
        route("GET", "users/(\\d+)", true, null, c -> s.self(own(c), c.token, null));
        route("POST", "users/(\\d+)", true, "general name gender dob avatar nrc", c -> updateUser(c));
        route("PUT", "users/(\\d+)", true, "general name gender dob avatar nrc", c -> updateUser(c));
        route("POST", "fcm-token", true, null, c -> s.uploadFcmToken(c.caller, c.fields.get("user_id"), c.fields.get("firebase_token")));
        route("POST", "security-answers", true, null, c -> s.submitSecurityAnswers(c.caller, c.fields));
        route("GET", "clients", true, null,
                c -> s.searchClients(c.caller, c.query.get("keyword"), c.filter(), c.number("page", 1), c.number("limit", 20)));
        route("GET", "clients/(\\d+)", true, null, c -> s.client(c.caller, c.id()));
        route("GET", "connections", true, null, c -> s.listConnections(c.caller, c.filter(), c.number("page", 1),
                c.number("limit", 20), Boolean.parseBoolean(c.query.get("sort"))));
        route("POST", "connections", true, null, c -> created(s.invite(c.caller, c.fields)));
        route("DELETE", "connections/(\\d+)", true, null, c -> s.cancel(c.caller, c.id()));
        route("GET", "organizations", false, null, c -> StubStore.limit(s.organizations, c.number("limit", Integer.MAX_VALUE)));
        route("GET", "job-titles", false, null, c -> StubStore.limit(s.jobTitles, c.number("limit", Integer.MAX_VALUE)));
        route("GET", "states", false, null, c -> StubStore.limit(s.states, c.number("limit", Integer.MAX_VALUE)));
        route("GET", "townships", false, null, c -> {
            JsonArray found = new JsonArray();
            List<String[]> filter = c.filter();
            for (JsonElement t : s.townships) {
                boolean match = true;
                for (String[] term : filter) {
                    if (!term[0].equals("state_city_id") || !term[1].equals(":")) {
                        throw new StubStore.Fail(422, "general", "Townships filter by state_city_id:<id> only.");
                    }
                    match &= t.getAsJsonObject().get("state_city_id").getAsString().equals(term[2]);
                }
                if (match) found.add(t);
            }
            return StubStore.limit(found, c.number("limit", Integer.MAX_VALUE));
        });
        route("GET", "nrc-townships", false, null, c -> s.nrcTownships);
        route("GET", "dfl-levels", false, null, c -> s.dflLevels);
        route("GET", "security-questions", false, null, c -> {
            String locale = c.query.getOrDefault("locale", "en");
            return s.securityQuestions.has(locale) ? s.securityQuestions.get(locale) : s.securityQuestions.get("en");
        });
        route("GET", "app-versions", false, null, c -> s.appVersions);
        route("GET", "avatars/([^/]+)", false, null, c -> {
            byte[] bytes = s.avatars.get(c.path.group(1));
            if (bytes == null) throw new StubStore.Fail(404, "general", "No such photo.");
            return new Reply(200, s.avatarTypes.get(c.path.group(1)), bytes);
        });
    }

    /** Multipart (profile and photo) or form (organisation and verification info); the form call's error class has only "general". */
    private Object updateUser(Call c) {
        StubStore.Account a = own(c);
        try {
            return store.updateUser(a, c.token, c.fields, c.photo);
        } catch (StubStore.Fail fail) {
            if (c.contentType.startsWith("multipart/")) throw fail;
            throw new StubStore.Fail(fail.status, "general", fail.getMessage());
        }
    }

    private static StubStore.Account own(Call c) {
        if (c.id() != c.caller.id) throw new StubStore.Fail(403, "general", "This is another user's account.");
        return c.caller;
    }

    private Reply created(JsonObject body) {
        return new Reply(201, null, gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private void route(String method, String path, boolean auth, String errorKeys, Handler handler) {
        Set<String> keys = errorKeys == null ? null : new HashSet<>(Arrays.asList(errorKeys.split(" ")));
        routes.add(new Route(method, Pattern.compile("/" + path + "/?"), auth, keys, handler));
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        Route route = null;
        try {
            String path = exchange.getRequestURI().getRawPath();
            boolean pathKnown = false;
            Call call = new Call();
            for (Route r : routes) {
                Matcher m = r.path().matcher(path);
                if (!m.matches()) continue;
                pathKnown = true;
                if (!r.method().equals(exchange.getRequestMethod())) continue;
                route = r;
                call.path = m;
                break;
            }
            if (route == null) throw new StubStore.Fail(pathKnown ? 405 : 404, "general", pathKnown ? "Method not allowed." : "Not found.");
            read(exchange, call);
            Object result;
            synchronized (store) {
                if (route.auth()) {
                    call.caller = store.caller(call.token);
                    if (call.caller == null) throw new StubStore.Fail(401, "general", "Unauthenticated.");
                }
                result = route.handler().handle(call);
            }
            reply = result instanceof Reply ? (Reply) result : new Reply(200, null, gson.toJson((JsonElement) result).getBytes(StandardCharsets.UTF_8));
        } catch (StubStore.Fail fail) {
            reply = error(fail, route == null ? null : route.errorKeys());
        } catch (IOException | RuntimeException e) {
            reply = error(new StubStore.Fail(400, "general", "Bad request: " + e), null);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type() == null ? "application/json; charset=utf-8" : reply.type());
        exchange.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body());
        }
    }

    private Reply error(StubStore.Fail fail, Set<String> errorKeys) {
        JsonObject error = new JsonObject();
        error.addProperty(errorKeys == null || errorKeys.contains(fail.field) ? fail.field : "general", fail.getMessage());
        JsonObject body = new JsonObject();
        body.add("error", error);
        body.addProperty("code", fail.status);
        body.addProperty("message", fail.getMessage());
        return new Reply(fail.status, null, gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void read(HttpExchange exchange, Call call) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization != null && authorization.startsWith("Bearer ")) call.token = authorization.substring(7).trim();
        decodeForm(exchange.getRequestURI().getRawQuery(), call.query);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        call.contentType = type == null ? "" : type.toLowerCase();
        try (InputStream in = exchange.getRequestBody()) {
            if (call.contentType.startsWith("multipart/form-data")) {
                Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
                if (!boundary.find()) throw new StubStore.Fail(400, "general", "Multipart body without boundary.");
                readParts(new MultipartReader(Okio.buffer(Okio.source(in)), boundary.group(1)), call);
                return;
            }
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (call.contentType.startsWith("application/x-www-form-urlencoded")) {
                decodeForm(body, call.fields);
            } else if (!body.isBlank()) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) call.fields.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
    }

    private static void readParts(MultipartReader reader, Call call) throws IOException {
        try (reader) {
            for (MultipartReader.Part next = reader.nextPart(); next != null; next = reader.nextPart()) {
                try (MultipartReader.Part part = next) {
                    String disposition = part.headers().get("Content-Disposition");
                    Matcher name = PART_NAME.matcher(disposition == null ? "" : disposition);
                    if (!name.find()) continue;
                    Matcher file = FILE_NAME.matcher(disposition);
                    byte[] bytes = part.body().readByteArray();
                    if (file.find()) {
                        call.photo = new Upload(file.group(1), part.headers().get("Content-Type"), bytes);
                    } else {
                        call.fields.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
                    }
                }
            }
        }
    }

    private static void decodeForm(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }
}
