package unnamed;

/** Receives a text field's new value (the onValueChange callback its caller gave). */
public interface HitTracker {
    void record(HitTarget value);
}
