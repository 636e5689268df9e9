/*
 * Coroutine body that reacts to playback buffering tracked in Compose state objects shared with
 * its creator. It acts only when the buffer count is non-zero, autoplay is off, no media id is set
 * and fewer than five stalls have been handled. In that case it records the pending id, queues a
 * stalled report, and then either switches to the next playlist link or, if none exists, marks the
 * pending id ignored and clears it. invoke builds a fresh copy bound to the given continuation
 * through create and runs its body once.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StallRecoveryAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean autoPlay;
    public final ExoPlayer player;
    public final String sessionTag;
    public final ChipState bufferCount;
    public final MutableState mediaId;
    public final ChipState stallCounter;
    public final MutableState pendingMediaId;
    public final MutableState playlistState;
    public final ChipState retryIndex;
    public final TimestampState stallReporter;
    public final Object recoveryController;
    public final ChipState attemptCounter;
    public final MutableState refreshTrigger;
    public final MutableState pendingEdit;
    public final MutableState ignoredIds;
    public final MutableState resumeFlag;
    public final ChipState recoveryCount;

    public StallRecoveryAction(boolean autoPlay, ExoPlayer player, String sessionTag, ChipState bufferCount, MutableState mediaId, ChipState stallCounter, MutableState pendingMediaId, MutableState playlistState, ChipState retryIndex, TimestampState stallReporter, Object recoveryController, ChipState attemptCounter, MutableState refreshTrigger, MutableState pendingEdit, MutableState ignoredIds, MutableState resumeFlag, ChipState recoveryCount, Continuation completion) {
        super(2, completion);
        this.autoPlay = autoPlay;
        this.player = player;
        this.sessionTag = sessionTag;
        this.bufferCount = bufferCount;
        this.mediaId = mediaId;
        this.stallCounter = stallCounter;
        this.pendingMediaId = pendingMediaId;
        this.playlistState = playlistState;
        this.retryIndex = retryIndex;
        this.stallReporter = stallReporter;
        this.recoveryController = recoveryController;
        this.attemptCounter = attemptCounter;
        this.refreshTrigger = refreshTrigger;
        this.pendingEdit = pendingEdit;
        this.ignoredIds = ignoredIds;
        this.resumeFlag = resumeFlag;
        this.recoveryCount = recoveryCount;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope)o;
        // A new instance bound to the continuation does the work, and unit is returned whatever
        // invokeSuspend yields.
        StallRecoveryAction action = (StallRecoveryAction)this.create(scope, (Continuation)o1);
        UnitValue unit = UnitValue.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableState resumeFlag = this.resumeFlag;
        ChipState recoveryCount = this.recoveryCount;
        return new StallRecoveryAction(this.autoPlay, this.player, this.sessionTag, this.bufferCount, this.mediaId, this.stallCounter, this.pendingMediaId, this.playlistState, this.retryIndex, this.stallReporter, this.recoveryController, this.attemptCounter, this.refreshTrigger, this.pendingEdit, this.ignoredIds, resumeFlag, recoveryCount, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        int count = this.bufferCount.getIntValue();
        UnitValue unit = UnitValue.INSTANCE;
        // All three conditions must hold; otherwise no state is touched and unit is returned.
        if (count != 0 && !this.autoPlay && (String)this.mediaId.getValue() == null) {
            ChipState stallCounter = this.stallCounter;
            // At five or more handled stalls nothing further happens. Example: a counter of 4
            // proceeds and becomes 5 after a switch, which blocks the next run.
            if (stallCounter.getIntValue() < 5) {
                ExoPlayer player = this.player;
                // The position is read once and used both in the report text and as the saved
                // resume point.
                long positionMs = ((zu0)player).currentPositionMs();
                MutableState pending = this.pendingMediaId;
                String stalledId = (String)pending.getValue();
                // A null pending id is not registered, and the report shows "?" in its place.
                if (stalledId != null) {
                    StallRegistry.INSTANCE.add(stalledId);
                }
                ProblemReporter reporter = ProblemReporter.INSTANCE;
                String shownId = (String)pending.getValue();
                String message = StringFormat.concat("Kept buffering (5 stalls in 2 min) on ", shownId == null ? "?" : shownId, " at ", ProblemReporter.formatDuration(positionMs), ", switched");
                ProblemReporter.enqueueEvent("stalled", this.sessionTag, message);
                List playlist = (List)playlistState.getValue();
                ChipState retry = this.retryIndex;
                // The next link sits one past the retry index. Example: retry 2 with a three-entry
                // playlist asks for index 3, and a null result sends control to the fallback
                // branch below.
                StreamLink nextLink = (StreamLink)ListUtils.getOrNull(retry.getIntValue() + 1, playlist);
                TimestampState reporter2 = this.stallReporter;
                if (nextLink != null) {
                    Utils.addToValue(1, stallCounter);
                    // Only positions beyond 5000 ms are saved; a position of 3000 ms leaves the
                    // stored value as it was.
                    if (positionMs > 5000L) {
                        reporter2.setLongValue(positionMs);
                    }
                    int index = retry.getIntValue() + 1;
                    // The early return keeps the fallback branch from running once a new source
                    // has been chosen.
                    ContentUtils.switchSource(recoveryController, player, playlistState, pending, retry, this.attemptCounter, refreshTrigger, index);
                    return unit;
                }
                String currentId = (String)pending.getValue();
                // The fallback needs a non-null pending id other than the "PressPlayX" marker and
                // no pending edit; otherwise only the report above has taken effect.
                if (currentId != null && !currentId.equals("PressPlayX") && (String)pendingEdit.getValue() == null) {
                    Utils.addToValue(1, stallCounter);
                    if (positionMs > 5000L) {
                        reporter2.setLongValue(positionMs);
                    }
                    MutableState ignored = ignoredIds;
                    // The set returned by plus is written back into the state, so readers see the
                    // change as a state write.
                    ignored.setValue(SetUtilsKt.plus((Set)ignored.getValue(), currentId));
                    pending.setValue(null);
                    resumeFlag.setValue(Boolean.TRUE);
                    ChipState recovery = recoveryCount;
                    // The count goes up by one, and the value from before the increment is what
                    // gets recorded. Example: 2 becomes 3 and record receives 2.
                    int previousCount = recovery.getIntValue();
                    recovery.setIntValue(previousCount + 1);
                    ProfileConstants.record(previousCount);
                }
            }
        }
        return unit;
    }
}
