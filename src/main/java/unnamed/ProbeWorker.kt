package unnamed

/**
 * Waits for [ready], then emits a [StepStarted] for [timestamp] followed by the matching
 * [StepFinished] into [emitter].
 */
internal suspend fun probe(ready: ReadySignal, timestamp: Long, emitter: EventEmitter) {
    ready.await()
    val started = StepStarted(timestamp)
    val finished = StepFinished(started)
    // The started step is always emitted before the finished step built from it.
    emitter.emit(started)
    emitter.emit(finished)
}

/** Runs the pending action of [capture], if there is one, then hands [target] to [steps]. */
internal suspend fun scrapeSource(
    capture: CaptureStep,
    steps: StepRunner,
    target: SourceTarget,
) {
    // With no pending action, the target goes straight to the step runner.
    capture.capture?.invoke()
    steps.run(target)
}

// The names above, as the tree has them: the press and its release are the interaction
// source's Press/Release (KeyRepeatState), emitted into the source's flow.
internal typealias ReadySignal = kotlinx.coroutines.Deferred<*>
internal typealias StepStarted = KeyRepeatState
internal typealias StepFinished = KeyRepeatState.Release
internal typealias SourceTarget = Any

private suspend fun EventEmitter.emit(event: vl1) = eventChannel.emit(event)

/** An action waiting to run before the next step, or null when none is pending. */
internal class CaptureStep(var capture: (() -> Unit)?)

/** Takes a target and works on it. */
internal fun interface StepRunner {
    suspend fun run(target: SourceTarget)
}
