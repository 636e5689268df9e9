package unnamed;

/**
 * Static helpers that R8 merged from Kotlin's kotlin.Result (ResultKt) and a few libraries. R8
 * also made it the base class of an unrelated class, so it is not final. Shared: anyone may append
 * a member.
 */
public class ResultUtils {
    public ResultUtils() {
    }

    /**
     * Kotlin's Result.throwOnFailure(): rethrows the exception of a failed result. A failed result
     * is kotlin.Result.Failure (what served continuations resume with) or one of its first-commit
     * copies, FailureResult and FailureResult2.
     */
    public static void throwOnFailure(Object result) {
        if (result instanceof FailureResult2) {
            throw sneaky(((FailureResult2) result).exception);
        }
        if (result instanceof FailureResult) {
            throw sneaky(((FailureResult) result).cause);
        }
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Kotlin's Result.throwOnFailure(). */
    public static void throwIfFailure(Object result) {
        throwOnFailure(result);
    }

    /** Text's validateMinMaxLines: both counts above zero and min not above max. */
    public static void checkRange(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines > maxLines) {
            throw new IllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }

    private static RuntimeException sneaky(Throwable t) {
        ResultUtils.<RuntimeException>rethrow(t);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
    /** The lifecycle owner set on the view tree (ViewTreeOwners), or null. */
    public static HasStyle findLifecycleOwner(android.view.View view) {
        return ViewTreeOwners.findLifecycleOwner(view);
    }

    /** tv-material's clickable Surface (ClickableSurface.surface), as SearchComponentsKt calls it. */
    public static void surface(kotlin.jvm.functions.Function0 onClick, Transform modifier, boolean enabled, BasicShape shape, ClickableSurfaceColors colors, ClickableSurfaceScale scale,
                               Object border, Object glow, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ClickableSurface.surface(onClick, modifier, enabled, shape, colors, scale, border, glow, content, composer, changed, defaults);
    }

    /**
     * As the base of an outline (TextLayoutSource is Compose's Outline.Generic over a path): the
     * area the outline covers. The base covers nothing, so its bounds are empty.
     */
    public FloatRect bounds() {
        return FloatRect.ZERO;
    }
}
