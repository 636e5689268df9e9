package unnamed;

/**
 * An R8-merged facade of static helpers; others append their members.
 */
public final class ListAccess {
    private ListAccess() {
    }

    /** Appends the two strings and returns the builder's text (an outlined toString tail). */
    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** Kotlin's Regex(pattern).find(input, from): the first match at or after from, or null. */
    public static kotlin.text.MatchResult matchAt(int from, String pattern, CharSequence input, CharSequence text) {
        return IntrinsicsHelper.find(java.util.regex.Pattern.compile(pattern).matcher(input), from, text);
    }

    /** Modifier.onGloballyPositioned(callback): the callback gets the node's coordinates after each placement. */
    public static Transform createModifier(Transform modifier, kotlin.jvm.functions.Function1 onPositioned) {
        return modifier.andThen(new GlobalPositionNode.Element(onPositioned));
    }

    /** Compose's Canvas(modifier, onDraw) (ProfileConstants.canvas). */
    public static void canvas(int changed, kotlin.jvm.functions.Function1 onDraw, androidx.compose.runtime.Composer composer, Transform modifier) {
        ProfileConstants.canvas(changed, onDraw, composer, modifier);
    }

    /** Kotlin's List.getOrNull(index): the element, or null for an index outside the list. */
    public static Object getOrNull(int index, java.util.List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
}
