package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.media3.exoplayer.ExoPlayer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for media3's ExoPlayer implementation (androidx.media3 can't be had here). The app's
 * Java half calls it {@code zu0} (with ExoPlayerImpl's shrunk member names: {@code j()} position,
 * {@code o()} duration, {@code q()} state...), and also {@code ExoPlayerBackend}, {@code PlayerEngine},
 * {@code PlaybackEngine} and {@code PlayerImpl}: one class, this one.
 *
 * <p>It is a renderer's stand-in: it takes the media item, goes buffering then ready, advances its
 * position by the clock ({@link SystemClock#elapsedRealtime()}, times the speed), seeks, pauses,
 * reports the tracks that the media names and tells its listeners; it decodes nothing. What the
 * media names is read from the media itself: an HLS playlist's variants (video heights), its
 * EXT-X-MEDIA renditions (audio and subtitle languages), and its segments' total duration (no
 * EXT-X-ENDLIST: a live stream); any other URI is checked to be readable and gets no tracks and
 * no known duration. A source that can't be read stops the player with a {@link PlayerError}.
 */
public class zu0 implements ExoPlayer {
    /** media3's C.TIME_UNSET. */
    public static final long TIME_UNSET = -9223372036854775807L;
    public static final int TRACK_TYPE_VIDEO = 2;
    public static final int TRACK_TYPE_AUDIO = 1;
    public static final int TRACK_TYPE_TEXT = 3;

    /** A media item: whatever the app builds as one gives the stand-in its URI and MIME type. */
    public interface Item {
        Uri getUri();

        String getMimeType();
    }

    /** One track the media names. */
    public static final class Track {
        public final int type;
        public final String id;
        public final String label;
        public final String language;
        public final int width;
        public final int height;
        public final int bitrate;
        public final String uri;
        public boolean selected;

        public Track(int type, String id, String label, String language, int width, int height, int bitrate, String uri) {
            this.type = type;
            this.id = id;
            this.label = label;
            this.language = language;
            this.width = width;
            this.height = height;
            this.bitrate = bitrate;
            this.uri = uri;
        }

        @Override
        public String toString() {
            return "Track(" + type + ", " + id + ", " + language + ", " + width + "x" + height + ")";
        }
    }

    /** media3's Tracks: the current item's track groups ({@code a}, also {@code groups}, of {@link c04}). */
    public static final class Tracks {
        public final PreferenceList a;
        public final PreferenceList groups;

        Tracks(PreferenceList groups) {
            this.a = groups;
            this.groups = groups;
        }
    }

    /** The playback info the app reads: {@code f} the error, {@code positionUs} the position. */
    public static final class Info {
        public PlayerError f;
        public long positionUs;
    }

    public final Context context;
    public final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    public final Info i0 = new Info();
    public final Info playbackInfo = this.i0;
    /** The playback parameters (speed). */
    public r93 O = r93.c;

    private final Handler handler;
    private final List<Object> items = new ArrayList<>();
    private int itemIndex;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean lastIsPlaying;
    private long basePositionMs;
    private long baseRealtimeMs;
    private long durationMs = TIME_UNSET;
    private boolean live;
    private int repeatMode;
    private List<Track> tracks = Collections.emptyList();
    private i74 videoSize = i74.UNKNOWN;
    private int loadGeneration;
    private final Runnable tick = this::onTick;

    public zu0(Context context) {
        this.context = context;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    // ---- items ----

    /** Replaces the items with one item (a {@link Item}, a {@link Uri} or a URI string). */
    public void setMediaItem(Object item) {
        setMediaItems(Collections.singletonList(item), 0, 0L);
    }

    public void setMediaItems(List items, int startIndex, long startPositionMs) {
        this.handler.removeCallbacks(this.tick);
        this.loadGeneration++;
        this.items.clear();
        this.items.addAll(items);
        this.itemIndex = Math.max(startIndex, 0);
        this.basePositionMs = startPositionMs == TIME_UNSET ? 0L : Math.max(startPositionMs, 0L);
        this.baseRealtimeMs = now();
        this.durationMs = TIME_UNSET;
        this.tracks = Collections.emptyList();
        this.i0.f = null;
        if (this.state != STATE_IDLE) {
            // Items replaced while prepared are loaded at once.
            setState(STATE_BUFFERING);
            load();
        }
    }

    /** createMediaSources: the stand-in plays the items as they are. */
    public ArrayList b(List mediaItems) {
        return new ArrayList(mediaItems);
    }

    public ArrayList createSources(List mediaItems) {
        return b(mediaItems);
    }

    /** setMediaSourcesInternal(sources, startIndex, startPositionMs, resetPosition). */
    public void G(List sources, int startIndex, long startPositionMs, boolean resetPosition) {
        if (resetPosition) {
            setMediaItems(sources, 0, 0L);
        } else {
            setMediaItems(sources, startIndex < 0 ? this.itemIndex : startIndex, startPositionMs);
        }
    }

    public void setSources(List sources, int startIndex, long startPositionMs, boolean resetPosition) {
        G(sources, startIndex, startPositionMs, resetPosition);
    }

    public int h() {
        return this.itemIndex;
    }

    /** BasePlayer's reused window (the shrunk {@code a}), for reads of the current timeline. */
    public final TimelineWindow a = new TimelineWindow();

    /**
     * getCurrentTimeline(): one window per item; a window's source is the item when the app built it
     * as a media item ({@link SourceConfig}), else the placeholder.
     */
    public Timeline l() {
        final List<Object> snapshot = new ArrayList<>(this.items);
        return new Timeline() {
            @Override
            public int getWindowCount() {
                return snapshot.size();
            }

            @Override
            public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
                Object item = snapshot.get(windowIndex);
                window.update(item instanceof SourceConfig ? (SourceConfig) item : null, null, TIME_UNSET, TIME_UNSET, TIME_UNSET,
                        true, false, null, 0L, TIME_UNSET, 0, 0L);
                return window;
            }

            @Override
            public Period getPeriod(int periodIndex, Period period, boolean setIds) {
                return period.set(null, null, periodIndex, TIME_UNSET, 0L, false);
            }
        };
    }

    /** getCurrentMediaItem(): the item playing, as the app handed it, or null. */
    public Object getCurrentMediaItem() {
        return this.items.isEmpty() ? null : this.items.get(Math.min(this.itemIndex, this.items.size() - 1));
    }

    public int getCurrentMediaItemIndex() {
        return this.itemIndex;
    }

    public int getMediaItemCount() {
        return this.items.size();
    }

    // ---- transport ----

    @Override
    public void prepare() {
        if (this.state != STATE_IDLE || this.items.isEmpty()) {
            return;
        }
        this.i0.f = null;
        setState(STATE_BUFFERING);
        load();
    }

    public void z() {
        prepare();
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        anchor();
        this.playWhenReady = playWhenReady;
        updateIsPlaying();
    }

    public void H(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    @Override
    public boolean getPlayWhenReady() {
        return this.playWhenReady;
    }

    public boolean p() {
        return this.playWhenReady;
    }

    @Override
    public void stop() {
        anchor();
        this.handler.removeCallbacks(this.tick);
        this.loadGeneration++;
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        stop();
        this.listeners.clear();
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void seekTo(long positionMs) {
        seekTo(this.itemIndex, positionMs);
    }

    public void D(long positionMs) {
        seekTo(positionMs);
    }

    @Override
    public void seekTo(int mediaItemIndex, long positionMs) {
        long target = positionMs == TIME_UNSET ? defaultPositionMs() : Math.max(positionMs, 0L);
        if (mediaItemIndex != this.itemIndex && mediaItemIndex >= 0 && mediaItemIndex < this.items.size()) {
            this.itemIndex = mediaItemIndex;
            this.basePositionMs = target;
            this.baseRealtimeMs = now();
            this.durationMs = TIME_UNSET;
            this.tracks = Collections.emptyList();
            if (this.state != STATE_IDLE) {
                this.loadGeneration++;
                setState(STATE_BUFFERING);
                load();
            }
            return;
        }
        if (this.durationMs != TIME_UNSET && !this.live) {
            target = Math.min(target, this.durationMs);
        }
        this.basePositionMs = target;
        this.baseRealtimeMs = now();
        if (this.state == STATE_IDLE) {
            return;
        }
        // A seek rebuffers: buffering now, ready (and a first frame) once the handler runs.
        setState(STATE_BUFFERING);
        final int generation = this.loadGeneration;
        this.handler.post(() -> {
            if (generation == this.loadGeneration && this.state == STATE_BUFFERING) {
                this.baseRealtimeMs = now();
                setState(STATE_READY);
                for (Listener listener : this.listeners) {
                    listener.onRenderedFirstFrame();
                }
            }
        });
    }

    public void C(int mediaItemIndex, long positionMs) {
        seekTo(mediaItemIndex, positionMs);
    }

    /** setPlaybackParameters: the speed the position advances by. */
    public void I(r93 parameters) {
        anchor();
        this.O = parameters;
    }

    public void setPlaybackSpeed(float speed) {
        I(new r93(speed, this.O.pitch));
    }

    // ---- state ----

    @Override
    public long getCurrentPosition() {
        long position = this.basePositionMs;
        if (advancing()) {
            position += (long) ((now() - this.baseRealtimeMs) * this.O.speed);
        }
        if (this.durationMs != TIME_UNSET && !this.live) {
            position = Math.min(position, this.durationMs);
        }
        return position;
    }

    public long j() {
        return getCurrentPosition();
    }

    public long currentPositionMs() {
        return getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return this.durationMs;
    }

    public long o() {
        return this.durationMs;
    }

    @Override
    public long getBufferedPosition() {
        // The stand-in loads nothing ahead: what it has is what it played.
        return this.state == STATE_READY && this.durationMs != TIME_UNSET && !this.live ? this.durationMs : getCurrentPosition();
    }

    @Override
    public int getPlaybackState() {
        return this.state;
    }

    public int q() {
        return this.state;
    }

    public int playbackState() {
        return this.state;
    }

    @Override
    public boolean isPlaying() {
        return this.state == STATE_READY && this.playWhenReady && this.i0.f == null;
    }

    public boolean isLive() {
        return this.live;
    }

    @Override
    public int getRepeatMode() {
        return this.repeatMode;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public PlayerError getPlayerError() {
        return this.i0.f;
    }

    public i74 getVideoSize() {
        return this.videoSize;
    }

    /** The tracks the current item's media names. */
    public List<Track> getTrackList() {
        return this.tracks;
    }

    /**
     * The current tracks as media3 groups them: the video variants in one group (type 2), each
     * audio and subtitle rendition in a group of its own (types 1 and 3); every track is handled.
     */
    public Tracks getCurrentTracks() {
        List<c04> groups = new ArrayList<>();
        List<Track> videos = new ArrayList<>();
        for (Track t : this.tracks) {
            if (t.type == TRACK_TYPE_VIDEO) {
                videos.add(t);
            }
        }
        if (!videos.isEmpty()) {
            FormatInfo[] formats = new FormatInfo[videos.size()];
            int[] support = new int[videos.size()];
            boolean[] selected = new boolean[videos.size()];
            for (int i = 0; i < formats.length; i++) {
                Track t = videos.get(i);
                formats[i] = new FormatInfo(t.id, t.label, null, "video/avc", t.width, t.height, t.bitrate, FormatInfo.NO_VALUE, FormatInfo.NO_VALUE, 0);
                support[i] = c04.FORMAT_HANDLED;
                selected[i] = t.selected;
            }
            groups.add(new c04(new TrackGroupInfo("video", TRACK_TYPE_VIDEO, formats), support, selected));
        }
        for (Track t : this.tracks) {
            if (t.type != TRACK_TYPE_VIDEO) {
                String mime = t.type == TRACK_TYPE_AUDIO ? "audio/mp4a-latm" : "text/vtt";
                FormatInfo format = new FormatInfo(t.id, t.label, t.language, mime, FormatInfo.NO_VALUE, FormatInfo.NO_VALUE,
                        FormatInfo.NO_VALUE, t.type == TRACK_TYPE_AUDIO ? 2 : FormatInfo.NO_VALUE, FormatInfo.NO_VALUE, t.selected ? 1 : 0);
                groups.add(new c04(new TrackGroupInfo(t.id, t.type, format), new int[]{c04.FORMAT_HANDLED}, new boolean[]{t.selected}));
            }
        }
        return new Tracks(PreferenceList.copyOf(groups));
    }

    public Tracks m() {
        return getCurrentTracks();
    }

    public Tracks currentTracks() {
        return getCurrentTracks();
    }

    /** Selects track {@code index} of a group (by the group's id) and deselects the rest of its type. */
    public void selectTrack(c04 group, int index) {
        FormatInfo format = group.getTrackFormat(index);
        for (Track t : this.tracks) {
            if (t.type == group.getType() && t.id.equals(format.id)) {
                selectTrack(t);
                return;
            }
        }
    }

    /** Selects one track of its type (the others of that type are deselected). */
    public void selectTrack(Track track) {
        for (Track t : this.tracks) {
            if (t.type == track.type) {
                t.selected = t == track;
            }
        }
        if (track.type == TRACK_TYPE_VIDEO && track.height > 0) {
            setVideoSize(new i74(track.width, track.height, 1.0f));
        }
        for (Listener listener : this.listeners) {
            listener.onTracksChanged(this.tracks);
        }
    }

    /** verifyApplicationThread; also brings playbackInfo's position up to date. */
    public void R() {
        if (Looper.myLooper() != this.handler.getLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
        this.i0.positionUs = getCurrentPosition() * 1000L;
    }

    public void checkThread() {
        R();
    }

    /** media3 ExoPlayer.getAudioSessionId: the audio session its audio plays in (made on first use). */
    public int getAudioSessionId() {
        if (this.audioSessionId == 0) {
            this.audioSessionId = ((android.media.AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE)).generateAudioSessionId();
        }
        return this.audioSessionId;
    }

    private int audioSessionId;
    private final CopyOnWriteArraySet<VolumeLeveler> analyticsListeners = new CopyOnWriteArraySet<>();
    /** media3's analytics collector as MetricsSessionRegistrar adds the MediaMetrics listener to it (nothing here reports to it). */
    public final MetricsCollector analyticsCollector = new MetricsCollector();

    /**
     * media3 ExoPlayer.addAnalyticsListener for the app's one analytics listener kind
     * (VolumeLeveler = onAudioTrackInitialized): told each time a loaded item's audio track is set
     * up. The stand-in decodes nothing; its track is what media3's decoders output, 16-bit PCM.
     */
    public void addAnalyticsListener(VolumeLeveler listener) {
        this.analyticsListeners.add(listener);
    }

    @Override
    public void addListener(Listener listener) {
        this.listeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        this.listeners.remove(listener);
    }

    // ---- inside ----

    private static long now() {
        return SystemClock.elapsedRealtime();
    }

    private boolean advancing() {
        return isPlaying();
    }

    private void anchor() {
        this.basePositionMs = getCurrentPosition();
        this.baseRealtimeMs = now();
    }

    private long defaultPositionMs() {
        return 0L;
    }

    private void setState(int newState) {
        if (this.state != newState) {
            anchor();
            this.state = newState;
            for (Listener listener : this.listeners) {
                listener.onPlaybackStateChanged(newState);
            }
        }
        updateIsPlaying();
        this.handler.removeCallbacks(this.tick);
        if (newState == STATE_READY) {
            this.handler.postDelayed(this.tick, 100L);
        }
    }

    private void updateIsPlaying() {
        boolean playing = isPlaying();
        if (playing != this.lastIsPlaying) {
            this.lastIsPlaying = playing;
            for (Listener listener : this.listeners) {
                listener.onPlayingChanged(playing);
            }
        }
    }

    private void setVideoSize(i74 size) {
        if (!size.equals(this.videoSize)) {
            this.videoSize = size;
            for (Listener listener : this.listeners) {
                listener.onVideoSizeChanged(size);
            }
        }
    }

    /** The playing clock: ends the item when the position reaches a known duration. */
    private void onTick() {
        if (this.state != STATE_READY) {
            return;
        }
        this.i0.positionUs = getCurrentPosition() * 1000L;
        if (isPlaying() && !this.live && this.durationMs != TIME_UNSET && getCurrentPosition() >= this.durationMs) {
            if (this.itemIndex + 1 < this.items.size()) {
                seekTo(this.itemIndex + 1, 0L);
            } else {
                setState(STATE_ENDED);
            }
            return;
        }
        this.handler.postDelayed(this.tick, 100L);
    }

    private void load() {
        final Object item = this.items.get(Math.min(this.itemIndex, this.items.size() - 1));
        final int generation = this.loadGeneration;
        Thread loader = new Thread(() -> {
            final Loaded loaded = read(item);
            this.handler.post(() -> onLoaded(generation, loaded));
        }, "ExoPlayer:Playback");
        loader.setDaemon(true);
        loader.start();
    }

    private void onLoaded(int generation, Loaded loaded) {
        if (generation != this.loadGeneration || this.state != STATE_BUFFERING) {
            return;
        }
        if (loaded.error != null) {
            anchor();
            this.i0.f = loaded.error;
            setState(STATE_IDLE);
            for (Listener listener : this.listeners) {
                listener.onPlayerError(loaded.error);
            }
            return;
        }
        this.durationMs = loaded.durationMs;
        this.live = loaded.live;
        this.tracks = loaded.tracks;
        applySelection();
        this.baseRealtimeMs = now();
        // The source told its duration: the timeline is updated (TIMELINE_CHANGE_REASON_SOURCE_UPDATE).
        Timeline timeline = l();
        for (Listener listener : this.listeners) {
            listener.onTimelineChanged(timeline, 1);
        }
        for (Listener listener : this.listeners) {
            listener.onTracksChanged(this.tracks);
        }
        Track video = null;
        for (Track t : this.tracks) {
            if (t.type == TRACK_TYPE_VIDEO && t.selected) {
                video = t;
            }
        }
        if (video != null && video.height > 0) {
            setVideoSize(new i74(video.width, video.height, 1.0f));
        }
        for (VolumeLeveler listener : this.analyticsListeners) {
            listener.onMediaChanged(new PlayerEvent(), new MediaItem2(android.media.AudioFormat.ENCODING_PCM_16BIT));
        }
        setState(STATE_READY);
        for (Listener listener : this.listeners) {
            listener.onRenderedFirstFrame();
        }
    }

    // ---- reading the media ----

    private static final class Loaded {
        PlayerError error;
        long durationMs = TIME_UNSET;
        boolean live;
        List<Track> tracks = new ArrayList<>();
    }

    private static Uri uriOf(Object item) {
        if (item instanceof Item) {
            return ((Item) item).getUri();
        }
        if (item instanceof SourceConfig) {
            return ((SourceConfig) item).options != null ? ((SourceConfig) item).options.uri : null;
        }
        if (item instanceof Uri) {
            return (Uri) item;
        }
        return item == null ? null : Uri.parse(item.toString());
    }

    private static Loaded read(Object item) {
        Loaded loaded = new Loaded();
        Uri uri = uriOf(item);
        String mimeType = item instanceof Item ? ((Item) item).getMimeType()
                : item instanceof SourceConfig && ((SourceConfig) item).options != null ? ((SourceConfig) item).options.mimeType : null;
        if (uri == null || uri.toString().isEmpty()) {
            loaded.error = new PlayerError("No URI", null, PlayerError.ERROR_CODE_IO_FILE_NOT_FOUND);
            return loaded;
        }
        try {
            String text = readHead(uri.toString());
            boolean hls = "application/x-mpegURL".equalsIgnoreCase(mimeType) || text.startsWith("#EXTM3U");
            if (!hls) {
                return loaded;
            }
            if (!text.startsWith("#EXTM3U")) {
                loaded.error = new PlayerError("Not an HLS playlist", null, PlayerError.ERROR_CODE_PARSING_MANIFEST_MALFORMED);
                return loaded;
            }
            String mediaPlaylist = text;
            String mediaUrl = uri.toString();
            if (text.contains("#EXT-X-STREAM-INF")) {
                String first = readMaster(text, uri.toString(), loaded.tracks);
                if (first != null) {
                    mediaUrl = first;
                    mediaPlaylist = readHead(first);
                }
            }
            readMedia(mediaPlaylist, loaded);
        } catch (IOException e) {
            int code = e instanceof BadStatus ? PlayerError.ERROR_CODE_IO_BAD_HTTP_STATUS
                    : e instanceof java.io.FileNotFoundException ? PlayerError.ERROR_CODE_IO_FILE_NOT_FOUND
                    : PlayerError.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED;
            loaded.error = new PlayerError(e.getMessage(), e, code);
        }
        return loaded;
    }

    private static final class BadStatus extends IOException {
        BadStatus(String message) {
            super(message);
        }
    }

    /** Reads up to 1 MB of a URI's text (http, https, file, or a plain path). */
    private static String readHead(String url) throws IOException {
        InputStream in;
        HttpURLConnection connection = null;
        if (url.startsWith("http://") || url.startsWith("https://")) {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(8000);
            int status = connection.getResponseCode();
            if (status < 200 || status > 299) {
                connection.disconnect();
                throw new BadStatus("Response code: " + status);
            }
            in = connection.getInputStream();
        } else {
            String path = url.startsWith("file:") ? Uri.parse(url).getPath() : url;
            in = new FileInputStream(new File(path));
        }
        try {
            byte[] buffer = new byte[1 << 20];
            int n = 0;
            int r;
            while (n < buffer.length && (r = in.read(buffer, n, buffer.length - n)) > 0) {
                n += r;
            }
            return new String(buffer, 0, n, StandardCharsets.UTF_8);
        } finally {
            in.close();
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String resolve(String base, String ref) {
        try {
            return new java.net.URI(base).resolve(ref.trim()).toString();
        } catch (Exception e) {
            return ref.trim();
        }
    }

    private static String attribute(String line, String name) {
        int i = line.indexOf(name + "=");
        while (i > 0 && line.charAt(i - 1) != ':' && line.charAt(i - 1) != ',') {
            i = line.indexOf(name + "=", i + 1);
        }
        if (i < 0) {
            return null;
        }
        int start = i + name.length() + 1;
        if (start < line.length() && line.charAt(start) == '"') {
            int end = line.indexOf('"', start + 1);
            return end < 0 ? line.substring(start + 1) : line.substring(start + 1, end);
        }
        int end = line.indexOf(',', start);
        return end < 0 ? line.substring(start) : line.substring(start, end);
    }

    /** Reads a master playlist's variants and renditions; returns the chosen variant's URL. */
    private static String readMaster(String text, String base, List<Track> tracks) throws IOException {
        BufferedReader reader = new BufferedReader(new java.io.StringReader(text));
        String line;
        String pendingInf = null;
        Track best = null;
        String bestUrl = null;
        int variants = 0;
        boolean[] firstOfType = {true, true, true, true};
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.startsWith("#EXT-X-STREAM-INF:")) {
                pendingInf = line;
            } else if (line.startsWith("#EXT-X-MEDIA:")) {
                String type = attribute(line, "TYPE");
                int trackType = "AUDIO".equals(type) ? TRACK_TYPE_AUDIO : "SUBTITLES".equals(type) ? TRACK_TYPE_TEXT : -1;
                if (trackType < 0) {
                    continue;
                }
                String name = attribute(line, "NAME");
                String language = attribute(line, "LANGUAGE");
                String uri = attribute(line, "URI");
                Track track = new Track(trackType, attribute(line, "GROUP-ID") + ":" + name, name, language, 0, 0, 0,
                        uri == null ? null : resolve(base, uri));
                // The default rendition (or the first audio one) is selected; subtitles start off.
                String isDefault = attribute(line, "DEFAULT");
                track.selected = trackType == TRACK_TYPE_AUDIO && ("YES".equals(isDefault) || firstOfType[trackType]);
                if (track.selected) {
                    for (Track t : tracks) {
                        if (t.type == trackType) {
                            t.selected = false;
                        }
                    }
                }
                firstOfType[trackType] = false;
                tracks.add(track);
            } else if (pendingInf != null && !line.isEmpty() && !line.startsWith("#")) {
                int width = 0;
                int height = 0;
                String resolution = attribute(pendingInf, "RESOLUTION");
                if (resolution != null && resolution.indexOf('x') > 0) {
                    try {
                        width = Integer.parseInt(resolution.substring(0, resolution.indexOf('x')));
                        height = Integer.parseInt(resolution.substring(resolution.indexOf('x') + 1));
                    } catch (NumberFormatException ignored) {
                        width = 0;
                        height = 0;
                    }
                }
                int bitrate = 0;
                String bandwidth = attribute(pendingInf, "BANDWIDTH");
                if (bandwidth != null) {
                    try {
                        bitrate = Integer.parseInt(bandwidth);
                    } catch (NumberFormatException ignored) {
                        bitrate = 0;
                    }
                }
                String url = resolve(base, line);
                Track track = new Track(TRACK_TYPE_VIDEO, String.valueOf(variants++), height > 0 ? height + "p" : null, null,
                        width, height, bitrate, url);
                tracks.add(track);
                // Adaptive selection without a bandwidth meter: the largest variant plays.
                if (best == null || height > best.height || height == best.height && bitrate > best.bitrate) {
                    best = track;
                    bestUrl = url;
                }
                pendingInf = null;
            }
        }
        if (best != null) {
            best.selected = true;
        }
        return bestUrl;
    }

    /** Reads a media playlist: its segments' total duration, or live without an end tag. */
    private static void readMedia(String text, Loaded loaded) throws IOException {
        BufferedReader reader = new BufferedReader(new java.io.StringReader(text));
        String line;
        double seconds = 0;
        boolean ended = false;
        boolean vod = false;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.startsWith("#EXTINF:")) {
                String value = line.substring(8);
                int comma = value.indexOf(',');
                try {
                    seconds += Double.parseDouble(comma < 0 ? value : value.substring(0, comma));
                } catch (NumberFormatException e) {
                    throw new IOException("Bad #EXTINF: " + line);
                }
            } else if (line.startsWith("#EXT-X-ENDLIST")) {
                ended = true;
            } else if (line.startsWith("#EXT-X-PLAYLIST-TYPE:VOD")) {
                vod = true;
            }
        }
        loaded.live = !ended && !vod;
        loaded.durationMs = loaded.live ? TIME_UNSET : Math.round(seconds * 1000.0);
    }

    /** media3's TrackSelectionParameters as PlayerUtils.kt reads them (selectionParameters()). */
    private SelectionParams selectionParams = SelectionParams.DEFAULT;

    public SelectionParams selectionParameters() {
        return this.selectionParams;
    }

    /** media3's getTrackSelectionParameters() (the quality picker, StreamSourceResolver). */
    public SelectionParams getTrackSelectionParameters() {
        return this.selectionParams;
    }

    /** Applies new parameters to the current tracks (and to the tracks of items loaded later), then tells the listeners. */
    public void setSelectionParameters(SelectionParams params) {
        this.selectionParams = params;
        applySelection();
        for (Listener listener : this.listeners) {
            listener.onTracksChanged(this.tracks);
        }
    }

    /** A disabled type has no track selected; an override selects its track and deselects the others of its type. */
    private void applySelection() {
        for (Track t : this.tracks) {
            if (this.selectionParams.disabledTypes.contains(t.type)) {
                t.selected = false;
            }
        }
        for (SelectionOverride override : this.selectionParams.overrides.values()) {
            if (this.selectionParams.disabledTypes.contains(override.group.type) || override.trackIndex >= override.group.length) {
                continue;
            }
            String id = override.group.formats[override.trackIndex].id;
            for (Track t : this.tracks) {
                if (t.type == override.group.type) {
                    t.selected = t.id.equals(id);
                }
            }
        }
    }
}
