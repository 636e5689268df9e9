package unnamed;

import java.util.regex.Pattern;

/**
 * media3's WebvttCssParser: the tokenizer of STYLE blocks ("::cue(selector) { property: value; }").
 * The block loop itself is TypedHolder.parseWebVtt; this holds the reusable buffers and tokens.
 */
public final class CueParser {
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public static final Pattern FONT_SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

    /** Limited to one style block while it is parsed. */
    public final ParsableByteArray buffer = new ParsableByteArray();
    public final StringBuilder builder = new StringBuilder();

    public static void skipWhitespaceAndComments(ParsableByteArray input) {
        boolean skipping = true;
        while (input.bytesLeft() > 0 && skipping) {
            skipping = skipWhitespace(input) || skipComment(input);
        }
    }

    private static boolean skipWhitespace(ParsableByteArray input) {
        switch ((char) input.data[input.position]) {
            case '\t':
            case '\n':
            case '\f':
            case '\r':
            case ' ':
                input.skipBytes(1);
                return true;
            default:
                return false;
        }
    }

    /** Skips a "/* ... *&#47;" comment (to the end of input when it is not closed). */
    private static boolean skipComment(ParsableByteArray input) {
        int position = input.position;
        int limit = input.limit;
        byte[] data = input.data;
        if (position + 2 <= limit && data[position++] == '/' && data[position++] == '*') {
            while (position + 1 < limit) {
                char c = (char) data[position++];
                if (c == '*' && ((char) data[position]) == '/') {
                    position++;
                    limit = position;
                }
            }
            input.skipBytes(limit - input.position);
            return true;
        }
        return false;
    }

    /** The next identifier, or else the next single character; null at the end of input. */
    public static String nextToken(ParsableByteArray input, StringBuilder builder) {
        skipWhitespaceAndComments(input);
        if (input.bytesLeft() == 0) {
            return null;
        }
        String identifier = parseIdentifier(input, builder);
        if (!identifier.isEmpty()) {
            return identifier;
        }
        return "" + (char) input.readUnsignedByte();
    }

    /** Reads letters, digits and '#', '-', '.', '_' (possibly none). */
    public static String parseIdentifier(ParsableByteArray input, StringBuilder builder) {
        builder.setLength(0);
        int position = input.position;
        int limit = input.limit;
        boolean done = false;
        while (position < limit && !done) {
            char c = (char) input.data[position];
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '#' || c == '-' || c == '.' || c == '_') {
                position++;
                builder.append(c);
            } else {
                done = true;
            }
        }
        input.skipBytes(position - input.position);
        return builder.toString();
    }
}
