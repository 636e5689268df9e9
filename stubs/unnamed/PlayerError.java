package unnamed;

/**
 * Stand-in for media3's {@code PlaybackException} under the name the app's Java half uses: an
 * error code (1002 behind the live window, 2000s source/network, 3000s parsing, 4000s decoding)
 * and {@code summary()}, the code's name plus the message.
 */
public class PlayerError extends Exception {
    public static final int ERROR_CODE_UNSPECIFIED = 1000;
    public static final int ERROR_CODE_BEHIND_LIVE_WINDOW = 1002;
    public static final int ERROR_CODE_IO_UNSPECIFIED = 2000;
    public static final int ERROR_CODE_IO_NETWORK_CONNECTION_FAILED = 2001;
    public static final int ERROR_CODE_IO_BAD_HTTP_STATUS = 2004;
    public static final int ERROR_CODE_IO_FILE_NOT_FOUND = 2005;
    public static final int ERROR_CODE_PARSING_CONTAINER_MALFORMED = 3001;
    public static final int ERROR_CODE_PARSING_MANIFEST_MALFORMED = 3002;

    public final int errorCode;

    public PlayerError(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    /** The code's name as media3 spells it. */
    public String getErrorCodeName() {
        switch (this.errorCode) {
            case ERROR_CODE_BEHIND_LIVE_WINDOW:
                return "ERROR_CODE_BEHIND_LIVE_WINDOW";
            case ERROR_CODE_IO_UNSPECIFIED:
                return "ERROR_CODE_IO_UNSPECIFIED";
            case ERROR_CODE_IO_NETWORK_CONNECTION_FAILED:
                return "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
            case ERROR_CODE_IO_BAD_HTTP_STATUS:
                return "ERROR_CODE_IO_BAD_HTTP_STATUS";
            case ERROR_CODE_IO_FILE_NOT_FOUND:
                return "ERROR_CODE_IO_FILE_NOT_FOUND";
            case ERROR_CODE_PARSING_CONTAINER_MALFORMED:
                return "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
            case ERROR_CODE_PARSING_MANIFEST_MALFORMED:
                return "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
            default:
                return "ERROR_CODE_UNSPECIFIED";
        }
    }

    /** The code's name and the message, as the player's error text shows them. */
    public String summary() {
        String message = getMessage();
        return message == null ? getErrorCodeName() : getErrorCodeName() + ": " + message;
    }
}
