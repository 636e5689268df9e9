package unnamed;

import java.util.Arrays;

public abstract class HexDecoder {
    // Maps ASCII digits and letters (either case) to 0-35; every other character maps to -1.
    public static final byte[] hexValues;

    static {
        // Only 128 entries, so callers must check that a char is below 128 before indexing. For
        // example, 'f' and 'F' both give 15.
        byte[] bArr = new byte[128];
        hexValues = bArr;
        Arrays.fill(bArr, (byte) -1);
        for (int i = 0; i < 10; i++) {
            hexValues[i + 48] = (byte) i;
        }
        for (int i2 = 0; i2 < 26; i2++) {
            byte b = (byte) (i2 + 10);
            hexValues[i2 + 65] = b;
            hexValues[i2 + 97] = b;
        }
    }
}
