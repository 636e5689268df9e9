package unnamed;

/**
 * Static checks of media input (media3's ParserException.checkContainerInput). Shared: anyone may
 * append a member.
 */
public final class Requirements {
    private Requirements() {
    }

    /** Throws a malformed-container ParseException with the message unless the input is valid. */
    public static void requireValid(String message, boolean valid) throws ParseException {
        if (!valid) {
            throw new ParseException(message, null, true);
        }
    }

    /** CompositionLocalAccessorScope.currentValue: the local's value where a computed default is read. */
    public static Object currentValue(androidx.compose.runtime.CompositionLocalAccessorScope scope, androidx.compose.runtime.CompositionLocal local) {
        return scope.getCurrentValue(local);
    }
}
