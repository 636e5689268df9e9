package unnamed;

/**
 * A brush (Compose's Brush): how a shape is painted. applyTo sets up the paint for an area of
 * the size (packed floats) with the alpha.
 */
public abstract class Brush2 {
    public abstract void applyTo(float alpha, long size, Paint2 paint);
}
