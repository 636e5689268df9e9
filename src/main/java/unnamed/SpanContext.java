package unnamed;

/** What a span-applying lambda captures besides the Spannable: the paragraph intrinsics ({@link TextLayoutHolder}) it resolves fonts through. */
public final class SpanContext {
    public final Object holder;

    public SpanContext(Object holder) {
        this.holder = holder;
    }
}
