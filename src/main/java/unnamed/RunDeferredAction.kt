package unnamed

suspend fun runDeferredGate(owner: DeferredOwner) {
    // Only waits on the gate; pending scheduler work runs in runDeferredScheduler.
    owner.view.gate.await()
}

suspend fun runDeferredScheduler(owner: DeferredOwner) {
    owner.view.scheduler.runPending()
}
