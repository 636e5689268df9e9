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
