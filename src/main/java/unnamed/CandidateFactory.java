package unnamed;

/**
 * The one element of DefaultHolder.DEFAULT (an R8-merged class of media3's copy; kind 0). No
 * member of it is read anywhere in the app.
 */
public final class CandidateFactory {
    public final byte kind;

    public CandidateFactory(byte kind) {
        this.kind = kind;
    }
}
