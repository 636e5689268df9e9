/*
 * Supplies the Random held by a ThreadLocalProvider that is created with selector 2.
 */
package unnamed;

import java.util.Random;

public final class RandomSource extends RandomBase {
    public final ThreadLocalProvider randomHolder;

    public RandomSource() {
        this.randomHolder = new ThreadLocalProvider((byte) 2);
    }

    @Override
    public final Random getRandom() {
        Object obj = this.randomHolder.get();
        // getClass throws NullPointerException if the holder returns null.
        obj.getClass();
        return (Random) obj;
    }
}
