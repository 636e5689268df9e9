package unnamed;

import java.io.IOException;

/**
 * media3's ParserException: malformed or unsupported media data (playback error 3001 for a
 * malformed container).
 */
public class ParseException extends IOException {
    public final boolean contentIsMalformed;

    public ParseException(String message, Throwable cause, boolean contentIsMalformed) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
    }
}
