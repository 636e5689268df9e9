package unnamed;

/**
 * Merged static helpers (modifiers and formatting). Shared like Strings: members may be appended
 * (one insert each).
 */
public final class ClipModifiers {
    private ClipModifiers() {
    }

    /** The float with one decimal, rounded half up ("1.5", "NaN", "-Infinity"). */
    public static String formatFloat(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0f ? "-Infinity" : "Infinity";
        }
        float shifted = value * 10f;
        float decimal = shifted - (float) Math.floor(shifted);
        int rounded = decimal >= 0.5f ? (int) Math.floor(shifted) + 1 : (int) Math.floor(shifted);
        return String.valueOf(rounded / 10f);
    }

    /** Modifier.focusGroup: the layout node groups the focus targets under it and takes no focus itself. */
    public static Transform focusGroup(Transform modifier) {
        return modifier.then(FocusGroupElement.INSTANCE);
    }

    /** A snapshot of a state list's items now (its `items`, a plain List). */
    public static ListSnapshot collectState(androidx.compose.runtime.snapshots.SnapshotStateList list) {
        return new ListSnapshot(new java.util.ArrayList(list));
    }

    /** The items a state list held when collectState read it. */
    public static final class ListSnapshot {
        public final java.util.List items;

        public ListSnapshot(java.util.List items) {
            this.items = items;
        }
    }

    /** Modifier.clip(shape) (UiFunctions.clip). */
    public static Transform clip(Transform modifier, BasicShape shape) {
        return UiFunctions.clip(modifier, shape);
    }

    /** The "Add Profile" tile's content (ProfilesScreen): a "+" in the avatar's place. */
    public static final androidx.compose.runtime.internal.ComposableLambda addContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1906513145, false,
            (kotlin.jvm.functions.Function2) (c, ch) -> {
                TextKit.text("+", null, PackedColor.WHITE, UiKit.sp(48), null, 0L, null, 0L, 0, false, 1, 0, null, (androidx.compose.runtime.Composer) c, 0, 0, 131058);
                return kotlin.Unit.INSTANCE;
            });

    /** SettingsScreen's profile button shape: a circle (a pill on a square). */
    public static final BasicShape defaultShape = ShapeFactory.pill();

    /** PlayerActionBar's name of {@link #focusGroup} (its action row is one focus group). */
    public static Transform wrap(Transform modifier) {
        return focusGroup(modifier);
    }

    /**
     * androidx.core's bundleOf(pairs): each value put under its key by its type (null, strings,
     * boxed primitives, bundles, parcelables, serializables, char sequences).
     */
    public static android.os.Bundle bundleOf(kotlin.Pair[] pairs) {
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (kotlin.Pair pair : pairs) {
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof android.os.Bundle) {
                bundle.putBundle(key, (android.os.Bundle) value);
            } else if (value instanceof android.os.Parcelable) {
                bundle.putParcelable(key, (android.os.Parcelable) value);
            } else if (value instanceof java.io.Serializable) {
                bundle.putSerializable(key, (java.io.Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }

    /** Modifier.aspectRatio(ratio, matchHeightConstraintsFirst) (w71.e). */
    public static Transform aspectRatio(Transform modifier, float ratio, boolean matchHeightConstraintsFirst) {
        return w71.e(modifier, ratio, matchHeightConstraintsFirst);
    }
}
