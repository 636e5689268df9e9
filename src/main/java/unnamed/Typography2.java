/*
 * Shared font weight constants for light and normal text.
 */
package unnamed;

public abstract class Typography2 {
    public static final FontWeight LIGHT_WEIGHT = FontWeight.LIGHT;
    public static final FontWeight NORMAL_WEIGHT = FontWeight.NORMAL;
}
