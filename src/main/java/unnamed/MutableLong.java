/*
 * A mutable, serializable holder for one long whose toString gives its decimal form.
 */
package unnamed;

import java.io.Serializable;

public final class MutableLong implements Serializable {
    public long value;

    @Override
    public final String toString() {
        return Long.toString(this.value);
    }
}
