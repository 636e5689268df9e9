package unnamed;

/**
 * An R8-merged class: a base class of small event records (LabeledCount) and a static facade of
 * Kotlin collection helpers and composables (listOf, singletonList, throwIndexOverflow, showGrid...)
 * that the shrinker folded into the same class. Shared like CollectionUtils: anyone may append a
 * static member (one small insert); it stays non-final with a public no-arg constructor.
 */
public class ApiEvent {
    public ApiEvent() {
    }

    /** Kotlin's listOf(element): a one-element list (a content description's value). */
    public static java.util.List wrapValue(Object value) {
        return java.util.Collections.singletonList(value);
    }
}
