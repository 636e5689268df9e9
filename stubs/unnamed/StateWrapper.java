package unnamed;

/**
 * Stand-in for media3's ErrorStateDrmSession (androidx.media3 can't be had; R8 kind 24): a DRM
 * session that is in the error state from the start, holding its error.
 */
public final class StateWrapper implements ProviderHandle {
    public final DrmError error;
    public final byte kind;

    public StateWrapper(DrmError error, byte kind) {
        this.error = error;
        this.kind = kind;
    }
}
