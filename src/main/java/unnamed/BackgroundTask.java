/*
 * Runs twenty separate coroutine bodies from one suspend lambda, with caseIndex choosing the body
 * at construction. create builds a fresh instance for the same case and carries the captured
 * values over in first and second. For cases 0, 2, 5, 7, 8 and 16 it also stores the lambda's
 * argument in first. invoke builds that instance and runs invokeSuspend with Unit. The bodies
 * include a timed search cache, an HLS liveness probe, a job swap on an AtomicReference,
 * embed-page stream resolution, daily rank deltas per row, an interruptible blocking call, quality
 * filtering of JSON sources, small UI-state reactions, update prompts and install-error messages,
 * and a DNS check on the hosts in a playlist. Any throwable escaping a body is rethrown unchecked
 * through sneakyThrow.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.media3.exoplayer.ExoPlayer;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import sun.misc.Unsafe;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.MatchResult;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * Each instance is bound to one continuation. create is called per invocation, so the captured
 * values are reused while the per-run state is not.
 */
public final class BackgroundTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in create, invoke and invokeSuspend. Values 0 to 18 have explicit cases;
     * any other value falls to the default, which create rebuilds as 19.
     */
    public final byte caseIndex;
    /**
     * Not final because create assigns the lambda's argument here after construction for the
     * one-value cases. In the two-value cases it holds the first captured value instead.
     */
    public Object first;
    /**
     * Holds the captured value that every case reads, cast per case to the type that case expects.
     */
    public final Object second;

    /**
     * Used by the cases that capture two values, which ignore the lambda's argument.
     */
    public BackgroundTask(Object obj, Object obj2, Continuation continuation, byte b) {
        super(2, continuation);
        this.caseIndex = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Leaves first null; create fills it with the incoming argument right after constructing.
     */
    public BackgroundTask(Object obj, Continuation continuation, byte b) {
        super(2, continuation);
        this.caseIndex = b;
        this.second = obj;
    }

    /**
     * Casts the captured values to each case's expected type. A mismatched non-null value
     * therefore fails here with ClassCastException, before the body runs. In the one-value cases
     * obj becomes first; in the others obj is dropped.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Object obj2 = this.second;
        switch (this.caseIndex) {
            case 0: {
                BackgroundTask task = new BackgroundTask((SiteQuery) obj2, continuation, (byte) 0);
                task.first = obj;
                return task;
            }
            case 1:
                return new BackgroundTask((StreamLink) this.first, (Map) obj2, continuation, (byte) 1);
            case 2: {
                BackgroundTask task = new BackgroundTask((PaBackground) obj2, continuation, (byte) 2);
                task.first = obj;
                return task;
            }
            case 3:
                return new BackgroundTask((Function0) this.first, (MutableState) obj2, continuation, (byte) 3);
            case 4:
                return new BackgroundTask((String) this.first, (String) obj2, continuation, (byte) 4);
            case 5: {
                BackgroundTask task = new BackgroundTask((Deferred) obj2, continuation, (byte) 5);
                task.first = obj;
                return task;
            }
            case 6:
                return new BackgroundTask((HomeLibrary) this.first, (MediaRow) obj2, continuation, (byte) 6);
            case 7: {
                BackgroundTask task = new BackgroundTask((ScopeProvider) obj2, continuation, (byte) 7);
                task.first = obj;
                return task;
            }
            case 8: {
                BackgroundTask task = new BackgroundTask((List) obj2, continuation, (byte) 8);
                task.first = obj;
                return task;
            }
            case 9:
                return new BackgroundTask((JSONObject) this.first, (Map) obj2, continuation, (byte) 9);
            case 10:
                return new BackgroundTask((SnapshotStateList) this.first, (MutableState) obj2, continuation, (byte) 10);
            case 11:
                return new BackgroundTask((Function1) this.first, (MutableState) obj2, continuation, (byte) 11);
            case 12:
                return new BackgroundTask((MutableState) this.first, (ChipState) obj2, continuation, (byte) 12);
            case 13:
                return new BackgroundTask((MutableState) this.first, (MutableState) obj2, continuation, (byte) 13);
            case 14:
                return new BackgroundTask((String) this.first, (ExoPlayer) obj2, continuation, (byte) 14);
            case 15:
                return new BackgroundTask((HomeLibrary) this.first, (SearchFieldState) obj2, continuation, (byte) 15);
            case 16: {
                BackgroundTask task = new BackgroundTask((BaseProvider) obj2, continuation, (byte) 16);
                task.first = obj;
                return task;
            }
            case 17:
                return new BackgroundTask((String) this.first, (UpdateManager) obj2, continuation, (byte) 17);
            case 18:
                return new BackgroundTask((UpdateManager) this.first, (MutableState) obj2, continuation, (byte) 18);
            // Every unlisted caseIndex is normalised to 19 in the copy, which still reaches the
            // default body.
            default:
                return new BackgroundTask((StreamLink) this.first, (HashMap) obj2, continuation, (byte) 19);
        }
    }

    /**
     * Cases 3, 6, 8, 10 to 15, 17 and 18 discard the body's return value and give Unit. The
     * remaining cases pass through whatever invokeSuspend returns, such as a list, a link, a
     * Boolean or a Pair.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                return ((BackgroundTask) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 1:
                return ((BackgroundTask) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 2:
                return ((BackgroundTask) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 3:
                ((BackgroundTask) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 4:
                return ((BackgroundTask) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 5:
                return ((BackgroundTask) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 6:
                ((BackgroundTask) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((BackgroundTask) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 8:
                ((BackgroundTask) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 9:
                return ((BackgroundTask) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 10:
                ((BackgroundTask) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 11:
                ((BackgroundTask) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 12:
                ((BackgroundTask) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 13:
                ((BackgroundTask) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 14:
                ((BackgroundTask) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 15:
                ((BackgroundTask) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 16:
                return ((BackgroundTask) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 17:
                ((BackgroundTask) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 18:
                ((BackgroundTask) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                return ((BackgroundTask) create(obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    /**
     * Dispatches on caseIndex. Each body reads only first and second plus shared static state; no
     * case keeps a suspension point or resumes with a label.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.caseIndex) {
                case 0: {
                    sk1.C(obj);
                    // The shared SearchCache.lock flag is reset before each lookup, then marked
                    // below as a cache hit or as failed. Concurrent lookups therefore overwrite
                    // each other's flags.
                    FailureFlag lock = SearchCache.lock;
                    lock.reset();
                    SiteQuery query = (SiteQuery) this.second;

                    Object resultFut;
                    try {
                        // The key joins the site name and the term with '|', so the same term on
                        // two sites gets two entries.
                        String key = query.site.name + "|" + query.term;
                        ConcurrentHashMap cache = SearchCache.cache;
                        TimedList4 cached = (TimedList4) cache.get(key);
                        if (cached != null) {
                            // Empty results are kept longer than non-empty ones
                            long ttl = cached.items.isEmpty() ? 20 * 60 * 1000L : 4 * 60 * 1000L;
                            // For example, an entry with three items stored at time t is served
                            // until t + 240000 ms, while an empty one is served until t + 1200000
                            // ms.
                            if (System.currentTimeMillis() - cached.timestamp < ttl) {
                                lock.setCacheHit(true);
                                resultFut = cached.items;
                            } else {
                                // An expired entry is removed before refetching. If fetch then
                                // throws, nothing is put back and the key stays absent.
                                cache.remove(key);
                                List fetched = SearchCache.fetch(query);
                                // Once the map holds more than 128 entries it is emptied entirely
                                // before the new entry goes in, so growth is bounded without
                                // evicting single entries.
                                if (cache.size() > 128) cache.clear();
                                cache.put(key, new TimedList4(System.currentTimeMillis(), fetched));
                                resultFut = fetched;
                            }
                        } else {
                            List fetched = SearchCache.fetch(query);
                            if (cache.size() > 128) cache.clear();
                            cache.put(key, new TimedList4(System.currentTimeMillis(), fetched));
                            resultFut = fetched;
                        }
                    } catch (Throwable t) {
                        // A throw from fetch or from the cache calls is wrapped here in place of a
                        // list, so the check below can see it.
                        resultFut = new i33(t);
                    }

                    // When j33.a yields a value for the result, the shared flag is marked failed
                    // and xq0.k is returned in place of the list. The caught error is not
                    // rethrown.
                    if (j33.a(resultFut) != null) {
                        Objects.toString(tz.N0(query.site.domains));
                        SearchCache.lock.failed = true;
                        resultFut = xq0.k;
                    }
                    return resultFut;
                }
                case 1: {
                    sk1.C(obj);
                    StreamLink streamLink = (StreamLink) this.first;
                    Map httpHeaders = (Map) this.second;
                    // Links that are not HLS skip every network probe and are returned as they
                    // are.
                    if (!streamLink.isHls) {
                        return streamLink;
                    }
                    List serverList = CinejoyStreams.servers;
                    String streamUrl = streamLink.url;

                    // Probes the playlist, its audio rendition, the variant playlist and its first segment;
                    // a probe that throws counts as alive
                    Object overall;
                    try {
                        boolean alive = true;
                        // The master playlist is fetched with the caller's headers. Its body is
                        // decoded with sx.a and kept both as text and for line scanning.
                        HttpResponse2 head = HttpClient3.request(streamUrl, httpHeaders, 65536, null, null, 0L, 56);
                        String playlistText = new String(head.body, sx.a);
                        int code = head.code;
                        probe: {
                            // A non-2xx code, or a body failing the #EXTM3U check, leaves alive
                            // false and the link is rejected.
                            if (200 <= code && code < 300
                                    && in3.V(bn3.H0(playlistText).toString(), "#EXTM3U", false)) {
                                Iterable rawLines = bn3.n0(playlistText);
                                // The list is presized from uz.w0 and filled with each raw line
                                // passed through bn3.F0 in order.
                                ArrayList<String> lines = new ArrayList<>(uz.w0(rawLines));
                                for (Object line : rawLines) {
                                    lines.add(bn3.F0((String) line).toString());
                                }
                                int hintIdx = -1;
                                // Only the first #EXT-X-STREAM-INF line counts. The variant URL is
                                // the first later line, from tz.H0, that is non-empty and fails
                                // the '#' check.
                                for (int i = 0; i < lines.size(); i++) {
                                    if (in3.V(lines.get(i), "#EXT-X-STREAM-INF", false)) {
                                        hintIdx = i;
                                        break;
                                    }
                                }
                                String variantUrl = null;
                                if (hintIdx >= 0) {
                                    for (Object candidate : tz.H0(lines, hintIdx + 1)) {
                                        String s = (String) candidate;
                                        if (s.length() > 0 && !in3.V(s, "#", false)) {
                                            variantUrl = s;
                                            break;
                                        }
                                    }
                                }
                                // Only the first audio rendition URI in the master text is probed.
                                // If none is found, the audio step is skipped.
                                Pattern audioPattern = Pattern.compile("#EXT-X-MEDIA:TYPE=AUDIO[^\n]*URI=\"([^\"]+)\"");
                                Matcher amatch = audioPattern.matcher(playlistText);
                                String audioUri = null;
                                if (amatch.find()) {
                                    audioUri = amatch.group(1);
                                }
                                if (audioUri != null) {
                                    // Relative URIs resolve against the current stream URL, for
                                    // example "aud.m3u8" against "/a/master.m3u8" gives
                                    // "/a/aud.m3u8".
                                    String audioProbeUrl = new URI(streamUrl).resolve(audioUri).toString();
                                    int ac = HttpClient3.request(audioProbeUrl, httpHeaders, 16384, null, null, 0L, 56).code;
                                    // A non-2xx audio playlist marks the link dead and leaves the
                                    // labelled block without probing the variant or the segments.
                                    if (200 > ac || ac >= 300) {
                                        alive = false;
                                        break probe;
                                    }
                                }
                                if (variantUrl != null) {
                                    // streamUrl is reassigned so that the segment URI below
                                    // resolves against the variant playlist, not the master.
                                    streamUrl = new URI(streamUrl).resolve(variantUrl).toString();
                                }
                                String playlistBody = playlistText;
                                if (variantUrl != null) {
                                    // With a variant, its body replaces the master text for the
                                    // segment search. Without one, the master text itself is
                                    // searched for segments.
                                    HttpResponse2 vHead = HttpClient3.request(streamUrl, httpHeaders, 65536, null, null, 0L, 56);
                                    int vc = vHead.code;
                                    if (200 > vc || vc >= 300) {
                                        alive = false;
                                        break probe;
                                    }
                                    playlistBody = new String(vHead.body, sx.a);
                                }
                                // An EXT-X-MAP init segment is preferred. Failing that, the line
                                // after the first #EXTINF is read through tz.O0, which may give
                                // null when there is none.
                                Pattern mapPattern = Pattern.compile("#EXT-X-MAP:URI=\"([^\"]+)\"");
                                String init = null;
                                Matcher mMatch = mapPattern.matcher(playlistBody);
                                if (mMatch.find()) init = mMatch.group(1);
                                if (init == null) {
                                    Iterable rawSegLines = bn3.n0(playlistBody);
                                    ArrayList<String> segLines = new ArrayList<>(uz.w0(rawSegLines));
                                    for (Object line : rawSegLines) {
                                        segLines.add(bn3.F0((String) line).toString());
                                    }
                                    int extInfIndex = -1;
                                    for (int j = 0; j < segLines.size(); j++) {
                                        if (in3.V(segLines.get(j), "#EXTINF", false)) {
                                            extInfIndex = j;
                                            break;
                                        }
                                    }
                                    if (extInfIndex >= 0) {
                                        init = (String) tz.O0(extInfIndex + 1, segLines);
                                    }
                                }
                                // The probe adds a Range header asking for bytes 0 to 0. Only a
                                // 5xx or a 404 marks the link dead, so codes such as 403 or 416
                                // still count as alive.
                                if (init != null && !bn3.k0(init) && !in3.V(init, "#", false)) {
                                    String probeUrl = new URI(streamUrl).resolve(init).toString();
                                    int sc = HttpClient3.request(probeUrl,
                                            t02.k0(httpHeaders, new Pair("Range", "bytes=0-0")), 16, null, null, 0L, 56).code;
                                    if (sc >= 500 || sc == 404) {
                                        alive = false;
                                    }
                                }
                            } else {
                                alive = false;
                            }
                        }
                        overall = alive;
                    } catch (Throwable t) {
                        overall = new i33(t);
                    }
                    if (overall instanceof i33) {
                        overall = Boolean.TRUE;
                    }
                    // The alive Boolean picks the result: the original link object when alive,
                    // null when dead.
                    return (Boolean) overall ? streamLink : null;
                }
                case 2: {
                    sk1.C(obj);
                    CoroutineScope scope = (CoroutineScope) this.first;
                    PaBackground paBackground = (PaBackground) this.second;
                    // The previous job is taken out of jobRef, leaving null, and handed to the
                    // newly launched LaunchTask, so that task receives the job it replaces.
                    Job oldJob = (Job) paBackground.jobRef.getAndSet(null);
                    AtomicReference ref = paBackground.jobRef;
                    Job newJob = fw.x(scope, null, new LaunchTask(oldJob, paBackground, null, (byte) 2), 3);
                    while (true) {
                        // The new job is stored only if the slot is still null. If another caller
                        // stored a job in the meantime, FALSE is returned and that job stays. The
                        // loop repeats only when the swap fails yet the slot reads null.
                        if (ref.compareAndSet(null, newJob)) {
                            return Boolean.TRUE;
                        }
                        if (ref.get() != null) {
                            return Boolean.FALSE;
                        }
                    }
                }
                case 3: {
                    sk1.C(obj);
                    State stackState = (MutableState) this.second;
                    // Invokes the callback only while the list held by the state is empty; a
                    // non-empty list does nothing.
                    if (((List) stackState.getValue()).isEmpty()) {
                        ((Function0) this.first).invoke();
                    }
                    return o34.a;
                }
                case 4: {
                    sk1.C(obj);
                    StreamExtractor extractor = StreamExtractor.INSTANCE;
                    String streamUrl = (String) this.first;
                    String embedUrl = (String) this.second;
                    Object ref4;
                    try {
                        int httpIdx = bn3.i0(streamUrl, "http://", 0, false, 2);
                        if (httpIdx >= 0) {
                            streamUrl = bn3.s0(streamUrl, httpIdx, "http://".length() + httpIdx, "https://").toString();
                        }
                        // A host rejected by isAllowedHost gives null before any page is fetched.
                        if (!StreamExtractor.isAllowedHost(streamUrl)) {
                            return null;
                        }
                        // The Triple holds the page HTML, the landing URL and the status code,
                        // with 900000 passed through as the first argument.
                        Triple result = StreamExtractor.fetchPage(900000, streamUrl, embedUrl);
                        String html = (String) result.getFirst();
                        String landing = (String) result.getSecond();
                        int status = ((Number) result.getThird()).intValue();
                        // A single-quoted window.location.href to an http(s) URL is followed once.
                        // The target is fetched with the same embedUrl, and its HTML, landing URL
                        // and status replace the first page's.
                        Pattern p6 = Pattern.compile("window\\.location\\.href\\s*=\\s*'(https?://[^']+)'");
                        Matcher m6 = p6.matcher(html != null ? html : "");
                        if (m6.find()) {
                            String noScriptUrl = m6.group(1);
                            if (noScriptUrl != null) {
                                Triple newRes = StreamExtractor.fetchPage(900000, noScriptUrl, embedUrl);
                                html = (String) newRes.getFirst();
                                landing = (String) newRes.getSecond();
                                status = ((Number) newRes.getThird()).intValue();
                            }
                        }
                        // A non-2xx status or missing HTML, from whichever page was fetched last,
                        // gives null.
                        if (200 > status || status >= 300 || html == null) {
                            return null;
                        }
                        URI landingUri = new URI(landing);
                        // The origin keeps only the scheme and host of the landing URL, dropping
                        // any port and path. It is passed to the packed-script and fourth
                        // resolvers.
                        String originStr = landingUri.getScheme() + "://" + landingUri.getHost();
                        // The resolvers run in a fixed order and the first non-null result wins.
                        // Reordering them changes which one claims a page that several could
                        // match.
                        ref4 = StreamExtractor.resolveMp4Upload(html, streamUrl);
                        if (ref4 == null) {
                            ref4 = StreamExtractor.resolveJsonSource(html);
                            if (ref4 == null) {
                                ref4 = StreamExtractor.resolvePackedScript(html, originStr);
                                if (ref4 == null) {
                                    ref4 = StreamExtractor.resolveDoodStream(html, originStr);
                                    if (ref4 == null) {
                                        ref4 = StreamExtractor.resolveStreamtape(html);
                                    }
                                }
                            }
                        }
                        if (ref4 == null) {
                            bn3.E0(landing, 40);
                        }
                    } catch (Throwable t) {
                        ref4 = new i33(t);
                    }
                    // Any throwable inside the try, including a bad landing URI, turns into a null
                    // result rather than propagating.
                    Object contentResult = (ref4 instanceof i33) ? null : ref4;
                    return (ExtractorResult) contentResult;
                }
                case 5: {
                    ExtractorResult embedResult = (ExtractorResult) this.first;
                    sk1.C(obj);
                    // Pairs the captured deferred with the argument that create stored in first,
                    // cast to ExtractorResult.
                    return new Pair((Deferred) this.second, embedResult);
                }
                case 6: {
                    sk1.C(obj);
                    final HomeLibrary home = (HomeLibrary) this.first;
                    MediaRow row = (MediaRow) this.second;
                    final String rowId = row.id;
                    List items = row.items;
                    // Today's date is taken as an ISO yyyy-MM-dd string in the default time zone
                    // and compared with the stored "day" value.
                    String todayDate = LocalDate.now().toString();
                    JSONObject ranks = home.getRanks();
                    // Each row's record holds "day", "cur" and "prev"; a row seen for the first
                    // time starts from an empty record.
                    JSONObject rowInfo = ranks.optJSONObject(rowId);
                    if (rowInfo == null) {
                        rowInfo = new JSONObject();
                    }
                    JSONObject currentRanks = new JSONObject();
                    int idx = 0;
                    // Ranks are 1-based, so the item at index 0 is stored as 1. Items without a
                    // tmdbId are skipped but still use up a position. The guard throws if the
                    // counter overflows below zero.
                    for (Object element : tz.e1(items, 10)) {
                        int pos = idx++;
                        if (pos < 0) {
                            gm1.o0();
                            throw null;
                        }
                        Integer tmdbIdInt = ((MediaItem) element).tmdbId;
                        if (tmdbIdInt != null) {
                            String key = String.valueOf(tmdbIdInt.intValue());
                            currentRanks.put(key, pos + 1);
                        }
                    }
                    // Later runs on the same day compare against the day before, not against the earlier run
                    JSONObject compareRanks;
                    if (!hm1.q(rowInfo.optString("day"), todayDate)) {
                        JSONObject prevRanks = rowInfo.optJSONObject("cur");
                        // On a new day the baseline becomes the stored "cur". For example,
                        // yesterday's cur {42: 3} is compared against today and saved as today's
                        // prev.
                        compareRanks = prevRanks;
                    } else {
                        compareRanks = rowInfo.optJSONObject("prev");
                    }

                    // The record is rewritten on every run, with prev set to an empty object when
                    // there is no baseline.
                    JSONObject newRowInfo = new JSONObject()
                        .put("day", todayDate)
                        .put("cur", currentRanks)
                        .put("prev", compareRanks == null ? new JSONObject() : compareRanks);
                    ranks.put(rowId, newRowInfo);
                    TypedHolder store = home.store;
                    String serialized = ranks.toString();
                    // The whole ranks object, every row included, is serialised and saved under
                    // "ranks" on each run.
                    store.saveString("ranks", serialized);

                    // Deltas are written only when a non-empty baseline exists, so a row's first
                    // day produces no entries.
                    if (compareRanks != null && compareRanks.length() != 0) {
                        int posNum = 0;
                        for (Object element : tz.e1(items, 10)) {
                            int posIdx = posNum++;
                            if (posIdx < 0) {
                                gm1.o0();
                                throw null;
                            }
                            Integer tmdbIdNull = ((MediaItem) element).tmdbId;
                            if (tmdbIdNull != null) {
                                int tmdbId = tmdbIdNull;
                                // The value is old rank minus new rank, positive when the item
                                // moved up. For example, rank 5 before and index 1 now (rank 2)
                                // gives 3. An item absent from the baseline gets
                                // Integer.MAX_VALUE.
                                int oldPos = compareRanks.has(String.valueOf(tmdbId))
                                    ? compareRanks.getInt(String.valueOf(tmdbId)) - (posIdx + 1)
                                    : Integer.MAX_VALUE;
                                home.epgCache.put(StringConcat.concat(tmdbId, rowId, ":"), oldPos);
                            }
                        }
                    }
                    return o34.a;
                }
                case 7: {
                    sk1.C(obj);
                    CoroutineContext ctx = ((CoroutineScope) this.first).getCoroutineContext();
                    ScopeProvider provider = (ScopeProvider) this.second;
                    // Runs the call so that cancelling the scope's job interrupts it
                    try {
                        nv3 blocker = new nv3();
                        // The blocker is tied to the job taken from the scope's context before the
                        // call starts.
                        blocker.p = sk1.p(sk1.o(ctx), true, blocker);
                        while (true) {
                            Unsafe unsafe = UnsafeHolder.unsafe;
                            long offset = nv3.q;
                            // The state at offset nv3.q is read volatile. A 0 goes through a
                            // compare-and-swap to 0, and 2 or 3 proceed as well. Any other value
                            // goes to nv3.p and then throws.
                            int cnt = unsafe.getIntVolatile(blocker, offset);
                            if (cnt != 0) {
                                if (cnt != 2 && cnt != 3) {
                                    nv3.p(cnt);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(blocker, offset, cnt, 0)) {
                                continue;
                            }
                            try {
                                Object result = BlockingCall.execute((BlockingCall) provider.call);
                                return result;
                            } finally {
                                // Runs whether execute returns or throws, so the blocker is always
                                // released after the call.
                                blocker.o();
                            }
                        }
                    } catch (Exception ex) {
                        // Only an InterruptedException becomes a CancellationException, keeping
                        // the original as its cause; other exceptions are rethrown unchanged.
                        if (!(ex instanceof InterruptedException)) {
                            throw ex;
                        }
                        CancellationException cancel = new CancellationException("Blocking call was interrupted due to parent cancellation");
                        cancel.initCause(ex);
                        throw cancel;
                    }
                }
                case 8: {
                    sk1.C(obj);
                    List icons = (List) this.second;
                    try {
                        // Only the first icon from tz.N0 is released, and a null result skips the
                        // release. Any throwable from the lookup or the release is ignored.
                        Icon first = (Icon) tz.N0(icons);
                        if (first != null) Icon.release(first);
                    } catch (Throwable t) {
                    }
                    return o34.a;
                }
                case 9: {
                    Map headersMap = (Map) this.second;
                    sk1.C(obj);
                    JSONObject json = (JSONObject) this.first;
                    // Label and quality are joined with a space. For example, "Full HD" and
                    // "1080p" give "Full HD 1080p", which matches 1080.
                    String qualityLabel = json.optString("label") + " " + json.optString("quality");
                    int heightInt = 0;
                    Pattern pat = Pattern.compile("2160|4k", zl1.n(2));
                    Matcher m = pat.matcher(qualityLabel);
                    if (m.find()) heightInt = 2160;
                    else if (bn3.Z(qualityLabel, "1080", false)) heightInt = 1080;
                    // Sources matching neither "2160|4k" nor "1080" are dropped with null, so
                    // lower qualities never become links.
                    if (heightInt == 0) return null;
                    String urlStr = json.optString("url");
                    int finalHeight = heightInt;
                    if (bn3.Z(urlStr, "m3u8", true)) {
                        // For m3u8 URLs the height is replaced by probeHeight, which starts from
                        // the label's value, and the URL must then pass isPlayable or the source
                        // is dropped.
                        finalHeight = AppUtils.probeHeight(heightInt, urlStr, headersMap);
                    }
                    if (bn3.Z(urlStr, "m3u8", true) && !AppUtils.isPlayable(urlStr, headersMap))
                        return null;
                    boolean isM3u8 = bn3.Z(urlStr, "m3u8", true);
                    // The link reuses the captured headers map and marks whether the URL contains
                    // "m3u8".
                    return new StreamLink(urlStr, null, finalHeight, (Map) this.second, isM3u8, 16);
                }
                case 10: {
                    sk1.C(obj);
                    SnapshotStateList parcelableList = (SnapshotStateList) this.first;
                    // Hands the list and the state together to popBackStack; this case adds no
                    // logic of its own.
                    AppComposablesKt.popBackStack(parcelableList, (MutableState) this.second);
                    return o34.a;
                }
                case 11: {
                    sk1.C(obj);
                    Function1 callback = (Function1) this.first;
                    boolean activeBool = ((Boolean) ((MutableState) this.second).getValue()).booleanValue();
                    // Passes the state's current Boolean to the callback on each run.
                    callback.invoke(Boolean.valueOf(activeBool));
                    return o34.a;
                }
                case 12: {
                    sk1.C(obj);
                    MutableState selectState = (MutableState) this.first;
                    ChipState chipState = (ChipState) this.second;
                    if (!((Boolean) selectState.getValue()).booleanValue()) {
                        // Clearing the select state resets the chip state with -1; a true state
                        // leaves it alone.
                        chipState.i(-1);
                    }
                    return o34.a;
                }
                case 13: {
                    sk1.C(obj);
                    Object wrapped = ((MutableState) this.first).getValue();
                    // A null value in first sets the flag in second to FALSE; a non-null value
                    // changes nothing.
                    if (wrapped == null) {
                        ((MutableState) this.second).setValue(Boolean.FALSE);
                    }
                    return o34.a;
                }
                case 14: {
                    sk1.C(obj);
                    // The player is paused only when the captured string is non-null.
                    if (((String) this.first) != null) {
                        ((ExoPlayer) this.second).pause();
                    }
                    return o34.a;
                }
                case 15: {
                    sk1.C(obj);
                    HomeLibrary homeC = (HomeLibrary) this.first;
                    // e() is called on the search field only when pageState.h() is above zero.
                    if (homeC.pageState.h() > 0) {
                        ((SearchFieldState) this.second).e();
                    }
                    return o34.a;
                }
                case 16: {
                    List fetched = (List) this.first;
                    sk1.C(obj);
                    BaseProvider providerName = (BaseProvider) this.second;
                    // Pairs the provider with the list that create placed in first.
                    return new Pair(providerName, fetched);
                }
                case 17: {
                    sk1.C(obj);
                    String updateVersion = (String) this.first;
                    // A null version skips the check entirely.
                    if (updateVersion != null) {
                        SharedPreferences prefs = FeatureFlags2.prefs;
                        if (prefs != null) {
                            // With preferences present, the check runs once per version, and the
                            // version is saved before the check starts. Without preferences it
                            // runs on every call.
                            if (!hm1.q(prefs.getString("promptDone", null), updateVersion)) {
                                prefs.edit().putString("promptDone", updateVersion).apply();
                                ((UpdateManager) this.second).checkForUpdates(false);
                            }
                        } else {
                            ((UpdateManager) this.second).checkForUpdates(false);
                        }
                    }
                    return o34.a;
                }
                case 18:
                    // Handled in a separate method, which applies the result check to obj itself.
                    return reportInstallError(obj);
                default: {
                    sk1.C(obj);
                    StreamLink streamLink = (StreamLink) this.first;
                    HashMap cache = (HashMap) this.second;
                    VidyChecker resolver = VidyChecker.INSTANCE;
                    String candidate = streamLink.url;
                    // A cached playlist skips the fetch. Fetched playlists are not added to this
                    // map here.
                    String playlist = (String) cache.get(candidate);
                    if (playlist == null) {
                        Map headers = VidyChecker.INSTANCE.buildHeaders();
                        // On a null response or a 5xx, the GET is retried once. The retry replaces
                        // the first response only when it is non-null.
                        VidyChecker.HttpResponse head = VidyChecker.INSTANCE.httpGet(8192, candidate, headers);
                        if (head == null || head.getCode() >= 500) {
                            VidyChecker.HttpResponse retry = VidyChecker.INSTANCE.httpGet(8192, candidate, headers);
                            if (retry != null) head = retry;
                        }
                        if (head == null) {
                            playlist = null;
                        } else {
                            // Only a status of exactly 200 yields a body; any other code,
                            // including other 2xx codes, rejects the link.
                            VidyChecker.HttpResponse actual = head.getCode() == 200 ? head : null;
                            if (actual == null) {
                                playlist = null;
                            } else {
                                playlist = new String(actual.getBody(), sx.a);
                            }
                        }
                        if (playlist == null) return null;
                    }

                    // Insertion-ordered set that starts with the link's own host; duplicate hosts
                    // collapse into one entry.
                    LinkedHashSet suspects = new LinkedHashSet();
                    try { suspects.add(new URL(candidate).getHost()); } catch (Throwable t) {}

                    List lines = bn3.w0(playlist, new char[]{'\n'});
                    // When the split yields more than one element, the last element is left out of
                    // the scan.
                    List lineSlice = lines.size() > 1 ? lines.subList(0, lines.size() - 1) : lines;
                    Iterator it = lineSlice.iterator();
                    while (it.hasNext()) {
                        String line = (String) it.next();
                        // Each URL match on a line adds its host. A match that new URL rejects is
                        // skipped without stopping the scan.
                        Iterator matches = VidyChecker.URL_PATTERN.findAll(line, 0).iterator();
                        while (matches.hasNext()) {
                            MatchResult mr = (MatchResult) matches.next();
                            try {
                                URL urlObj = new URL(mr.getValue());
                                suspects.add(urlObj.getHost());
                            } catch (Throwable t) {}
                        }
                    }

                    ArrayList realHosts = new ArrayList<>();
                    Iterator hostIter = suspects.iterator();
                    while (hostIter.hasNext()) {
                        String h = (String) hostIter.next();
                        // Only hosts passing the '.' check from bn3.a0 are resolved. If none pass,
                        // the link is rejected.
                        if (bn3.a0(h, '.')) {
                            realHosts.add(h);
                        }
                    }

                    // The link is kept only when every host it references resolves
                    if (realHosts.isEmpty()) {
                        return null;
                    }
                    for (Object hostObj : realHosts) {
                        String host = (String) hostObj;
                        ConcurrentHashMap cacheMap = VidyChecker.keyedCache;

                        boolean resolves;
                        // An empty host never resolves and is never looked up.
                        if (host.length() == 0) {
                            resolves = false;
                        } else {
                            // Only successful lookups are cached, so a failing host is tried again
                            // on every call.
                            Boolean cached = (Boolean) cacheMap.get(host);
                            if (cached != null) {
                                resolves = cached;
                            } else {
                                Object verdict;
                                try {
                                    // Two lookup attempts are made, and any throwable from either
                                    // counts as a failure.
                                    InetAddress.getAllByName(host);
                                    verdict = Boolean.TRUE;
                                } catch (Throwable t) {
                                    verdict = new i33(t);
                                }
                                if (verdict instanceof i33) {
                                    verdict = Boolean.FALSE;
                                }
                                if (!((Boolean) verdict).booleanValue()) {
                                    Object retryVerdict;
                                    try {
                                        InetAddress.getAllByName(host);
                                        retryVerdict = Boolean.TRUE;
                                    } catch (Throwable t) {
                                        retryVerdict = new i33(t);
                                    }
                                    if (retryVerdict instanceof i33) {
                                        retryVerdict = Boolean.FALSE;
                                    }
                                    resolves = ((Boolean) retryVerdict).booleanValue();
                                } else {
                                    resolves = true;
                                }
                                if (resolves) {
                                    cacheMap.put(host, Boolean.TRUE);
                                }
                            }
                        }
                        // The first host that fails to resolve rejects the whole link; later hosts
                        // are not checked.
                        if (!resolves) {
                            return null;
                        }
                    }
                    return streamLink;
                }
            }
        } catch (Throwable undeclared) {
            // The outer catch covers every case, so checked exceptions leave through sneakyThrow
            // without being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Does nothing when the error state holds null. Otherwise it moves the manager to an Error
     * state, keeping the update info only if the current state is Installed.
     */
    private final Object reportInstallError(Object result) {
        sk1.C(result);
        String msg = (String) ((MutableState) this.second).getValue();
        if (msg != null) {
            UpdateManager manager = (UpdateManager) this.first;
            UpdateState state = manager.getState();
            UpdateState.Installed installed = state instanceof UpdateState.Installed ? (UpdateState.Installed) state : null;
            UpdateInfo info = installed != null ? installed.info : null;
            // Locale.ROOT keeps the lowercasing independent of the device language, for example of
            // the Turkish dotless i.
            String lower = msg.toLowerCase(Locale.ROOT).toString();
            String userMsg;
            // Branch order matters: the external-drive text is checked first, then storage-full,
            // then "signature" or "conflict". Any other message gets the generic prefix.
            if (bn3.Z(lower, "cannot automatically move", false)) {
                userMsg = "Harbor Stream is installed on an external drive and Android won't move it while updating. Move it to the device's own storage (Settings > Apps > Harbor Stream > Storage used > Change), then update again. (" + msg + ")";
            } else if (PlatformCompat.isStorageFullMessage(msg)) {
                userMsg = "Not enough free storage to update (" + ("Android reported: " + msg) + "). Free some space (Settings > Storage: clear cached data or remove apps you don't use), then try again.";
            } else if (!bn3.Z(msg.toLowerCase(Locale.ROOT).toString(), "signature", false)
                       && !bn3.Z(msg.toLowerCase(Locale.ROOT).toString(), "conflict", false))
                userMsg = "Install failed: " + msg;
            else
                userMsg = "This update is signed with a different key than the installed app, so Android refused it. (" + msg + ")";

            // After setting the error state and showing the dialog, the shared installError value
            // is cleared back to null.
            manager.setState(new UpdateState.Error(userMsg, info));
            manager.setDialogShown(true);
            UpdateStore.installError.setValue(null);
        }
        return o34.a;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked and erased, so the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
