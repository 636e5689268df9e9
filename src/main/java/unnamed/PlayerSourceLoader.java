package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads the URL from urlState into the player, resetting the playback flags and the first stats
 * tracker.
 */
public final class PlayerSourceLoader extends aq3 implements e41 {
    public final ExoPlayer player;
    public final PlaybackStats[] trackers;
    public final ErrorWindow source;
    public final Context context;
    public final boolean live;
    public final z82 urlState;
    public final z82 bufferingState;
    public final z82 errorState;
    public final z82 positionState;
    public final z82 liveState;
    public final z82 readyState;
    public final z82 variantsState;
    public final oi2 variantSelector;
    public final pi2 liveDelayStore;

    public PlayerSourceLoader(ExoPlayer player, PlaybackStats[] trackers, ErrorWindow source,
            Context context, boolean live, z82 urlState, z82 bufferingState,
            z82 errorState, z82 positionState, z82 liveState,
            z82 readyState, z82 variantsState,
            oi2 variantSelector, pi2 liveDelayStore,
            l80 completion) {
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
        t90 scope = (t90) object;
        ((PlayerSourceLoader) n((l80) object2, scope)).r(o34.a);
        return o34.a;
    }

    @Override
    public final l80 n(
            l80 continuation, Object object) {
        return new PlayerSourceLoader(player, trackers, source, context, live, urlState,
                bufferingState, errorState, positionState, liveState, readyState,
                variantsState, variantSelector, liveDelayStore, continuation);
    }

    @Override
    public final Object r(Object object) {
        sk1.C(object);
        String url = (String) urlState.getValue();
        // Without a URL nothing is loaded and no state changes.
        if (url == null)
            return o34.a;
        zu0 player = (zu0) this.player;
        player.R();
        // If there is no error (i0.f is null), q() is not 1 and the current item already has this
        // URI, the reload is skipped.
        if (player.i0.f == null && player.q() != 1) {
            aw3 timeline = player.l();
            b32 mediaItem;
            if (timeline.p()) {
                mediaItem = null;
            } else {
                // An empty timeline gives a null URI, which never matches the non-null url.
                mediaItem = timeline.m(player.h(), player.a, 0L).b;
            }
            String uriString = null;
            if (mediaItem != null) {
                x22 local = mediaItem.b;
                if (local != null) {
                    Uri uri = local.a;
                    if (uri != null) {
                        uriString = uri.toString();
                    }
                }
            }
            if (hm1.q(uriString, url)) {
                return o34.a;
            }
        }
        PlaybackStats tracker = trackers[0];
        tracker.getClass();
        long l = SystemClock.elapsedRealtime();
        // startTime is set only on the first load; later loads keep it.
        if (tracker.startTime == 0L) {
            tracker.startTime = l;
        }
        long l6 = tracker.pausedAt;
        // A positive pausedAt closes the open pause: pausedAt 10 000 and now 12 500 add 2 500 ms.
        if (l6 > 0) {
            tracker.pausedTime = (l - l6) + tracker.pausedTime;
            tracker.pausedAt = 0L;
        }
        tracker.active = true;
        bufferingState.setValue(true);
        errorState.setValue(false);
        positionState.setValue(null);
        liveState.setValue(false);
        readyState.setValue(false);
        source.clear();
        SharedPreferences prefs = context.getSharedPreferences(
                "settings", 0);
        // liveDelay is stored in seconds (default 40), so bufferMs is 40 000 by default.
        long bufferMs = prefs.getInt("liveDelay", 40) * 1000L;
        b32 mediaItem;
        if (live) {
            ly0 factory = new ly0();
            new kw0();
            List list = Collections.EMPTY_LIST;
            ii1 streamLinks = li1.l;
            l03 candidateStreamLinks = l03.o;
            y22 mediaId = y22.a;
            Uri uri = Uri.parse(url);
            v22 mediaItemBuilder = new v22();
            // a takes bufferMs and b half of it, 40 000 and 20 000 ms with the default delay.
            mediaItemBuilder.a = bufferMs;
            mediaItemBuilder.b = bufferMs / 2L;
            mediaItemBuilder.d = 1.0f;
            mediaItemBuilder.e = 1.0f;
            v22 mediaMetadata = new w22(mediaItemBuilder).a();
            // A live source is always given the HLS MIME type; -9223372036854775807L is
            // Long.MIN_VALUE + 1.
            x22 variant = uri != null
                    ? new x22(uri, "application/x-mpegURL", null, list,
                            candidateStreamLinks, -9223372036854775807L)
                    : null;
            b32 item = new b32(
                    "", new u22(factory), variant,
                    new w22(mediaMetadata), f32.C, mediaId);
            mediaItem = item;
        } else {
            ly0 factory = new ly0();
            new kw0();
            List list = Collections.EMPTY_LIST;
            ii1 streamLinks = li1.l;
            l03 candidateStreamLinks = l03.o;
            v22 mediaItemBuilder = new v22();
            y22 mediaId = y22.a;
            Uri uri = Uri.parse(url);
            List value = (List) variantsState.getValue();
            StreamLink flowLink = (StreamLink) tz.O0(variantSelector.h(), value);
            // A non-live source gets the HLS type only when the chosen variant has hls set;
            // otherwise the MIME type is null.
            String mimeType = (flowLink != null && flowLink.hls)
                    ? "application/x-mpegURL"
                    : null;
            x22 variant = uri != null
                    ? new x22(uri, mimeType, null, list,
                            candidateStreamLinks, -9223372036854775807L)
                    : null;
            b32 item = new b32(
                    "", new u22(factory), variant,
                    new w22(mediaItemBuilder), f32.C, mediaId);
            mediaItem = item;
        }
        pi2 liveDelayStore = this.liveDelayStore;
        long streamStart = liveDelayStore.h();
        // A positive stored position applies only to non-live sources; storing -1 makes it apply
        // once.
        if (streamStart > 0 && !live) {
            liveDelayStore.i(-1L);
            liveState.setValue(true);
            l03 mediaList = li1.n(mediaItem);
            player.R();
            ArrayList list = player.b(mediaList);
            player.R();
            player.G(list, 0, streamStart, false);
        } else {
            l03 mediaList = li1.n(mediaItem);
            player.R();
            ArrayList list = player.b(mediaList);
            player.R();
            // Otherwise the item starts at index -1 with the Long.MIN_VALUE + 1 position and the
            // reset flag true.
            player.G(list, -1, -9223372036854775807L, true);
        }
        player.z();
        return o34.a;
    }
}
