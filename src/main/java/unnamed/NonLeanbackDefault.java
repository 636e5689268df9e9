package unnamed;

/** The value DispatchFunction kind 0 (a computed composition-local default) gives off leanback devices: false. */
public final class NonLeanbackDefault {
    public static final Boolean value = Boolean.FALSE;

    private NonLeanbackDefault() {
    }
}
