package unnamed;

/** The value DispatchFunction kind 0 gives on devices with the leanback feature (TV): true. */
public final class LeanbackTrue {
    public static final Boolean value = Boolean.TRUE;

    private LeanbackTrue() {
    }
}
