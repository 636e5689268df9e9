package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SerializerHolder {
    /**
     * A single hq3 is built once, from ShapeDefaults2 kind 18.
     */
    public static final Lazy CODEC;

    static {
        ShapeDefaults2 config = new ShapeDefaults2((byte) 18);
        Lazy holder = LazyKt.lazy(config);
        CODEC = holder;
    }
}
