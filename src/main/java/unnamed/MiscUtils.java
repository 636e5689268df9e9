package unnamed;

/** ItemListContent's name of Modifier.onFocusChanged (ProfileConstants.onFocusChanged). */
public final class MiscUtils {
    public static Transform withCallback(Transform modifier, kotlin.jvm.functions.Function1 onFocusChanged) {
        return ProfileConstants.onFocusChanged(modifier, onFocusChanged);
    }

    private MiscUtils() {
    }
}
