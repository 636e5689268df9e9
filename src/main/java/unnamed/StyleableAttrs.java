package unnamed;

/**
 * Styleable attribute arrays (R.styleable under the names the code reads). Shared facade: anyone
 * may append a member (one small insert).
 */
public final class StyleableAttrs {
    private StyleableAttrs() {
    }

    /**
     * A color state list item (androidx.core's ColorStateListItem), sorted by id as obtainAttributes
     * needs: 0 android:color, 1 android:alpha, 2 android:lStar, 3 alpha and 4 lStar of the app
     * namespace (the ids ColorStateListInflater skips as states).
     */
    public static final int[] colorStateListItem = {
            android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, 2130837508, 2130837557};
}
