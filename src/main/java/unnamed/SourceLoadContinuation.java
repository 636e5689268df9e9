/*
 * Runs one of six coroutine bodies, chosen by the state byte, on three captured arguments whose
 * types depend on that byte. A caller invokes it with a CoroutineScope and a Continuation. invoke
 * asks create for a fresh copy that stores the scope, then runs invokeSuspend on that copy. Kinds
 * 0 and 2 launch child coroutines. Kind 1 prefetches an HLS playlist, one variant and one segment.
 * Kind 3 fetches a sources list through EncryptedApiCodec, kind 4 runs an action when two states
 * allow it, and any other kind downloads and hash-checks an update APK plus an optional .dm file.
 */
package unnamed;

import android.content.Context;
import android.os.StatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.MatchResult;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Only scope is mutable, and create sets it on each new copy, so every start of the lambda runs on
 * its own instance.
 */
public final class SourceLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in invoke, create and invokeSuspend. Values 0 to 4 have their own branch; 5
     * and every other value fall to the default branch, which create always rebuilds as 5.
     */
    public final byte state;
    /**
     * first, second and third hold the captured arguments. By kind: 0 is density, selector,
     * controller; 1 is URL, headers, position; 2 is context, list state, cache; 3 is provider, a
     * string, a field map; 4 is two states and an action; 5 is context, update info, progress
     * callback.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * For every kind but 3 this is the CoroutineScope that create stores. Kind 3 reuses it to
     * carry the JSON request template, so that kind never keeps the scope it is started with.
     */
    public Object scope;

    /**
     * Leaves scope null. create fills it on the copy that actually runs.
     */
    public SourceLoadContinuation(Object obj, Object obj2, Object obj3, Continuation continuation, byte b) {
        super(2, continuation);
        this.state = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Fixes the kind at 3 and puts the template in scope, because all three final fields are
     * already used by the other arguments.
     */
    public SourceLoadContinuation(JSONObject jSONObject, String str, String str2, Map map, Continuation continuation) {
        super(2, continuation);
        this.state = (byte) 3;
        this.scope = jSONObject;
        this.first = str;
        this.second = str2;
        this.third = map;
    }

    /**
     * Kinds 0, 2 and 4 throw away the body's result and return Unit. Kinds 1, 3 and the default
     * return what invokeSuspend produced: an Outcome, a List of JSONObject, or the APK File or
     * null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.state;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (kind) {
            case 0:
                {
                    ((SourceLoadContinuation) create(continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                return ((SourceLoadContinuation) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 2:
                {
                    ((SourceLoadContinuation) create(continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                return ((SourceLoadContinuation) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 4:
                {
                    ((SourceLoadContinuation) create(continuation, coroutineScope)).invokeSuspend(unit);
                    return unit;
                }
            default:
                return ((SourceLoadContinuation) create(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    /**
     * Copies the captured arguments into a fresh instance for each start. The casts throw
     * ClassCastException if the fields do not match the kind.
     */
    // (SuspendLambda's create(value, completion) is below; it calls this form.)
    public final Continuation create(Continuation continuation, Object obj) {
        byte kind = this.state;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Each branch casts the captured fields to the kind's types and builds the same kind
        // again, so a copy always dispatches like its source. obj is the coroutine scope passed
        // through from invoke.
        switch (kind) {
            case 0:
                {
                    SourceLoadContinuation continuation2 = new SourceLoadContinuation((DensityProvider) first, (SourceSelector) second, (SelectionController) third, continuation, (byte) 0);
                    continuation2.scope = obj;
                    return continuation2;
                }
            case 1:
                {
                    SourceLoadContinuation continuation2 = new SourceLoadContinuation((String) first, (Map) second, (Float) third, continuation, (byte) 1);
                    continuation2.scope = obj;
                    return continuation2;
                }
            case 2:
                {
                    SourceLoadContinuation continuation2 = new SourceLoadContinuation((Context) first, (MutableState) second, (ProgressCache) third, continuation, (byte) 2);
                    continuation2.scope = obj;
                    return continuation2;
                }
            case 3:
                // The incoming scope obj is dropped here; the new instance gets the template back
                // through the kind-3 constructor.
                return new SourceLoadContinuation((JSONObject) this.scope, (String) first, (String) second, (Map) third, continuation);
            case 4:
                {
                    SourceLoadContinuation continuation2 = new SourceLoadContinuation((MutableState) first, (MutableState) second, (Function0) third, continuation, (byte) 4);
                    continuation2.scope = obj;
                    return continuation2;
                }
            // Any state other than 0 to 4 lands here, and the copy is always built with kind 5.
            default:
                {
                    SourceLoadContinuation continuation2 = new SourceLoadContinuation((Context) first, (UpdateInfo) second, (ProgressCallback) third, continuation, (byte) 5);
                    continuation2.scope = obj;
                    return continuation2;
                }
        }
    }

    /**
     * Each branch runs once and returns directly, with no suspension points. Every throwable
     * leaves through rethrow at the end, so checked exceptions such as the IOExceptions of the
     * default branch reach the caller unchanged.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            byte kind = this.state;
            Unit unit = Unit.INSTANCE;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                case 0:
                    {
                        // The resume value is checked first, so a failed resume throws before any
                        // work starts.
                        ResultUtils.throwOnFailure(obj);
                        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                        DensityProvider density = (DensityProvider) first;
                        SourceSelector sourceSelector = (SourceSelector) second;
                        // Both children are launched in the same scope with the same density
                        // provider. This branch returns without waiting for either one.
                        ByteIo.launch(coroutineScope, null, new SourceFetchTask(density, sourceSelector, null, (byte) 0), 1);
                        SelectionController selectionController = (SelectionController) third;
                        ByteIo.launch(coroutineScope, null, new SelectionTask(density, selectionController, null, (byte) 12), 1);
                        return unit;
                    }
                case 1:
                    {
                        CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                        ResultUtils.throwOnFailure(obj);
                        String playlistUrl = (String) first;
                        Map headers = (Map) second;
                        Float position = (Float) third;
                        Object outcome;
                        // Everything from the cache sweep to the segment fetch sits inside this
                        // try. Any Throwable becomes an OutcomeFailure inside the returned
                        // Outcome, so the caller gets a value instead of an exception.
                        try {
                            long currentTimeMillis = System.currentTimeMillis();
                            // Entries of the shared Join.cache are removed when the predicate
                            // built from the current time accepts them. This sweep happens before
                            // any network fetch, even if the fetch later fails.
                            Collection cacheEntries = Join.cache.entrySet();
                            WriteStatsCallback expiry = new WriteStatsCallback(currentTimeMillis, (byte) 4);
                            cacheEntries.removeIf(new StateFlow(expiry, (byte) 0));
                            // A null result means the playlist could not be read. The labelled
                            // block is then skipped and the outcome is still Unit.
                            String playlist = Join.httpGetString(playlistUrl, headers, true);
                            // The label lets the steps below stop early with break prefetch when
                            // no variant is found or a fetch returns null. In that case the
                            // outcome is still Unit.
                            prefetch: {
                                if (playlist != null) {
                                    Pair media;
                                    // Text containing a stream-info tag is treated as a master
                                    // playlist whose variants must be chosen. Any other text is
                                    // used directly as the media playlist, with playlistUrl as its
                                    // base.
                                    if (Strings.contains(playlist, "#EXT-X-STREAM-INF", false)) {
                                        ArrayList variants = new ArrayList<>();
                                        Iterable lines = Strings.lines(playlist);
                                        Iterator lineIterator = lines.iterator();
                                        int index = 0;
                                        while (lineIterator.hasNext()) {
                                            Object element = lineIterator.next();
                                            int nextIndex = index + 1;
                                            // Guards the running int index against wrapping
                                            // negative before nextIndex is used to drop lines.
                                            if (index < 0) {
                                                Stdlib.throwIndexOverflow();
                                                throw null;
                                            }
                                            String line = (String) element;
                                            if (StringHelpers.startsWith(line, "#EXT-X-STREAM-INF", false)) {
                                                // The lookbehind refuses a letter or hyphen before
                                                // BANDWIDTH. On a line
                                                // "#EXT-X-STREAM-INF:AVERAGE-BANDWIDTH=900,BANDWIDTH=1200"
                                                // it skips the average and captures 1200.
                                                Pattern pattern = Pattern.compile("(?<![A-Z-])BANDWIDTH=(\\d+)");
                                                Matcher matcher = pattern.matcher(line);
                                                MatchResult match = RegexSupport.find(matcher, 0, line);
                                                if (match != null) {
                                                    String bandwidthText = (String) match.getGroupValues().get(1);
                                                    if (bandwidthText != null) {
                                                        // A number that does not fit a long gives null, and
                                                        // the variant is silently skipped.
                                                        Long bandwidth = StringHelpers.toLongOrNull(bandwidthText);
                                                        if (bandwidth != null) {
                                                            long bandwidthValue = bandwidth;
                                                            // The URI is the next line that is neither blank nor a tag.
                                                            Iterator rest = ListUtils.drop(lines, nextIndex).iterator();
                                                            Object candidate;
                                                            String restLine;
                                                            do {
                                                                if (!rest.hasNext()) {
                                                                    candidate = null;
                                                                    break;
                                                                }
                                                                candidate = rest.next();
                                                                restLine = (String) candidate;
                                                            } while (Strings.isBlank(restLine) || StringHelpers.startsWith(restLine, "#", false));
                                                            String uriLine = (String) candidate;
                                                            // A tag with no following URI line, at the end of
                                                            // the text, adds no variant.
                                                            if (uriLine != null) {
                                                                Long boxedBandwidth = new Long(bandwidthValue);
                                                                // The trimmed URI line goes to Join.resolveAgainst
                                                                // together with the playlist URL, so each stored
                                                                // pair holds the bandwidth and the resulting URL.
                                                                String variantUrl = Join.resolveAgainst(playlistUrl, Strings.trim(uriLine).toString());
                                                                variants.add(new Pair(boxedBandwidth, variantUrl));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            index = nextIndex;
                                        }
                                        // Highest bandwidth up to 8.5 Mbit/s, else the lowest available.
                                        ArrayList withinLimit = new ArrayList<>();
                                        // Keeps the variants at or below the cap, in playlist
                                        // order.
                                        int variantCount = variants.size();
                                        int cursor = 0;
                                        while (cursor < variantCount) {
                                            Object variant = variants.get(cursor);
                                            cursor++;
                                            if (((Number) ((Pair) variant).first).longValue() <= 8500000L) {
                                                withinLimit.add(variant);
                                            }
                                        }
                                        Iterator capped = withinLimit.iterator();
                                        Object best;
                                        // Takes the maximum bandwidth. Because the comparison is
                                        // strict, the first of equal bandwidths wins. With
                                        // variants at 2,000,000, 5,000,000 and 12,000,000 only the
                                        // first two pass the cap, and 5,000,000 is chosen.
                                        if (!capped.hasNext()) {
                                            best = null;
                                        } else {
                                            best = capped.next();
                                            if (capped.hasNext()) {
                                                long bestBandwidth = ((Number) ((Pair) best).first).longValue();
                                                do {
                                                    Object candidate = capped.next();
                                                    long candidateBandwidth = ((Number) ((Pair) candidate).first).longValue();
                                                    if (bestBandwidth < candidateBandwidth) {
                                                        best = candidate;
                                                        bestBandwidth = candidateBandwidth;
                                                    }
                                                } while (capped.hasNext());
                                            }
                                        }
                                        Pair chosen = (Pair) best;
                                        // If every variant is over the cap, for example 12,000,000
                                        // and 20,000,000, the lowest (12,000,000) is taken
                                        // instead. If no variant was parsed at all, the prefetch
                                        // stops here.
                                        if (chosen == null) {
                                            Iterator all = variants.iterator();
                                            Object lowest;
                                            if (!all.hasNext()) {
                                                lowest = null;
                                            } else {
                                                lowest = all.next();
                                                if (all.hasNext()) {
                                                    long lowestBandwidth = ((Number) ((Pair) lowest).first).longValue();
                                                    do {
                                                        Object candidate = all.next();
                                                        long candidateBandwidth = ((Number) ((Pair) candidate).first).longValue();
                                                        if (lowestBandwidth > candidateBandwidth) {
                                                            lowest = candidate;
                                                            lowestBandwidth = candidateBandwidth;
                                                        }
                                                    } while (all.hasNext());
                                                }
                                            }
                                            chosen = (Pair) lowest;
                                            if (chosen == null) {
                                                break prefetch;
                                            }
                                        }
                                        Object chosenUrl = chosen.second;
                                        // The last listed variant's playlist is fetched too unless
                                        // it is the chosen one. Its text is discarded; only the
                                        // call itself matters.
                                        Pair lastVariant = (Pair) ListUtils.lastOrNull(variants);
                                        if (lastVariant != null) {
                                            if (Equality.areEqual(lastVariant.second, chosenUrl)) {
                                                lastVariant = null;
                                            }
                                            if (lastVariant != null) {
                                                Join.httpGetString((String) lastVariant.second, headers, true);
                                            }
                                        }
                                        // The chosen variant's media playlist replaces the master
                                        // text. A null result ends the prefetch.
                                        String mediaPlaylist = Join.httpGetString((String) chosenUrl, headers, true);
                                        if (mediaPlaylist == null) {
                                            break prefetch;
                                        }
                                        media = new Pair(chosenUrl, mediaPlaylist);
                                    } else {
                                        media = new Pair(playlistUrl, playlist);
                                    }
                                    String mediaUrl = (String) media.first;
                                    String mediaText = (String) media.second;
                                    // Playlists that use byte ranges are skipped entirely, so
                                    // neither an init section nor any segment is fetched for them.
                                    if (!Strings.contains(mediaText, "#EXT-X-BYTERANGE", false)) {
                                        Iterable segmentLines = Strings.lines(mediaText);
                                        // Only the first EXT-X-MAP match is used. Its URI is
                                        // resolved against the media playlist URL and fetched
                                        // before any segment.
                                        Pattern mapPattern = Pattern.compile("#EXT-X-MAP:.*URI=\"([^\"]+)\"");
                                        Matcher mapMatcher = mapPattern.matcher(mediaText);
                                        MatchResult mapMatch = RegexSupport.find(mapMatcher, 0, mediaText);
                                        if (mapMatch != null) {
                                            Join.httpGetString(Join.resolveAgainst(mediaUrl, (String) mapMatch.getGroupValues().get(1)), headers, true);
                                        }
                                        ArrayList segments = new ArrayList<>();
                                        Iterator segmentIterator = segmentLines.iterator();
                                        int index = 0;
                                        while (segmentIterator.hasNext()) {
                                            Object element = segmentIterator.next();
                                            int nextIndex = index + 1;
                                            if (index < 0) {
                                                Stdlib.throwIndexOverflow();
                                                throw null;
                                            }
                                            String line = (String) element;
                                            // The duration is the text between the prefix and the
                                            // first comma, so "#EXTINF:6.006,title" gives 6.006. A
                                            // value that cannot be parsed drops that segment.
                                            if (StringHelpers.startsWith(line, "#EXTINF:", false)) {
                                                Double amount = DoubleParser.toDouble(Strings.substringBefore(Strings.removePrefix(line, "#EXTINF:"), ','));
                                                if (amount != null) {
                                                    double duration = amount;
                                                    Iterator rest = ListUtils.drop(segmentLines, nextIndex).iterator();
                                                    Object candidate;
                                                    String restLine;
                                                    do {
                                                        if (!rest.hasNext()) {
                                                            candidate = null;
                                                            break;
                                                        }
                                                        candidate = rest.next();
                                                        restLine = (String) candidate;
                                                    } while (Strings.isBlank(restLine) || StringHelpers.startsWith(restLine, "#", false));
                                                    String uriLine = (String) candidate;
                                                    // Same lookahead as for variants: the segment URI is
                                                    // the next line that is neither blank nor a tag. An
                                                    // EXTINF with no URI after it adds nothing.
                                                    if (uriLine != null) {
                                                        Double boxedDuration = new Double(duration);
                                                        String segmentUrl = Join.resolveAgainst(mediaUrl, Strings.trim(uriLine).toString());
                                                        segments.add(new Pair(boxedDuration, segmentUrl));
                                                    }
                                                }
                                            }
                                            index = nextIndex;
                                        }
                                        // With no segments nothing is fetched. Otherwise the total
                                        // of all durations is the span that the position fraction
                                        // scales.
                                        if (!segments.isEmpty()) {
                                            int segmentCount = segments.size();
                                            double elapsed = 0.0;
                                            double totalDuration = 0.0;
                                            int cursor = 0;
                                            while (cursor < segmentCount) {
                                                Object segment = segments.get(cursor);
                                                cursor++;
                                                totalDuration += ((Number) ((Pair) segment).first).doubleValue();
                                            }
                                            float fraction;
                                            // Only fractions from 0.01 through 0.97 are honoured;
                                            // anything else, NaN included because both comparisons
                                            // fail, starts from 0. With a position of 0.995,
                                            // fraction becomes 0.0 and the first segment is
                                            // prefetched.
                                            if (position != null) {
                                                float positionValue = position.floatValue();
                                                if (!(0.01F <= positionValue) || !(positionValue <= 0.97F)) {
                                                    position = null;
                                                }
                                                if (position != null) {
                                                    fraction = position;
                                                } else {
                                                    fraction = 0.0F;
                                                }
                                            } else {
                                                fraction = 0.0F;
                                            }
                                            // Prefetch the segment that covers the requested playback position.
                                            double target = fraction * totalDuration;
                                            // Durations are added until the running sum is
                                            // strictly greater than the target. With durations 6,
                                            // 6 and 6 and fraction 0.5, the target is 9: after the
                                            // first segment the sum is 6, after the second 12, so
                                            // the second segment is chosen. A target of 0 picks
                                            // the first segment with a positive duration.
                                            int listSize = segments.size();
                                            int position2 = 0;
                                            Object reached;
                                            do {
                                                if (position2 >= listSize) {
                                                    reached = null;
                                                    break;
                                                }
                                                reached = segments.get(position2);
                                                position2++;
                                                elapsed += ((Number) ((Pair) reached).first).doubleValue();
                                            } while (!(elapsed > target));
                                            Pair found = (Pair) reached;
                                            // When no running sum passes the target, for example
                                            // when all durations are 0, the last segment is used.
                                            Pair chosen = found == null ? (Pair) ListUtils.last(segments) : found;
                                            // Segments are fetched with false as the third
                                            // argument, while playlists and the init section use
                                            // true.
                                            Join.httpGetString((String) chosen.second, headers, false);
                                        }
                                    }
                                }
                            }
                            outcome = unit;
                        } catch (Throwable error) {
                            outcome = new OutcomeFailure(error);
                        }
                        return new Outcome(outcome);
                    }
                case 2:
                    {
                        CoroutineScope coroutineScope3 = (CoroutineScope) this.scope;
                        ResultUtils.throwOnFailure(obj);
                        // One provider is created from the context and shared by every transfer
                        // launched below.
                        PinMessageProvider provider = PinMessageProviderFactory.create((Context) first);
                        MutableState items = (MutableState) second;
                        // Only the first 24 entries of the list in the state are used. A shorter
                        // list is taken whole, and an empty one launches nothing.
                        Iterable firstItems = ListUtils.take((List) items.getValue(), 24);
                        Context context = (Context) first;
                        ProgressCache progressCache = (ProgressCache) third;
                        for (String item : (Iterable<String>) firstItems) {
                            // Each item gets its own child coroutine in this scope. The branch
                            // returns Unit at once, without waiting for the transfers.
                            ByteIo.launch(coroutineScope3, null, new StartTransferCallback(context, item, provider, progressCache, null), 3);
                        }
                        return unit;
                    }
                case 3:
                    {
                        ResultUtils.throwOnFailure(obj);
                        // Copying through toString lets the two put calls change only the copy, so
                        // the template kept in scope stays as it was for later starts.
                        JSONObject body = new JSONObject(((JSONObject) this.scope).toString()).put("ex_lang", true).put("provider", (String) first);
                        EncryptedApiCodec encryptedApiCodec = EncryptedApiCodec.INSTANCE;
                        String str = (String) second;
                        Map additionalExpectedFields = (Map) third;
                        encryptedApiCodec.getClass();
                        // The request goes through EncryptedApiCodec to "sources", using the
                        // captured string and field map.
                        JSONObject responseText = EncryptedApiCodec.request(str, "sources", body, additionalExpectedFields);
                        JSONArray sources;
                        // A null response, or one without a "sources" array, gives an empty array,
                        // so the branch then returns an empty list instead of throwing.
                        if (responseText == null || (sources = responseText.optJSONArray("sources")) == null) {
                            sources = new JSONArray();
                        }
                        // Walks indices 0 up to the array length. Entries that are not JSON
                        // objects come back null from optJSONObject and are left out of the
                        // returned list.
                        IntRange indices = RemoteConfig.until(0, sources.length());
                        List result2 = new ArrayList();
                        Iterator indexIterator = indices.iterator();
                        while (true) {
                            IntIterator intIterator = (IntIterator) indexIterator;
                            if (!intIterator.hasNext()) {
                                return result2;
                            }
                            JSONObject element = sources.optJSONObject(intIterator.nextInt());
                            if (element != null) {
                                result2.add(element);
                            }
                        }
                    }
                case 4:
                    {
                        CoroutineScope coroutineScope4 = (CoroutineScope) this.scope;
                        ResultUtils.throwOnFailure(obj);
                        // The action runs only while the first state holds false and the second
                        // holds null. Otherwise the branch just returns Unit.
                        if (!(Boolean) ((MutableState) first).getValue() && ((MutableState) second).getValue() == null) {
                            Function0 action = (Function0) third;
                            try {
                                // Any throwable from the action, errors included, is swallowed
                                // here, and the branch still returns Unit.
                                action.invoke();
                            } catch (Throwable ignored) {
                                // Failures here are deliberately ignored.
                            }
                        }
                        return unit;
                    }
                default:
                    {
                        String str2 = "";
                        UpdateInfo info = (UpdateInfo) second;
                        CoroutineScope coroutineScope5 = (CoroutineScope) this.scope;
                        ResultUtils.throwOnFailure(obj);
                        // Every entry in the cache's "updates" directory is deleted before
                        // downloading, so older downloads do not pile up. listFiles returns null
                        // when the directory cannot be listed, and the sweep is then skipped.
                        File dir = new File(((Context) first).getCacheDir(), "updates");
                        dir.mkdirs();
                        File[] entries = dir.listFiles();
                        if (entries != null) {
                            for (File entry : entries) {
                                entry.delete();
                            }
                        }
                        int code = info.versionCode;
                        String dmSha256 = info.dmSha256;
                        // The APK name is built from the version code with an "update-" prefix and
                        // ".apk" suffix. The .dm file below uses the same pattern.
                        File out = new File(dir, StringFormat.fileName(code, "update-", ".apk"));
                        MessageDigest digest = MessageDigest.getInstance("SHA-256");
                        HttpURLConnection connection = PlatformCompat.openConnectionFollowRedirects(info.apkUrl);
                        try {
                            long contentLength = connection.getContentLengthLong();
                            Object available;
                            try {
                                // If StatFs throws, free space counts as Long.MAX_VALUE, so the
                                // check below passes and the download is attempted anyway.
                                long availableBytes = new StatFs(dir.getPath()).getAvailableBytes();
                                available = new Long(availableBytes);
                            } catch (Throwable error) {
                                available = new OutcomeFailure(error);
                            }
                            Long unknownSpace = new Long(Long.MAX_VALUE);
                            long freeBytes = ((Number) (available instanceof OutcomeFailure ? unknownSpace : available)).longValue();
                            // Only a positive length counts as known. Both -1 (unknown) and 0 take
                            // the 8 MB assumption and disable progress reports.
                            int lengthSign = contentLength < 0L ? -1 : contentLength == 0L ? 0 : 1;
                            // Room for the download plus installation, assuming 8 MB when the size is unknown.
                            long neededBytes = (lengthSign > 0 ? contentLength : 8000000L) * 3L + 30000000L;
                            // For a 50,000,000-byte APK the need is 50,000,000 × 3 + 30,000,000 =
                            // 180,000,000 bytes. An unknown size needs 54,000,000. The message
                            // divides by 1,000,000 with integer division, so 180,000,000 shows as
                            // 180 MB.
                            if (freeBytes < neededBytes) {
                                String label = "about " + neededBytes / 1000000L + " MB free is needed, only "
                                        + freeBytes / 1000000L + " MB is";
                                String message = "Not enough free storage to update (" + label
                                        + "). Free some space (Settings > Storage: clear cached data or remove apps you don't use), then try again.";
                                // This exception is thrown outside the inner IOException handler,
                                // before the APK file is opened. The outer handler only
                                // disconnects and rethrows it.
                                throw new IOException(message);
                            }
                            try {
                                InputStream inputStream = connection.getInputStream();
                                ProgressCallback onProgress = (ProgressCallback) third;
                                try {
                                    FileOutputStream stream = new FileOutputStream(out);
                                    try {
                                        // One pass over 64 KiB chunks both writes the file and
                                        // feeds the digest, so the APK is never read back to hash
                                        // it.
                                        byte[] buffer = new byte[65536];
                                        long written = 0L;
                                        while (true) {
                                            int read = inputStream.read(buffer);
                                            if (read < 0) {
                                                break;
                                            }
                                            stream.write(buffer, 0, read);
                                            digest.update(buffer, 0, read);
                                            written += (long) read;
                                            if (lengthSign > 0) {
                                                // Progress is written divided by the content length,
                                                // so 25,000,000 of 50,000,000 bytes reports 0.5.
                                                onProgress.onProgress(new Float((float) written / contentLength));
                                            }
                                        }
                                    } catch (Throwable error) {
                                        // closeFinally closes the stream on the failure path and
                                        // the error is rethrown. On success the stream is closed
                                        // below, so it is closed on both paths.
                                        IoUtils.closeFinally(stream, error);
                                        throw error;
                                    }
                                    stream.close();
                                } catch (Throwable error) {
                                    IoUtils.closeFinally(inputStream, error);
                                    throw error;
                                }
                                inputStream.close();
                            } catch (IOException e) {
                                out.delete();
                                String message = e.getMessage();
                                // A null exception message is replaced by str2 before the check.
                                if (PlatformCompat.isStorageFullMessage(message != null ? message : str2)) {
                                    String fullMessage = new StringBuilder("Not enough free storage to update (")
                                            .append("the device ran out of room while saving it")
                                            .append("). Free some space (Settings > Storage: clear cached data or remove apps you don't use), then try again.")
                                            .toString();
                                    throw new IOException(fullMessage);
                                }
                                throw e;
                            }
                        } catch (Throwable error) {
                            // The connection is disconnected on every failure before the error
                            // propagates. It is disconnected again on the normal path just below.
                            connection.disconnect();
                            throw error;
                        }
                        connection.disconnect();
                        // Each digest byte is written as two lowercase hex digits. The comparison
                        // ignores case, so an uppercase apkSha256 still matches.
                        byte[] digestBytes = digest.digest();
                        StringBuilder builder = new StringBuilder();
                        Appendable appendable = builder;
                        appendable.append((CharSequence) "");
                        int count = 0;
                        for (byte b : digestBytes) {
                            if (++count > 1) {
                                appendable.append((CharSequence) "");
                            }
                            appendable.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
                        }
                        appendable.append((CharSequence) "");
                        if (builder.toString().equalsIgnoreCase(info.apkSha256)) {
                            // The .dm file is attempted only for a verified APK and only when both
                            // its hash and its URL are present.
                            if (dmSha256 != null) {
                                String dmUrl = info.dmUrl;
                                if (dmUrl != null) {
                                    File dmFile = new File(dir, StringFormat.fileName(info.versionCode, "update-", ".dm"));
                                    Object dmOutcome;
                                    // Any failure of the .dm step is caught into dmOutcome rather
                                    // than thrown, so it never fails the update. The verified APK
                                    // is still returned.
                                    try {
                                        HttpURLConnection dmConnection = PlatformCompat.openConnectionFollowRedirects(dmUrl);
                                        try {
                                            InputStream dmInput = dmConnection.getInputStream();
                                            try {
                                                FileOutputStream dmStream = new FileOutputStream(dmFile);
                                                try {
                                                    Stdlib.copyTo(dmInput, dmStream);
                                                } catch (Throwable error) {
                                                    IoUtils.closeFinally(dmStream, error);
                                                    throw error;
                                                }
                                                dmStream.close();
                                            } catch (Throwable error) {
                                                IoUtils.closeFinally(dmInput, error);
                                                throw error;
                                            }
                                            dmInput.close();
                                        } catch (Throwable error) {
                                            dmConnection.disconnect();
                                            throw error;
                                        }
                                        dmConnection.disconnect();
                                        // The whole .dm file is read into memory to hash it,
                                        // unlike the streamed APK digest.
                                        byte[] dmDigest = MessageDigest.getInstance("SHA-256").digest(IoUtils.readBytes(dmFile));
                                        StringBuilder dmBuilder = new StringBuilder();
                                        Appendable dmAppendable = dmBuilder;
                                        dmAppendable.append((CharSequence) "");
                                        int length = dmDigest.length;
                                        int dmCount = 0;
                                        for (int i = 0; i < length; i++) {
                                            byte b = dmDigest[i];
                                            dmCount++;
                                            if (dmCount > 1) {
                                                dmAppendable.append((CharSequence) "");
                                            }
                                            dmAppendable.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
                                        }
                                        dmAppendable.append((CharSequence) "");
                                        // A hash mismatch deletes the .dm file. The APK stays.
                                        if (!dmBuilder.toString().equalsIgnoreCase(dmSha256)) {
                                            dmFile.delete();
                                        }
                                        dmOutcome = unit;
                                    } catch (Throwable error) {
                                        dmOutcome = new OutcomeFailure(error);
                                    }
                                    // After a failure the possibly partial .dm file is deleted.
                                    if (Outcome.exceptionOrNull(dmOutcome) != null) {
                                        dmFile.delete();
                                    }
                                }
                            }
                        } else {
                            // A mismatched APK is deleted and logged. Returning null instead of
                            // throwing lets the caller tell a corrupt download apart from an I/O
                            // failure.
                            out.delete();
                            Logger2.log("Download was corrupted (checksum mismatch). Try again.");
                            out = null;
                        }
                        // The result is the verified APK File, or null after a checksum mismatch.
                        return out;
                    }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Because T is erased, the cast does nothing at run time. Any Throwable, checked or not,
     * leaves unchanged, while the signature lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /** SuspendLambda.create(value, completion): the swapped form above. */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Swaps the arguments so both create forms share one body. value becomes the scope of the
        // copy.
        return create(completion, value);
    }

    /** The pairs this coroutine builds and reads (bandwidth or duration, then the URL): plain fields. */
    static final class Pair {
        /**
         * first holds a boxed Long bandwidth or Double duration, or, for the chosen media pair,
         * the URL; second holds a URL or the playlist text.
         */
        final Object first;
        final Object second;

        Pair(Object first, Object second) {
            this.first = first;
            this.second = second;
        }
    }

    /** A Kotlin predicate (Function1 returning Boolean) as the java.util.function.Predicate removeIf takes; kind 0. */
    static final class StateFlow implements java.util.function.Predicate<Object> {
        final kotlin.jvm.functions.Function1 test;
        final byte kind;

        StateFlow(kotlin.jvm.functions.Function1 test, byte kind) {
            this.test = test;
            this.kind = kind;
        }

        @Override
        public boolean test(Object value) {
            // The Function1 result is unboxed as a Boolean. The kind field plays no part in the
            // test.
            return (Boolean) this.test.invoke(value);
        }
    }
}
