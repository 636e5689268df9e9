/*
 * Looks up anime on the AniList GraphQL API and caches the parsed results in two static maps that
 * every caller shares. Each cache entry is stamped with its creation time. findBestMatch runs a
 * title search or reuses a cached list. It keeps only entries of the wanted format whose
 * normalized title or synonym equals the normalized input, then picks the one nearest the wanted
 * year. findRelatedSeries starts from such a match and follows prequel and sequel links, checking
 * idCache before sending a per-id query. parseMedia turns each JSON media object into an
 * AnimeMedia, and queryAniList sends the HTTP POST for both searches.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AnilistSearch {

    /**
     * Maps an Integer media id to a CacheEntry holding one AnimeMedia. Both findBestMatch and
     * findRelatedSeries fill it, and once it holds more than 400 entries it is wiped entirely
     * rather than trimmed.
     */
    public static final ConcurrentHashMap idCache = new ConcurrentHashMap();
    /**
     * Maps a normalizeTitle key to a CacheEntry holding a whole parsed search-result list. It is
     * wiped entirely once it holds more than 200 entries.
     */
    public static final ConcurrentHashMap titleCache = new ConcurrentHashMap();

    /**
     * Find the best matching AniList anime for a title+year.
     * Only exact title matches of the wanted format (MOVIE, or TV/TV_SHORT) count;
     * the one closest to the year wins.
     */
    public static AnimeMedia findBestMatch(String title, Integer year, boolean isMovie) throws IOException, JSONException {
        // Titles are compared in normalized form, so "Foo: Bar!" and "foo bar" both become
        // "foobar" and match each other.
        String normalizedInput = normalizeTitle(title);
        Iterable media;
        String cacheKey = normalizeTitle(title);
        // Keyed by the normalized title, so searches that differ only in case or punctuation share
        // one cached list.
        CacheEntry cached = (CacheEntry) titleCache.get(cacheKey);
        // cache entries expire after six hours
        if (cached != null && System.currentTimeMillis() - cached.timestamp >= 21600000L) {
            cached = null;
        }
        if (cached != null) {
            media = (List) cached.value;
        } else {
            // Asks for at most 8 anime ordered by search relevance, with every field parseMedia
            // reads. The relation edges are included so findRelatedSeries can later work from
            // cached entries.
            String searchQuery = "query($s:String){Page(perPage:8){media(search:$s,type:ANIME,sort:SEARCH_MATCH){id idMal format episodes seasonYear title{romaji english native} synonyms\n        relations{edges{relationType node{id format}}}}}}";
            JSONObject json = queryAniList(searchQuery, new JSONObject().put("s", title));
            // A null response (non-2xx status or unreadable body) or a missing Page or media array
            // gives an empty list. That list is not cached, so the next call queries again.
            JSONObject page = json != null ? json.optJSONObject("Page") : null;
            JSONArray mediaArray = page != null ? page.optJSONArray("media") : null;
            if (mediaArray != null) {
                ArrayList parsed = new ArrayList();
                // ik1.J(0, n) supplies the index sequence over the array, and entries that are not
                // JSON objects are skipped.
                Iterator indices = ik1.J(0, mediaArray.length()).iterator();
                while (indices.hasNext()) {
                    JSONObject item = mediaArray.optJSONObject((Integer) indices.next());
                    AnimeMedia m = item != null ? parseMedia(item) : null;
                    if (m != null) {
                        parsed.add(m);
                    }
                }
                for (Object o : parsed) {
                    AnimeMedia m = (AnimeMedia) o;
                    // Each parsed media is also cached by id so findRelatedSeries can reuse it.
                    // When the map is already past 400 entries it is cleared first and then the
                    // new entry is added.
                    if (idCache.size() > 400) {
                        idCache.clear();
                    }
                    idCache.put(m.id, new CacheEntry(System.currentTimeMillis(), m));
                }
                if (titleCache.size() > 200) {
                    titleCache.clear();
                }
                // The list is cached before format and year filtering, so later calls with a
                // different isMovie value or year reuse the same search.
                titleCache.put(cacheKey, new CacheEntry(System.currentTimeMillis(), parsed));
                media = parsed;
            } else {
                media = EmptyList.INSTANCE;
            }
        }
        // Films match only MOVIE and series match TV or TV_SHORT. A media with a null format
        // matches neither.
        Set allowedFormats = isMovie ? SetsKt.setOf("MOVIE") : SetsKt.setOf(new String[]{"TV", "TV_SHORT"});
        ArrayList filteredByFormat = new ArrayList();
        for (Object o : media) {
            AnimeMedia m2 = (AnimeMedia) o;
            if (CollectionsKt.contains(allowedFormats, m2.format)) {
                filteredByFormat.add(m2);
            }
        }
        ArrayList results = new ArrayList();
        for (Object o : filteredByFormat) {
            AnimeMedia m2 = (AnimeMedia) o;
            List titles = m2.titles;
            // A candidate is kept once if any of its titles or synonyms normalizes to exactly the
            // normalized input. No partial or fuzzy matching is done.
            if (!titles.isEmpty()) {
                Iterator it = titles.iterator();
                while (it.hasNext()) {
                    if (normalizeTitle((String) it.next()).equals(normalizedInput)) {
                        results.add(m2);
                        break;
                    }
                }
            }
        }

        // the first match with the smallest year distance wins; an unknown year counts as 5
        AnimeMedia bestMatch = null;
        // Example: with year 2010 and candidates from 2008 and 2011, the distances are 2 and 1, so
        // the 2011 one wins. With year null every distance is 5 and the first candidate stays.
        Iterator candidates = results.iterator();
        if (candidates.hasNext()) {
            bestMatch = (AnimeMedia) candidates.next();
            if (candidates.hasNext()) {
                int bestDist = (year == null || bestMatch.seasonYear == null) ? 5 : Math.abs(bestMatch.seasonYear - year);
                do {
                    AnimeMedia m4 = (AnimeMedia) candidates.next();
                    int dist = (year == null || m4.seasonYear == null) ? 5 : Math.abs(m4.seasonYear - year);
                    if (bestDist > dist) {
                        bestMatch = m4;
                        bestDist = dist;
                    }
                } while (candidates.hasNext());
            }
        }
        if (bestMatch == null) {
            return null;
        }

        Integer y3 = bestMatch.seasonYear;
        // Even the best candidate is rejected when its year is more than 1 away for a film or more
        // than 3 away for a series; wanting 2010 and finding 2014 fails for both. When either year
        // is unknown the check is skipped.
        if (year != null && y3 != null && Math.abs(y3 - year) > (isMovie ? 1 : 3)) {
            return null;
        }

        return bestMatch;
    }

    /**
     * Find all prequels/sequels for a show by BFS on AniList relation graph.
     */
    public static List findRelatedSeries(AnimeMedia anime) throws IOException, JSONException {
        // Insertion-ordered map from id to media that both marks ids as visited and collects the
        // result. The root goes in whatever its format.
        LinkedHashMap seen = new LinkedHashMap();
        ArrayDeque queue = new ArrayDeque();
        int rootId = anime.id;
        queue.addLast(rootId);
        seen.put(rootId, anime);

        // no more entries are taken from the queue once 16 relations have been resolved
        int fetchCount = 0;
        while (!queue.isEmpty() && fetchCount < 16) {
            // Every queued id is put into seen before it is queued, so this lookup returns that
            // id's media.
            AnimeMedia currentMedia = (AnimeMedia) seen.get(queue.removeFirst());
            if (currentMedia == null) {
                continue;
            }
            // relatedIds holds only TV or TV_SHORT prequel and sequel ids, as filtered by
            // parseMedia.
            ArrayList list = currentMedia.relatedIds;
            int size = list.size();
            int index = 0;

            while (index < size) {
                Object object = list.get(index);
                index++;
                int relatedId = ((Number) object).intValue();
                if (seen.containsKey(relatedId)) {
                    continue;
                }
                // A cached media counts the same as a fetched one. An entry six hours old or older
                // is fetched again and replaced.
                CacheEntry cached = (CacheEntry) idCache.get(relatedId);
                AnimeMedia related = null;
                if (cached != null && System.currentTimeMillis() - cached.timestamp >= 21600000L) {
                    cached = null;
                }
                if (cached != null) {
                    related = (AnimeMedia) cached.value;
                } else {
                    JSONObject json = queryAniList("query($id:Int){Media(id:$id,type:ANIME){id idMal format episodes seasonYear title{romaji english native} synonyms\n        relations{edges{relationType node{id format}}}}}", new JSONObject().put("id", relatedId));
                    JSONObject jSONObject = json != null ? json.optJSONObject("Media") : null;
                    if (jSONObject != null) {
                        related = parseMedia(jSONObject);
                    }
                    // Uses the same whole-map wipe past 400 entries as findBestMatch. A failed
                    // fetch caches nothing and the id is skipped.
                    if (idCache.size() > 400) {
                        idCache.clear();
                    }
                    if (related != null) {
                        idCache.put(relatedId, new CacheEntry(System.currentTimeMillis(), related));
                    }
                }
                if (related == null) {
                    continue;
                }
                // Counts every resolved related media, including ones then dropped for their
                // format. The limit is checked only before taking the next queue entry, so the
                // current node's list is finished even if the count passes 16.
                fetchCount++;

                // The related media's own format is checked again. Non-series media are neither
                // returned nor explored, and because they are not put in seen they may be resolved
                // again from another node.
                if (!Equality.areEqual(related.format, "TV") && !Equality.areEqual(related.format, "TV_SHORT")) {
                    continue;
                }
                seen.put(relatedId, related);
                queue.addLast(relatedId);
            }
        }
        Collection values = seen.values();
        // Ordered by seasonYear and then by id, and Kotlin's compareBy puts null years first.
        // Example: ids 5 (2012), 9 (2010) and 3 (2010) come out as 3, 9, 5.
        return CollectionsKt.sortedWith(values, ComparisonsKt.compareBy(m -> ((AnimeMedia) m).seasonYear, m -> ((AnimeMedia) m).id));
    }

    /**
     * Lowercases with Locale.ROOT so the result does not depend on the device language, then keeps
     * only the UTF-16 units that Character treats as letters or digits. Non-Latin letters in
     * native titles are kept. Example: "Foo-Bar: 2nd" becomes "foobar2nd", and a null title
     * throws.
     */
    public static String normalizeTitle(String title) {
        String lower = title.toLowerCase(Locale.ROOT);
        StringBuilder result = new StringBuilder();
        int length = lower.length();
        int idx = 0;
        while (idx < length) {
            char ch = lower.charAt(idx);
            if (Character.isLetterOrDigit(ch)) {
                result.append(ch);
            }
            idx++;
        }
        return result.toString();
    }

    /**
     * Collects the romaji, English and native titles, skipping blank values and the literal text
     * "null", and then the non-blank synonyms. They go into an insertion-ordered set, so
     * duplicates appear once and the main titles come first. Only relation edges whose node is TV
     * or TV_SHORT and whose relation is PREQUEL or SEQUEL add to relatedIds. A missing or
     * non-positive idMal, episodes or seasonYear becomes null, as does a blank or "null" format,
     * and a missing id becomes 0.
     */
    public static AnimeMedia parseMedia(JSONObject media) {
        JSONObject jSONObject;
        JSONObject titleObj = media.optJSONObject("title");
        Set titleSet = SetsKt.createSetBuilder();
        Iterator keys = CollectionsKt.listOf(new String[]{"romaji", "english", "native"}).iterator();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            if (titleObj != null) {
                String string = titleObj.optString(key);
                if (string != null && !StringsKt.isBlank(string) && !string.equals("null")) {
                    titleSet.add(string);
                }
            }
        }
        JSONArray synonymsArray = media.optJSONArray("synonyms");
        if (synonymsArray != null) {
            int length = synonymsArray.length();
            int i = 0;
            while (i < length) {
                String string2 = synonymsArray.optString(i);
                i++;
                String string3 = !StringsKt.isBlank(string2) ? string2 : null;
                if (string3 != null) {
                    titleSet.add(string3);
                }
            }
        }
        List titles2 = CollectionsKt.toList(SetsKt.build(titleSet));
        ArrayList relatedIds = new ArrayList();
        JSONObject relationsObj = media.optJSONObject("relations");
        JSONArray edges = relationsObj != null ? relationsObj.optJSONArray("edges") : null;
        if (edges == null) {
            edges = new JSONArray();
        }
        int length2 = edges.length();
        for (int i2 = 0; i2 < length2; i2++) {
            JSONObject edge = edges.optJSONObject(i2);
            if (edge != null && (jSONObject = edge.optJSONObject("node")) != null && SetsKt.setOf(new String[]{"TV", "TV_SHORT"}).contains(jSONObject.optString("format")) && SetsKt.setOf(new String[]{"PREQUEL", "SEQUEL"}).contains(edge.optString("relationType"))) {
                relatedIds.add(Integer.valueOf(jSONObject.optInt("id")));
            }
        }
        int optInt = media.optInt("id");
        int optInt2 = media.optInt("idMal");
        Integer valueOf = optInt2 > 0 ? Integer.valueOf(optInt2) : null;
        String format = media.optString("format");
        String string4 = (StringsKt.isBlank(format) || format.equals("null")) ? null : format;
        int optInt3 = media.optInt("episodes");
        Integer valueOf3 = optInt3 > 0 ? Integer.valueOf(optInt3) : null;
        int optInt4 = media.optInt("seasonYear");
        return new AnimeMedia(optInt, valueOf, string4, valueOf3, optInt4 > 0 ? Integer.valueOf(optInt4) : null, titles2, relatedIds);
    }

    /**
     * Sends the query and variables as one UTF-8 JSON body by POST and returns the response's
     * "data" object. Any status outside 200..299, a body that is not JSON, or a body without an
     * object under "data" gives null instead of an exception.
     */
    public static JSONObject queryAniList(String query, JSONObject variables) throws IOException, JSONException {
        String body = new JSONObject().put("query", query).put("variables", variables).toString();
        Charset charset = Charsets.UTF_8;
        byte[] bodyBytes = body.getBytes(charset);

        JSONObject result = null;

        HttpResponse2 resp = HttpClient3.send("https://graphql.anilist.co",
                MapBuilders.mapOf(new Pair("Content-Type", "application/json"),
                        new Pair("Accept", "application/json"),
                        new Pair("User-Agent", "ShowBrowser")),
                262144, "POST", bodyBytes, 0L, 32);

        int status = resp.code;
        if (200 <= status && status < 300) {
            Object res;
            try {
                // Parse errors are caught here and wrapped in a FailureResult, which the check
                // below turns into a null result.
                res = new JSONObject(new String(resp.body, charset)).optJSONObject("data");
            } catch (Throwable e) {
                res = new FailureResult(e);
            }
            if (!(res instanceof FailureResult)) {
                result = (JSONObject) res;
            }
        }
        return result;
    }

    /**
     * Check whether fullTitle is baseTitle, possibly followed by a year or a short suffix
     * that does not look like a sequel marker.
     */
    public static boolean isSameTitle(String fullTitle, String baseTitle) {
        // Comparison is case-sensitive throughout, and a base title under 4 characters only
        // matches itself exactly. Examples with base "alpha": "alpha2003" is accepted by the year
        // rule, and "alphathemovie" is accepted. "alphaii" and "alpha2" are rejected as sequel
        // markers, as is any title more than 14 characters longer than the base without a leading
        // year.
        boolean result;
        if (fullTitle.equals(baseTitle)) {
            result = true;
        } else if (baseTitle.length() < 4 || !StringsKt.startsWith(fullTitle, baseTitle, false)) {
            result = false;
        } else {
            // The year check runs before the length limit, so a suffix that starts with a year is
            // accepted however long the rest is.
            String remainder = StringsKt.substringAfter(fullTitle, baseTitle, fullTitle);
            Pattern compile = Pattern.compile("^(19|20)\\d\\d");
            if (compile.matcher(remainder).find()) {
                result = true;
            } else if (fullTitle.length() > baseTitle.length() + 14) {
                result = false;
            } else {
                Pattern patternCompile = Pattern.compile("^(\\d|ii|iii|iv|vi|part|parte|teil|chapter|capitulo|returns|reloaded|revolutions|resurrections|origins|forever|begins|rises)");
                result = !patternCompile.matcher(remainder).find();
            }
        }
        return result;
    }

    /** normalizeTitle under the name StreamExLinkFetcher uses. */
    public static String normalize(String title) {
        return normalizeTitle(title);
    }
}
