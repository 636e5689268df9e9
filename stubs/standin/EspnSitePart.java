/*
 * Stand-in server, ESPN part (not part of the app): answers for site.api.espn.com from the teams
 * and games of stubs/sports/espn.json. /apis/site/v2/sports/<sport>/<league>/scoreboard gives that
 * league's games in ESPN's scoreboard shape (events with their date counted from now, status state
 * "pre"/"in"/"post", competitions with home and away competitors, scores, records, broadcasts and
 * venue); /teams gives the league's teams; /teams/<id>/roster the team and its athletes. Other
 * paths are 404. For site.web.api.espn.com, /apis/common/v3/sports/<sport>/<league>/athletes/<id>/overview
 * gives a rostered athlete's season averages (statistics), game log (one event per listed game
 * against the named opponent, with its PTS/REB/AST/STL/BLK/TO totals, result and score) and fantasy profile
 * (position rank, percent rostered). For a.espncdn.com, /i/teamlogos/[<league>/500/]<abbr>.png and
 * /i/headshots/<id>.png give a known team's logo or a rostered athlete's photo as a placeholder PNG.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.time.Instant;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EspnSitePart {
    private static final Pattern SPORTS = Pattern.compile("/apis/site/v2/sports/([^/]+/[^/]+)(/.*)");
    private static JSONObject data;

    private EspnSitePart() {
    }

    public static void register() {
        StandInServer.route("site.api.espn.com", EspnSitePart::handle);
        StandInServer.route("site.web.api.espn.com", EspnSitePart::overview);
        StandInServer.route("a.espncdn.com", EspnSitePart::picture);
    }

    private static final Pattern PICTURE = Pattern.compile("/i/(teamlogos(?:/[^/]+/500)?|headshots)/([^/]+)\\.png");

    /** a.espncdn.com: a known team's logo (by abbreviation) or a rostered athlete's headshot (by id), as a placeholder PNG. */
    private static void picture(HttpExchange exchange) throws IOException {
        Matcher m = PICTURE.matcher(exchange.getRequestURI().getPath());
        String known;
        try {
            known = m.matches() && m.group(1).equals("headshots") ? data().getJSONObject("rosters").toString() : data().getJSONObject("teams").toString();
        } catch (JSONException e) {
            throw new IOException(e);
        }
        if (m.matches() && known.contains(m.group(1).equals("headshots") ? "\"id\":\"" + m.group(2) + "\"" : "\"abbr\":\"" + m.group(2).toUpperCase() + "\"")) {
            SportsPart.image(exchange, exchange.getRequestURI().getPath());
        } else {
            StandInServer.send(exchange, 404, "application/json", "{\"error\":\"not found\"}");
        }
    }

    private static synchronized JSONObject data() throws IOException, JSONException {
        if (data == null) data = new JSONObject(StandInServer.readData("sports/espn.json"));
        return data;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            Matcher m = SPORTS.matcher(exchange.getRequestURI().getPath());
            JSONObject reply = null;
            if (m.matches()) {
                String league = m.group(1);
                String rest = m.group(2);
                if (rest.equals("/scoreboard")) {
                    reply = scoreboard(league);
                } else if (rest.equals("/teams")) {
                    JSONArray teams = new JSONArray();
                    JSONArray known = data().getJSONObject("teams").optJSONArray(league);
                    for (int i = 0; known != null && i < known.length(); i++) {
                        teams.put(new JSONObject().put("team", team(known.getJSONObject(i))));
                    }
                    reply = new JSONObject().put("sports", new JSONArray().put(new JSONObject()
                            .put("leagues", new JSONArray().put(new JSONObject().put("teams", teams)))));
                } else if (rest.matches("/teams/[^/]+/roster")) {
                    reply = roster(league, rest.split("/")[2]);
                }
            }
            if (reply == null) {
                StandInServer.send(exchange, 404, "application/json", "{\"error\":\"not found\"}");
            } else {
                StandInServer.send(exchange, 200, "application/json", reply.toString());
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static JSONObject findTeam(String league, String id) throws IOException, JSONException {
        JSONArray known = data().getJSONObject("teams").optJSONArray(league);
        for (int i = 0; known != null && i < known.length(); i++) {
            if (known.getJSONObject(i).getString("id").equals(id)) return known.getJSONObject(i);
        }
        return null;
    }

    private static JSONObject team(JSONObject t) throws JSONException {
        return new JSONObject()
                .put("id", t.getString("id"))
                .put("displayName", t.getString("name"))
                .put("shortDisplayName", t.getString("short"))
                .put("abbreviation", t.getString("abbr"))
                .put("color", t.getString("color"))
                .put("logo", "https://a.espncdn.com/i/teamlogos/" + t.getString("abbr").toLowerCase() + ".png")
                .put("logos", new JSONArray().put(new JSONObject()
                        .put("href", "https://a.espncdn.com/i/teamlogos/" + t.getString("abbr").toLowerCase() + ".png")));
    }

    private static JSONObject competitor(String league, String id, String side, String score) throws IOException, JSONException {
        JSONObject t = findTeam(league, id);
        JSONObject c = new JSONObject().put("homeAway", side).put("team", team(t))
                .put("records", new JSONArray().put(new JSONObject().put("summary", t.optString("record"))));
        if (score != null) c.put("score", score);
        return c;
    }

    private static JSONObject scoreboard(String league) throws IOException, JSONException {
        long now = System.currentTimeMillis();
        JSONArray events = new JSONArray();
        JSONArray games = data().getJSONArray("games");
        for (int i = 0; i < games.length(); i++) {
            JSONObject g = games.getJSONObject(i);
            if (!g.getString("league").equals(league)) continue;
            String state = g.getString("state");
            JSONObject competition = new JSONObject()
                    .put("competitors", new JSONArray()
                            .put(competitor(league, g.getString("home"), "home", g.optString("homeScore", null)))
                            .put(competitor(league, g.getString("away"), "away", g.optString("awayScore", null))))
                    .put("broadcasts", new JSONArray().put(new JSONObject()
                            .put("names", new JSONArray().put(g.optString("broadcast")))))
                    .put("venue", new JSONObject().put("fullName", g.optString("venue")));
            events.put(new JSONObject()
                    .put("id", g.getString("id"))
                    .put("date", Instant.ofEpochMilli(now + 60_000L * g.getLong("startsInMinutes")).toString())
                    .put("status", new JSONObject().put("type", new JSONObject()
                            .put("state", state).put("shortDetail", g.optString("detail", ""))))
                    .put("competitions", new JSONArray().put(competition)));
        }
        return new JSONObject().put("events", events);
    }

    private static JSONObject roster(String league, String teamId) throws IOException, JSONException {
        JSONObject t = findTeam(league, teamId);
        if (t == null) return null;
        JSONArray athletes = new JSONArray();
        JSONArray known = data().getJSONObject("rosters").optJSONArray(teamId);
        for (int i = 0; known != null && i < known.length(); i++) {
            JSONObject a = known.getJSONObject(i);
            athletes.put(new JSONObject()
                    .put("id", a.getString("id"))
                    .put("displayName", a.getString("displayName"))
                    .put("jersey", a.optString("jersey"))
                    .put("age", a.optInt("age"))
                    .put("position", new JSONObject().put("abbreviation", a.optString("position")))
                    .put("headshot", new JSONObject().put("href",
                            "https://a.espncdn.com/i/headshots/" + a.getString("id") + ".png")));
        }
        return new JSONObject().put("team", team(t)).put("athletes", athletes);
    }

    private static final Pattern OVERVIEW = Pattern.compile("/apis/common/v3/sports/[^/]+/[^/]+/athletes/([^/]+)/overview");
    private static final String[] TOTALS = {"PTS", "REB", "AST", "STL", "BLK", "TO"};

    private static void overview(HttpExchange exchange) throws IOException {
        try {
            Matcher m = OVERVIEW.matcher(exchange.getRequestURI().getPath());
            JSONObject athlete = null;
            JSONObject rosters = data().getJSONObject("rosters");
            for (java.util.Iterator<String> teams = rosters.keys(); m.matches() && teams.hasNext(); ) {
                JSONArray roster = rosters.getJSONArray(teams.next());
                for (int i = 0; i < roster.length(); i++) {
                    if (roster.getJSONObject(i).getString("id").equals(m.group(1))) athlete = roster.getJSONObject(i);
                }
            }
            if (athlete == null) {
                StandInServer.send(exchange, 404, "application/json", "{\"error\":\"not found\"}");
                return;
            }
            JSONObject reply = new JSONObject();
            JSONObject season = athlete.optJSONObject("season");
            if (season != null) {
                JSONArray names = new JSONArray();
                JSONArray values = new JSONArray();
                for (java.util.Iterator<String> keys = season.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    names.put(key);
                    values.put(season.getString(key));
                }
                reply.put("statistics", new JSONObject().put("displayNames", names)
                        .put("splits", new JSONArray().put(new JSONObject().put("stats", values))));
            }
            JSONArray games = athlete.optJSONArray("games");
            if (games != null) {
                JSONObject events = new JSONObject();
                JSONArray statEvents = new JSONArray();
                long now = System.currentTimeMillis();
                for (int i = 0; i < games.length(); i++) {
                    JSONObject game = games.getJSONObject(i);
                    String eventId = athlete.getString("id") + "-" + i;
                    // Each game's date is made up from its place in the list, two days before now
                    // for the first, four for the second and so on, and home or away alternates by
                    // index (even is "vs", odd is "@"), where ESPN's game log reports the dates
                    // and venues of the games that were actually played.
                    events.put(eventId, new JSONObject()
                            .put("opponent", new JSONObject().put("abbreviation", game.getString("opponent")))
                            .put("atVs", i % 2 == 0 ? "vs" : "@")
                            .put("gameResult", game.optString("result", null)).put("score", game.optString("score", null))
                            .put("gameDate", Instant.ofEpochMilli(now - 86_400_000L * 2 * (i + 1)).toString()));
                    JSONArray stats = new JSONArray();
                    for (String total : TOTALS) stats.put(String.valueOf(game.optInt(total)));
                    statEvents.put(new JSONObject().put("eventId", eventId).put("stats", stats));
                }
                JSONArray labels = new JSONArray();
                for (String total : TOTALS) labels.put(total);
                reply.put("gameLog", new JSONObject().put("events", events).put("statistics", new JSONArray()
                        .put(new JSONObject().put("displayName", "Totals").put("labels", labels).put("events", statEvents))));
            }
            reply.put("fantasy", athlete.optJSONObject("fantasy"));
            StandInServer.send(exchange, 200, "application/json", reply.toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
