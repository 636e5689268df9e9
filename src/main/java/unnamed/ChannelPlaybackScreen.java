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
 * duration once the media is ready, reports progress (position, duration, fraction) on each state
 * change, calls onEnded at the end and onError(message, error) on a player error (or when the title
 * names no stream). OK/centre toggles the player's overlay flag and reports it, Back calls onBack. The player is released when
 * the screen leaves the composition.
 */
public final class ChannelPlaybackScreen implements RememberObserver, Listener {
    public final zu0 player;
    public Object loadedKey;
    public boolean seeked;
    /** Whether the player's own overlay shows (OK toggles it; reported through onToggleOverlay). */
    public boolean overlayShown;
    public Float resumeFraction;
    public Function2 onError;
    public Function0 onEnded;
    public Callback3 onProgress;
    /** Told the whole seconds watched (the library's watch timer) when the screen is left. */
    public Function1 onWatchTime;
    /** Player position (ms) from which the watched time is counted (after the resume seek). */
    public long watchedFrom;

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
        String stream = streamOf(item, episode);
        seeked = false;
        if (stream == null) {
            player.stop();
            if (onError != null) {
                onError.invoke("No stream for " + item.title, null);
            }
            return;
        }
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
        }
        if (onProgress != null && duration > 0L) {
            long position = player.getCurrentPosition();
            onProgress.invoke(position, duration, (float) position / duration);
        }
        if (state == 4 && onEnded != null) {
            onEnded.invoke();
        }
    }

    @Override
    public void onPlayerError(PlayerError error) {
        if (onError != null) {
            onError.invoke(error.getMessage(), error);
        }
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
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

    public static void show(MediaItem item, Episode episode, List episodes, boolean autoNext, Float resumeFraction, Function2 onError, Function1 onWatchTime, Function0 onEnded,
                            String channelName, String upNext, Function1 onToggleOverlay, boolean live, boolean joined, int programId, boolean compact, int retryCount,
                            Callback3 onProgress, Function0 onBack, Composer composer) {
        composer.startReplaceGroup(-1021730592);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new ChannelPlaybackScreen((Context) composer.consume(CompositionLocals.LOCAL_CONTEXT));
            composer.updateRememberedValue(remembered);
        }
        final ChannelPlaybackScreen screen = (ChannelPlaybackScreen) remembered;
        screen.resumeFraction = resumeFraction;
        screen.onError = onError;
        screen.onEnded = onEnded;
        screen.onProgress = onProgress;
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
