package unnamed;

/** An R8-merged singleton class keyed by a kind byte (MediaUtils2 keeps the kind-11 instance). */
public final class SingleByteHolder implements java.util.Comparator<Object> {
    public final byte kind;

    public SingleByteHolder(byte kind) {
        this.kind = kind;
    }

    /** (for TypedHolder.sortAndDispatch) OnPositionedDispatcher's DepthComparator over layout nodes: deeper first, then by hash. */
    public static final SingleByteHolder DEPTH_ORDER = new SingleByteHolder((byte) 12);

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 12: {
                ComposerEventKey first = (ComposerEventKey) a;
                ComposerEventKey second = (ComposerEventKey) b;
                int depthDiff = Integer.compare(second.depth, first.depth);
                return depthDiff != 0 ? depthDiff : Integer.compare(first.hashCode(), second.hashCode());
            }
            default:
                throw new UnsupportedOperationException("SingleByteHolder kind " + this.kind + " is not a comparator");
        }
    }
}
