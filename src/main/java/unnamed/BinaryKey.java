/*
 * A key that pairs the inherited id with a byte array, compared by array content rather than array
 * identity.
 */
package unnamed;

import java.util.Arrays;

public final class BinaryKey extends KeyBase {
    public final byte[] bytes;

    public BinaryKey(String str, byte[] bArr) {
        super(str);
        this.bytes = bArr;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality needs the exact same class, so an instance of another KeyBase subclass
            // never equals this one, even with the same id and bytes.
            return obj != null && getClass() == obj.getClass() && this.id.equals(((BinaryKey) obj).id) && Arrays.equals(this.bytes, ((BinaryKey) obj).bytes);
        }
        return true;
    }

    public final int hashCode() {
        return Arrays.hashCode(this.bytes) + StringFormat.combineHash(527, 31, this.id);
    }
}
