/*
 * Matches sport keywords to league ids and fetches fanart image links for a league from a web
 * lookup API. LEAGUES pairs each numeric id with a sport name and a list of lowercase keywords.
 * fetchFanart requests one league by id, reads the whole UTF-8 body, takes the first object of its
 * "leagues" array, and returns the strFanart1 to strFanart4 values that begin with "http". Network
 * and parse failures reach the caller as IOException or JSONException, while the connection is
 * disconnected in every case.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class LeagueFanart {

    /**
     * Within a sport, specific keywords come before broad ones. "wnba" precedes the
     * "nba"/"basketball" entry, and the general soccer words such as "football" and "liga" follow
     * the named soccer leagues. The NFL entry, which also lists "football"-style terms, sits above
     * them. Id 4480 appears in two entries.
     */
    public static final List LEAGUES = CollectionUtils.listOf(new League[]{
            new League(4479, "Football", CollectionUtils.listOf(new String[]{"ncaa division 1 football", "college football", "ncaaf"})),
            new League(4391, "Football", CollectionUtils.listOf(new String[]{"nfl", "cfl", "american football", "american-football"})),
            new League(4516, "Basketball", CollectionUtils.singletonList("wnba")),
            new League(4546, "Basketball", CollectionUtils.listOf(new String[]{"euroleague", "eurocup"})),
            new League(4607, "Basketball", CollectionUtils.listOf(new String[]{"ncaa", "college basketball"})),
            new League(4387, "Basketball", CollectionUtils.listOf(new String[]{"nba", "basketball"})),
            new League(4380, "Hockey", CollectionUtils.listOf(new String[]{"nhl", "hockey", "ohl", "chl"})),
            new League(4424, "Baseball", CollectionUtils.listOf(new String[]{"mlb", "baseball"})),
            new League(4328, "Soccer", CollectionUtils.listOf(new String[]{"premier league", "efl"})),
            new League(4335, "Soccer", CollectionUtils.listOf(new String[]{"laliga", "la liga"})),
            new League(4332, "Soccer", CollectionUtils.listOf(new String[]{"italian serie a", "serie a"})),
            new League(4331, "Soccer", CollectionUtils.singletonList("bundesliga")),
            new League(4334, "Soccer", CollectionUtils.singletonList("ligue 1")),
            new League(4480, "Soccer", CollectionUtils.singletonList("champions league")),
            new League(4346, "Soccer", CollectionUtils.listOf(new String[]{"mls", "major league soccer"})),
            new League(4480, "Soccer", CollectionUtils.listOf(new String[]{"soccer", "football", "friendl", "futsal", "liga", "⚽"})),
            new League(4407, "Motorsport", CollectionUtils.listOf(new String[]{"motogp", "moto gp", "motorcycle"})),
            new League(4393, "Motorsport", CollectionUtils.singletonList("nascar")),
            new League(4370, "Motorsport", CollectionUtils.listOf(new String[]{"formula 1", "formula one", "f1", "grand prix", "motorsport", "motor-sports", "motor sports"})),
            new League(4445, "Fighting", CollectionUtils.singletonList("boxing")),
            new League(4443, "Fighting", CollectionUtils.listOf(new String[]{"ufc", "mma", "fight", "combat", "wwe"})),
            new League(4517, "Tennis", CollectionUtils.singletonList("wta")),
            new League(4464, "Tennis", CollectionUtils.listOf(new String[]{"atp", "tennis"})),
            new League(4425, "Golf", CollectionUtils.listOf(new String[]{"pga", "golf"})),
            new League(4460, "Cricket", CollectionUtils.listOf(new String[]{"cricket", "ipl"})),
            new League(4551, "Rugby", CollectionUtils.singletonList("rugby"))
    });

    static {
        // Sport category list; the result is not kept
        CollectionUtils.listOf(new String[]{"Football", "Basketball", "Soccer", "Hockey", "Baseball",
            "Motorsport", "Fighting", "Tennis", "Golf", "Cricket", "Rugby"});
    }

    public static final LinkedHashMap fanartCache = new LinkedHashMap();

    public static List fetchFanart(int leagueId) throws IOException, JSONException {
        String url = "https://www.thesportsdb.com/api/v1/json/123/lookupleague.php?id=" + leagueId;
        URLConnection apiUrl = new URL(url).openConnection();
        HttpURLConnection connection = (HttpURLConnection) apiUrl;
        // Connecting may take up to 10 s and each read up to 15 s. A timeout reaches the caller as
        // an IOException.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(15000);

        JSONObject result;
        try {
            InputStream input = connection.getInputStream();
            Charset charset = Charsets.UTF_8;
            BufferedReader body = new BufferedReader(new InputStreamReader(input, charset), 8192);

            String text;
            try {
                text = TextStreamsKt.readText(body);
            } catch (Throwable e) {
                // Closes the reader while keeping the original failure
                Closeables.closeFinally(body, e);
                throw e;
            }
            // On success the reader is closed here. The failure path closes it in the catch above.
            body.close();
            JSONArray leaguesArray = new JSONObject(text).optJSONArray("leagues");
            // A missing or null "leagues" value, or an empty array, leaves result null, and the
            // method then returns an empty list.
            result = leaguesArray != null ? leaguesArray.optJSONObject(0) : null;
        } finally {
            // Runs whether reading or parsing throws, so the connection is released before any
            // JSONException propagates.
            connection.disconnect();
        }

        if (result == null) {
            return EmptyList.INSTANCE;
        }

        // Collects strFanart1..strFanart4 when they hold a link
        SteppedIntRange fanartNumbers = new ClosedIntRange(1, 4, 1);
        ArrayList list = new ArrayList();
        SteppedIntIterator iterator = (SteppedIntIterator) fanartNumbers.iterator();
        while (iterator.hasMore) {
            String fanart = result.optString("strFanart" + iterator.nextInt());
            // The prefix check is case-sensitive. Keys that are absent or hold non-link text are
            // skipped, so the list holds 0 to 4 links in strFanart order.
            if (!StringsKt.startsWith(fanart, "http", false)) {
                fanart = null;
            }
            if (fanart != null) {
                list.add(fanart);
            }
        }
        return list;
    }
}
