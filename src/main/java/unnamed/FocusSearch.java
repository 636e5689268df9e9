/*
 * Chooses the target a focus move goes to. findBest scans the given targets, skips the focused
 * one, any that cannot take focus, have no bounds or hold an inner focusable, and keeps whichever
 * wins isBetterCandidate against the best so far. initialRect gives a starting point when nothing
 * has focus. The helpers compare rectangles in host-view coordinates, where y grows downward.
 */
package unnamed;

import android.graphics.RectF;

import java.util.List;

/**
 * Picks the next target to focus. Left/right/up/down search in two dimensions: a target must lie
 * in the direction of the move; one that overlaps the focused target's beam (its band across the
 * direction) wins over one that does not, else the one with the smallest weighted distance
 * (13 x major-axis distance squared + minor-axis distance squared) wins. Next/previous go by the
 * targets' order.
 */
public final class FocusSearch {
    private FocusSearch() {
    }

    /** The best target in the direction from the focused bounds, or null. */
    public static FocusTarget findBest(List<FocusTarget> targets, FocusTarget focused, RectF focusedRect, int direction) {
        FocusTarget best = null;
        RectF bestRect = null;
        for (FocusTarget target : targets) {
            // Targets are compared in list order; on an exact tie in distance the earlier one
            // stays best, since the final comparison needs a strictly smaller value.
            if (target == focused || !target.canFocus() || holdsFocusable(targets, target)) {
                continue;
            }
            RectF rect = target.focusBounds();
            if (rect == null) {
                continue;
            }
            // For the first target that gets here bestRect is null, so it wins as long as it lies
            // in the direction.
            if (isBetterCandidate(rect, bestRect, focusedRect, direction)) {
                best = target;
                bestRect = rect;
            }
        }
        return best;
    }

    /**
     * Whether a focusable target lies under this one's layout node (a lazy list item's wrapper over
     * its clickable row or card): the search goes to the inner one, which handles the keys.
     */
    private static boolean holdsFocusable(List<FocusTarget> targets, FocusTarget outer) {
        // Targets that are not FocusTargetNodes have no layout node and are never treated as
        // wrappers.
        ComposerEventKey layout = outer instanceof FocusTargetNode ? ((FocusTargetNode) outer).layoutNode : null;
        if (layout == null) {
            return false;
        }
        for (FocusTarget target : targets) {
            if (target instanceof FocusTargetNode && target.canFocus()) {
                for (ComposerEventKey node = ((FocusTargetNode) target).layoutNode; node != null; node = node.parent) {
                    // Comparing the parent rather than the node itself means outer, and any target
                    // on the same layout node, never match; only a target at least one level below
                    // outer's node does.
                    if (node.parent == layout) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The rect a search starts from when nothing has focus: a point at the start corner. */
    public static RectF initialRect(List<FocusTarget> targets, int direction) {
        // Starts from an inverted box so the first target with bounds sets all four edges.
        float left = Float.MAX_VALUE;
        float top = Float.MAX_VALUE;
        float right = -Float.MAX_VALUE;
        float bottom = -Float.MAX_VALUE;
        for (FocusTarget target : targets) {
            RectF rect = target.focusBounds();
            if (rect == null) {
                continue;
            }
            left = Math.min(left, rect.left);
            top = Math.min(top, rect.top);
            right = Math.max(right, rect.right);
            bottom = Math.max(bottom, rect.bottom);
        }
        // left stays above right only when no target had bounds; the search then starts from the
        // origin.
        if (left > right) {
            return new RectF(0f, 0f, 0f, 0f);
        }
        // A point at the bottom-right corner lies at or past every target's right and bottom edge,
        // so for left and up every target with positive size passes isCandidate, e.g. targets
        // spanning x 0 to 100 put the point at 100 and a target at 60 to 100 qualifies.
        if (direction == FocusDirections.LEFT || direction == FocusDirections.UP) {
            return new RectF(right, bottom, right, bottom);
        }
        return new RectF(left, top, left, top);
    }

    public static boolean isBetterCandidate(RectF proposed, RectF current, RectF focused, int direction) {
        if (!isCandidate(proposed, focused, direction)) {
            return false;
        }
        // A best so far that is not a candidate in this direction loses to any candidate.
        if (current == null || !isCandidate(current, focused, direction)) {
            return true;
        }
        // A target in the beam wins before distance is looked at; only when neither beats the
        // other by beam does weighted distance decide.
        if (beamBeats(focused, proposed, current, direction)) {
            return true;
        }
        if (beamBeats(focused, current, proposed, direction)) {
            return false;
        }
        // Moving right, a target 10 px ahead with centers 40 px apart scores 13 x 100 + 1600 =
        // 2900, and one 20 px ahead with aligned centers scores 13 x 400 = 5200, so the first
        // wins.
        return weightedDistance(proposed, focused, direction) < weightedDistance(current, focused, direction);
    }

    /**
     * The rect must start past the focused rect's leading edge and reach beyond its trailing edge,
     * so overlapping rects can count: moving right from 0 to 100, a rect at 50 to 150 qualifies
     * but 50 to 90 does not.
     */
    static boolean isCandidate(RectF rect, RectF focused, int direction) {
        switch (direction) {
            case FocusDirections.LEFT:
                return (focused.right > rect.right || focused.left >= rect.right) && focused.left > rect.left;
            case FocusDirections.RIGHT:
                return (focused.left < rect.left || focused.right <= rect.left) && focused.right < rect.right;
            case FocusDirections.UP:
                return (focused.bottom > rect.bottom || focused.top >= rect.bottom) && focused.top > rect.top;
            case FocusDirections.DOWN:
                return (focused.top < rect.top || focused.bottom <= rect.top) && focused.bottom < rect.bottom;
            default:
                throw new IllegalStateException("This function should only be used for 2-D focus search");
        }
    }

    /**
     * rect1 wins only when it is in the beam and rect2 is not; for left and right that alone
     * decides, as it does when rect2 is not wholly ahead.
     */
    static boolean beamBeats(RectF source, RectF rect1, RectF rect2, int direction) {
        boolean rect1InBeam = inSourceBeam(rect1, source, direction);
        if (inSourceBeam(rect2, source, direction) || !rect1InBeam) {
            return false;
        }
        if (!isInDirectionOfSearch(rect2, source, direction)) {
            return true;
        }
        if (direction == FocusDirections.LEFT || direction == FocusDirections.RIGHT) {
            return true;
        }
        // Up and down also need rect1 nearer than rect2's far edge: moving down, rect1 in the beam
        // starting 50 px below loses this test to rect2 ending 40 px below, leaving it to weighted
        // distance.
        return majorAxisDistance(rect1, source, direction) < majorAxisDistanceToFarEdge(rect2, source, direction);
    }

    static boolean inSourceBeam(RectF rect, RectF source, int direction) {
        if (direction == FocusDirections.LEFT || direction == FocusDirections.RIGHT) {
            // Strict comparisons, so a rect that only touches the beam's edge is outside it.
            return rect.bottom > source.top && rect.top < source.bottom;
        }
        return rect.right > source.left && rect.left < source.right;
    }

    static boolean isInDirectionOfSearch(RectF rect, RectF source, int direction) {
        switch (direction) {
            case FocusDirections.LEFT:
                return source.left >= rect.right;
            case FocusDirections.RIGHT:
                return source.right <= rect.left;
            case FocusDirections.UP:
                return source.top >= rect.bottom;
            default:
                return source.bottom <= rect.top;
        }
    }

    static float majorAxisDistance(RectF rect, RectF source, int direction) {
        float distance;
        switch (direction) {
            case FocusDirections.LEFT:
                distance = source.left - rect.right;
                break;
            case FocusDirections.RIGHT:
                distance = rect.left - source.right;
                break;
            case FocusDirections.UP:
                distance = source.top - rect.bottom;
                break;
            default:
                distance = rect.top - source.bottom;
                break;
        }
        // Clamped at 0 so overlapping rects do not get a negative distance.
        return Math.max(0f, distance);
    }

    static float majorAxisDistanceToFarEdge(RectF rect, RectF source, int direction) {
        float distance;
        switch (direction) {
            case FocusDirections.LEFT:
                distance = source.left - rect.left;
                break;
            case FocusDirections.RIGHT:
                distance = rect.right - source.right;
                break;
            case FocusDirections.UP:
                distance = source.top - rect.top;
                break;
            default:
                distance = rect.bottom - source.bottom;
                break;
        }
        // The floor of 1 keeps the far-edge distance positive.
        return Math.max(1f, distance);
    }

    static float minorAxisDistance(RectF rect, RectF source, int direction) {
        if (direction == FocusDirections.LEFT || direction == FocusDirections.RIGHT) {
            // Cross-axis offset between centers, not edges.
            return Math.abs(rect.centerY() - source.centerY());
        }
        return Math.abs(rect.centerX() - source.centerX());
    }

    static float weightedDistance(RectF rect, RectF source, int direction) {
        float major = majorAxisDistance(rect, source, direction);
        float minor = minorAxisDistance(rect, source, direction);
        return 13f * major * major + minor * minor;
    }
}
