package unnamed;

/** Marker of an element a sequence leaves out: DispatchFunction kind 14 keeps every input that is not one. */
public final class SkippedElement {
    public static final SkippedElement INSTANCE = new SkippedElement();

    private SkippedElement() {
    }
}
