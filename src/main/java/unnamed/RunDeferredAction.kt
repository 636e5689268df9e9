package unnamed

/** The wrapped composition whose owner view runs these loops (DispatchLambda calls it DeferredHolder). */
typealias DeferredOwner = DeferredHolder

suspend fun runDeferredGate(owner: DeferredOwner) {
    // Only waits on the gate; pending scheduler work runs in runDeferredScheduler.
    owner.view.gate.await()
}

suspend fun runDeferredScheduler(owner: DeferredOwner) {
    owner.view.scheduler.runPending()
}
