package unnamed;

public abstract class SerializerHolder {
    /**
     * A single hq3 is built once, from ShapeDefaults2 kind 18.
     */
    public static final hq3 CODEC;

    static {
        ShapeDefaults2 config = new ShapeDefaults2((byte) 18);
        hq3 holder = new hq3(config);
        CODEC = holder;
    }
}
