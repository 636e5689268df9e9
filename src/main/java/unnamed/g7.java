package unnamed;

/**
 * R8-merged small lambdas (kind byte). Kind 23: Arrangement.spacedBy's default alignment {size,
 * direction -> Alignment.Start} (as {@link DebugLog} kind 23: the arrangement only stores it).
 */
public final class g7 {
    public final byte kind;

    public g7(byte kind) {
        this.kind = kind;
    }
}
