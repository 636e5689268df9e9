package unnamed;

/**
 * R8-merged static helpers under the name DpKt; so far the size modifiers (delegating to
 * SizeModifiers). Shared facade: append members with one small insert.
 */
public final class DpKt {
    /** Modifier.fillMaxSize(). */
    public static final Transform fill = SizeModifiers.FILL_MAX_SIZE;
    public static final Transform fillSize = SizeModifiers.FILL_MAX_SIZE;
    public static final Transform fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
    public static final Transform FILL_MAX = SizeModifiers.FILL_MAX_SIZE;
    public static final Transform FILL_MAX_SIZE = SizeModifiers.FILL_MAX_SIZE;

    private DpKt() {
    }

    /** Modifier.width(dp). */
    public static Transform width(Transform modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    /** Modifier.height(dp). */
    public static Transform height(Transform modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    /** Modifier.height(dp), another name. */
    public static Transform withHeight(Transform modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    /** Modifier.size(dp). */
    public static Transform size(Transform modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    /** Modifier.size(width, height). */
    public static Transform size(Transform modifier, float width, float height) {
        return SizeModifiers.size(modifier, width, height);
    }

    /** Modifier.size(dp): a square. */
    public static Transform square(Transform modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    /** Modifier.size(dp), another name. */
    public static Transform squareSize(Transform modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    /** Modifier.fillMaxWidth(fraction). */
    public static Transform fillMaxWidth(Transform modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    /** Modifier.fillMaxWidth(fraction), another name. */
    public static Transform fillWidth(Transform modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    /** Modifier.fillMaxHeight(fraction). */
    public static Transform fillMaxHeight(Transform modifier, float fraction) {
        return SizeModifiers.fillMaxHeight(modifier, fraction);
    }
    /** Modifier.heightIn(min, max) from the Modifier companion (SizeModifiers.heightIn; mask 1 leaves min unspecified). */
    public static Transform heightRange(float min, float max, int mask) {
        return SizeModifiers.heightIn(min, max, mask);
    }

    /** Modifier.fillMaxWidth(fraction) under TitleRowContent's name. */
    public static Transform scaleBy(Transform modifier, float fraction) {
        return fillWidth(modifier, fraction);
    }

    /** The profile picker's column modifier (ProfilesScreen): it fills the screen. */
    public static final Transform profileTheme = SizeModifiers.FILL_MAX_SIZE;

    /** ProfilesScreen's spacer modifier: Modifier.height(height). */
    public static Transform sizeSpacer(Transform modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    /** PlaybackActionsBar's name of fillMaxWidth(fraction) (a static (Modifier, float) call: not ColumnScope.weight, which takes the scope and a fill flag). */
    public static Transform weight(Transform modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    /** DetailsScreen's spacer size in its columns (a Spacer's height, in dp). */
    public static Transform padding(Transform modifier, float height) {
        return height(modifier, height);
    }
}
