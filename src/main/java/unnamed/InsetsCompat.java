/*
 * Base set of window-inset queries that answer with empty values: no insets, no cutout, empty rect
 * lists, not round, not consumed, and visible for every type. Setters and the attach and detach
 * hooks do nothing. Three getters route through getTappableElementInsets, so a subclass that
 * overrides that one method changes all of them together. The snapshot given to the constructor is
 * returned by all three snapshot getters, while inset() returns the shared CONSUMED_INSETS.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InsetsCompat {
    public static final InsetsSnapshot CONSUMED_INSETS;
    public final InsetsSnapshot insets;

    static {
        // Runs once at class initialization. It picks a builder by SDK level (36, 35, 34, 31, 30,
        // 29, or the base one below 29), builds it, and walks getInsets,
        // getInsetsIgnoringVisibility and getStableInsets to reach the snapshot kept as
        // CONSUMED_INSETS. On SDK 29 the builder used is InsetsBuilderApi30.
        int i = Build.VERSION.SDK_INT;
        CONSUMED_INSETS = (i >= 36 ? new InsetsImplApi36() :
                i >= 35 ? new InsetsImplApi35() :
                        i >= 34 ? new InsetsImplApi34() :
                                i >= 31 ? new InsetsImplApi31() :
                                        i >= 30 ? new InsetsImplApi30() :
                                                i >= 29 ? new InsetsBuilderApi30() : new InsetsImplBase())
                .build().insets.getInsets().insets.getInsetsIgnoringVisibility()
                .insets.getStableInsets();
    }

    public InsetsCompat(InsetsSnapshot insetsSnapshot) {
        this.insets = insetsSnapshot;
    }

    public void onVisibilityChanged(int flag) {
    }

    public void setListener(ListenerCallback listener) {
    }

    public void setSystemInsets(Insets insets) {
    }

    public void setSidePaddings(Insets[] insets) {
    }

    public void setRootView(View view) {
    }

    public void setStableInsets(Insets insets) {
    }

    public void setConsumedState(InsetsSnapshot snapshot) {
    }

    public void setConsumedInsets(InsetsSnapshot snapshot) {
    }

    public void setBoundingRects(Rect[][] rects) {
    }

    public void setSafeRects(Rect[][] rects) {
    }

    public InsetsSnapshot getInsets() {
        return this.insets;
    }

    public InsetsSnapshot getInsetsIgnoringVisibility() {
        return this.insets;
    }

    public InsetsSnapshot getStableInsets() {
        return this.insets;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    public List<Rect> getBoundingRects(int flag) {
        return Collections.EMPTY_LIST;
    }

    public List<Rect> getSafeRects(int left) {
        return Collections.EMPTY_LIST;
    }

    public DisplayCutoutInfo getDisplayCutout() {
        return null;
    }

    /**
     * Warns and returns null whenever bit 8 of typeMask is set, and returns Insets.NONE otherwise.
     * For example, typeMask 9 gives 9 & 8 = 8 and so null, while typeMask 1 gives NONE, so callers
     * must handle null.
     */
    public Insets getMaxInsetsForIme(int typeMask) {
        if ((typeMask & 8) != 0) {
            ErrorLog.warn("Unable to query the maximum insets for IME");
            return null;
        }
        return Insets.NONE;
    }

    public Insets getInsetsForType(int flags) {
        return Insets.NONE;
    }

    /**
     * Delegates, as getMandatorySystemGestureInsets and getWaterfallInsets also do, so all three
     * follow any override of getTappableElementInsets.
     */
    public Insets getSystemInsets() {
        return getTappableElementInsets();
    }

    public Insets getSystemGestureInsets() {
        return Insets.NONE;
    }

    public Insets getMandatorySystemGestureInsets() {
        return getTappableElementInsets();
    }

    public Insets getTappableElementInsets() {
        return Insets.NONE;
    }

    public Insets getWaterfallInsets() {
        return getTappableElementInsets();
    }

    /**
     * Ignores the four amounts and returns the shared CONSUMED_INSETS snapshot.
     */
    public InsetsSnapshot inset(int left, int top, int right, int bottom) {
        return CONSUMED_INSETS;
    }

    public boolean isVisible(int flags) {
        return true;
    }

    public void onRootViewAttached(View view) {
    }

    public void onDetached() {
    }

    /**
     * Compares through the getters rather than the insets field. Two objects holding different
     * snapshots are therefore equal when their consumed, round, tappable, gesture-inset and cutout
     * values agree, and instanceof also lets a subclass instance equal a base one.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsCompat)) {
            return false;
        }
        InsetsCompat insetsCompat = (InsetsCompat) obj;
        return isConsumed() == insetsCompat.isConsumed() && isRound() == insetsCompat.isRound() && Objects.equals(getTappableElementInsets(), insetsCompat.getTappableElementInsets()) && Objects.equals(getSystemGestureInsets(), insetsCompat.getSystemGestureInsets()) && Objects.equals(getDisplayCutout(), insetsCompat.getDisplayCutout());
    }

    /**
     * Hashes the same five getter values that equals compares, so equal objects get equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(Boolean.valueOf(isConsumed()), Boolean.valueOf(isRound()), getTappableElementInsets(), getSystemGestureInsets(), getDisplayCutout());
    }
}
