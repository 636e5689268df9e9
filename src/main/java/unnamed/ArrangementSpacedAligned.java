/*
 * Places children along one axis with a fixed pixel gap, writing each start offset into
 * outPositions and clamping so no child starts before 0 or ends past totalSize. arrange does the
 * work for either direction and arrangeLtr forwards to it with Ltr. After placement the whole run
 * can be shifted by a bias taken from the leftover space. equals and hashCode key on the dp
 * spacing and the alignment object.
 */
package unnamed;

public final class ArrangementSpacedAligned implements LinearArrangement, HorizontalArrangement {
    public final DebugLog alignment;
    public final float spacing;
    public final float spacingPx;

    public ArrangementSpacedAligned(float spacing, DebugLog alignment) {
        this.spacing = spacing;
        this.alignment = alignment;
        this.spacingPx = spacing;
    }

    @Override
    public final float getSpacing() {
        return spacingPx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ArrangementSpacedAligned)) return false;
        ArrangementSpacedAligned that = (ArrangementSpacedAligned) other;
        // Spacing is compared through DpUtils.equal and alignment by reference, so two instances
        // holding equal but distinct alignment objects are not equal.
        return DpUtils.equal(spacing, that.spacing) && alignment == that.alignment;
    }

    @Override
    public final void arrange(PixelDensity density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // An empty sizes array leaves outPositions untouched. Otherwise outPositions needs at
        // least sizes.length entries, and the shift below walks the whole array.
        if (sizes.length == 0) {
            return;
        }
        int spacingPx = density.roundToPx(spacing);
        boolean isRtl = layoutDirection == LayoutDirection.Rtl;
        int consumedSize = 0;
        int posIndex = 0;
        int spacingAfterLast = 0;
        int hibernation;
        if (isRtl) {
            // Items are laid out from the end towards the start
            int length = sizes.length;
            int index = 0;
            int outIndex = 0;
            int remainingEnd = totalSize;
            while (index < length) {
                // Working back from totalSize, each child ends where the previous gap began, and
                // clamping to 0 stacks children that do not fit at the start. Example: totalSize
                // 100, sizes {20, 30} and gap 10 give 80 and 40.
                int position = Math.max(0, remainingEnd - sizes[index]);
                outPositions[outIndex] = position;
                spacingAfterLast = Math.min(spacingPx, position);
                remainingEnd = outPositions[outIndex] - spacingAfterLast;
                index++;
                outIndex++;
            }
            // Adding back the last gap leaves the unused space before the first child, which is 30
            // + 10 = 40 in the example above.
            hibernation = remainingEnd + spacingAfterLast;
        } else {
            for (int size : sizes) {
                // Clamping to totalSize - size keeps each child's end inside the container, so
                // overflowing children pile up at the end. Example: totalSize 100, sizes {20, 30}
                // and gap 10 give positions 0 and 30.
                int position = Math.min(consumedSize, totalSize - size);
                outPositions[posIndex] = position;
                // Since position is at most totalSize - size, the gap stays between 0 and
                // spacingPx. It shrinks to the room left after this child.
                int spacing = Math.min(spacingPx, (totalSize - position) - size);
                consumedSize = outPositions[posIndex] + size + spacing;
                posIndex++;
                spacingAfterLast = spacing;
            }
            // The last child's gap is not counted, so this is the free space after the last child:
            // 100 - (70 - 10) = 40 in the example.
            hibernation = totalSize - (consumedSize - spacingAfterLast);
        }
        if (hibernation > 0) {
            // The factor is 0 for Ltr and 2 for any other direction. With Ltr the bias rounds to
            // 0. With Rtl the bias first equals hibernation, and the next step takes it off again.
            float centerBias = 1.0f + (layoutDirection == LayoutDirection.Ltr ? -1.0f : 1.0f);
            int bias = Math.round(centerBias * (hibernation / 2.0f));
            if (isRtl) {
                bias -= hibernation;
            }
            if (bias != 0) {
                int i = 0;
                int length = outPositions.length;
                while (i < length) {
                    outPositions[i] = outPositions[i] + bias;
                    i++;
                }
            }
        }
    }

    @Override
    public final void arrangeLtr(PixelDensity density, int totalSize, int[] sizes, int[] outPositions) {
        arrange(density, totalSize, sizes, LayoutDirection.Ltr, outPositions);
    }

    @Override
    public final int hashCode() {
        // Combines a mix of the spacing hash with the alignment hash, the same two fields that
        // equals compares.
        return StringFormat.mix(Float.hashCode(spacing) * 31, 31, true) + alignment.hashCode();
    }

    @Override
    public final String toString() {
        return "Arrangement#spacedAligned(" + DpUtils.format(spacing) + ", " + this.alignment + ")";
    }
}
