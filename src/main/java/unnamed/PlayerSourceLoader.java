/*
 * Coroutine that loads the URL held in urlState into the ExoPlayer, skipping the work when that
 * URL already backs the current item. It first updates the first PlaybackStats and resets the
 * buffering, error, position, live and ready states, then clears the deque. Next it builds one
 * SourceConfig: live sources always get the HLS MIME type plus two values derived from the
 * liveDelay setting, while other sources get HLS only when the selected variant says so. A stored
 * position in liveDelayStore is used once and then set to -1; it decides whether playback starts
 * there or from the default.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.ArrayDeque;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerSourceLoader extends SuspendLambda implements e41 {
    public final ExoPlayer player;
    public final PlaybackStats[] trackers;
    public final ArrayDeque source;
    public final Context context;
    public final boolean live;
    public final MutableState urlState;
    public final MutableState bufferingState;
    public final MutableState errorState;
    public final MutableState positionState;
    public final MutableState liveState;
    public final MutableState readyState;
    public final MutableState variantsState;
    public final ChipState variantSelector;
    public final TimestampState liveDelayStore;

    public PlayerSourceLoader(ExoPlayer player, PlaybackStats[] trackers, ArrayDeque source,
            Context context, boolean live, MutableState urlState, MutableState bufferingState,
            MutableState errorState, MutableState positionState, MutableState liveState,
            MutableState readyState, MutableState variantsState,
            ChipState variantSelector, TimestampState liveDelayStore,
            Continuation completion) {
        super(2, completion);
        this.player = player;
        this.trackers = trackers;
        this.source = source;
        this.context = context;
        this.live = live;
        this.urlState = urlState;
        this.bufferingState = bufferingState;
        this.errorState = errorState;
        this.positionState = positionState;
        this.liveState = liveState;
        this.readyState = readyState;
        this.variantsState = variantsState;
        this.variantSelector = variantSelector;
        this.liveDelayStore = liveDelayStore;
    }

    @Override
    public final Object h(Object object, Object object2) {
        // h runs the whole body at once on a fresh copy made by create and ignores its result.
        CoroutineScope scope = (CoroutineScope) object;
        ((PlayerSourceLoader) create(scope, (Continuation) object2)).invokeSuspend(o34.a);
        return o34.a;
    }

    @Override
    public final Continuation create(
            Object object, Continuation continuation) {
        return new PlayerSourceLoader(player, trackers, source, context, live, urlState,
                bufferingState, errorState, positionState, liveState, readyState,
                variantsState, variantSelector, liveDelayStore, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        sk1.C(object);
        String url = (String) urlState.getValue();
        // With no URL, neither the player nor any state changes.
        if (url == null)
            return o34.a;
        zu0 player = (zu0) this.player;
        player.R();
        // The already-loaded check runs only when i0.f is null and q() is not 1. Otherwise the URL
        // is reloaded even if it matches.
        if (player.i0.f == null && player.q() != 1) {
            Timeline timeline = player.l();
            SourceConfig mediaItem;
            if (timeline.p()) {
                mediaItem = null;
            } else {
                mediaItem = timeline.m(player.h(), player.a, 0L).source;
            }
            String uriString = null;
            if (mediaItem != null) {
                SourceOptions local = mediaItem.options;
                if (local != null) {
                    Uri uri = local.uri;
                    if (uri != null) {
                        uriString = uri.toString();
                    }
                }
            }
            // A matching URI ends the run before any stats or state are touched.
            if (hm1.q(uriString, url)) {
                return o34.a;
            }
        }
        PlaybackStats tracker = trackers[0];
        tracker.getClass();
        long l = SystemClock.elapsedRealtime();
        // lookupStartMs is set only while it is still 0, so later reloads keep the first value.
        if (tracker.lookupStartMs == 0L) {
            tracker.lookupStartMs = l;
        }
        long l6 = tracker.stallStartMs;
        // An open stall is closed before reloading. For example, stallStartMs 1000 with now at
        // 4000 adds 3000 to stallTimeMs and resets stallStartMs to 0.
        if (l6 > 0) {
            tracker.stallTimeMs = (l - l6) + tracker.stallTimeMs;
            tracker.stallStartMs = 0L;
        }
        tracker.isPaused = true;
        bufferingState.setValue(true);
        errorState.setValue(false);
        positionState.setValue(null);
        liveState.setValue(false);
        readyState.setValue(false);
        source.clear();
        SharedPreferences prefs = context.getSharedPreferences(
                "settings", 0);
        // The liveDelay setting, default 40, is multiplied by 1000, so 40 gives 40000.
        long bufferMs = prefs.getInt("liveDelay", 40) * 1000L;
        SourceConfig mediaItem;
        if (live) {
            TimestampHolder factory = new TimestampHolder();
            new ConfigBuilder();
            List list = Collections.EMPTY_LIST;
            UnmodifiableListIterator streamLinks = PreferenceList.iterator;
            PreferenceList candidateStreamLinks = PreferenceList.EMPTY;
            UnitValue mediaId = UnitValue.INSTANCE;
            Uri uri = Uri.parse(url);
            MetricsBuilder mediaItemBuilder = new MetricsBuilder();
            // Live items use that value for timeUs and half of it for durationUs, e.g. 40000 and
            // 20000, with volume and speed at 1.
            mediaItemBuilder.timeUs = bufferMs;
            mediaItemBuilder.durationUs = bufferMs / 2L;
            mediaItemBuilder.volume = 1.0f;
            mediaItemBuilder.speed = 1.0f;
            MetricsBuilder mediaMetadata = new Metrics(mediaItemBuilder).toBuilder();
            // Live sources are declared as application/x-mpegURL whatever variant is selected.
            SourceOptions variant = uri != null
                    ? new SourceOptions(uri, "application/x-mpegURL", null, list,
                            candidateStreamLinks, -9223372036854775807L)
                    : null;
            SourceConfig item = new SourceConfig(
                    "", new SourceExtras(factory), variant,
                    new Metrics(mediaMetadata), SourceLayout.DEFAULT, mediaId);
            mediaItem = item;
        } else {
            TimestampHolder factory = new TimestampHolder();
            new ConfigBuilder();
            List list = Collections.EMPTY_LIST;
            UnmodifiableListIterator streamLinks = PreferenceList.iterator;
            PreferenceList candidateStreamLinks = PreferenceList.EMPTY;
            MetricsBuilder mediaItemBuilder = new MetricsBuilder();
            UnitValue mediaId = UnitValue.INSTANCE;
            Uri uri = Uri.parse(url);
            List value = (List) variantsState.getValue();
            // The link is found with tz.O0 from the selector's h() and the current variants list.
            // A null or non-HLS link leaves the MIME type null.
            StreamLink flowLink = (StreamLink) tz.O0(variantSelector.h(), value);
            String mimeType = (flowLink != null && flowLink.isHls)
                    ? "application/x-mpegURL"
                    : null;
            SourceOptions variant = uri != null
                    ? new SourceOptions(uri, mimeType, null, list,
                            candidateStreamLinks, -9223372036854775807L)
                    : null;
            // Non-live items get Metrics from a MetricsBuilder with no values set.
            SourceConfig item = new SourceConfig(
                    "", new SourceExtras(factory), variant,
                    new Metrics(mediaItemBuilder), SourceLayout.DEFAULT, mediaId);
            mediaItem = item;
        }
        TimestampState liveDelayStore = this.liveDelayStore;
        long streamStart = liveDelayStore.h();
        // A positive stored position is honoured only for non-live items. It is set to -1 first,
        // so the next load does not reuse it, and liveState is set to true.
        if (streamStart > 0 && !live) {
            liveDelayStore.i(-1L);
            liveState.setValue(true);
            PreferenceList mediaList = PreferenceList.of(mediaItem);
            player.R();
            ArrayList list = player.b(mediaList);
            player.R();
            // G receives index 0, the stored position and false, while the other branch passes -1,
            // the same large constant used for the source options, and true.
            player.G(list, 0, streamStart, false);
        } else {
            PreferenceList mediaList = PreferenceList.of(mediaItem);
            player.R();
            ArrayList list = player.b(mediaList);
            player.R();
            player.G(list, -1, -9223372036854775807L, true);
        }
        player.z();
        return o34.a;
    }
}
