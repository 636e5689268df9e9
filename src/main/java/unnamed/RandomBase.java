package unnamed;

import java.util.Random;

/**
 * Kotlin's AbstractPlatformRandom: a random source backed by a java.util.Random.
 */
public abstract class RandomBase {
    public abstract Random getRandom();
}
