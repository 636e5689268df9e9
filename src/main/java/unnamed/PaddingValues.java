/*
 * Stores four dp paddings and resolves the horizontal ones against a layout direction. Under Ltr,
 * left is start and right is end; any other direction swaps them. Top and bottom never depend on
 * direction, and equals, hashCode and toString cover all four sides.
 */
package unnamed;

/**
 * Compose's PaddingValues: padding in dp on each side (start and end follow the layout
 * direction), e.g. a lazy list's content padding.
 */
public final class PaddingValues {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /**
     * Any direction other than Ltr takes end. For example, with start 8 and end 16, Ltr gives 8
     * and Rtl gives 16.
     */
    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? this.start : this.end;
    }

    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? this.end : this.start;
    }

    public final float calculateTopPadding() {
        return this.top;
    }

    public final float calculateBottomPadding() {
        return this.bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingValues)) {
            return false;
        }
        PaddingValues p = (PaddingValues) other;
        // Sides compare one by one as stored, so start and end are matched without resolving them
        // by direction.
        return this.start == p.start && this.top == p.top && this.end == p.end && this.bottom == p.bottom;
    }

    @Override
    public int hashCode() {
        // Folds start, top, end and bottom in that order with multiplier 31, the same sides equals
        // compares.
        return ((Float.hashCode(this.start) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.end)) * 31
                + Float.hashCode(this.bottom);
    }

    @Override
    public String toString() {
        // Prints each side with a .dp suffix, e.g. PaddingValues(start=8.0.dp, top=0.0.dp,
        // end=8.0.dp, bottom=0.0.dp).
        return "PaddingValues(start=" + this.start + ".dp, top=" + this.top + ".dp, end=" + this.end + ".dp, bottom="
                + this.bottom + ".dp)";
    }
}
