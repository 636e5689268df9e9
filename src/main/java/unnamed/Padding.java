package unnamed;

/**
 * Modifier.padding under the names CaseDispatch calls (static facade over AsyncHelper's padding;
 * masks are the Kotlin default bits: the omitted sides are 0).
 */
public final class Padding {
    private Padding() {
    }

    /** padding(horizontal, vertical) with defaults (1 horizontal, 2 vertical omitted). */
    public static Transform padding(Transform modifier, float horizontal, float vertical, int mask) {
        return AsyncHelper.padding(modifier, horizontal, vertical, mask);
    }

    public static Transform paddingAll(Transform modifier, float all) {
        return AsyncHelper.padding(modifier, all);
    }

    public static Transform paddingXY(Transform modifier, float horizontal, float vertical) {
        return AsyncHelper.padding(modifier, horizontal, vertical);
    }

    /** padding(start, top, end, bottom) with defaults (1 start, 2 top, 4 end, 8 bottom omitted). */
    public static Transform paddingBox(Transform modifier, float start, float top, float end, float bottom, int mask) {
        return AsyncHelper.padding(modifier, start, top, end, bottom, mask);
    }

    /** Modifier.focusRequester(requester). */
    public static Transform withIcon(Transform modifier, Icon requester) {
        return AsyncHelper.focusRequester(modifier, requester);
    }
}
