/*
 * Holds EMPTY, a single zero-length int array created when the class initializes.
 */
package unnamed;

import androidx.collection.MutableIntList;

public abstract class IntArrays {
    public static final int[] EMPTY;

    static {
        new MutableIntList(0);
        EMPTY = new int[0];
    }
}
