package unnamed;

public final class KeyWrapper implements FunctionSource {

    public final Callback callback;

    public KeyWrapper(Callback callback) {
        this.callback = callback;
    }

    @Override
    public final FunctionRef getFunction() {
        return this.callback;
    }

    /**
     * Only another KeyWrapper can be equal, compared by its callback.
     */
    public final boolean equals(Object obj) {
        FunctionSource source;
        if (obj instanceof KeyWrapper) {
            source = (FunctionSource) obj;
        } else {
            source = null;
        }
        return source != null && Strings.areEqual(this.callback, source.getFunction());
    }

    public final int hashCode() {
        // The callback must be non-null; equal wrappers hash alike because both use the callback.
        return this.callback.hashCode();
    }
}
