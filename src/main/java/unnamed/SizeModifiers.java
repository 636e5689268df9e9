package unnamed;

/**
 * Compose's size modifiers (foundation layout Size.kt) on the modifier chain: width/height/size
 * and their In forms are SizeElement (dp; NaN = not given), fillMax* are FillElement. Shared facade:
 * append members with one small insert.
 */
public final class SizeModifiers {
    /** Modifier.fillMaxWidth(). */
    public static final Transform FILL_MAX_WIDTH = FillElement.width(1.0F);
    /** Modifier.fillMaxSize(). */
    public static final Transform FILL_MAX_SIZE = FillElement.size(1.0F);
    public static final Transform FILL = FILL_MAX_SIZE;
    public static final Transform fillMax = FILL_MAX_SIZE;
    public static final Transform fillMaxSize = FILL_MAX_SIZE;

    private SizeModifiers() {
    }

    /** Modifier.width(dp): the preferred width, within the incoming constraints. */
    public static Transform width(Transform modifier, float width) {
        return modifier.then(new SizeElement(width, Float.NaN, width, Float.NaN, true));
    }

    /** Modifier.height(dp). */
    public static Transform height(Transform modifier, float height) {
        return modifier.then(new SizeElement(Float.NaN, height, Float.NaN, height, true));
    }

    /** Modifier.size(dp): a square. */
    public static Transform size(Transform modifier, float size) {
        return modifier.then(new SizeElement(size, size, size, size, true));
    }

    /** Modifier.size(width, height). */
    public static Transform size(Transform modifier, float width, float height) {
        return modifier.then(new SizeElement(width, height, width, height, true));
    }

    /** Modifier.widthIn(min, max). */
    public static Transform widthIn(Transform modifier, float min, float max) {
        return modifier.then(new SizeElement(min, Float.NaN, max, Float.NaN, true));
    }

    /** Modifier.heightIn(min, max). */
    public static Transform heightIn(Transform modifier, float min, float max) {
        return modifier.then(new SizeElement(Float.NaN, min, Float.NaN, max, true));
    }

    /** heightIn with defaults: mask bit 1 leaves min unspecified, bit 2 max. */
    public static Transform heightIn(Transform modifier, float min, float max, int mask) {
        return heightIn(modifier, (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }

    /** Modifier.widthIn(max = dp). */
    public static Transform maxWidth(Transform modifier, float max) {
        return widthIn(modifier, Float.NaN, max);
    }

    /** Modifier.fillMaxWidth(fraction) under PlayerUtils.kt's name (its full-width panels and header rows). */
    public static Transform fillMax(Transform modifier, float fraction) {
        return fillMaxWidth(modifier, fraction);
    }

    /** Modifier.fillMaxWidth(fraction). */
    public static Transform fillMaxWidth(Transform modifier, float fraction) {
        return modifier.then(fraction == 1.0F ? FILL_MAX_WIDTH : FillElement.width(fraction));
    }

    /** Modifier.fillMaxHeight(fraction). */
    public static Transform fillMaxHeight(Transform modifier, float fraction) {
        return modifier.then(FillElement.height(fraction));
    }

    /** Modifier.fillMaxSize(fraction). */
    public static Transform fillMaxSize(Transform modifier, float fraction) {
        return modifier.then(fraction == 1.0F ? FILL_MAX_SIZE : FillElement.size(fraction));
    }

    /** heightIn with defaults on the empty modifier (the receiver folded away: Modifier.heightIn(..)). */
    public static Transform heightIn(float min, float max, int mask) {
        return heightIn(d52.b, min, max, mask);
    }
}
