package unnamed;

import android.content.Context;
import android.view.KeyEvent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RememberObserver;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The playback screen ContentUtils.playerScreen shows for a title (the channel player's): a black
 * full-size box driving the player (the stand-in {@link zu0}) with the title's stream. It loads the
 * stream again when the title, episode or retry count changes, seeks to resumeFraction of the
 * duration once the media is ready, records progress (fraction, position ms: the route's
 * CaughtFlag 10 -> HomeLibrary.recordProgress) on each state change and when it is left, calls onEnded
 * at the end and then hands the following episode of the list to onPlayEpisode (episode, episodes,
 * retry: the route's LambdaContent 10, which puts that episode on top). A player error (or a title
 * that neither names a stream nor is found by the stream providers: TitleStreamSearch) is logged and
 * told to onError(message, error) when one is set: no parameter of the player screen is an error
 * callback (review6). Once playback starts the device's presence names the title and a signed-in
 * account reports the play (reportPlaying). OK/centre toggles the player's overlay flag and reports it,
 * Back calls onBack. The player is released when the screen leaves the composition.
 */
public final class ChannelPlaybackScreen implements RememberObserver, Listener {
    public final zu0 player;
    public Object loadedKey;
    public boolean seeked;
    /** Whether the player's own overlay shows (OK toggles it; reported through onToggleOverlay). */
    public boolean overlayShown;
    public Float resumeFraction;
    /** Told (message, cause) of a player error; show() sets none (the routes hand no error callback). */
    public Function2 onError;
    public Function0 onEnded;
    /** The route's progress recorder (fraction, position ms); the channel's does nothing. */
    public Function2 onProgress;
    /** The route's episode switch (episode, episodes, retry): the next episode at the end. */
    public Callback3 onPlayEpisode;
    /** The episode playing (null for a film or a channel) and its season's episodes. */
    public Episode episode;
    public List episodes;
    /** Told the whole seconds watched (the library's watch timer) when the screen is left. */
    public Function1 onWatchTime;
    /** Player position (ms) from which the watched time is counted (after the resume seek). */
    public long watchedFrom;
    /** The providers' stream search running for a title without a stream id, else null. */
    public kotlinx.coroutines.Job search;
    /** The title loaded last. */
    public MediaItem item;

    public ChannelPlaybackScreen(Context context) {
        this.player = new zu0(context);
        this.player.addListener(this);
    }

    /** The stream the title names: its stream id (a URI), else none. */
    public static String streamOf(MediaItem item, Episode episode) {
        return item.streamId != null && !item.streamId.isEmpty() ? item.streamId : null;
    }

    /** Loads (or reloads) the title's stream and starts playing it. */
    public void load(MediaItem item, Episode episode) {
        this.item = item;
        String stream = streamOf(item, episode);
        seeked = false;
        if (search != null) {
            search.cancel(null);
            search = null;
        }
        if (stream == null) {
            player.stop();
            // (play6) No stream id: the stream providers resolve the title's links; the first plays.
            search = TitleStreamSearch.launch(item, episode, links -> {
                search = null;
                if (links.isEmpty()) {
                    reportError("No stream for " + item.title, null);
                } else {
                    play(links.get(0).url);
                }
                return Unit.INSTANCE;
            });
            return;
        }
        play(stream);
    }

    /** Loads a stream (a URI) into the player and starts playing it. */
    public void play(String stream) {
        player.setMediaItem(stream);
        player.prepare();
        player.play();
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        long duration = player.getDuration();
        if (state == 3 && !seeked) {
            seeked = true;
            if (resumeFraction != null && duration > 0L) {
                player.seekTo((long) (duration * resumeFraction));
            }
            watchedFrom = player.getCurrentPosition();
            reportPlaying();
        }
        recordProgress();
        if (state == 4 && onEnded != null) {
            onEnded.invoke();
        }
        if (state == 4 && onPlayEpisode != null && episode != null && episodes != null) {
            // The following episode of the same season, as HomeLibrary.recordProgress finds it.
            for (Object other : episodes) {
                Episode next = (Episode) other;
                if (next.season == episode.season && next.number == episode.number + 1) {
                    onPlayEpisode.invoke(next, episodes, false);
                    break;
                }
            }
        }
    }

    /**
     * Playback started: the device's presence (SourcePolicy, sent with each sync) names the title, its
     * detail line (season and episode, else the year) and poster, and a signed-in account tells the
     * server of the play (PlayEventCoroutine: POST /v1/play).
     */
    public void reportPlaying() {
        if (item == null) {
            return;
        }
        String detail = episode != null ? "S" + episode.season + " \u00b7 E" + episode.number : item.year != null ? String.valueOf(item.year) : null;
        SourcePolicy.lastTitle = item.title;
        SourcePolicy.lastQuery = detail;
        SourcePolicy.lastLanguage = item.posterUrl;
        AccountRepository account = AccountRepository.instance;
        if (account != null && account.getToken() != null) {
            PlayEventCoroutine event = new PlayEventCoroutine(account, item.title, detail, item.posterUrl, item.tmdbId, item.mediaType);
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> event.playEvent(continuation));
        }
    }

    /** Hands the progress (fraction of the duration, position in ms) to the progress recorder. */
    public void recordProgress() {
        long duration = player.getDuration();
        if (onProgress != null && duration > 0L) {
            long position = player.getCurrentPosition();
            onProgress.invoke((float) position / duration, position);
        }
    }

    public void reportError(String message, Throwable cause) {
        android.util.Log.w("PlayerScreen", "Playback error: " + message, cause);
        if (onError != null) {
            onError.invoke(message, cause);
        }
    }

    @Override
    public void onPlayerError(PlayerError error) {
        reportError(error.getMessage(), error);
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        if (search != null) {
            search.cancel(null);
        }
        if (seeked) {
            recordProgress();
            // Nothing plays here any more: the presence names no title.
            SourcePolicy.lastTitle = null;
            SourcePolicy.lastQuery = null;
            SourcePolicy.lastLanguage = null;
        }
        long watched = (player.getCurrentPosition() - watchedFrom) / 1000L;
        if (onWatchTime != null && seeked && watched > 0L) {
            onWatchTime.invoke(watched);
        }
        player.removeListener(this);
        player.release();
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }

    public static void show(MediaItem item, Episode episode, List episodes, boolean autoNext, Float resumeFraction, Function2 onProgress, Function1 onWatchTime, Function0 onEnded,
                            String channelName, String upNext, Function1 onToggleOverlay, boolean live, boolean joined, int programId, boolean compact, int retryCount,
                            Callback3 onPlayEpisode, Function0 onBack, Composer composer) {
        composer.startReplaceGroup(-1021730592);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new ChannelPlaybackScreen((Context) composer.consume(CompositionLocals.LOCAL_CONTEXT));
            composer.updateRememberedValue(remembered);
        }
        final ChannelPlaybackScreen screen = (ChannelPlaybackScreen) remembered;
        screen.resumeFraction = resumeFraction;
        screen.onEnded = onEnded;
        screen.onProgress = onProgress;
        screen.onPlayEpisode = onPlayEpisode;
        screen.episode = episode;
        screen.episodes = episodes;
        screen.onWatchTime = onWatchTime;
        java.util.List key = java.util.Arrays.asList(item, episode, retryCount);
        if (!key.equals(screen.loadedKey)) {
            screen.loadedKey = key;
            screen.load(item, episode);
        }
        Function1 onKey = event -> {
            KeyEvent keyEvent = ((KeyEventWrapper) event).event;
            if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
                return false;
            }
            int code = keyEvent.getKeyCode();
            if (code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER) {
                screen.overlayShown = !screen.overlayShown;
                if (onToggleOverlay != null) {
                    onToggleOverlay.invoke(screen.overlayShown);
                }
                return true;
            }
            if (code == KeyEvent.KEYCODE_BACK && onBack != null) {
                onBack.invoke();
                return true;
            }
            return false;
        };
        Transform modifier = UiFunctions.background(SizeModifiers.FILL_MAX_SIZE, PackedColor.BLACK, BasicShapes.RECTANGLE).then(new KeyInputElement(onKey, null));
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposerEventKey.NODE_FACTORY);
        } else {
            composer.useNode();
        }
        composer.apply(ContentScaleKt.boxMeasurePolicy(BiasAlignment.TOP_START, false), NodeSetters.SET_MEASURE_POLICY);
        composer.apply(modifier, NodeSetters.SET_MODIFIER);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
