package unnamed;

/** Compose's TypefaceResult.Immutable: a typeface that is final. */
public final class TypefaceSuccess implements TypefaceResult {
    public final Object typeface;

    public TypefaceSuccess(Object typeface) {
        this.typeface = typeface;
    }

    @Override
    public Object getValue() {
        return this.typeface;
    }
}
