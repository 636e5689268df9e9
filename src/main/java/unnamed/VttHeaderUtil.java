package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

/** media3's WebvttParserUtil: the "WEBVTT" header check and cue timestamps. */
public final class VttHeaderUtil {
    private static final Pattern HEADER = Pattern.compile("^\uFEFF?WEBVTT(( |\t).*)?$");

    private VttHeaderUtil() {
    }

    /** Reads the first line and fails unless it is a WebVTT header. */
    public static void validateHeader(ParsableByteArray input) throws ParseException {
        int start = input.position;
        String line = input.readLine(StandardCharsets.UTF_8);
        if (line == null || !HEADER.matcher(line).matches()) {
            input.setPosition(start);
            throw new ParseException("Expected WEBVTT. Got " + line, null, true);
        }
    }

    /** "[hh:]mm:ss.ttt" to microseconds. */
    public static long parseTimestampUs(String timestamp) throws NumberFormatException {
        long value = 0;
        String[] parts = timestamp.split("\\.", 2);
        for (String group : parts[0].split(":", -1)) {
            value = (value * 60) + Long.parseLong(group);
        }
        value *= 1000;
        if (parts.length == 2) {
            value += Long.parseLong(parts[1]);
        }
        return value * 1000;
    }
}
