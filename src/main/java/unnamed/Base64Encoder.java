/*
 * Encodes bytes as Base64 text with a caller-chosen 64-symbol table; the standard and URL-safe
 * tables are provided as constants. encode turns each whole three-byte group into four symbols,
 * then writes any one- or two-byte tail with '=' padding.
 */
package unnamed;

public abstract class Base64Encoder {
    public static final byte[] STANDARD_ALPHABET;
    public static final byte[] URL_SAFE_ALPHABET;

    static {
        STANDARD_ALPHABET = okio.ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        URL_SAFE_ALPHABET = okio.ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").toByteArray();
    }

    public static final String encode(byte[] data, byte[] alphabet) {
        // Four symbols for every started group of three bytes: 4 bytes give ((4+2)/3)*4 = 8
        // symbols, and 0 bytes give an empty array.
        byte[] base64Symbols = new byte[((data.length + 2) / 3) * 4];
        // stop marks the end of the last complete group. For 4 bytes it is 3, which leaves a
        // 1-byte tail.
        int stop = data.length - data.length % 3;
        int i = 0;
        int j = 0;
        while (i < stop) {
            int pos1 = i + 1;
            byte b0 = data[i];
            i = pos1 + 1;
            byte b1 = data[pos1];
            int pos2 = i + 1;
            byte b2 = data[i];
            // The & 255 masks read each byte as unsigned, so a negative byte does not sign-extend
            // into a negative index. For "Man" (77, 97, 110) the indexes are 19, 22, 5 and 46,
            // giving "TWFu".
            base64Symbols[j] = alphabet[(b0 & 255) >> 2];
            base64Symbols[j + 1] = alphabet[((b0 & 3) << 4) | ((b1 & 255) >> 4)];
            base64Symbols[j + 2] = alphabet[((b1 & 15) << 2) | ((b2 & 255) >> 6)];
            base64Symbols[j + 3] = alphabet[b2 & 63];
            j += 4;
            i = pos2;
        }
        // Remaining one or two bytes are padded with '='
        switch (data.length - stop) {
            case 1:
                byte single = data[i];
                base64Symbols[j] = alphabet[(single & 255) >> 2];
                // A single leftover byte fills two symbols, with its low 2 bits shifted to the top
                // of the second index, and two '=' follow.
                base64Symbols[j + 1] = alphabet[(single & 3) << 4];
                base64Symbols[j + 2] = 61;
                base64Symbols[j + 3] = 61;
                break;
            case 2:
                byte first = data[i];
                byte second = data[i + 1];
                base64Symbols[j] = alphabet[(first & 255) >> 2];
                base64Symbols[j + 1] = alphabet[((first & 3) << 4) | ((second & 255) >> 4)];
                base64Symbols[j + 2] = alphabet[(second & 15) << 2];
                base64Symbols[j + 3] = 61;
                break;
        }
        return new String(base64Symbols, sx.a);
    }
}
