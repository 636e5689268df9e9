package unnamed;

/**
 * MovieDetailComposables' name of the merged alignment lambda that Arrangement.spacedBy takes
 * (kind 23 = Alignment.Start, like {@code new DebugLog((byte) 23)}): only its kind is kept.
 */
public final class AlignmentLambda {
    public final byte kind;

    public AlignmentLambda(byte kind) {
        this.kind = kind;
    }
}
