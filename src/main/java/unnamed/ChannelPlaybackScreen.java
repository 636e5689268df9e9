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
 * at the end and then, after the next-episode countdown, hands the following episode of the list to onPlayEpisode (episode, episodes,
 * retry: the route's LambdaContent 10, which puts that episode on top). A player error (or a title
 * that neither names a stream nor is found by the stream providers: TitleStreamSearch) is logged and
 * told to onError(message, error) when one is set: no parameter of the player screen is an error
 * callback. Once playback starts the device's presence names the title and a signed-in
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
    /** The providers' stream search running for a title without a stream id (or its feeds, or the next episode's countdown), else null. */
    public kotlinx.coroutines.Job search;
    /** The title loaded last. */
    public MediaItem item;
    /**
     * The first commit's player session for the title playing (VodPlayerSession:
     * PlayerSessionFactory's PlaybackListener + PlayerSourceLoader), built on its first play; live
     * is isLive(item), set by show() (a game or a live TV channel: the loader's live branch).
     */
    public VodPlayerSession vod;
    public boolean live;
    /**
     * The watch reports to the linked watch services (ProfileRegistry.logEvent): on for a
     * title, off for a channel's programme (show(): no channel name); whether the player plays (the
     * heartbeat's key), and the stop report of the title loaded (told when it is left or replaced).
     */
    public boolean reporting;
    public final androidx.compose.runtime.MutableState playing = MixedUtils.mutableStateOf(Boolean.FALSE);
    public StopCallback stopReport;

    /** The player's D-pad handler (KeyEventHandler3), built on the first key; its states below. */
    public KeyEventHandler3 keys;
    public final androidx.compose.runtime.snapshots.SnapshotStateList menuItems = new androidx.compose.runtime.snapshots.SnapshotStateList();
    public final ChipState menuIndex = new ChipState(-1);
    public final SeekState seekOffset = new SeekState(0);
    public final ChipState seekCounter = new ChipState(0);
    public final ChipState activity = new ChipState(0);
    public final androidx.compose.runtime.MutableState feedbackAction = MixedUtils.mutableStateOf(null);
    public final FeedbackAnimation feedback = new FeedbackAnimation();
    public final androidx.compose.runtime.MutableState controlsExpanded = MixedUtils.mutableStateOf(Boolean.FALSE);

    /**
     * The key handler for this title: seeks (10 s, 30 s held), play/pause with its feedback,
     * the next/previous episode of the list through onPlayEpisode, Up/Down for the menu. A live title
     * has no channel list here (the channel player picks channels), so its left/right change nothing.
     */
    public KeyEventHandler3 keyHandler(boolean live) {
        boolean prompt = autoNext && nextSeconds.getIntValue() > 0;
        if (keys != null && keys.isLive == live && keys.nextPromptVisible == prompt && keys.nextEpisode == neighbour(1) && keys.previousEpisode == neighbour(-1)) {
            return keys;
        }
        kotlin.jvm.functions.Function3 playEpisode = (next, list, retry) -> {
            if (onPlayEpisode != null) {
                onPlayEpisode.invoke(next, list, retry);
            }
            return Unit.INSTANCE;
        };
        android.content.SharedPreferences settings = player.context.getSharedPreferences("settings", 0);
        keys = new KeyEventHandler3(menuItems, prompt, neighbour(1), new boolean[1], playEpisode, episodes, null, player, live, false,
                kotlinx.coroutines.CoroutineScopeKt.MainScope(), neighbour(-1), MixedUtils.mutableStateOf(Boolean.FALSE), null, MixedUtils.mutableStateOf(0L),
                settings, MixedUtils.mutableStateOf(null), MixedUtils.mutableStateOf(Boolean.FALSE), menuIndex, dialogShown,
                MixedUtils.mutableStateOf(Boolean.FALSE), qualityShown, activity, MixedUtils.mutableStateOf(Boolean.FALSE),
                MixedUtils.mutableStateOf(null), null, MixedUtils.mutableStateOf(null), new ChipState(0), MixedUtils.mutableStateOf(null), new ChipState(0),
                MixedUtils.mutableStateOf(null), new ChipState(0), feedbackAction, feedback, seekOffset, seekCounter, episodes, controlsExpanded);
        return keys;
    }

    /** The audio/subtitle dialog (TrackSelectionComposable): shown while this is true; the menu's first entry opens it. */
    public final androidx.compose.runtime.MutableState dialogShown = MixedUtils.mutableStateOf(Boolean.FALSE);
    /** The external subtitles' delay, and the tracks' version (up on each track change: the dialog's lists rebuild). */
    public final ClockSource subtitleTiming = new ClockSource();
    public final ChipState tracksVersion = new ChipState(0);
    /** The dub playing (its id; null: the original), the position a source switch resumes at, the dubs and the stream's provider. */
    public final androidx.compose.runtime.MutableState dubSource = MixedUtils.mutableStateOf(null);
    public final androidx.compose.runtime.MutableState resumeAt = MixedUtils.mutableStateOf(null);
    public final androidx.compose.runtime.MutableState dubs = MixedUtils.mutableStateOf(kotlin.collections.CollectionsKt.emptyList());
    public final androidx.compose.runtime.MutableState provider = MixedUtils.mutableStateOf(null);
    /** External subtitles offered, the one chosen, a load's error message, the cue text shown and the loaded cues. */
    public final androidx.compose.runtime.MutableState subtitles = MixedUtils.mutableStateOf(kotlin.collections.CollectionsKt.emptyList());
    public final androidx.compose.runtime.MutableState subtitle = MixedUtils.mutableStateOf(null);
    public final androidx.compose.runtime.MutableState subtitleError = MixedUtils.mutableStateOf(null);
    public final androidx.compose.runtime.MutableState cueText = MixedUtils.mutableStateOf("");
    public final androidx.compose.runtime.MutableState cues = MixedUtils.mutableStateOf(null);

    /**
     * Volume leveling (Settings' "Volume Leveling": show()'s 13th argument, AppSettings.isLeveled):
     * with it on, a DynamicsProcessing on the player's audio session (API 28+; none where the device
     * can't make one), and the first commit's VolumeLevelingController on the player's audio track
     * set-up, which tells levelingStatus; the status shows at the top while the overlay shows.
     */
    public final androidx.compose.runtime.MutableState levelingStatus = MixedUtils.mutableStateOf(null);
    public VolumeLevelingController leveler;

    public void volumeLeveling(boolean on) {
        if (leveler != null) {
            return;
        }
        android.media.audiofx.DynamicsProcessing dynamics = null;
        if (on && android.os.Build.VERSION.SDK_INT >= 28) {
            try {
                dynamics = new android.media.audiofx.DynamicsProcessing(player.getAudioSessionId());
                dynamics.setEnabled(true);
            } catch (RuntimeException e) {
                dynamics = null;
            }
        }
        leveler = new VolumeLevelingController(on, dynamics, levelingStatus);
        player.addAnalyticsListener(leveler);
    }
    public TrackSelectionComposable trackDialog;

    /** The audio/subtitle dialog's body for this player (built once). */
    public TrackSelectionComposable trackDialog() {
        if (trackDialog == null || trackDialog.item != item) {
            Context context = player.context;
            android.content.SharedPreferences settings = context.getSharedPreferences("settings", 0);
            trackDialog = new TrackSelectionComposable(subtitleTiming, resumeAt, player, settings, dubs, item, kotlinx.coroutines.CoroutineScopeKt.MainScope(), context,
                    settings, provider, tracksVersion, dialogShown, dubSource, subtitles, subtitle, null, this, subtitleError, cueText, cues);
        }
        return trackDialog;
    }

    @Override
    public void onTracksChanged(List tracks) {
        tracksVersion.setIntValue(tracksVersion.getIntValue() + 1);
    }

    /**
     * The quality picker (StreamSourceResolver): shown while this is true (the menu's
     * "Quality"); the providers' links by server name (TitleStreamSearch's), the server playing, its
     * links and the index playing, the pinned height (0: auto), measured heights ("server#index"),
     * and the URL a choice asks for (played, then cleared).
     */
    public final androidx.compose.runtime.MutableState qualityShown = MixedUtils.mutableStateOf(Boolean.FALSE);
    public final androidx.compose.runtime.snapshots.SnapshotStateMap sources = new androidx.compose.runtime.snapshots.SnapshotStateMap();
    public final androidx.compose.runtime.MutableState server = MixedUtils.mutableStateOf(null);
    public final androidx.compose.runtime.MutableState serverLinks = MixedUtils.mutableStateOf(kotlin.collections.CollectionsKt.emptyList());
    public final ChipState linkIndex = new ChipState(0);
    public final ChipState pinnedHeight = new ChipState(0);
    public final androidx.compose.runtime.snapshots.SnapshotStateMap measuredHeights = new androidx.compose.runtime.snapshots.SnapshotStateMap();
    public final androidx.compose.runtime.MutableState pickedUrl = MixedUtils.mutableStateOf(null);
    public StreamSourceResolver qualityPicker;

    /** The quality picker's body for this player (built once). */
    public StreamSourceResolver qualityPicker() {
        if (qualityPicker == null) {
            qualityPicker = new StreamSourceResolver(sources, player.context, player, server, new PlaybackRules(), pinnedHeight, serverLinks, linkIndex,
                    MixedUtils.mutableStateOf(null), measuredHeights, tracksVersion, qualityShown, MixedUtils.mutableStateOf(Boolean.FALSE), null, pickedUrl,
                    MixedUtils.mutableStateOf(null));
        }
        return qualityPicker;
    }

    /** The providers' links found for the title, by provider: the first provider and its links become the current ones. */
    public void foundLinks(java.util.Map found) {
        sources.clear();
        sources.putAll(found);
        if (!found.isEmpty()) {
            useServer((String) found.keySet().iterator().next());
        }
    }

    /** The provider whose links play (the server the session and the quality picker name, the subtitles' provider). */
    public void useServer(String name) {
        server.setValue(name);
        provider.setValue(name);
        serverLinks.setValue(sources.get(name));
        linkIndex.setIntValue(0);
    }

    /**
     * The session dropped the provider playing (its name cleared, the name in failedSources): the next
     * provider found that has not failed plays; none left, the title has no stream.
     */
    public void nextProvider() {
        java.util.Set failed = (java.util.Set) vod.failedSources.getValue();
        for (Object name : sources.keySet()) {
            if (!failed.contains(name)) {
                useServer((String) name);
                playLinks((List) serverLinks.getValue());
                return;
            }
        }
        server.setValue(null);
        reportError("No stream for " + item.title, null);
    }

    /** The episode step places from the playing one in the same season of the list, or null. */
    public Episode neighbour(int step) {
        if (episode == null || episodes == null) {
            return null;
        }
        for (Object other : episodes) {
            Episode candidate = (Episode) other;
            if (candidate.season == episode.season && candidate.number == episode.number + step) {
                return candidate;
            }
        }
        return null;
    }

    public ChannelPlaybackScreen(Context context) {
        this.player = new zu0(context);
        this.player.addListener(this);
        this.menuItems.add(new MenuItem("Audio & Subtitles", false, () -> {
            dialogShown.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }));
        this.menuItems.add(new MenuItem("Quality", false, () -> {
            qualityShown.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }));
    }

    /** The stream the title names: its stream id (a URI), else none. */
    /**
     * Whether the title is live: a game or a live TV channel (the items that HomeLibrary keeps no
     * progress for). show()'s 12th argument is not this: both routes pass the "Skip Intros & Recaps"
     * setting there (AppSettings.isPlaying() = autoSkip), which nothing in the tree marks intros for.
     */
    public static boolean isLive(MediaItem item) {
        return item != null && (item.game != null || "livetv".equals(item.mediaType));
    }

    public static String streamOf(MediaItem item, Episode episode) {
        return item.streamId != null && !item.streamId.isEmpty() ? item.streamId : null;
    }

    /** A live title's feeds for PlaylistLoader: prioritized, as loaded, the step reached, its error and the URL playing. */
    public final androidx.compose.runtime.MutableState feedSources = MixedUtils.mutableStateOf(null);
    public final androidx.compose.runtime.MutableState feedList = MixedUtils.mutableStateOf(null);
    public final ChipState feedStep = new ChipState(0);
    public final androidx.compose.runtime.MutableState feedError = MixedUtils.mutableStateOf(null);
    public final androidx.compose.runtime.MutableState feedUrl = MixedUtils.mutableStateOf(null);

    /**
     * The feeds' player listener, the first commit's PlaybackListener2 (on the player once feeds
     * play): it keeps each feed's picture height (feedHeights, by feed = feedStep / 2), moves to another
     * feed when the picture is above the cap (prefetchDistance + 40: the cap PlaylistLoader gets), shows
     * "Reconnecting…" (feedStatus, cleared when ready) and moves feedStep on after an error, and takes a
     * feed that fell behind the live window (1002) back to its live edge. A step it moved once the
     * loader's run is over has the feeds loaded again from that step (show(): runFeeds).
     */
    public final ProgressCache feedHeights = new ProgressCache();
    public final androidx.compose.runtime.MutableState feedStatus = MixedUtils.mutableStateOf(null);
    public PlaybackListener2 feedListener;
    public int feedCap;
    public int feedStepRun;

    public void watchFeeds(kotlinx.coroutines.Job job, int cap) {
        feedCap = cap;
        feedStepRun = -1;
        if (feedListener == null) {
            feedListener = new PlaybackListener2(cap, feedSources, feedStatus, feedStep, feedHeights, player);
            player.addListener(feedListener);
        }
        job.invokeOnCompletion(cause -> {
            feedStepRun = feedStep.getIntValue();
            return Unit.INSTANCE;
        });
    }

    /** Runs PlaylistLoader over the title's feeds from feedStep up to feedCap, watched by the feed listener; nothing playable is reported. */
    public void runFeeds() {
        PlaylistLoader feeds = new PlaylistLoader(0, player, feedSources, item, feedCap, feedList, feedStep, feedError, feedUrl);
        kotlinx.coroutines.Job job = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), kotlinx.coroutines.Dispatchers.getMain(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, feeds);
        search = job;
        watchFeeds(job, feedCap);
        MediaItem playing = item;
        job.invokeOnCompletion(cause -> {
            if (cause == null && feedError.getValue() != null) {
                reportError((String) feedError.getValue() + ": " + playing.title, null);
            }
            return Unit.INSTANCE;
        });
    }

    /** Loads (or reloads) the title's stream and starts playing it. */
    public void load(MediaItem item, Episode episode) {
        if (stopReport != null) {
            stopReport.onStop();
        }
        stopReport = new PlaybackStopLogger(!reporting || live, player, item, episode);
        if (vod != null) {
            vod.release();
            vod = null;
        }
        this.item = item;
        String stream = streamOf(item, episode);
        seeked = false;
        nextSeconds.setIntValue(0);
        errorText.setValue(null);
        if (search != null) {
            search.cancel(null);
            search = null;
        }
        if (subtitleScope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(subtitleScope, null);
            subtitleScope = null;
        }
        // A live title without a stream id plays its feeds: the first commit's PlaylistLoader takes
        // them (once per title), tries them from the saved step (feedStep: two steps a feed) until one
        // resolves, loads it as live HLS (20 s behind live) and starts; nothing playable is an error.
        if (stream == null && live && !LiveFeeds.INSTANCE.loadSources(item).isEmpty()) {
            player.stop();
            feedSources.setValue(null);
            feedStep.setIntValue(0);
            feedError.setValue(null);
            player.setPlayWhenReady(true);
            // The feeds' height cap (prioritizeStreams puts measured fast feeds up to it first): the picked quality, else the "Max quality" setting, else none.
            feedCap = pinnedHeight.getIntValue() > 0 ? pinnedHeight.getIntValue() : maxQuality > 0 ? maxQuality : Integer.MAX_VALUE - 40;
            runFeeds();
            return;
        }
        if (stream == null) {
            player.stop();
            // No stream id: the stream providers resolve the title's links; the first plays.
            search = TitleStreamSearch.launch(item, episode, found -> {
                search = null;
                foundLinks(found);
                if (found.isEmpty()) {
                    reportError("No stream for " + item.title, null);
                } else {
                    playLinks((List) serverLinks.getValue());
                }
                return Unit.INSTANCE;
            });
            return;
        }
        play(stream);
    }

    /**
     * The quality picker's link (QualitySelectHandler: server, its links and the index picked) plays in
     * the session among its server's links, from the position playing (the session's start position).
     */
    public void playPicked() {
        long at = player.getCurrentPosition();
        session().resumePosition.set(at > 0L ? at : -1L);
        session().play((String) server.getValue(), (List) serverLinks.getValue(), linkIndex.getIntValue());
        player.play();
    }

    /** Loads a stream (a URI) into the player and starts playing it. */
    public void play(String stream) {
        session().play(stream);
        player.play();
    }

    /**
     * The providers' links of the title: the first within the "Max quality" setting (a link of
     * unknown height fits; none fits: the first) plays, the listener falls back to the next.
     */
    public void playLinks(List links) {
        int index = 0;
        for (int i = links.size() - 1; maxQuality > 0 && i >= 0; i--) {
            index = ((StreamLink) links.get(i)).height <= maxQuality ? i : index;
        }
        linkIndex.setIntValue(index);
        session().play((String) server.getValue(), links, index);
        player.play();
    }

    /**
     * The title's session; the listener does the resume seek (resumeFraction). Its
     * completion callback ends the title as the end state does here, when the player did not get
     * there itself (a failure in the last 90 s counts as finished).
     */
    public VodPlayerSession session() {
        if (vod == null) {
            vod = new VodPlayerSession(player, item, episode, resumeFraction, live, linkIndex, () -> {
                if (player.getPlaybackState() != 4) {
                    onPlaybackStateChanged(4);
                }
                return Unit.INSTANCE;
            });
        }
        return vod;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        long duration = player.getDuration();
        if (state == 3 && !seeked) {
            seeked = true;
            if (vod == null && resumeFraction != null && duration > 0L) {
                player.seekTo((long) (duration * resumeFraction));
            }
            watchedFrom = player.getCurrentPosition();
            reportPlaying();
            loadSubtitles();
        }
        recordProgress();
        if (state == 4 && onEnded != null) {
            onEnded.invoke();
        }
        if (state == 4 && onPlayEpisode != null && episode != null && episodes != null) {
            // The following episode of the same season, as HomeLibrary.recordProgress finds it, after
            // the first commit's countdown (EpisodeCountdownTask: NEXT_SECONDS, the overlay shows it
            // as next and OK plays it at once); the "Autoplay Next Episode" setting off: neither.
            Episode next = neighbour(1);
            if (next != null) {
                nextSeconds.setIntValue(autoNext ? NEXT_SECONDS : 0);
                search = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), kotlinx.coroutines.Dispatchers.getMain(),
                        kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new EpisodeCountdownTask(true, autoNext, new boolean[1], next, nextSeconds, onPlayEpisode, episodes));
            } else if (autoNext) {
                playNextAvailable();
            }
        }
    }

    /**
     * After the last episode the list has of its season: the next aired, available episode
     * (LoadValidItems: the later seasons, then the earlier ones, each episode checked with the stream
     * sources, at most three) plays with its season's episodes. Nothing found: nothing plays.
     */
    public void playNextAvailable() {
        MediaItem title = item;
        Episode current = episode;
        List list = episodes;
        Callback3 play = onPlayEpisode;
        kotlinx.coroutines.Deferred found = kotlinx.coroutines.BuildersKt.async(kotlinx.coroutines.CoroutineScopeKt.MainScope(), kotlinx.coroutines.Dispatchers.getMain(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, (s, continuation) -> LoadValidItems.INSTANCE.loadValidItems(title, current, list, continuation));
        search = found;
        found.invokeOnCompletion(cause -> {
            kotlin.Pair next = cause == null ? (kotlin.Pair) found.getCompleted() : null;
            if (next != null) {
                play.invoke(next.getFirst(), next.getSecond(), false);
            }
            return Unit.INSTANCE;
        });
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

    /**
     * The title's external subtitles for the dialog's list (subtitles), once it plays: its
     * IMDb id's OpenSubtitles results in the preferred language (SubtitleCategoryLoader; for a film
     * without any, SubtitleCat's titles), then the options they make (SubtitleTracksLoader: a Vidy
     * stream's own tracks, the options already offered, each language's best result and up to three
     * alternatives that fit the video's length). A channel has none.
     */
    public final androidx.compose.runtime.MutableState imdbId = MixedUtils.mutableStateOf(null);
    public final androidx.compose.runtime.MutableState subtitleResults = MixedUtils.mutableStateOf(kotlin.collections.CollectionsKt.emptyList());
    public final androidx.compose.runtime.MutableState subtitleCategories = MixedUtils.mutableStateOf(kotlin.collections.CollectionsKt.emptyList());
    /** The scope of the subtitle search running for the title loaded, else null. */
    private kotlinx.coroutines.CoroutineScope subtitleScope;

    public void loadSubtitles() {
        if (item == null || live) {
            return;
        }
        MediaItem title = item;
        Integer season = episode != null ? episode.season : null;
        Integer number = episode != null ? episode.number : null;
        SubtitleCategoryLoader search = new SubtitleCategoryLoader(false, player.context, episode, title, imdbId, season, number, subtitleResults, subtitleCategories);
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
        subtitleScope = scope;
        kotlinx.coroutines.Job job = kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (s, continuation) -> SubtitleSearch.run(search, subtitleResults, subtitleCategories, s, continuation));
        job.invokeOnCompletion(cause -> {
            if (cause == null) {
                SubtitleTracksLoader options = new SubtitleTracksLoader(new VideoInfo(title.tmdbId, title.mediaType), season, number, player, provider, subtitles, subtitleResults, subtitles, null);
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, options);
            }
            return Unit.INSTANCE;
        });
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
        if (cause == null) {
            // The screen's own end of the road (no stream, no playable feed); a player error is the session's to recover from or tell.
            errorText.setValue(message);
        }
        if (onError != null) {
            onError.invoke(message, cause);
        }
    }

    @Override
    public void onPlayerError(PlayerError error) {
        reportError(error.getMessage(), error);
        // Once the session's listener has had the error too: a provider it dropped gives way to the next.
        overlayHandler.post(() -> {
            if (vod != null && server.getValue() != null && vod.sourceName.getValue() == null) {
                nextProvider();
            }
        });
    }

    @Override
    public void onPlayingChanged(boolean isPlaying) {
        playing.setValue(isPlaying);
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        overlayHandler.removeCallbacks(overlayTicker);
        if (search != null) {
            search.cancel(null);
        }
        if (subtitleScope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(subtitleScope, null);
        }
        if (seeked) {
            recordProgress();
            // Nothing plays here any more: the presence names no title.
            SourcePolicy.lastTitle = null;
            SourcePolicy.lastQuery = null;
            SourcePolicy.lastLanguage = null;
        }
        if (stopReport != null) {
            stopReport.onStop();
        }
        long watched = (player.getCurrentPosition() - watchedFrom) / 1000L;
        if (onWatchTime != null && seeked && watched > 0L) {
            onWatchTime.invoke(watched);
        }
        if (vod != null) {
            vod.release();
        }
        if (leveler != null && leveler.dynamics != null) {
            leveler.dynamics.release();
        }
        player.removeListener(this);
        player.release();
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }

    /**
     * The overlay (ContentUtils.render): OK's shown flag as state, the key activity last seen
     * and when (uptime ms), and its clock: a tick each half second while it shows (the position moves,
     * and it hides OVERLAY_MS after the last key).
     */
    public static final long OVERLAY_MS = 5000L;
    public final androidx.compose.runtime.MutableState overlay = MixedUtils.mutableStateOf(Boolean.FALSE);
    public int seenActivity;
    public long lastActivityMs = -OVERLAY_MS;
    public final ChipState overlayTick = new ChipState(0);
    public final android.os.Handler overlayHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    public final Runnable overlayTicker = new Runnable() {
        @Override
        public void run() {
            overlayTick.setIntValue(overlayTick.getIntValue() + 1);
            // A paused title's overlay stays without ticks (its position does not move).
            if ((Boolean) overlay.getValue() || android.os.SystemClock.uptimeMillis() - lastActivityMs < OVERLAY_MS) {
                overlayHandler.postDelayed(this, 500L);
            }
        }
    };

    public boolean overlayVisible() {
        return (Boolean) overlay.getValue() || !player.getPlayWhenReady() || nextSeconds.getIntValue() > 0 || android.os.SystemClock.uptimeMillis() - lastActivityMs < OVERLAY_MS;
    }

    /** (Re)starts the overlay's clock. */
    public void overlayClock() {
        overlayHandler.removeCallbacks(overlayTicker);
        overlayHandler.postDelayed(overlayTicker, 500L);
    }

    /** OK toggled overlayShown: the overlay state follows it. */
    public void overlayToggled() {
        overlay.setValue(overlayShown);
        overlayClock();
    }

    /** The settings' subtitle style (size, colour, look, position), read once per screen. */
    public SubtitleStyle subtitleStyle;

    /** The screen's last error of its own (reportError without a cause), shown until another title loads. */
    public final androidx.compose.runtime.MutableState errorText = MixedUtils.mutableStateOf(null);

    /** The "Autoplay Next Episode" setting (show()'s 4th argument, AppSettings.isWide), and the next episode's countdown (seconds left). */
    public boolean autoNext = true;
    public final ChipState nextSeconds = new ChipState(0);
    public static final int NEXT_SECONDS = 5;

    /** The "Max quality" setting (show()'s 14th argument, AppSettings.getLevel): a height, 0 for Auto. */
    public int maxQuality;

    public SubtitleStyle subtitleStyle() {
        if (subtitleStyle == null) {
            subtitleStyle = new AppSettings(player.context).getSubtitleSettings();
        }
        return subtitleStyle;
    }

    /** The picture's width to height (0 while the player knows no video size). */
    public float videoRatio() {
        i74 size = player.getVideoSize();
        return size.a > 0 && size.b > 0 ? size.a * size.c / size.b : 0.0F;
    }

    public static void show(MediaItem item, Episode episode, List episodes, boolean autoNext, Float resumeFraction, Function2 onProgress, Function1 onWatchTime, Function0 onEnded,
                            String channelName, String upNext, Function1 onToggleOverlay, boolean autoSkip, boolean joined, int maxQuality, boolean compact, int retryCount,
                            Callback3 onPlayEpisode, Function0 onBack, Composer composer) {
        composer.startReplaceGroup(-1021730592);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new ChannelPlaybackScreen((Context) composer.consume(CompositionLocals.LOCAL_CONTEXT));
            composer.updateRememberedValue(remembered);
        }
        final ChannelPlaybackScreen screen = (ChannelPlaybackScreen) remembered;
        screen.resumeFraction = resumeFraction;
        boolean live = isLive(item);
        screen.live = live;
        screen.volumeLeveling(joined);
        screen.maxQuality = maxQuality;
        screen.autoNext = autoNext;
        screen.onEnded = onEnded;
        screen.onProgress = onProgress;
        screen.onPlayEpisode = onPlayEpisode;
        screen.episode = episode;
        screen.episodes = episodes;
        screen.onWatchTime = onWatchTime;
        screen.reporting = channelName == null;
        java.util.List key = java.util.Arrays.asList(item, episode, retryCount);
        if (!key.equals(screen.loadedKey)) {
            screen.loadedKey = key;
            screen.load(item, episode);
        }
        // A route that draws its own overlay (the channels' now-playing card) learns this screen's overlay state with each title.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, (kotlin.jvm.functions.Function2) (scope, continuation) -> {
            if (onToggleOverlay != null) {
                onToggleOverlay.invoke(screen.overlayShown);
            }
            return Unit.INSTANCE;
        }, composer, 0);
        // The watch reports once the title started (seeked): the heartbeat, restarted with each
        // change of the playing state (start/pause after 1.5 s, then a beat a minute), and a seek's new
        // start 2.5 s after the last seek (keyed on the seek counter, ContentUtils.seekBy).
        composer.startReplaceGroup(-1021730594);
        if (item != null) {
            PlaybackHeartbeat heartbeat = new PlaybackHeartbeat(screen.reporting && screen.seeked, live, item, episode, screen.playing, screen.player);
            androidx.compose.runtime.EffectsKt.LaunchedEffect(screen.playing.getValue(), item, episode,
                    (kotlin.jvm.functions.Function2) (scope, continuation) -> heartbeat.invoke((kotlin.coroutines.Continuation) continuation), composer, 0);
            PlaybackSeekTask seekTask = new PlaybackSeekTask(screen.reporting && screen.seeked, live, item, episode, screen.seekCounter, screen.playing, screen.player);
            androidx.compose.runtime.EffectsKt.LaunchedEffect(screen.seekCounter.getIntValue(), item, episode, (kotlin.jvm.functions.Function2) seekTask, composer, 0);
        }
        composer.endReplaceGroup();
        Function1 onKey = event -> {
            if (Boolean.TRUE.equals(screen.keyHandler(live).invoke(event))) {
                return true;
            }
            KeyEvent keyEvent = ((KeyEventWrapper) event).event;
            if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
                return false;
            }
            int code = keyEvent.getKeyCode();
            if (code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER) {
                screen.overlayShown = !screen.overlayShown;
                screen.overlayToggled();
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
        // The keys reach onKey through the box's focus target: it takes the focus on entry and again when a dialog closes.
        Object focusSlot = composer.rememberedValue();
        FocusRequester focus = focusSlot == Composer.Companion.getEmpty() ? Utils.createAndRegister(composer) : (FocusRequester) focusSlot;
        boolean dialogOpen = (Boolean) screen.dialogShown.getValue() || (Boolean) screen.qualityShown.getValue();
        androidx.compose.runtime.EffectsKt.LaunchedEffect(dialogOpen, (kotlin.jvm.functions.Function2) (s, c) -> {
            if (!dialogOpen) {
                focus.requestFocus();
            }
            return Unit.INSTANCE;
        }, composer, 0);
        Transform modifier = AsyncHelper.focusRequester(UiFunctions.background(SizeModifiers.FILL_MAX_SIZE, PackedColor.BLACK, BasicShapes.RECTANGLE)
                .then(new KeyInputElement(onKey, null)), focus).then(FocusTargetElement.INSTANCE);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposerEventKey.NODE_FACTORY);
        } else {
            composer.useNode();
        }
        composer.apply(ContentScaleKt.boxMeasurePolicy(BiasAlignment.TOP_START, false), NodeSetters.SET_MEASURE_POLICY);
        composer.apply(modifier, NodeSetters.SET_MODIFIER);
        // A title's overlay (ContentUtils.render, restarted by ContentLambda3) at the bottom of the
        // picture while the title is paused, for OVERLAY_MS after the last key (KeyEventHandler3 counts
        // every key in `activity`), or while OK has it shown where the key reaches this screen; a route
        // that draws its own (onToggleOverlay set: the channels) keeps it.
        composer.startReplaceGroup(-1021730596);
        int activityNow = screen.activity.getIntValue();
        if (activityNow != screen.seenActivity) {
            screen.seenActivity = activityNow;
            screen.lastActivityMs = android.os.SystemClock.uptimeMillis();
            screen.overlayClock();
        }
        screen.overlayTick.getIntValue();
        if (onToggleOverlay == null && item != null && screen.overlayVisible()) {
            int index = episodes != null ? episodes.indexOf(episode) : -1;
            ContentUtils.render(item, episode, screen.player.getCurrentPosition(), Math.max(screen.player.getDuration(), 0L), screen.player.getBufferedPosition(),
                    screen.player.O.speed, !screen.player.getPlayWhenReady(), false, screen.lastActivityMs, episodes, index,
                    BoxScopeInstance.INSTANCE.align(SizeModifiers.FILL_MAX_WIDTH, BiasAlignment.BOTTOM_CENTER), null, composer, 0);
        }
        composer.endReplaceGroup();
        // The chosen external subtitle's cue text: the first commit's cue tracker
        // (PlaybackSyncLoader.trackCues: the cue at the player's position less the subtitle delay)
        // fills cueText while cues are loaded; LeadingIconSlot shows it at the bottom of the picture
        // in the settings' subtitle style (small in the compact player).
        composer.startReplaceGroup(-1021730595);
        androidx.compose.runtime.EffectsKt.LaunchedEffect(screen.cues.getValue(), (kotlin.jvm.functions.Function2) (scope, continuation) ->
                new PlaybackSyncLoader().trackCues(screen.player, screen.subtitleTiming, screen.cues, screen.cueText, (kotlin.coroutines.Continuation) continuation), composer, 0);
        String cue = (String) screen.cueText.getValue();
        if (cue != null && cue.length() != 0) {
            android.util.DisplayMetrics metrics = screen.player.context.getResources().getDisplayMetrics();
            BoxConstraintsScope box = new BoxConstraintsScope((Density) composer.consume(UiLocals.density),
                    ConstraintUtils.createConstraints(0, metrics.widthPixels, 0, metrics.heightPixels, 0));
            new LeadingIconSlot(compact, screen.subtitleStyle(), screen.videoRatio(), false, cue).invoke(box, composer, 0);
        }
        composer.endReplaceGroup();
        // The volume leveling status (VolumeLevelingController) at the top while the overlay shows.
        composer.startReplaceGroup(-1021730597);
        String leveling = (String) screen.levelingStatus.getValue();
        if (leveling != null && item != null && screen.overlayVisible()) {
            DetailNodes.text((x41) x41.of(composer), leveling, new PaddingElement2(48.0F, 32.0F, 48.0F, 0.0F), PackedColor.WHITE, 14, false, 1);
        }
        // The feeds' "Reconnecting…" (PlaybackListener2), and a feed step it moved: the feeds load again from it.
        String reconnecting = (String) screen.feedStatus.getValue();
        if (reconnecting != null) {
            DetailNodes.text((x41) x41.of(composer), reconnecting, new PaddingElement2(48.0F, 56.0F, 48.0F, 0.0F), PackedColor.WHITE, 14, false, 1);
        }
        // A title that can't play says so: the screen's error, else the session's ("Couldn't play this stream (…)").
        String error = (String) screen.errorText.getValue();
        if (error == null && screen.vod != null) {
            error = (String) screen.vod.errorMessage.getValue();
        }
        composer.startReplaceGroup(-1021730598);
        if (error != null) {
            DetailNodes.text((x41) x41.of(composer), error, new PaddingElement2(48.0F, 104.0F, 48.0F, 0.0F), PackedColor.WHITE, 20, true, 2);
        }
        composer.endReplaceGroup();
        // The menu KeyEventHandler3 opens (Up/Down) and steps (Left/Right): its entries, the chosen one white.
        int menuAt = screen.menuIndex.getIntValue();
        composer.startReplaceGroup(-1021730599);
        if (menuAt >= 0) {
            x41 c = (x41) x41.of(composer);
            DetailNodes.row(c, new PaddingElement2(48.0F, 136.0F, 48.0F, 0.0F), 24.0F, () -> {
                for (int i = 0; i < screen.menuItems.size(); i++) {
                    DetailNodes.text(c, ((MenuItem) screen.menuItems.get(i)).label, null, i == menuAt ? PackedColor.WHITE : TextColorKt.mutedText, 18, i == menuAt, 1);
                }
            });
        }
        composer.endReplaceGroup();
        // The next episode's countdown (EpisodeCountdownTask's seconds left; the overlay names the episode).
        composer.startReplaceGroup(-1021730600);
        if (screen.autoNext && screen.nextSeconds.getIntValue() > 0) {
            DetailNodes.text((x41) x41.of(composer), "Next episode in " + screen.nextSeconds.getIntValue() + " s", new PaddingElement2(48.0F, 80.0F, 48.0F, 0.0F), PackedColor.WHITE, 20, true, 1);
        }
        composer.endReplaceGroup();
        int feedStepNow = screen.feedStep.getIntValue();
        if (screen.feedListener != null && screen.feedStepRun >= 0 && feedStepNow != screen.feedStepRun && screen.search != null && !screen.search.isActive()) {
            screen.runFeeds();
        }
        composer.endReplaceGroup();
        // The audio/subtitle dialog over the picture while it is shown.
        composer.startReplaceGroup(-1021730593);
        if ((Boolean) screen.dialogShown.getValue()) {
            screen.trackDialog().invoke(screen, composer, 0);
        }
        // The quality picker while it is shown; a source it picked plays.
        if ((Boolean) screen.qualityShown.getValue()) {
            screen.qualityPicker().invoke(screen, composer, 0);
        }
        String picked = (String) screen.pickedUrl.getValue();
        if (picked != null) {
            screen.pickedUrl.setValue(null);
            screen.playPicked();
        }
        composer.endReplaceGroup();
        composer.endNode();
        composer.endReplaceGroup();
    }
}
