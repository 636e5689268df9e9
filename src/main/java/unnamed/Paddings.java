package unnamed;

/** Modifier.padding(horizontal, vertical) under SettingsItemBinder's name (AsyncHelper.padding; mask: Kotlin's default bits). */
public final class Paddings {
    public static Transform padding(Transform modifier, float horizontal, float vertical, int mask) {
        return AsyncHelper.padding(modifier, horizontal, vertical, mask);
    }

    private Paddings() {
    }
}
