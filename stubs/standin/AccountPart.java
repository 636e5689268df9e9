/*
 * Stand-in server, account part (not part of the app): the app's account server under its
 * placeholder hosts api.streaming.example and api.mediahub.example. It keeps accounts (the
 * client's salted PBKDF2 hashes, never passwords), sessions (by SHA-256 of the token), pairing
 * codes, the synced "profiles"/"library" data, content requests, linked services and the events
 * the app posts. Config, live flags, account rules and ratings come from stubs/account/*.json.
 * Errors answer {"error": text} with the status the client acts on (401, 403, 404, 409, 410).
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AccountPart {
    private static final SecureRandom random = new SecureRandom();
    private static final Map<String, Account> accounts = new HashMap<>();
    /** SHA-256 of a session token -> username. */
    private static final Map<String, String> sessions = new HashMap<>();
    private static final Map<String, Pairing> pairings = new HashMap<>();
    private static final Map<String, String> deviceTokens = new HashMap<>();
    /** Every posted event, in order: {"kind", "account", "body"}. */
    private static final List<JSONObject> events = new ArrayList<>();
    /** The operator's maintenance message while maintenance is on (POST /v1/admin/maintenance), else null. */
    private static String maintenance;
    /** The operator's changes to the live section (POST /v1/admin/live): its keys replace the data file's. */
    private static JSONObject operatorLive = new JSONObject();

    private static final class Account {
        String username, name, hash, salt, recovery;
        int iterations;
        LocalDate expires;
        long updated;
        final Map<String, Map<String, String>> data = new LinkedHashMap<>();
        final Map<String, JSONObject> requests = new LinkedHashMap<>();
        /** service/profile -> linked user of that service. */
        final Map<String, String> links = new HashMap<>();
        /** device_code -> service/profile waiting to be linked. */
        final Map<String, String> linkCodes = new HashMap<>();
        /** user_code (what the user types on the service's page) -> device_code; device_code -> when it runs out. */
        final Map<String, String> userCodes = new HashMap<>();
        final Map<String, Long> linkExpiry = new HashMap<>();
        JSONObject presence;
    }

    private static final class Pairing {
        String id, code, tokenHash, deviceName, username;
        long expiresAt;
        boolean refused;
    }

    /** An answer with a status other than 200. */
    private static final class Reply extends Exception {
        final int status;

        Reply(int status, String error) {
            super(error);
            this.status = status;
        }
    }

    private AccountPart() {
    }

    public static void register() {
        StandInServer.route("api.streaming.example", AccountPart::handle);
        StandInServer.route("api.mediahub.example", AccountPart::handle);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = StandInServer.query(exchange);
        String text = StandInServer.body(exchange);
        JSONObject body;
        int status = 200;
        Object reply;
        try {
            body = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            synchronized (AccountPart.class) {
                reply = answer(exchange, method, path, query, body);
            }
        } catch (Reply error) {
            status = error.status;
            reply = "{\"error\":" + JSONObject.quote(error.getMessage()) + "}";
        } catch (Exception error) {
            status = 400;
            reply = "{\"error\":" + JSONObject.quote("Bad request: " + error) + "}";
        }
        StandInServer.send(exchange, status, "application/json", reply.toString());
    }

    private static Object answer(HttpExchange exchange, String method, String path, Map<String, String> query, JSONObject body) throws Exception {
        String bearer = exchange.getRequestHeaders().getFirst("Authorization");
        String token = bearer != null && bearer.startsWith("Bearer ") ? bearer.substring(7).trim() : null;
        String key = method + " " + path;
        switch (key) {
            case "POST /v1/device": {
                String deviceToken = hex(32);
                deviceTokens.put(deviceToken, body.optString("device_id"));
                return new JSONObject().put("token", deviceToken);
            }
            case "GET /v1/salt": {
                Account account = accounts.get(query.getOrDefault("u", ""));
                if (account == null) throw new Reply(404, "No account with that username.");
                return new JSONObject().put("salt", account.salt).put("iterations", account.iterations);
            }
            case "POST /v1/signup": {
                String username = body.getString("username");
                if (!username.matches("[a-z0-9._-]{3,}")) throw new Reply(400, "3+ characters: letters, numbers, . _ or - only.");
                if (accounts.containsKey(username)) throw new Reply(409, "That username is taken.");
                Account account = new Account();
                account.username = username;
                account.hash = body.getString("hash");
                account.salt = body.getString("salt");
                account.iterations = body.getInt("iterations");
                account.expires = LocalDate.now().plusDays(rules().optInt("trial_days", 30));
                account.recovery = hex(3).toUpperCase() + "-" + hex(3).toUpperCase() + "-" + hex(3).toUpperCase();
                accounts.put(username, account);
                return newSession(account).put("recovery", account.recovery);
            }
            case "POST /v1/login": {
                Account account = accounts.get(body.optString("username"));
                if (account == null || !account.hash.equals(body.optString("hash"))) throw new Reply(401, "Wrong username or password.");
                return newSession(account);
            }
            case "POST /v1/logout": {
                if (token != null) sessions.remove(sha256(token));
                return new JSONObject();
            }
            case "POST /v1/pair/start": {
                JSONObject pair = rules().optJSONObject("pair");
                int lifetime = Integer.getInteger("standin.pairSeconds", pair == null ? 600 : pair.optInt("expires_in", 600));
                Pairing pairing = new Pairing();
                pairing.id = hex(16);
                pairing.code = String.format("%06d", random.nextInt(1000000));
                pairing.tokenHash = body.getString("token_hash");
                pairing.deviceName = body.optString("device_name");
                pairing.expiresAt = System.currentTimeMillis() + lifetime * 1000L;
                pairings.put(pairing.id, pairing);
                return new JSONObject().put("id", pairing.id).put("code", pairing.code)
                        .put("url", "https://api.streaming.example/pair")
                        .put("interval", Integer.getInteger("standin.pairInterval", pair == null ? 3 : pair.optInt("interval", 3)))
                        .put("expires_in", lifetime);
            }
            case "POST /v1/pair/approve": {
                // What the pairing page does for a signed-in user who typed the code.
                Account account = signedIn(token);
                Pairing pairing = null;
                for (Pairing p : pairings.values()) if (p.code.equals(body.optString("code"))) pairing = p;
                if (pairing == null || pairing.username != null) throw new Reply(404, "No device is waiting with that code.");
                if (System.currentTimeMillis() > pairing.expiresAt) throw new Reply(410, "That code ran out.");
                if (body.optBoolean("approve", true)) {
                    pairing.username = account.username;
                    sessions.put(pairing.tokenHash, account.username);
                } else {
                    pairing.refused = true;
                }
                return new JSONObject().put("device_name", pairing.deviceName);
            }
            case "POST /v1/pair/poll": {
                Pairing pairing = pairings.get(body.optString("id"));
                if (pairing == null) throw new Reply(404, "Unknown pairing.");
                if (pairing.refused) throw new Reply(403, "The pairing was refused.");
                if (pairing.username != null) {
                    pairings.remove(pairing.id);
                    return new JSONObject().put("approved", true).put("account", accountJson(accounts.get(pairing.username)));
                }
                if (System.currentTimeMillis() > pairing.expiresAt) throw new Reply(410, "That code ran out.");
                return new JSONObject().put("approved", false);
            }
            case "GET /v1/config": {
                // A token that is no longer valid is told so; guests get the config too.
                if (token != null) signedIn(token);
                return new JSONObject(StandInServer.readData("account/config.json"));
            }
            case "GET /v1/public":
                return new JSONObject().put("live", live());
            case "POST /v1/sync": {
                Account account = signedIn(token);
                account.presence = body.optJSONObject("presence");
                if (account.presence != null) event("presence", account, account.presence);
                JSONObject reply = new JSONObject().put("account", accountJson(account)).put("live", live()).put("updated", account.updated);
                // The data travels whole, and only when it changed since the client's last sync.
                if (account.updated > body.optLong("since")) reply.put("data", dataJson(account));
                return reply;
            }
            case "GET /v1/data": {
                Account account = signedIn(token);
                return new JSONObject().put("data", dataJson(account)).put("updated", account.updated);
            }
            case "POST /v1/data/merge": {
                Account account = signedIn(token);
                JSONObject changes = body.getJSONObject("changes");
                for (String type : keys(changes)) {
                    JSONObject values = changes.getJSONObject(type);
                    Map<String, String> stored = account.data.computeIfAbsent(type, t -> new LinkedHashMap<>());
                    for (String name : keys(values)) {
                        if (values.isNull(name)) stored.remove(name); else stored.put(name, values.getString(name));
                    }
                }
                account.updated = System.currentTimeMillis();
                return new JSONObject().put("updated", account.updated);
            }
            case "GET /v1/ratings": {
                JSONObject rating = ratings().optJSONObject(query.getOrDefault("imdb", ""));
                if (rating == null) throw new Reply(404, "No ratings for that title.");
                return rating;
            }
            case "GET /v1/ratings/batch": {
                JSONObject all = ratings();
                JSONObject scores = new JSONObject(), ids = new JSONObject();
                JSONArray pending = new JSONArray();
                for (String id : query.getOrDefault("ids", "").split(",")) {
                    if (id.isEmpty()) continue;
                    String imdb = id;
                    if (!id.startsWith("tt")) {
                        // A TMDB key ("movie/603", or "movie:603" as the details header keys it) is answered with its IMDb id.
                        imdb = null;
                        for (String tt : keys(all)) if (id.replace(':', '/').equals(all.getJSONObject(tt).optString("tmdb"))) imdb = tt;
                        if (imdb != null) ids.put(id, imdb);
                    }
                    JSONObject rating = imdb == null ? null : all.optJSONObject(imdb);
                    if (rating != null && rating.has("imdb")) scores.put(id, rating.getDouble("imdb")); else pending.put(id);
                }
                return new JSONObject().put("scores", scores).put("pending", pending).put("ids", ids);
            }
            case "POST /v1/requests": {
                Account account = signedIn(token);
                String k = body.optString("type") + ":" + body.opt("tmdb") + (body.has("season") ? ":" + body.opt("season") + ":" + body.opt("episode") : "");
                JSONObject request = account.requests.get(k);
                if (request == null) {
                    request = new JSONObject(body.toString()).put("k", k).put("status", "waiting").put("filed", System.currentTimeMillis());
                    account.requests.put(k, request);
                }
                return requestsJson(account);
            }
            case "GET /v1/requests":
                return requestsJson(signedIn(token));
            case "GET /v1/requests/check": {
                // Requests still looked for go back to the device to be looked for in its sources.
                JSONArray titles = new JSONArray();
                for (JSONObject request : signedIn(token).requests.values()) {
                    if (request.optString("status").equals("waiting")) titles.put(request);
                }
                return new JSONObject().put("titles", titles);
            }
            case "POST /v1/requests/checked": {
                JSONObject request = signedIn(token).requests.get(body.getString("k"));
                if (request == null) throw new Reply(404, "No such request.");
                request.put("status", body.optBoolean("found") ? "available" : "waiting").put("checked", System.currentTimeMillis());
                return new JSONObject().put("ok", true);
            }
            case "POST /v1/health":
            case "POST /v1/problems":
            case "POST /v1/play":
            case "POST /v1/playstats":
            case "POST /v1/live":
            case "POST /v1/vidy/limited": {
                Account account = token == null ? null : accountOf(token);
                event(path.substring(4), account, body);
                return new JSONObject().put("ok", true);
            }
            case "POST /v1/admin/maintenance": {
                // The operator's switch: a message turns maintenance on for every client, none turns it off.
                String message = body.optString("message");
                maintenance = message.isEmpty() ? null : message;
                return new JSONObject().put("maintenance", maintenance == null ? JSONObject.NULL : maintenance);
            }
            case "POST /v1/admin/live": {
                // The operator's switch for the live section (a notice, flags, sources turned off); an empty body resets it.
                operatorLive = body;
                return new JSONObject().put("live", live());
            }
            case "GET /v1/events": {
                // The stand-in's own view of what was posted, for tests and for a look by hand.
                JSONArray list = new JSONArray();
                for (JSONObject event : events) {
                    if (!query.containsKey("kind") || event.optString("kind").equals(query.get("kind"))) list.put(event);
                }
                return new JSONObject().put("events", list);
            }
            default:
                break;
        }
        Matcher link = Pattern.compile("/v1/(\\w+)/(code|poll|status|approve|watchlist|history|scrobble|unlink)").matcher(path);
        if (link.matches()) return linkService(signedIn(token), link.group(1), link.group(2), query, body);
        throw new Reply(404, "Not found: " + key);
    }

    /** Linking an external service by device code: code, approve (the service's page), poll, status. */
    private static Object linkService(Account account, String service, String action, Map<String, String> query, JSONObject body) throws Exception {
        String profile = body.optString("profile", query.getOrDefault("profile", ""));
        switch (action) {
            case "code": {
                String deviceCode = hex(16), userCode = hex(4).toUpperCase();
                int lifetime = Integer.getInteger("standin.linkSeconds", 600);
                account.linkCodes.put(deviceCode, service + "/" + profile);
                account.userCodes.put(userCode, deviceCode);
                account.linkExpiry.put(deviceCode, System.currentTimeMillis() + lifetime * 1000L);
                return new JSONObject().put("user_code", userCode).put("device_code", deviceCode)
                        .put("verification_url", "https://api.streaming.example/link/" + service)
                        .put("expires_in", lifetime).put("interval", 5);
            }
            case "approve": {
                // The service's page, given the code the user typed (or the device code itself).
                String deviceCode = body.has("user_code") ? account.userCodes.get(body.getString("user_code").toUpperCase()) : body.getString("device_code");
                String target = deviceCode == null ? null : account.linkCodes.get(deviceCode);
                if (target == null) throw new Reply(404, "No such code.");
                if (System.currentTimeMillis() > account.linkExpiry.get(deviceCode)) throw new Reply(410, "That code ran out.");
                account.links.put(target, body.optString("user", account.username));
                return new JSONObject().put("ok", true);
            }
            case "poll": {
                String target = account.linkCodes.get(body.optString("device_code"));
                if (target == null || System.currentTimeMillis() > account.linkExpiry.get(body.optString("device_code"))) {
                    return new JSONObject().put("error", "That code ran out. Start again.");
                }
                String user = account.links.get(target);
                if (user == null) return new JSONObject().put("pending", true);
                account.linkCodes.remove(body.optString("device_code"));
                return new JSONObject().put("linked", true).put("user", user);
            }
            case "status": {
                String user = account.links.get(service + "/" + profile);
                return new JSONObject().put("linked", user != null).put("user", user == null ? JSONObject.NULL : user);
            }
            case "unlink":
                account.links.remove(service + "/" + profile);
                return new JSONObject().put("ok", true);
            case "history":
                return new JSONObject().put("playback", plays(account, service, profile));
            case "watchlist":
                if (!body.has("action")) {
                    return new JSONObject().put("linked", account.links.containsKey(service + "/" + profile)).put("watchlist", watchlist(account, service, profile))
                            .put("info", new JSONObject().put("moviesStatus", 200).put("showsStatus", 200).put("complete", true));
                }
                event(service + "/" + action, account, body);
                return new JSONObject().put("ok", account.links.containsKey(service + "/" + profile));
            default:
                event(service + "/" + action, account, body);
                return new JSONObject().put("ok", account.links.containsKey(service + "/" + profile));
        }
    }

    private static JSONObject newSession(Account account) throws Exception {
        String token = hex(32);
        sessions.put(sha256(token), account.username);
        return new JSONObject().put("token", token).put("account", accountJson(account));
    }

    private static Account accountOf(String token) throws Exception {
        String username = sessions.get(sha256(token));
        return username == null ? null : accounts.get(username);
    }

    private static Account signedIn(String token) throws Exception {
        Account account = token == null ? null : accountOf(token);
        if (account == null) throw new Reply(401, "Sign in again.");
        return account;
    }

    private static JSONObject accountJson(Account account) throws Exception {
        JSONObject json = new JSONObject().put("username", account.username).put("expires", account.expires.toString());
        if (account.name != null) json.put("name", account.name);
        return json;
    }

    private static JSONObject dataJson(Account account) throws Exception {
        JSONObject data = new JSONObject().put("v", 1);
        for (Entry<String, Map<String, String>> type : account.data.entrySet()) {
            data.put(type.getKey(), new JSONObject(type.getValue()));
        }
        return data;
    }

    private static JSONObject requestsJson(Account account) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject request : account.requests.values()) list.put(request);
        return new JSONObject().put("requests", list);
    }

    private static void event(String kind, Account account, JSONObject body) throws Exception {
        events.add(new JSONObject().put("kind", kind).put("account", account == null ? JSONObject.NULL : account.username).put("body", body)
                .put("at", java.time.Instant.now().toString()));
    }

    /** The bodies of an account's events of one kind for a profile, oldest first. */
    private static List<JSONObject> eventsOf(Account account, String kind, String profile) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject event : events) {
            JSONObject body = event.getJSONObject("body");
            if (event.optString("kind").equals(kind) && account.username.equals(event.opt("account")) && profile.equals(body.optString("profile"))) {
                found.add(new JSONObject(body.toString()).put("at", event.getString("at")));
            }
        }
        return found;
    }

    /**
     * The service's playback history of a profile, from the plays the app reported (scrobbles): each
     * title's (episode's) last one, newest first, its position as a percent of the catalogue's runtime.
     */
    private static JSONArray plays(Account account, String service, String profile) throws Exception {
        JSONObject catalogue = new JSONObject(StandInServer.readData("tmdb/catalogue.json"));
        Map<String, JSONObject> last = new LinkedHashMap<>();
        for (JSONObject play : eventsOf(account, service + "/scrobble", profile)) {
            String type = play.optString("type");
            JSONArray titles = catalogue.getJSONArray("movie".equals(type) ? "movies" : "shows");
            for (int i = 0; i < titles.length(); i++) {
                JSONObject title = titles.getJSONObject(i);
                int minutes = "movie".equals(type) ? title.optInt("runtime") : title.optInt("episode_run_time");
                if (title.getInt("id") == play.optInt("tmdbId") && minutes > 0) {
                    String key = type + ":" + play.optInt("tmdbId") + ":" + play.optInt("season") + ":" + play.optInt("episode");
                    last.remove(key);
                    last.put(key, new JSONObject().put("type", type).put("tmdb", play.optInt("tmdbId")).put("at", play.getString("at"))
                            .put("progress", Math.min(100.0, play.optLong("position") * 100.0 / (minutes * 60.0)))
                            .put("season", play.optInt("season", 1)).put("episode", play.optInt("episode", 1)));
                }
            }
        }
        List<JSONObject> newest = new ArrayList<>(last.values());
        java.util.Collections.reverse(newest);
        return new JSONArray(newest);
    }

    /** The profile's watchlist on the service: the titles the app added and did not remove since. */
    private static JSONArray watchlist(Account account, String service, String profile) throws Exception {
        Map<String, JSONObject> listed = new LinkedHashMap<>();
        for (JSONObject change : eventsOf(account, service + "/watchlist", profile)) {
            String key = change.optString("type") + ":" + change.optInt("tmdbId");
            listed.remove(key);
            if ("add".equals(change.optString("action"))) {
                listed.put(key, new JSONObject().put("type", change.optString("type")).put("tmdb", change.optInt("tmdbId")).put("at", change.getString("at")));
            }
        }
        return new JSONArray(listed.values());
    }

    private static JSONObject rules() throws Exception {
        return new JSONObject(StandInServer.readData("account/server.json"));
    }

    private static JSONObject live() throws Exception {
        JSONObject live = new JSONObject(StandInServer.readData("account/live.json"));
        for (String key : keys(operatorLive)) live.put(key, operatorLive.get(key));
        if (maintenance != null) live.put("maintenance", maintenance);
        return live;
    }

    private static JSONObject ratings() throws Exception {
        return new JSONObject(StandInServer.readData("account/ratings.json"));
    }

    private static List<String> keys(JSONObject json) {
        List<String> list = new ArrayList<>();
        json.keys().forEachRemaining(list::add);
        return list;
    }

    private static String hex(int bytes) {
        byte[] raw = new byte[bytes];
        random.nextBytes(raw);
        StringBuilder text = new StringBuilder();
        for (byte b : raw) text.append(String.format("%02x", b));
        return text.toString();
    }

    private static String sha256(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
