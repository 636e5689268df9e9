/*
 * Exposes one shared mutable IntRef named DEFAULT, starting at zero.
 */
package unnamed;

import androidx.compose.runtime.internal.IntRef;

public abstract class Defaults3 {

    public static final IntRef DEFAULT = new IntRef(0);
}
