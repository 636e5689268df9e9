/*
 * Reacts to player callbacks for one playback session, reading and writing the Compose state
 * holders and counters passed in at construction. Video size changes feed quality tiers, cached
 * heights and the aspect ratio. Playback state changes drive the buffering, ready and ended flags,
 * stall counting, a one-time resume seek and a no-audio check. Errors go through a fixed order of
 * fallbacks: a timed reload of certain cast rows, PlayerHelper recovery, a near-end shortcut, the
 * next link in tracks, rejecting the current stream name, and finally an error message. The
 * rejection paths add the name to failedHosts, clear streamUrl and bump errorCount rather than
 * acting on the player.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.media3.exoplayer.ExoPlayer;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

public final class PlaybackListener implements PlayerEventListener {
    /**
     * Only the first element is read or updated in this class; it carries watch time, current
     * height, stall and first-frame data.
     */
    public final PlaybackStats[] renderers;
    /**
     * Set to the isPlaying flag on each onPlayingChanged call.
     */
    public final MutableState mutedState;
    public final ExoPlayer player;
    public final Function0 completionCallback;
    public final boolean isCast;
    /**
     * Stall times in elapsedRealtime milliseconds, recorded after the player was ready and pruned
     * to the last 90 s; three entries bump retryCount and empty the deque.
     */
    public final ArrayDeque recentErrors;
    public final RetryPolicy retryTracker;
    public final MediaItem source;
    public final Episode fallbackHint;
    /**
     * Fraction of the duration to start at; only values from 0.01 to 0.97 inclusive are used, and
     * any other value is ignored.
     */
    public final Float seekFraction;
    public final String sourceTag;
    public final Context context;
    public final MutableState isBuffering;
    public final MutableState hasEnded;
    public final MutableState isReady;
    public final TimestampState lastSwitch;
    public final ChipState retryCount;
    /**
     * Becomes true once the initial seek has been applied or judged not needed, so neither
     * onTimelineChanged nor the ready state repeats it.
     */
    public final MutableState handledResume;
    public final MutableState subtitleSelection;
    /**
     * Holds a stream name that is compared against values such as "Vidy", "4KHDHub" and
     * "PressPlayX"; it is set to null when the current one is rejected.
     */
    public final MutableState streamUrl;
    /**
     * Set of rejected stream names; each rejection adds the current streamUrl value.
     */
    public final MutableState failedHosts;
    public final ChipState errorCount;
    /**
     * Position to restore after a switch, stored only when more than 5000 had played; it is reset
     * to -1 once applied on the ready state.
     */
    public final TimestampState resumePosition;
    public final MutableState currentUrl;
    /**
     * The last currentUrl value that the no-audio check acted on, so each URL is reported and
     * handled at most once.
     */
    public final MutableState lastAudioKey;
    /**
     * List of StreamLink entries indexed by episodeIndex; the entry at episodeIndex + 1 is the
     * fallback tried on errors and on missing audio.
     */
    public final MutableState tracks;
    public final ChipState episodeIndex;
    public final Object switcher;
    public final ChipState lastHeight;
    /**
     * Counts no-audio rejections of a stream name; the check stops rejecting once it reaches 5.
     */
    public final ChipState audioRetryCount;
    public final MutableState audioFallbackFlag;
    public final MutableState cuesPresent;
    public final MutableState cuesText;
    public final ProgressCache progressCache;
    public final FloatValue aspectRatio;
    /**
     * FeedEntry rows used in cast mode, indexed by sourceIndex.
     */
    public final MutableState sourceRows;
    public final ChipState sourceIndex;
    /**
     * Null until the first positive cast video height stamps it with elapsedRealtime.
     */
    public final MutableState bufferStartMs;
    public final Integer seasonHint;
    public final Integer episodeHint;
    /**
     * Time of the last cast row reload after error 2001 or 2004; reloads are spaced more than 60 s
     * apart.
     */
    public final TimestampState lastReloadMs;
    public final ArrayDeque errorHistory;
    public final boolean strictMode;
    public final SnapshotStateList trackList;
    public final TimestampState switchStartMs;
    public final MutableState selectionState;
    public final MutableState errorMessage;
    public final ChipState playbackFailures;
    /**
     * Set when a stream fails with no fallback before 5000 has played.
     */
    public final MutableState cooldownFlag;

    /**
     * Stores each argument reference as given, without checks or copies, so the callbacks write
     * into the very holders the caller passed.
     */
    public PlaybackListener(
            PlaybackStats[] renderers,
            MutableState mutedState,
            ExoPlayer player,
            Function0 completionCallback,
            boolean isCast,
            ArrayDeque recentErrors,
            RetryPolicy retryTracker,
            MediaItem source,
            Episode fallbackHint,
            Float seekFraction,
            String sourceTag,
            Context context,
            MutableState isBuffering,
            MutableState hasEnded,
            MutableState isReady,
            TimestampState lastSwitch,
            ChipState retryCount,
            MutableState handledResume,
            MutableState subtitleSelection,
            MutableState streamUrl,
            MutableState failedHosts,
            ChipState errorCount,
            TimestampState resumePosition,
            MutableState currentUrl,
            MutableState lastAudioKey,
            MutableState tracks,
            ChipState episodeIndex,
            Object switcher,
            ChipState lastHeight,
            ChipState audioRetryCount,
            MutableState audioFallbackFlag,
            MutableState cuesPresent,
            MutableState cuesText,
            ProgressCache progressCache,
            FloatValue aspectRatio,
            MutableState sourceRows,
            ChipState sourceIndex,
            MutableState bufferStartMs,
            Integer seasonHint,
            Integer episodeHint,
            TimestampState lastReloadMs,
            ArrayDeque errorHistory,
            boolean strictMode,
            SnapshotStateList trackList,
            TimestampState switchStartMs,
            MutableState selectionState,
            MutableState errorMessage,
            ChipState playbackFailures,
            MutableState cooldownFlag
    ) {
        this.renderers = renderers;
        this.mutedState = mutedState;
        this.player = player;
        this.completionCallback = completionCallback;
        this.isCast = isCast;
        this.recentErrors = recentErrors;
        this.retryTracker = retryTracker;
        this.source = source;
        this.fallbackHint = fallbackHint;
        this.seekFraction = seekFraction;
        this.sourceTag = sourceTag;
        this.context = context;
        this.isBuffering = isBuffering;
        this.hasEnded = hasEnded;
        this.isReady = isReady;
        this.lastSwitch = lastSwitch;
        this.retryCount = retryCount;
        this.handledResume = handledResume;
        this.subtitleSelection = subtitleSelection;
        this.streamUrl = streamUrl;
        this.failedHosts = failedHosts;
        this.errorCount = errorCount;
        this.resumePosition = resumePosition;
        this.currentUrl = currentUrl;
        this.lastAudioKey = lastAudioKey;
        this.tracks = tracks;
        this.episodeIndex = episodeIndex;
        this.switcher = switcher;
        this.lastHeight = lastHeight;
        this.audioRetryCount = audioRetryCount;
        this.audioFallbackFlag = audioFallbackFlag;
        this.cuesPresent = cuesPresent;
        this.cuesText = cuesText;
        this.progressCache = progressCache;
        this.aspectRatio = aspectRatio;
        this.sourceRows = sourceRows;
        this.sourceIndex = sourceIndex;
        this.bufferStartMs = bufferStartMs;
        this.seasonHint = seasonHint;
        this.episodeHint = episodeHint;
        this.lastReloadMs = lastReloadMs;
        this.errorHistory = errorHistory;
        this.strictMode = strictMode;
        this.trackList = trackList;
        this.switchStartMs = switchStartMs;
        this.selectionState = selectionState;
        this.errorMessage = errorMessage;
        this.playbackFailures = playbackFailures;
        this.cooldownFlag = cooldownFlag;
    }

    @Override
    public final void onCues(CueGroup cues) {
        // getClass() only forces a NullPointerException when cues is null; the same pattern recurs
        // in the other callbacks.
        cues.getClass();
        // Cue text is captured only while cuesPresent holds null; otherwise the incoming cues are
        // ignored.
        if (this.cuesPresent.getValue() == null) {
            List cueList = cues.cues;
            cueList.getClass();
            ArrayList list = new ArrayList();

            int size = cueList.size();
            int i = 0;

            while (true) {
                if (i >= size) {
                    break;
                }

                Object obj = cueList.get(i);
                i++;

                // Cues with null text are skipped, so a group of three cues with one null text
                // yields two lines.
                CharSequence text = ((CueInfo) obj).text;
                String line;

                if (text != null) {
                    line = text.toString();
                } else {
                    line = null;
                }

                if (line != null) {
                    list.add(line);
                }
            }

            // The collected lines and a "\n" separator go to tz.S0, and its result replaces
            // cuesText even when no cue had any text.
            String joined = tz.S0(list, "\n", null, null, null, 62);
            this.cuesText.setValue(joined);
        }
    }

    /**
     * Copies the playing flag into mutedState and passes it to updateWatchState on the first
     * PlaybackStats.
     */
    @Override
    public final void onPlayingChanged(boolean isPlaying) {
        this.mutedState.setValue(isPlaying);
        this.renderers[0].updateWatchState(isPlaying);
    }

    /**
     * Updates the quality tier and watch-time split, the cached height for the current stream, the
     * aspect ratio, lastHeight and the cast-only quality and buffer-start data.
     */
    @Override
    public final void onVideoSizeChanged(i74 videoSize) {
        videoSize.getClass();

        PlaybackStats stats = this.renderers[0];
        int width = videoSize.a;
        int height = videoSize.b;

        stats.getClass();

        int h;
        int fourK = 2160;

        // map the frame width to a quality tier
        if (width >= 3800) {
            h = fourK;
        } else {
            int cap;

            // Widths of 1900 and up give at least 1080, and widths from 1260 to 1899 give at least
            // 720. So a 1920x800 frame counts as 1080 and a 1280x534 frame as 720. Below 1260 the
            // raw height is used, so 1024x576 gives 576.
            if (width >= 1900) {
                cap = 1080;
                h = Math.max(height, cap);
            } else if (width < 1260) {
                h = height;
            } else {
                cap = 720;
                h = Math.max(height, cap);
            }
        }

        // Only a change to a positive tier touches the stats. If a watch span is open
        // (watchStartMs > 0), it is added to the watched time and restarted now, before
        // currentHeight changes, so time is split per tier.
        if (h > 0 && h != stats.currentHeight) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            long watchStart = stats.watchStartMs;

            if (watchStart > 0L) {
                stats.addWatchedTime(elapsedRealtime - watchStart);
                stats.watchStartMs = elapsedRealtime;
            }

            stats.currentHeight = h;
        }

        State url = this.streamUrl;
        ChipState index = this.episodeIndex;

        if (width > 0 && height > 0) {
            String value = (String) url.getValue();

            if (value != null) {
                // The cache key joins episodeIndex and the stream name with "#". The stored value
                // is the raw height, or 2160 for widths of 3800 and up, so 1920x800 caches 800
                // rather than the 1080 tier.
                String key = Utils.concatWithInt(index.get(), value, "#");
                Integer integer = width < 3800 ? height : fourK;

                this.progressCache.put(key, integer);
            }
        }

        String value = (String) url.getValue();
        index.get();

        List value1 = (List) this.tracks.getValue();
        StreamLink episode = (StreamLink) tz.O0(index.get(), value1);

        // Both dimensions must be positive so that the height divisor is never zero.
        if (width > 0 && height > 0) {
            float ratio = (width * videoSize.c) / height;
            this.aspectRatio.set(ratio);
        }

        // lastHeight takes the raw height on every call, including 0.
        this.lastHeight.set(height);

        // In cast mode, the height is also stored against the current FeedEntry row through
        // StreamRepository when tz.O0 returns a row.
        if (this.isCast) {
            List value2 = (List) this.sourceRows.getValue();
            FeedEntry row = (FeedEntry) tz.O0(this.sourceIndex.get(), value2);

            if (row != null) {
                StreamRepository repository = StreamRepository.INSTANCE;
                repository.storeQuality(row, height);
            }
        }

        if (this.isCast && height > 0) {
            MutableState bufferStart = this.bufferStartMs;

            // Only the first positive height stamps bufferStartMs; later size changes leave it
            // alone.
            if ((Long) bufferStart.getValue() == null) {
                bufferStart.setValue(SystemClock.elapsedRealtime());
            }
        }
    }

    /**
     * Tries recovery steps in a fixed order and returns after the first that applies; errorMessage
     * is set only when none of them does.
     */
    @Override
    public final void onPlayerError(PlayerError error) {
        error.getClass();

        int errorCode = error.errorCode;
        MutableState sourceState = this.sourceRows;

        List value = (List) sourceState.getValue();
        ChipState index = this.sourceIndex;

        FeedEntry row = (FeedEntry) tz.O0(index.get(), value);
        int i = 0;
        boolean fallback = false;

        if (row != null) {
            String id = row.id;

            // Rows whose id starts with "hora:" or "embed:" qualify for the timed reload below: i
            // becomes 1 for them, and stays 0 otherwise, including when the row is null.
            if (id != null && (StringExtensionsKt.startsWith(id, "hora:", false) || StringExtensionsKt.startsWith(id, "embed:", false))) {
                fallback = true;
            }
            i = fallback ? 1 : 0;
        }

        long elapsedRealtime = SystemClock.elapsedRealtime();
        ChipState errors = this.errorCount;
        boolean cast = this.isCast;

        if (cast && i != 0) {
            TimestampState reloadMs = this.lastReloadMs;

            // Reloads are throttled to one per 60 s and need code 2001 or 2004. With lastReloadMs
            // at 30000, an error at 100000 (70 s later) reloads, but another at 130000 does not
            // and falls through to the steps below.
            if (elapsedRealtime - reloadMs.get() > 60000L) {
                boolean contains = ApiEvent.listOf(new Integer[]{2004, 2001}).contains(errorCode);

                if (contains) {
                    // The reload step consists of recording the time, removing the row id from
                    // StreamRepository.resolvedAt and bumping errorCount; the player is not
                    // touched here.
                    reloadMs.set(elapsedRealtime);

                    List value1 = (List) sourceState.getValue();
                    FeedEntry row1 = (FeedEntry) tz.O0(index.get(), value1);

                    if (row1 != null) {
                        String id = row1.id;

                        if (id != null) {
                            StreamRepository.resolvedAt.remove(id);
                        }
                    }

                    Utils.addToValue(1, errors);
                    return;
                }
            }
        }

        ExoPlayer exoPlayer = this.player;

        // In cast mode, error 1002 gets only the impl.C call with impl.h() and the impl.z call,
        // and nothing else runs.
        if (cast && errorCode == 1002) {
            zu0 impl = (zu0) exoPlayer;
            impl.C(impl.h(), -9223372036854775807L);
            impl.z();
            return;
        }

        MutableState errorState = this.errorMessage;

        if (cast) {
            ChipState failures = this.playbackFailures;

            // In cast mode PlayerHelper.tryRecover receives the error history, track list and
            // selection holders; a true result ends handling, and false falls through.
            boolean result = PlayerHelper.tryRecover(
                    this.errorHistory,
                    this.strictMode,
                    this.trackList,
                    this.switchStartMs,
                    this.isReady,
                    index,
                    sourceState,
                    this.selectionState,
                    errorState,
                    failures,
                    "stopped working"
            );

            if (result) {
                return;
            }
        }

        zu0 impl = (zu0) exoPlayer;
        long position = impl.j();
        long duration = impl.o();
        Function0 callback = this.completionCallback;

        // An error close to the end counts as completion when a callback exists. With duration
        // 3600000 and position 3550000 (above 3510000), hasEnded is set and the callback runs
        // instead of any fallback.
        if (callback != null && duration > 0L && position > duration - 90000L) {
            this.hasEnded.setValue(true);
            callback.invoke();
            return;
        }

        MutableState urlState = this.currentUrl;
        String value1 = (String) urlState.getValue();
        String none = "";
        String placeholder = "?";
        String fallbackUrl = this.sourceTag;
        MutableState streamUrl = this.streamUrl;

        if (value1 != null) {
            State trackState = this.tracks;
            List value2 = (List) trackState.getValue();
            ChipState indexState = this.episodeIndex;

            // Moving to the next link needs a non-null currentUrl and an entry at episodeIndex + 1
            // in tracks; resumePosition keeps the spot only if more than 5000 had played.
            if (tz.O0(indexState.get() + 1, value2) != null) {
                List value3 = (List) trackState.getValue();
                StreamLink episode = (StreamLink) tz.O0(indexState.get(), value3);

                // Outside cast mode, a failing link with height 1500 or more is reported as a
                // fourk_fallback event naming its URL host, and a toast tells the user.
                if (!cast && episode != null && episode.height >= 1500) {
                    Object host;

                    // A malformed URL makes the URI constructor throw; the Throwable is wrapped in
                    // FailureResult2 and then mapped to null, so the report shows "?" instead of
                    // failing, as it also does when getHost returns null.
                    try {
                        host = new URI(episode.url).getHost();
                    } catch (Throwable e1) {
                        host = new FailureResult2(e1);
                    }

                    String hostName = (String) (host instanceof FailureResult2 ? null : host);
                    String shownHost = hostName == null ? "?" : hostName;

                    ProblemReporter reporter = ProblemReporter.INSTANCE;
                    String summary = error.summary();
                    String value4 = (String) streamUrl.getValue();
                    String shownUrl = value4 != null ? value4 : placeholder;
                    Throwable cause = error.getCause();
                    // The cause's simple class name is appended after " · " only when the error
                    // has a cause.
                    String causeText = cause != null ? " · " + cause.getClass().getSimpleName() : none;

                    ProblemReporter.enqueueEvent(
                            "fourk_fallback",
                            fallbackUrl,
                            Utils.concat5(summary, " on ", shownHost, " (", shownUrl)
                                    .append(")")
                                    .append(causeText)
                                    .toString()
                    );

                    Toast.makeText(
                            this.context,
                            "4K couldn't start on this connection, playing the next best quality",
                            1
                    ).show();
                }

                if (position > 5000L) {
                    this.resumePosition.set(position);
                }

                int nextIndex = indexState.get() + 1;
                // Switching returns at once, so no stream is rejected and no message is set while
                // another link remains.
                PlayerHelper.switchToSource(
                        this.switcher,
                        exoPlayer,
                        this.tracks,
                        streamUrl,
                        indexState,
                        this.lastHeight,
                        urlState,
                        nextIndex
                );
                return;
            }
        }

        Integer episodeArg = this.episodeHint;
        Integer seasonArg = this.seasonHint;
        MediaItem item = this.source;

        // Outside cast mode, a failure before 5000 has played rejects the current stream name,
        // unless it is "PressPlayX" or a subtitle selection is set. The name is logged as failed,
        // and for "Vidy" or "4KHDHub" the matching cached lookup is evicted.
        if (!cast && impl.j() < 5000L && (String) streamUrl.getValue() != null) {
            boolean isPressPlay = Strings.areEqual((String) streamUrl.getValue(), "PressPlayX");
            if (!isPressPlay && (String) this.subtitleSelection.getValue() == null) {
                String value2 = (String) streamUrl.getValue();
                value2.getClass();

                EventLog eventLog = EventLog.INSTANCE;
                eventLog.recordEvent(value2, "failed", null, fallbackUrl, null);

                if (value2.equals("Vidy")) {
                    VidyChecker vidy = VidyChecker.INSTANCE;

                    vidy.evictCache(item.tmdbId, item.mediaType, seasonArg, episodeArg);
                }

                if (value2.equals("4KHDHub")) {
                    CollectionRepository repo = CollectionRepository.INSTANCE;

                    String key = CollectionRepository.describeTitle(item);
                    String mediaType = item.mediaType;
                    // A null mediaType is treated as "movie" for the 4KHDHub eviction.
                    if (mediaType == null) mediaType = "movie";

                    FourKScraper.evictCache(key, mediaType, seasonArg, episodeArg, item.year);
                }

                // Adding the name to failedHosts, clearing streamUrl and bumping errorCount ends
                // this path without touching the player.
                MutableState failed = this.failedHosts;
                failed.setValue(SetUtilsKt.plus((Set) failed.getValue(), value2));

                streamUrl.setValue(null);
                Utils.addToValue(1, errors);
                return;
            }
        }

        // Last resort: the message with the error summary is set and a wont_play event is queued.
        errorState.setValue("Couldn't play this stream (" + error.summary() + ")");
        ProblemReporter reporter = ProblemReporter.INSTANCE;
        String summary = error.summary();
        String value5 = (String) streamUrl.getValue();
        String shownUrl = value5 != null ? value5 : placeholder;
        Throwable cause = error.getCause();
        String causeText = cause != null ? " · " + cause.getClass().getSimpleName() : none;

        ProblemReporter.enqueueEvent(
                "wont_play",
                fallbackUrl,
                StringFormat.concat4(summary, " on ", shownUrl, causeText)
        );

        // cooldownFlag and a failed log entry are added only when less than 5000 had played.
        if (impl.j() < 5000L) {
            this.cooldownFlag.setValue(true);
            String value6 = (String) streamUrl.getValue();

            if (value6 != null) {
                EventLog eventLog = EventLog.INSTANCE;
                eventLog.recordEvent(value6, "failed", null, fallbackUrl, null);
            }
        }

        VidyChecker vidyChecker = VidyChecker.INSTANCE;

        // The Vidy cache for this title is evicted on every error that reaches this point,
        // whatever the stream name.
        vidyChecker.evictCache(item.tmdbId, item.mediaType, seasonArg, episodeArg);
    }

    /**
     * Applies the initial seekFraction once, outside cast mode, when handledResume is false,
     * timeline.p() is false and impl.o() is positive.
     */
    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        timeline.getClass();

        MutableState handled = this.handledResume;
        boolean alreadyHandled = (Boolean) handled.getValue();

        if (!alreadyHandled && !this.isCast && !timeline.p()) {
            zu0 impl = (zu0) this.player;
            long duration = impl.o();

            if (duration > 0L) {
                Float fraction = this.seekFraction;
                Float value;

                if (fraction != null) {
                    float floatValue = fraction.floatValue();

                    // Fractions outside 0.01 to 0.97 are dropped, so nothing happens here for
                    // them; the ready-state path applies the same bounds.
                    if (floatValue >= 0.01f && floatValue <= 0.97f) {
                        value = fraction;
                    } else {
                        value = null;
                    }

                    if (value != null) {
                        float floatValue1 = value;

                        Chapter chapter = null;
                        Object chapterObj = null;

                        // handledResume is set first, so the ready-state resume in
                        // onPlaybackStateChanged does not apply the fraction a second time.
                        handled.setValue(true);
                        // target is in the same units as impl.o(): a duration of 6000000 with a
                        // fraction of 0.5 gives 3000000.
                        long target = (long) (duration * floatValue1);

                        Timeline current = impl.l();
                        Object tagObj;

                        if (current.p()) {
                            tagObj = null;
                        } else {
                            // The tag comes from the window at impl.h() of the current timeline;
                            // only a MediaTag carries the chapter list used below.
                            tagObj = current.m(impl.h(), impl.a, 0L).tag;
                        }

                        MediaTag mediaTag;

                        if (tagObj instanceof MediaTag) {
                            mediaTag = (MediaTag) tagObj;
                        } else {
                            mediaTag = null;
                        }

                        // resume at the last chapter that starts at or before the target
                        if (mediaTag != null) {
                            TagInfo info = mediaTag.info;

                            if (info != null) {
                                List chapters = info.chapters;
                                if (chapters != null) {
                                    // Walking backwards finds the last chapter in list order that
                                    // qualifies. Starts are divided by 1000 to match target, so
                                    // with starts of 0, 600000000 and 1200000000 and a target of
                                    // 1000000, the second chapter (600000) is chosen.
                                    ListIterator iterator = chapters.listIterator(chapters.size());

                                    while (iterator.hasPrevious()) {
                                        Object previous = iterator.previous();

                                        Chapter ch = (Chapter) previous;
                                        if (ch.startUs / 1000L <= target) {
                                            chapterObj = previous;
                                            break;
                                        }
                                    }

                                    chapter = (Chapter) chapterObj;
                                    chapterObj = chapter;
                                }
                            }
                        }

                        // With a matching chapter, impl.D receives the chapter start instead of
                        // target and impl.I is not called; without one, impl.I gets r93.c before
                        // target goes to impl.D.
                        if (chapterObj != null) {
                            impl.D(chapter.startUs / 1000L);
                        } else {
                            r93 parameters = r93.c;
                            impl.I(parameters);
                            impl.D(target);
                        }
                    }
                }
            }
        }
    }

    /**
     * playStartMs is stamped only while it is still 0, so the first rendered frame wins; isPaused
     * is cleared on every call.
     */
    @Override
    public final void onRenderedFirstFrame() {
        PlaybackStats stats = this.renderers[0];

        if (stats.playStartMs == 0L) {
            stats.playStartMs = SystemClock.elapsedRealtime();
        }

        stats.isPaused = false;
    }

    /**
     * Updates the flags, counts stalls, does the one-time resume on state 3 and then runs the
     * no-audio check, on every state change unless the stream was just rejected.
     */
    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        int height = 0;
        PlaybackStats[] renderers;

        boolean buffering;
        MutableState bufferingState;

        bufferingState = this.isBuffering;

        // States 1 and 2 both count as buffering. State 4 sets hasEnded and runs the completion
        // callback each time it arrives. State 3 latches isReady to true, and this method never
        // clears it.
        buffering = playbackState == 2 || playbackState == 1;
        bufferingState.setValue(buffering);

        renderers = this.renderers;
        // updateStall learns whether the state is 2, together with impl.p().
        renderers[0].updateStall(playbackState == 2, ((zu0) this.player).p());

        MutableState hasEnded = this.hasEnded;
        hasEnded.setValue(playbackState == 4);

        if ((Boolean) hasEnded.getValue()) {
            Function0 callback = this.completionCallback;

            if (callback != null) {
                callback.invoke();
            }
        }

        if (playbackState == 3) {
            this.isReady.setValue(true);
        }

        // On state 3, after impl.R(), impl.I is given r93.d whenever the value in impl.O differs
        // from it.
        if (playbackState == 3) {
            zu0 impl = (zu0) this.player;

            impl.R();
            r93 current = impl.O;
            r93 unity = r93.d;

            if (!Strings.areEqual(current, unity)) {
                ((zu0) this.player).I(unity);
            }
        }

        // count stalls within the last 90 seconds
        if (playbackState == 2 && (Boolean) this.isReady.getValue() && !this.isCast) {
            long elapsedRealtime = SystemClock.elapsedRealtime();

            // Stalls within 5 s of lastSwitch are ignored. Otherwise, stalls at 10 s, 40 s and 95
            // s all sit inside the 90 s window when the third arrives, whereas a stall at 120 s
            // would first prune the 10 s entry.
            if (elapsedRealtime - this.lastSwitch.get() > 5000L) {
                ArrayDeque firstErrors;
                this.recentErrors.addLast(elapsedRealtime);

                while (!this.recentErrors.isEmpty()) {
                    firstErrors = this.recentErrors;
                    long value = ((Number) firstErrors.first()).longValue();

                    // Pruning starts at the oldest end, so the loop stops at the first entry still
                    // inside the window.
                    if (elapsedRealtime - value <= 90000L) {
                        break;
                    }

                    firstErrors.removeFirst();
                }

                ArrayDeque window = this.recentErrors;
                // Three stalls in the window raise retryCount once and clear the window, so the
                // next increment needs three new stalls.
                if (window.size() >= 3) {
                    window.clear();
                    int count = this.retryCount.get();
                    this.retryCount.set(count + 1);
                }
            }
        }

        if (playbackState == 3) {
            boolean handled = (Boolean) this.handledResume.getValue();

            if (!handled) {
                if (!this.isCast) {
                    RetryPolicy retry = this.retryTracker;

                    boolean ok;
                    // ok holds only for a movie with no fallbackHint; it goes to shouldRetry with
                    // the subtitle flag, the stream name and impl.o().
                    boolean isMovie = Strings.areEqual(this.source.mediaType, "movie");

                    if (isMovie && this.fallbackHint == null) {
                        ok = true;
                    } else {
                        ok = false;
                    }

                    boolean hasSubtitle = (String) this.subtitleSelection.getValue() != null;
                    String streamUrl = (String) this.streamUrl.getValue();
                    long duration = ((zu0) this.player).o();

                    boolean shouldRetry = retry.shouldRetry(ok, hasSubtitle, streamUrl, duration);

                    // A retry bumps attempts and calls rejectStream, returning before
                    // handledResume is set and before the no-audio check, so the resume logic runs
                    // again on a later state 3.
                    if (shouldRetry) {
                        retry.attempts++;

                        MediaItem item = this.source;
                        String tag = this.sourceTag;
                        MutableState failed = this.failedHosts;
                        MutableState url = this.streamUrl;
                        ChipState errors = this.errorCount;
                        String value = (String) url.getValue();
                        // getClass() throws when streamUrl is null, since the rejection needs a
                        // stream name.
                        value.getClass();
                        long duration2 = ((zu0) this.player).o();

                        PlayerHelper.rejectStream(
                                item,
                                tag,
                                failed,
                                url,
                                errors,
                                value,
                                duration2,
                                this.retryTracker.maxRetries
                        );
                        return;
                    }
                }

                // From here the resume runs once, and a saved resumePosition takes precedence over
                // seekFraction.
                this.handledResume.setValue(true);

                long resumeAt = this.resumePosition.get();

                // A positive resumePosition is consumed and reset to -1, so later ready states do
                // not seek back to it.
                if (resumeAt > 0L) {
                    this.resumePosition.set(-1L);

                    r93 normal = r93.c;
                    ((zu0) this.player).I(normal);
                    ((zu0) this.player).D(resumeAt);
                } else {
                    Float fraction = this.seekFraction;

                    if (fraction != null) {
                        float floatValue = fraction;
                        Float value;

                        if (floatValue >= 0.01f && floatValue <= 0.97f) {
                            value = fraction;
                        } else {
                            value = null;
                        }

                        if (value != null) {
                            float floatValue2 = value;

                            long duration2 = ((zu0) this.player).o();

                            if (duration2 > 0L) {
                                r93 normal = r93.c;
                                ((zu0) this.player).I(normal);

                                zu0 impl = (zu0) this.player;

                                // The fraction multiplies impl.o() read as a float, so 0.25 of
                                // 4000000 gives 1000000.
                                float f = impl.o();
                                impl.D((long) (floatValue2 * f));
                            }
                        }
                    }
                }
            }
        }

        // The audio check runs on any state change, not only state 3, and uses the current
        // currentUrl value.
        String value = (String) this.currentUrl.getValue();
        PreferenceList groups = ((zu0) this.player).m().a;

        groups.getClass();

        ArrayList<c04> trackGroups = new ArrayList<>();
        int size = groups.size();
        int groupIndex = 0;

        while (groupIndex < size) {
            Object obj = groups.get(groupIndex);
            groupIndex++;
            c04 trackGroup = (c04) obj;
            // Only groups whose b.c equals 1 are collected; the no-audio logic below looks at
            // these alone.
            if (trackGroup.b.c == 1) {
                trackGroups.add(trackGroup);
            }
        }

        // The check is skipped in cast mode, when currentUrl is null, or when no such group
        // exists.
        if (!this.isCast && value != null && !trackGroups.isEmpty()) {
            List<c04> audioGroups = trackGroups;

            if (!audioGroups.isEmpty()) {
                Iterator<c04> it = audioGroups.iterator();
                boolean anySelected = false;

                // A true entry in any kept group's e array ends the method, so the rest runs only
                // when every entry is false.
                outer:
                while (!anySelected && it.hasNext()) {
                    c04 group = it.next();
                    boolean[] array = group.e;
                    int i = 0;
                    int length = array.length;

                    while (true) {
                        if (i >= length) {
                            continue outer;
                        }
                        if (array[i]) {
                            anySelected = true;
                            break outer;
                        }
                        i++;
                    }
                }

                // an audio track is already selected
                if (anySelected) {
                    return;
                }
            }

            // Each currentUrl value is acted on once; a later call with the same URL returns
            // without reporting or switching.
            if (!Strings.areEqual((String) this.lastAudioKey.getValue(), value)) {
                this.lastAudioKey.setValue(value);

                ArrayList<String> labels = new ArrayList<>();
                Iterator<c04> it2 = audioGroups.iterator();

                while (it2.hasNext()) {
                    c04 group = it2.next();

                    // Each track in the group adds its d[i].p label, or "?" when that is null, to
                    // the report.
                    IntRange range = IntRanges.rangeOf(0, group.a);
                    ArrayList collection = new ArrayList<String>(CollectionsKt2.sizeOrDefault(range));

                    Iterator<Integer> it3 = range.iterator();

                    while (it3.hasNext()) {
                        int trackIndex = it3.next().intValue();
                        String label = group.b.d[trackIndex].p;
                        collection.add(label != null ? label : "?");
                    }

                    CollectionOps.addAllTo(labels, collection);
                }

                String shown = tz.S0(tz.i1(tz.l1(labels)), null, null, null, null, 63);

                ProblemReporter problem = ProblemReporter.INSTANCE;
                String tag = this.sourceTag;

                String placeholder = "?";
                String value2 = (String) this.streamUrl.getValue();
                String shownUrl = value2 != null ? value2 : placeholder;

                List value3 = (List) this.tracks.getValue();
                StreamLink current = (StreamLink) tz.O0(this.episodeIndex.get(), value3);

                // The reported height is that of the link at episodeIndex, or 0 when tz.O0 returns
                // null for it.
                if (current != null) {
                    height = current.height;
                }

                ProblemReporter.enqueueEvent(
                        "no_audio",
                        tag,
                        Utils.concat5("no playable audio (", shown, ") on ", shownUrl, ", ")
                                .append(height).append("p").toString()
                );

                List value4 = (List) this.tracks.getValue();

                // If a link follows the current one, the player switches to it and keeps the spot
                // when more than 5000 had played.
                if ((StreamLink) tz.O0(this.episodeIndex.get() + 1, value4) != null) {
                    Toast.makeText(
                            this.context,
                            "This copy's sound isn't supported on this device, switching to another",
                            1
                    ).show();

                    if (((zu0) this.player).j() > 5000L) {
                        this.resumePosition.set(((zu0) this.player).j());
                    }

                    ChipState episodes = this.episodeIndex;

                    PlayerHelper.switchToSource(
                            this.switcher,
                            this.player,
                            this.tracks,
                            this.streamUrl,
                            episodes,
                            this.lastHeight,
                            this.currentUrl,
                            episodes.get() + 1
                    );
                    return;
                } else {
                    String value5 = (String) this.streamUrl.getValue();

                    if (value5 != null) {
                        boolean sameAsTag = value5.equals("PressPlayX");
                        // Without a next link, a stream name other than "PressPlayX" with no
                        // subtitle selection is rejected, up to 5 times in total. The name joins
                        // failedHosts, streamUrl is cleared, and audioFallbackFlag and errorCount
                        // are set.
                        if (!sameAsTag
                                && (String) this.subtitleSelection.getValue() == null
                                && this.audioRetryCount.get() < 5) {

                            Toast.makeText(
                                    this.context,
                                    "This copy's sound isn't supported on this device, switching to another",
                                    1
                            ).show();

                            int retries = this.audioRetryCount.get();
                            this.audioRetryCount.set(retries + 1);

                            if (((zu0) this.player).j() > 5000L) {
                                this.resumePosition.set(((zu0) this.player).j());
                            }

                            MutableState failed = this.failedHosts;
                            failed.setValue(SetUtilsKt.plus((Set) failed.getValue(), value5));

                            this.streamUrl.setValue(null);
                            this.audioFallbackFlag.setValue(true);

                            int errors = this.errorCount.get();
                            this.errorCount.set(errors + 1);
                            return;
                        }
                    }

                    // When neither a switch nor a rejection is possible, only a toast is shown;
                    // lastAudioKey keeps it from repeating for the same URL.
                    Toast.makeText(
                            this.context,
                            "This video's sound format isn't supported on this device",
                            1
                    ).show();
                    return;
                }
            }
        }
    }
}
