package unnamed;

import java.io.IOException;

/**
 * media3's ParserException: the media being parsed is malformed, or uses a feature the parser
 * does not support. The factories return the exception for the caller to throw.
 */
public class MediaParseException extends IOException {
    /** True when the content is malformed, false when it is only unsupported. */
    public final boolean contentIsMalformed;

    public MediaParseException(String message, Throwable cause, boolean contentIsMalformed) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
    }

    /** The container is malformed (ParserException.createForMalformedContainer). */
    public static MediaParseException malformed(String message, Throwable cause) {
        return new MediaParseException(message, cause, true);
    }

    /** The container format is not supported (ParserException.createForUnsupportedContainerFormat). */
    public static MediaParseException unsupported(String message) {
        return new MediaParseException(message, null, false);
    }
}
