package unnamed;

/**
 * A focusable entry that carries the value its row hands on (LambdaAction kind 14: when the entry
 * gains focus, its payload goes to the row's callback).
 */
public final class StreamItem {
    public final Object payload;

    public StreamItem(Object payload) {
        this.payload = payload;
    }
}
