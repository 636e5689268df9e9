package unnamed;

/**
 * Receives text selection lifecycle events. Implementations must supply every method, because none
 * has a default.
 */
public interface TextSelectionCallbacks {
    void reset();
    void onBegin(HitTarget first, HitTarget second);
    void onEnd();
    void onLayout(HitTarget target, Source source, TextSegmentProvider segments, Gesture gesture, FloatRect firstRect, FloatRect secondRect);
    void onCancel();
    void onMeasure(HitTarget target, Pointer pointer, Dimensions dimensions, StateActionFunction action);
    void onDetach();
    void onScroll(FloatRect rect);
}
