/*
 * Declares the callbacks a selection handler implements: begin, end and cancel of a gesture,
 * layout, measure and scroll steps, plus reset and detach.
 */
package unnamed;

public interface TextSelectionCallbacks {
    void reset();
    void onBegin(HitTarget first, HitTarget second);
    void onEnd();
    void onLayout(HitTarget target, Object source, TextSegmentProvider segments, Object gesture, FloatRect firstRect, FloatRect secondRect);
    void onCancel();
    void onMeasure(HitTarget target, Object pointer, Object dimensions, StateActionFunction action);
    void onDetach();
    void onScroll(FloatRect rect);
}
