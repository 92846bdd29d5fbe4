// Stands in for the game's own server and for the dictionary service (neither is rebuilt): a plain
// HTTP server on 127.0.0.1 that answers the calls of the app's ServerService, ApiService and
// DictionaryApiService with JSON in the shapes of the app's models. Answers are computed from each
// request and from what earlier requests left in memory (users, sessions, cash-outs, share codes,
// Saturday activities). start() points the app at it through the system properties
// wordrelax.server.url and wordrelax.dictionary.url.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Every request goes through handle, which answers dictionary and config paths without a session,
 * opens a session on user/login, and passes the remaining paths to route only when the sid cookie
 * names a live session. Route dispatches by path to one method per call; each reads and changes
 * the shared maps of users, sessions, shares and activity entries and wraps its reply with status
 * or data. A client must log in first and send back the sid cookie it was given. passWeek needs
 * start() to have run, and stop() drops all state. Word levels are built from the fixed WORDS list
 * through wordPairs, grid, wheel and formable.
 */
public class GameServer {
    /**
     * start() sets this and DICTIONARY_URL_PROPERTY to the same base URL, so dictionary calls
     * reach the same handler, which picks them out by their "v4/word.json/" prefix.
     */
    public static final String SERVER_URL_PROPERTY = "wordrelax.server.url";
    public static final String DICTIONARY_URL_PROPERTY = "wordrelax.dictionary.url";

    /**
     * Seconds in a week, 604800: passWeek shifts the activity clock by this much, and an
     * activity's entry window starts this long before its end.
     */
    private static final long WEEK = 7 * 86400L;
    /**
     * The money of each Saturday activity, split equally among its entrants by share().
     */
    private static final float ACTIVITY_POOL = 100f;
    // The shipped databases hold chapters 1 and 2 of 4 levels each; served chapters go on from them.
    private static final int CHAPTER_SIZE = 4;

    // word, part of speech, definition: the dictionary, and the words the levels are built from
    private static final String[][] WORDS = {
            {"cat", "noun", "A small furry animal often kept as a pet."},
            {"act", "verb", "To do something for a purpose."},
            {"tea", "noun", "A hot drink made by soaking dried leaves in water."},
            {"eat", "verb", "To take in food through the mouth."},
            {"ate", "verb", "Past tense of eat."},
            {"art", "noun", "Paintings, music and other works made with skill and imagination."},
            {"rat", "noun", "A long-tailed rodent, larger than a mouse."},
            {"tar", "noun", "A thick black liquid made from wood or coal."},
            {"star", "noun", "A ball of burning gas, seen at night as a point of light."},
            {"rain", "noun", "Water that falls from the clouds in drops."},
            {"train", "noun", "A row of railway carriages pulled by an engine."},
            {"word", "noun", "A single unit of language that has a meaning."},
            {"row", "noun", "A line of people or things side by side."},
            {"draw", "verb", "To make a picture with a pencil or pen."},
            {"road", "noun", "A hard way built for vehicles to travel on."},
            {"stone", "noun", "A small piece of rock."},
            {"note", "noun", "A short written message."},
            {"tone", "noun", "The quality or pitch of a sound."},
            {"one", "number", "The smallest whole number above zero."},
    };

    /**
     * Set by the first start() and cleared by stop(); passWeek works on it, so it must be set
     * first.
     */
    private static GameServer instance;
    /**
     * Starts at 0, which asks the system for any free port; the constructor then keeps the port it
     * got.
     */
    private static int sPort;

    private final HttpServer server;
    private final String baseUrl;
    // The server runs its handler on one dispatch thread, so this state needs no locking.
    private final Map<Integer, User> users = new HashMap<>();
    /**
     * Keys are "platform:openId", so the same open id on two platforms gives two users.
     */
    private final Map<String, Integer> usersByOpenId = new HashMap<>();
    /**
     * Session id to user id; an entry leaves only on user/logout, and a user may hold several
     * sessions at once.
     */
    private final Map<String, Integer> sessions = new HashMap<>();
    /**
     * One entry per use of an invite code. These same objects are changed in place by share/task
     * and reward claims and are put directly into share/codes answers.
     */
    private final List<JsonObject> shares = new ArrayList<>();
    /**
     * Activity id to user id to entry time on the activity clock; the LinkedHashMap keeps entry
     * order, which activityReward lists winners in.
     */
    private final Map<Integer, LinkedHashMap<Integer, Long>> activityEntries = new HashMap<>();
    /**
     * Volatile because passWeek may write it from any thread while the dispatch thread reads it.
     */
    private volatile long weeksPassed;
    /**
     * Ordered pairs of crossing words; wordGroup picks from it by level number, so its order fixes
     * which words each level gets.
     */
    private final List<String[]> wordPairs = new ArrayList<>();
    private int nextUserId = 10001;
    /**
     * Shared by cash records and shares, so ids are unique across both; claimShareRewards finds
     * shares by this id.
     */
    private int nextRecordId = 1;

    /**
     * userData and miniWall start as JSON null, so a GET of user/data before any POST answers with
     * data null.
     */
    private static class User {
        int id;
        String name;
        String avatarUrl;
        String deviceId;
        String inviteCode;
        String beInvitedCode;
        long createTime;
        long loginTime;
        int beInvited;
        int coin;
        int coinToday;
        float money;
        float moneyToday;
        JsonElement userData = JsonNull.INSTANCE;
        JsonElement miniWall = JsonNull.INSTANCE;
        final List<JsonObject> cashRecords = new ArrayList<>();
        final List<JsonObject> activityCash = new ArrayList<>();
    }

    /**
     * Starts the server once (later calls return the same one) and returns its base URL, which
     * both system properties then hold.
     */
    public static synchronized String start() {
        // Synchronized with stop(), so only one server is created even when several threads start
        // it.
        if (instance == null) {
            try {
                instance = new GameServer();
            } catch (IOException e) {
                // Failing to bind the loopback port reaches the caller as an unchecked exception,
                // and no properties are set.
                throw new UncheckedIOException(e);
            }
            // The properties are set only after the server is running, so anything reading them
            // gets a live address.
            System.setProperty(SERVER_URL_PROPERTY, instance.baseUrl);
            System.setProperty(DICTIONARY_URL_PROPERTY, instance.baseUrl);
        }
        return instance.baseUrl;
    }

    /**
     * Stops the server and forgets its state; the app's own addresses apply again.
     */
    public static synchronized void stop() {
        // stop(0) closes at once without waiting for exchanges in progress; dropping instance
        // discards every user, session and activity, while sPort survives for the next start.
        if (instance != null) {
            instance.server.stop(0);
            instance = null;
            System.clearProperty(SERVER_URL_PROPERTY);
            System.clearProperty(DICTIONARY_URL_PROPERTY);
        }
    }

    private GameServer() throws IOException {
        // Every two words that share a letter can cross; level n uses pair n, round the list.
        for (String[] h : WORDS) {
            for (String[] v : WORDS) {
                // h != v compares rows, so a word is never paired with itself, and both orders of
                // a pair are added: cat/act and act/cat are two pairs.
                if (h != v && crossing(h[0], v[0]) != null) {
                    wordPairs.add(new String[]{h[0], v[0]});
                }
            }
        }
        // A later start takes the first start's port again: the app builds its HTTP clients once
        // per process, with the address it was given then.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), sPort), 0);
        // One context for "/" receives every path; handle does all the dispatching.
        server.createContext("/", this::handle);
        server.start();
        // Reads back the port actually bound, which matters when sPort was 0.
        sPort = server.getAddress().getPort();
        // Ends with a slash so the app can append paths; handle strips leading slashes in any
        // case.
        baseUrl = "http://127.0.0.1:" + sPort + "/";
    }

    /**
     * The order of checks matters: dictionary and config need no session, login makes one, and
     * logout is checked before the login test so it succeeds even with a stale or missing cookie.
     */
    private void handle(HttpExchange exchange) throws IOException {
        try {
            // Strips every leading slash, so "/user/login" and "//user/login" both match
            // "user/login".
            String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            boolean post = "POST".equals(exchange.getRequestMethod());
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            // The body is parsed before any routing, so a malformed JSON body gets a 400 even on
            // calls that ignore it.
            JsonElement body = readBody(exchange);
            if (path.startsWith("v4/word.json/")) {
                dictionary(exchange, path.substring("v4/word.json/".length()), query);
                return;
            }
            if (path.startsWith("config/")) {
                // Config answers always go out with HTTP 200; an unknown config path shows up only
                // as code 404 in the body.
                send(exchange, 200, config(path));
                return;
            }
            if (path.equals("user/login")) {
                // A body that is not a JSON object throws here and becomes a 400 reply.
                login(exchange, body.getAsJsonObject());
                return;
            }
            // With no cookie or an unknown sid both lookups give null, so user is null.
            User user = users.get(sessions.get(cookie(exchange, "sid")));
            if (path.equals("user/logout")) {
                // The cookie is cleared with Max-Age=0; other sessions of the same user stay
                // valid.
                sessions.remove(cookie(exchange, "sid"));
                exchange.getResponseHeaders().add("Set-Cookie", "sid=; Path=/; Max-Age=0");
                send(exchange, 200, status(200, "ok"));
                return;
            }
            if (user == null) {
                // The HTTP status stays 200; being logged out shows only as code 401 in the body.
                send(exchange, 200, status(401, "not logged in"));
                return;
            }
            JsonObject answer = route(path, post, query, body, user);
            // An unknown path gets 404 both as the HTTP status and as the code in the body.
            send(exchange, answer == null ? 404 : 200, answer == null ? status(404, "unknown call " + path) : answer);
        } catch (RuntimeException e) {
            // A malformed request gets the server's error shape instead of a dropped connection.
            send(exchange, 400, status(400, String.valueOf(e)));
        }
    }

    private JsonObject route(String path, boolean post, Map<String, String> query, JsonElement body, User user) {
        // Calls without an object body see an empty object, so has() checks fail and get() gives
        // null, which throws and becomes a 400 in handle.
        JsonObject in = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        switch (path) {
            case "user/data":
                if (post) {
                    // The whole body is kept as sent, of any JSON type, and a later GET returns it
                    // unchanged.
                    user.userData = body;
                    JsonObject saved = status(200, "ok");
                    saved.addProperty("ret", true);
                    return saved;
                }
                return data(user.userData);
            case "user/sync":
                // Only keys that are present overwrite; a sync with just "coin" leaves the other
                // three balances as they were.
                user.coin = in.has("coin") ? in.get("coin").getAsInt() : user.coin;
                user.coinToday = in.has("coin_today") ? in.get("coin_today").getAsInt() : user.coinToday;
                user.money = in.has("money") ? in.get("money").getAsFloat() : user.money;
                user.moneyToday = in.has("money_today") ? in.get("money_today").getAsFloat() : user.moneyToday;
                return status(200, "ok");
            case "cash/apply":
                return applyCash(user, in);
            case "cash/list":
                // Without wd_type every record is listed.
                return cashList(user, query.get("wd_type"));
            case "cash/ts":
                return cashPending(user);
            case "common/status":
                return data(status(200, "ok"));
            case "share/invite":
                return useInviteCode(user, in);
            case "share/codes":
                return shareCodes(user);
            case "share/task":
                return updateShareTask(user, in);
            case "share/reward_complete":
                return claimShareRewards(user, in, "inviter_coin", false);
            case "share/reward_extra":
                return claimShareRewards(user, in, "inviter_reward_extra", true);
            case "share/rank":
                return shareRank();
            case "activity/info":
                return activityInfo(user);
            case "activity/enter":
                return enterActivity(user, in);
            case "activity/reward":
                return activityReward();
            case "activity/cash":
                if (post) {
                    return claimActivityCash(user, in);
                }
                return data(toArray(user.activityCash));
            case "word/group":
                return wordGroup(intParam(query, "chapter_id"), query.get("lang"));
            case "word/group_by_name":
                int name = intParam(query, "name");
                // Maps a level number to its chapter: name 5 gives (5 - 1) / 4 + 1 = 2 and name 4
                // gives 1; a missing or nonpositive name gives chapter 0, which wordGroup refuses.
                return wordGroup(name < 1 ? 0 : (name - 1) / CHAPTER_SIZE + 1, query.get("lang"));
            case "mini/wall":
                // A body without "data" clears the stored wall to JSON null.
                user.miniWall = in.has("data") ? in.get("data") : JsonNull.INSTANCE;
                return status(200, "ok");
            default:
                return null;
        }
    }

    // ---- users and sessions ----

    /**
     * The same platform and open id give the same user back. A login without an open id is the
     * guest account of the device it names (its device id is that account's open id); one with
     * neither is a new guest each time.
     */
    private void login(HttpExchange exchange, JsonObject in) throws IOException {
        // A nonempty openid wins over device_id.
        String openId = text(in, "openid").isEmpty() ? text(in, "device_id") : text(in, "openid");
        // A missing platform still makes a key, ":" followed by the open id.
        String key = openId.isEmpty() ? null : text(in, "platform") + ":" + openId;
        User user = key == null ? null : users.get(usersByOpenId.get(key));
        if (user == null) {
            user = new User();
            user.id = nextUserId++;
            user.createTime = System.currentTimeMillis();
            // Base 36 of id * 7 + 100000, upper case: user 10001 gives 170007, which is "3N6F".
            // The mapping is one to one, so no two users share a code.
            user.inviteCode = Integer.toString(user.id * 7 + 100000, 36).toUpperCase(Locale.ROOT);
            users.put(user.id, user);
            if (key != null) {
                usersByOpenId.put(key, user.id);
            }
        }
        String name = text(in, "pl_name");
        // A given name wins; without one the user keeps the earlier name, and a new user becomes
        // "Guest" plus its id.
        user.name = name.isEmpty() ? (user.name != null ? user.name : "Guest" + user.id) : name;
        // Avatar and device id are overwritten on every login, with "" when the request leaves
        // them out.
        user.avatarUrl = text(in, "pl_avatar_url");
        user.deviceId = text(in, "device_id");
        user.loginTime = System.currentTimeMillis();
        // Every login makes a new session id; earlier ones stay mapped to the same user.
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, user.id);
        // Max-Age is one year in seconds, 365 days.
        exchange.getResponseHeaders().add("Set-Cookie", "sid=" + sid + "; Path=/; Max-Age=31536000");
        send(exchange, 200, data(userJson(user)));
    }

    private JsonObject userJson(User user) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("user_id", user.id);
        o.addProperty("name", user.name);
        o.addProperty("avatar_url", user.avatarUrl);
        o.addProperty("device_id", user.deviceId);
        o.addProperty("invite_code", user.inviteCode);
        o.addProperty("be_invited", user.beInvited);
        // Gson writes a null string as JSON null, so be_invited_code is null until the user has
        // used an invite code.
        o.addProperty("be_invited_code", user.beInvitedCode);
        o.addProperty("create_time", user.createTime);
        o.addProperty("login_time", user.loginTime);
        o.addProperty("coin", user.coin);
        o.addProperty("coin_today", user.coinToday);
        o.addProperty("money", user.money);
        o.addProperty("money_today", user.moneyToday);
        // ratio and cash_shared are the same fixed values for every user.
        o.addProperty("ratio", 1.0f);
        o.addProperty("cash_shared", 0);
        return o;
    }

    // ---- cash-outs ----

    /**
     * Records the cash-out as applied (status 0); nobody pays it out here, so it stays pending.
     */
    private JsonObject applyCash(User user, JsonObject in) {
        // The copy keeps every field the client sent; an "id" or "status" it sent is overwritten
        // by the next lines.
        JsonObject record = in.deepCopy();
        record.addProperty("id", nextRecordId++);
        record.addProperty("status", 0);
        record.addProperty("apply_ts", System.currentTimeMillis() / 1000L);
        record.addProperty("finished_ts", 0);
        user.cashRecords.add(record);
        return status(200, "ok");
    }

    private JsonObject cashList(User user, String wdType) {
        JsonArray list = new JsonArray();
        for (JsonObject record : user.cashRecords) {
            if (wdType == null || wdType.equals(text(record, "wd_type"))) {
                list.add(record);
            }
        }
        JsonObject answer = status(200, "ok");
        answer.add("data", list);
        // Every record is sent in one answer, so there is only ever one page.
        answer.addProperty("page_total", 1);
        return answer;
    }

    private JsonObject cashPending(User user) {
        JsonArray list = new JsonArray();
        for (JsonObject record : user.cashRecords) {
            // No call here changes a record's status from 0, so every applied record is listed.
            if (record.get("status").getAsInt() == 0) {
                JsonObject ts = new JsonObject();
                ts.add("wd_type", record.get("wd_type"));
                ts.add("wd_id", record.get("id"));
                ts.add("create_ts", record.get("apply_ts"));
                ts.add("wd_note", record.get("wd_note"));
                list.add(ts);
            }
        }
        return data(list);
    }

    // ---- share codes ----

    private JsonObject useInviteCode(User user, JsonObject in) {
        // Trimmed and upper-cased, so " 3n6f" matches "3N6F".
        String code = text(in, "invite_code").trim().toUpperCase(Locale.ROOT);
        User inviter = null;
        for (User u : users.values()) {
            if (u.inviteCode.equals(code)) {
                inviter = u;
            }
        }
        // Refused when the code is unknown, is the user's own, or the user has already been
        // invited once.
        if (inviter == null || inviter == user || user.beInvited == 1) {
            return status(400, inviter == null ? "unknown invite code" : "invite code not allowed");
        }
        // The invitee's place among this inviter's invitees: with two earlier shares for the
        // inviter, order is 3.
        int order = 1;
        for (JsonObject share : shares) {
            order += share.get("inviter_id").getAsInt() == inviter.id ? 1 : 0;
        }
        JsonObject share = new JsonObject();
        share.addProperty("id", nextRecordId++);
        share.addProperty("inviter_id", inviter.id);
        share.addProperty("invitee_id", user.id);
        share.addProperty("invitee_name", user.name);
        share.addProperty("invitee_avatar_url", user.avatarUrl);
        share.addProperty("invite_code", code);
        // Both reward flags start at 0, unclaimed, and money at 0.
        share.addProperty("ivee_order", order);
        share.addProperty("inviter_coin", 0);
        share.addProperty("inviter_reward_extra", 0);
        share.addProperty("money", 0f);
        shares.add(share);
        user.beInvited = 1;
        user.beInvitedCode = code;
        JsonObject answer = status(200, "ok");
        answer.addProperty("be_invited", 1);
        answer.addProperty("be_invited_code", code);
        return answer;
    }

    private JsonObject shareCodes(User user) {
        JsonArray list = new JsonArray();
        int rewarded = 0;
        float money = 0;
        for (JsonObject share : shares) {
            if (share.get("inviter_id").getAsInt() == user.id) {
                list.add(share);
                // inviter_coin is a 0 or 1 flag, so re_count is the number of invitees whose
                // completion reward has been claimed.
                rewarded += share.get("inviter_coin").getAsInt();
                money += share.get("money").getAsFloat();
            }
        }
        JsonObject answer = status(200, "ok");
        answer.add("data", list);
        answer.addProperty("re_count", rewarded);
        answer.addProperty("inviter_money", money);
        return answer;
    }

    private JsonObject updateShareTask(User user, JsonObject in) {
        for (JsonObject share : shares) {
            // A user can be invited only once, so the first match is the only one; a new report
            // replaces the previous task.
            if (share.get("invitee_id").getAsInt() == user.id) {
                JsonObject task = new JsonObject();
                task.addProperty("progress", in.get("progress").getAsInt());
                task.addProperty("max", in.get("max").getAsInt());
                share.add("invitee_task_extra", task);
                return status(200, "ok");
            }
        }
        return status(400, "not invited");
    }

    /**
     * Body maps share ids to money. Each id must be one of the user's own invitees whose reward
     * (the given flag) is still unclaimed, and for the extra reward the invitee's task must be done.
     */
    private JsonObject claimShareRewards(User user, JsonObject in, String flag, boolean needsTask) {
        // Two passes: every id is checked before any is changed, so one bad id leaves all of them
        // unclaimed.
        List<JsonObject> claimed = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : in.entrySet()) {
            JsonObject share = null;
            for (JsonObject s : shares) {
                // Share ids are JSON numbers; text() turns id 12 into "12" to compare with the
                // body's keys, as in {"12": 0.5}.
                if (text(s, "id").equals(entry.getKey()) && s.get("inviter_id").getAsInt() == user.id) {
                    share = s;
                }
            }
            if (share == null || share.get(flag).getAsInt() == 1 || (needsTask && !taskDone(share))) {
                return status(400, "reward not available: " + entry.getKey());
            }
            claimed.add(share);
        }
        for (JsonObject share : claimed) {
            share.addProperty(flag, 1);
            // The money given for the id in the body is added to what the share already holds.
            share.addProperty("money", share.get("money").getAsFloat() + in.get(text(share, "id")).getAsFloat());
        }
        return status(200, "ok");
    }

    private static boolean taskDone(JsonObject share) {
        JsonObject task = share.has("invitee_task_extra") ? share.getAsJsonObject("invitee_task_extra") : null;
        // max must be positive: progress 3 of max 3 counts as done, 0 of 0 does not.
        return task != null && task.get("max").getAsInt() > 0
                && task.get("progress").getAsInt() >= task.get("max").getAsInt();
    }

    private JsonObject shareRank() {
        Map<Integer, Float> totals = new HashMap<>();
        for (JsonObject share : shares) {
            // Inviters with only unpaid shares still appear, with 0.
            totals.merge(share.get("inviter_id").getAsInt(), share.get("money").getAsFloat(), Float::sum);
        }
        List<Map.Entry<Integer, Float>> ranked = new ArrayList<>(totals.entrySet());
        // Highest total first; ties keep HashMap iteration order, which is unspecified.
        ranked.sort((a, b) -> Float.compare(b.getValue(), a.getValue()));
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, Float> entry : ranked) {
            User u = users.get(entry.getKey());
            JsonObject row = new JsonObject();
            row.addProperty("user_id", u.id);
            row.addProperty("name", u.name);
            row.addProperty("avatar_url", u.avatarUrl);
            row.addProperty("value", entry.getValue());
            list.add(row);
        }
        return data(list);
    }

    // ---- Saturday activities: one a week, Sunday 00:00 to Saturday 24:00 UTC ----

    /**
     * Lets a week go by for the Saturday activities: the running one ends and its draw is made.
     */
    public static synchronized void passWeek() {
        // A new instance starts again at 0 weeks passed.
        instance.weeksPassed++;
    }

    /** Seconds since the epoch on the Saturday activities' clock. */
    private long activityClock() {
        // Real time plus 604800 seconds per passed week, so one passWeek moves every activity id
        // on by one.
        return System.currentTimeMillis() / 1000L + weeksPassed * WEEK;
    }

    private int currentActivityId() {
        // Day 3 since the epoch (1970-01-04) was a Sunday: activity 1 is that week.
        long day = Math.floorDiv(activityClock(), 86400L);
        // Activity n covers days 3 + 7(n - 1) through 3 + 7n - 1: day 9 gives floorDiv(6, 7) + 1 =
        // 1, and day 10, the next Sunday, gives 2.
        return (int) Math.floorDiv(day - 3, 7) + 1;
    }

    private static long activityEnd(int acId) {
        // The first second of the Sunday after activity acId, in seconds since the epoch: activity
        // 1 ends at day 10, 864000.
        return (3 + 7L * acId) * 86400L;
    }

    private Map<Integer, Long> entries(int acId) {
        // Even a read creates an empty entry map, so activityEntries also holds activities nobody
        // entered; activityInfo skips those because the user is not in them.
        return activityEntries.computeIfAbsent(acId, k -> new LinkedHashMap<>());
    }

    private JsonObject activityJson(int acId) {
        JsonObject o = new JsonObject();
        o.addProperty("ac_id", acId);
        o.addProperty("title", "Happy Saturday #" + acId);
        o.addProperty("reward_money", ACTIVITY_POOL);
        // Entry is open for the whole week and closes when the activity ends.
        o.addProperty("enter_start_time", activityEnd(acId) - WEEK);
        o.addProperty("enter_end_time", activityEnd(acId));
        o.addProperty("end_time", activityEnd(acId));
        o.addProperty("user_count", entries(acId).size());
        return o;
    }

    /**
     * When an activity is over, its pool is shared equally among everyone who entered it.
     */
    private float share(int acId) {
        // The empty case avoids dividing by zero; four entrants get 100 / 4 = 25 each.
        return entries(acId).isEmpty() ? 0 : ACTIVITY_POOL / entries(acId).size();
    }

    private boolean isOver(int acId) {
        // Every activity before the running one is over, including weeks skipped by passWeek.
        return acId < currentActivityId();
    }

    private JsonObject activityInfo(User user) {
        JsonObject enter = new JsonObject();
        int entered = 0;
        // act_ts counts every activity the user entered, but enter_act describes only the highest
        // id, so the loop keeps the largest one seen because HashMap keys come in no set order.
        for (int acId : activityEntries.keySet()) {
            Long time = activityEntries.get(acId).get(user.id);
            if (time == null) {
                continue;
            }
            entered++;
            if (acId > (enter.has("ac_id") ? enter.get("ac_id").getAsInt() : 0)) {
                boolean won = isOver(acId);
                enter.addProperty("ac_id", acId);
                enter.addProperty("title", "Happy Saturday #" + acId);
                enter.addProperty("enter_time", time);
                enter.addProperty("end_time", activityEnd(acId));
                // While the activity runs the full pool is shown; once over, the user's equal
                // share.
                enter.addProperty("reward_money", won ? share(acId) : ACTIVITY_POOL);
                enter.addProperty("reward_pic_url", "");
                enter.addProperty("is_reward", won ? 1 : 0);
                // flag is 1 only for a finished activity whose reward the user has not claimed
                // yet.
                enter.addProperty("flag", won && findClaim(user, acId) == null ? 1 : 0);
            }
        }
        JsonObject info = new JsonObject();
        info.add("curr_act", activityJson(currentActivityId()));
        info.add("enter_act", enter);
        info.addProperty("act_ts", entered);
        return data(info);
    }

    private JsonObject enterActivity(User user, JsonObject in) {
        int acId = in.get("ac_id").getAsInt();
        // Only the running activity takes entries, so a finished one's entrant count, and with it
        // each share, never changes.
        if (acId != currentActivityId()) {
            return status(400, "activity not running");
        }
        // putIfAbsent keeps the first entry time; entering again still answers ok.
        entries(acId).putIfAbsent(user.id, activityClock());
        return status(200, "ok");
    }

    private JsonObject activityReward() {
        // The draw is for last week's activity; every entrant is a winner with an equal share, and
        // nobody entered gives an empty list.
        int acId = currentActivityId() - 1;
        JsonArray winners = new JsonArray();
        for (Map.Entry<Integer, Long> entry : entries(acId).entrySet()) {
            User u = users.get(entry.getKey());
            JsonObject w = new JsonObject();
            w.addProperty("user_id", u.id);
            w.addProperty("name", u.name);
            w.addProperty("avatar_url", u.avatarUrl);
            w.addProperty("ac_id", acId);
            w.addProperty("enter_time", entry.getValue());
            w.addProperty("reward_money", share(acId));
            w.addProperty("reward_pic_url", "");
            winners.add(w);
        }
        JsonObject answer = new JsonObject();
        answer.add("ac_data", activityJson(acId));
        answer.add("reward_list", winners);
        return data(answer);
    }

    private JsonObject findClaim(User user, int acId) {
        for (JsonObject claim : user.activityCash) {
            if (claim.get("ac_id").getAsInt() == acId) {
                return claim;
            }
        }
        return null;
    }

    private JsonObject claimActivityCash(User user, JsonObject in) {
        int acId = in.get("ac_id").getAsInt();
        // A claim needs the activity to be over, the user to have entered it, and no earlier claim
        // for it, so each user claims each activity at most once.
        if (!isOver(acId) || !entries(acId).containsKey(user.id) || findClaim(user, acId) != null) {
            return status(400, "no reward to claim");
        }
        JsonObject claim = new JsonObject();
        claim.addProperty("ac_id", acId);
        claim.addProperty("status", 0);
        claim.addProperty("account", text(in, "account"));
        claim.addProperty("user_id", user.id);
        claim.addProperty("name", user.name);
        claim.addProperty("amount", share(acId));
        // Stamped on the activity clock, so it follows passWeek, unlike cash-out records, which
        // use real time.
        claim.addProperty("apply_ts", activityClock());
        claim.addProperty("finished_ts", 0);
        user.activityCash.add(claim);
        return data(claim);
    }

    // ---- word levels: CHAPTER_SIZE levels a chapter, each two crossing words ----

    private JsonObject wordGroup(int chapterId, String lang) {
        if (chapterId < 1) {
            return status(400, "no such chapter");
        }
        JsonArray levels = new JsonArray();
        for (int i = 0; i < CHAPTER_SIZE; i++) {
            // The level's number across all chapters: chapter 3 holds levels 9 to 12.
            int name = (chapterId - 1) * CHAPTER_SIZE + i + 1;
            // Wraps round: past the last pair, levels start again from the first.
            String[] pair = wordPairs.get((name - 1) % wordPairs.size());
            JsonObject level = new JsonObject();
            level.addProperty("id", name);
            level.addProperty("name", name);
            level.addProperty("chapterId", chapterId);
            level.addProperty("sectionIndex", i);
            level.addProperty("language", lang);
            level.addProperty("answers", grid(pair[0], pair[1]));
            String letters = wheel(pair[0], pair[1]);
            // split("") gives one letter per element, so "CAT" becomes ["C","A","T"].
            level.addProperty("letters", listText(letters.split("")));
            List<String> extras = new ArrayList<>();
            for (String[] word : WORDS) {
                // Extras are the other dictionary words spellable from the wheel: for the pair
                // star and rain the wheel "STARIN" gives ART, RAT, TAR and TRAIN.
                if (!word[0].equals(pair[0]) && !word[0].equals(pair[1]) && formable(word[0], letters)) {
                    extras.add(word[0].toUpperCase(Locale.ROOT));
                }
            }
            level.addProperty("extraWords", listText(extras.toArray(new String[0])));
            levels.add(level);
        }
        return data(levels);
    }

    /** Index in a and in b of the first letter they share, or null. */
    private static int[] crossing(String a, String b) {
        // Tries a's letters in order and takes the first place in b: crossing("star", "rain")
        // finds "a" at 2 in star and 1 in rain, giving {2, 1}.
        for (int i = 0; i < a.length(); i++) {
            int j = b.indexOf(a.charAt(i));
            if (j >= 0) {
                return new int[]{i, j};
            }
        }
        return null;
    }

    /** Rows joined by newlines, cells by commas, "#" for an empty cell: across on row j, down in column i. */
    private static String grid(String across, String down) {
        int[] at = crossing(across, down);
        StringBuilder rows = new StringBuilder();
        for (int r = 0; r < down.length(); r++) {
            for (int c = 0; c < across.length(); c++) {
                // At the crossing cell the across letter is used, which equals the down letter
                // there; grid("cat", "act") gives "C,A,T", "C,#,#" and "T,#,#".
                char cell = r == at[1] ? across.charAt(c) : c == at[0] ? down.charAt(r) : '#';
                rows.append(c > 0 ? "," : "").append(Character.toUpperCase(cell));
            }
            // No newline after the last row.
            rows.append(r < down.length() - 1 ? "\n" : "");
        }
        return rows.toString();
    }

    /** The fewest letters that spell both words. */
    private static String wheel(String a, String b) {
        StringBuilder letters = new StringBuilder(a.toUpperCase(Locale.ROOT));
        String rest = letters.toString();
        for (char ch : b.toUpperCase(Locale.ROOT).toCharArray()) {
            int i = rest.indexOf(ch);
            if (i >= 0) {
                rest = rest.substring(0, i) + rest.substring(i + 1);
            } else {
                letters.append(ch);
            }
        }
        return letters.toString();
    }

    /**
     * Each letter of the word uses up one letter of letters, so repeated letters must appear that
     * many times: "train" fits "STARIN", "tea" does not.
     */
    private static boolean formable(String word, String letters) {
        String rest = letters;
        for (char ch : word.toUpperCase(Locale.ROOT).toCharArray()) {
            int i = rest.indexOf(ch);
            if (i < 0) {
                return false;
            }
            rest = rest.substring(0, i) + rest.substring(i + 1);
        }
        return true;
    }

    /**
     * Builds JSON array text without escaping, which holds only because every item is plain
     * letters.
     */
    private static String listText(String[] items) {
        StringBuilder text = new StringBuilder("[");
        for (int i = 0; i < items.length; i++) {
            text.append(i > 0 ? "," : "").append('"').append(items[i]).append('"');
        }
        return text.append(']').toString();
    }

    // ---- dictionary and app config ----

    private void dictionary(HttpExchange exchange, String rest, Map<String, String> query) throws IOException {
        // The path after the prefix is word/kind, as in "cat/definitions".
        String[] parts = rest.split("/");
        String word = parts[0].toLowerCase(Locale.ROOT);
        String[] entry = null;
        for (String[] w : WORDS) {
            if (w[0].equals(word)) {
                entry = w;
            }
        }
        // An unknown word or a path without a kind gets 404 with {"message": "Not found"}.
        if (entry == null || parts.length < 2) {
            JsonObject missing = new JsonObject();
            missing.addProperty("message", "Not found");
            send(exchange, 404, missing);
            return;
        }
        JsonArray answer = new JsonArray();
        // No recordings exist here, so an audio lookup finds none.
        if (parts[1].equals("definitions")) {
            JsonObject definition = new JsonObject();
            definition.addProperty("word", entry[0]);
            definition.addProperty("partOfSpeech", entry[1]);
            definition.addProperty("text", entry[2]);
            // Echoes the sourceDictionaries query parameter, JSON null when it is absent.
            definition.addProperty("sourceDictionary", query.get("sourceDictionaries"));
            answer.add(definition);
        }
        send(exchange, 200, answer);
    }

    /**
     * App-wide settings: the newest and the forced app version from the system properties
     * wordrelax.update.latest_version and wordrelax.update.force_version (0, none, by default), two
     * promoted apps, no shield, and the country of this machine's locale as the user's country.
     */
    private static JsonObject config(String path) {
        // An empty locale country falls back to "US".
        String country = Locale.getDefault().getCountry().isEmpty() ? "US" : Locale.getDefault().getCountry();
        JsonObject answer = status(200, "ok");
        switch (path) {
            case "config/update":
                JsonObject update = new JsonObject();
                // Integer.getInteger falls back to 0 when the property is missing or not a number;
                // with 0 the update content is empty.
                int latest = Integer.getInteger("wordrelax.update.latest_version", 0);
                update.addProperty("content", latest > 0 ? "Version " + latest + " is out." : "");
                update.addProperty("path", "");
                update.addProperty("force_version", Integer.getInteger("wordrelax.update.force_version", 0));
                update.addProperty("latest_version", latest);
                answer.add("data", update);
                return answer;
            case "config/app_ads":
                JsonArray apps = new JsonArray();
                for (String[] app : new String[][]{{"com.example.wordsearch", "Word Search"}, {"com.example.sudoku", "Sudoku"}}) {
                    JsonObject ad = new JsonObject();
                    ad.addProperty("package_name", app[0]);
                    ad.addProperty("title", app[1]);
                    ad.addProperty("cover_url", "");
                    ad.addProperty("download_url", "market://details?id=" + app[0]);
                    apps.add(ad);
                }
                answer.add("data", apps);
                return answer;
            case "config/app":
                for (String group : new String[]{"organic", "non-organic"}) {
                    JsonObject section = new JsonObject();
                    section.addProperty("reward_shield", 0);
                    section.addProperty("country_code", country);
                    answer.add(group, section);
                }
                return answer;
            case "config/shield":
                answer.addProperty("ret", 0);
                answer.addProperty("country_code", country);
                return answer;
            default:
                return status(404, "unknown call " + path);
        }
    }

    // ---- plumbing ----

    private static JsonObject status(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /**
     * The data wrapper always carries code 200 and "ok".
     */
    private static JsonObject data(JsonElement data) {
        JsonObject o = status(200, "ok");
        o.add("data", data);
        return o;
    }

    /**
     * Adds the stored objects themselves, not copies.
     */
    private static JsonArray toArray(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    /**
     * A missing key or JSON null gives ""; a number gives its text, and an object or array throws,
     * which handle turns into a 400.
     */
    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /**
     * A missing parameter makes parseInt throw NumberFormatException too, so absent and malformed
     * both give 0.
     */
    private static int intParam(Map<String, String> query, String key) {
        try {
            return Integer.parseInt(query.get(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            // A repeated key keeps its last value, and a key without "=" maps to "".
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                try {
                    // URLDecoder also turns "+" into a space; UTF-8 is always supported, so the
                    // IOException branch is not reached.
                    query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return query;
    }

    private static JsonElement readBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the body, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        String text = bytes.toString("UTF-8").trim();
        // A blank body becomes JSON null, which route treats as an empty object; text that is not
        // JSON throws, and handle answers 400.
        return text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
    }

    private static String cookie(HttpExchange exchange, String name) {
        List<String> headers = exchange.getRequestHeaders().get("Cookie");
        if (headers != null) {
            for (String header : headers) {
                for (String part : header.split(";")) {
                    // The first cookie of that name wins; after logout the value is empty, which
                    // matches no session.
                    String[] kv = part.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(name)) {
                        return kv[1];
                    }
                }
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int code, JsonElement json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // The exact body length is sent as Content-Length.
        exchange.sendResponseHeaders(code, bytes.length);
        // Closing the body stream completes the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
