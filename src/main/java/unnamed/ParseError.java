package unnamed;

/**
 * media3's ParserException under the name PlayerUtils.kt throws and declares: a
 * {@link MediaParseException}; createForMalformed = createForMalformedContainer (the caller throws
 * the result).
 */
public class ParseError extends MediaParseException {
    public ParseError(String message, Throwable cause, boolean contentIsMalformed) {
        super(message, cause, contentIsMalformed);
    }

    public static ParseError createForMalformed(String message, Throwable cause) {
        return new ParseError(message, cause, true);
    }
}
