package unnamed;

/**
 * Static helpers that R8 merged from several libraries (androidx.collection, Compose). Shared:
 * anyone may append a member.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /**
     * Binary search for value among the first size entries of a sorted array
     * (androidx.collection ContainerHelpers.binarySearch): its index, or ~insertionPoint.
     */
    public static int binarySearch(int size, int value, int[] array) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                lo = mid + 1;
            } else if (midVal > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    /** Modifier.border(width dp, color, shape) (BorderModifiers.border). */
    public static Transform withClipOffset(Transform modifier, float width, long color, BasicShape shape) {
        return BorderModifiers.border(modifier, width, color, shape);
    }

    /** The clock of the top bar: the time of day (the locale's hour and minute), re-read every second. */
    public static void ClockWidget(androidx.compose.runtime.Composer composer, int changed) {
        composer = composer.startRestartGroup(1489370361);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Object remembered = composer.rememberedValue();
            if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new TimestampState(System.currentTimeMillis());
                composer.updateRememberedValue(remembered);
            }
            TimestampState now = (TimestampState) remembered;
            hm1.h(new ClockTicker(now, null, (byte) 0), composer, kotlin.Unit.INSTANCE);
            java.util.Locale locale = java.util.Locale.getDefault();
            String pattern = android.text.format.DateFormat.getBestDateTimePattern(locale, "jmm");
            String time = new java.text.SimpleDateFormat(pattern, locale).format(new java.util.Date(now.get()));
            ProfileConstants.text(time, null, TextColorKt.primaryText, UiKit.sp(16), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, flags) -> {
                ClockWidget((androidx.compose.runtime.Composer) c, ComposerUtils.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** (for TypedHolder) animation-core's Float.VectorConverter (Float <-> AnimationVector1D). */
    public static final androidx.compose.animation.core.TwoWayConverter EASING_PAIR_1 =
            androidx.compose.animation.core.VectorConvertersKt.TwoWayConverter(
                    value -> new androidx.compose.animation.core.AnimationVector1D((Float) value),
                    vector -> ((androidx.compose.animation.core.AnimationVector1D) vector).getValue());

    /** (for TaskRunner kind 12) The notice card's OK: records the notice as seen ("notice_seen_" + id) and dismisses it. */
    public static void markNoticeSeen(Notice notice, android.content.SharedPreferences preferences, androidx.compose.runtime.MutableState dismissed) {
        preferences.edit().putBoolean("notice_seen_" + notice.id, true).apply();
        dismissed.setValue(Boolean.TRUE);
    }

    /**
     * The notice banner (ResultMapper kinds 18/19 rerun it): the remote config's notice
     * (FeatureFlags2.noticeState) as a line of text, 16 sp white; nothing while there is none.
     */
    public static void NoticeBanner(androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(-1302117451);
        Notice notice = (Notice) FeatureFlags2.noticeState.getValue();
        if (notice != null) {
            TextKit.text(notice.text, null, ColorValue.WHITE, UiKit.sp(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
        }
        composer.endReplaceGroup();
    }

    /** The router's CountState page (a person: PersonFilter); RouterScreens' plain form. */
    public static void LoadingSpinner(int personId, String name, String photoUrl, q31 onOpen, x41 composer, int changed) {
        RouterScreens.personPage(personId, name, photoUrl, onOpen, composer, changed);
    }

    /** The router's collection page (CollectionFilter); RouterScreens' plain form. */
    public static void FilmCollectionSection(int collectionId, MediaItem item, q31 onOpen, q31 isWatched, q31 isVisible, x41 composer, int changed) {
        RouterScreens.collectionPage(collectionId, item, onOpen, isWatched, isVisible, composer, changed);
    }

    /** The router's team picker (TeamPickerFilter) over the followed teams; a click toggles one. */
    public static void TeamsSection(androidx.compose.runtime.snapshots.SnapshotStateList teams, q31 onToggle, x41 composer, int changed) {
        RouterScreens.teamsPage(teams, onToggle, composer, changed);
    }

    /** The value a composition local map holds for {@code local}, else the local's default. */
    public static Object resolveProvidedValue(androidx.compose.runtime.CompositionLocalMap map, ApiService local) {
        return map != null ? map.get(local.local) : local.defaultValue();
    }

    /** AnimationState(initialValue = 0f, initialVelocity) with the other arguments at their defaults (the mask). */
    public static androidx.compose.animation.core.AnimationState<Float, androidx.compose.animation.core.AnimationVector1D> newMotionState(float initialVelocity, int mask) {
        return androidx.compose.animation.core.AnimationStateKt.AnimationState(0.0f, initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /** Float.VectorConverter, typed. */
    public static final androidx.compose.animation.core.TwoWayConverter<Float, androidx.compose.animation.core.AnimationVector1D> defaultConverter =
            androidx.compose.animation.core.VectorConvertersKt.getVectorConverter(kotlin.jvm.internal.FloatCompanionObject.INSTANCE);

    /** A lazy item's extent along the main axis, spacing included (where the next item starts); the same in either direction. */
    public static int getItemEndOffset(BatchItem item, boolean forward) {
        return item.getMainAxisSizeWithSpacings();
    }
}
