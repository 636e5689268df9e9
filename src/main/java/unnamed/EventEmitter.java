package unnamed;

public final class EventEmitter {
    public final de3 eventChannel = Closeables.b(1, at.DROP_OLDEST);

    public final Object emit(vl1 event, Continuation continuation) {
        Object result = this.eventChannel.l(event, continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; every other result
        // becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.a;
    }

    public final void tryEmit(vl1 event) {
        this.eventChannel.p(event);
    }
}
