/*
 * Value source whose read passes the stored flag to the clock's resolve method and returns that
 * long unchanged.
 */
package unnamed;

public final class DelayedTimeSource implements ValueSource {
    public final SelectionController clock;
    public final boolean useMonotonic;

    public DelayedTimeSource(SelectionController clock, boolean useMonotonic) {
        this.clock = clock;
        this.useMonotonic = useMonotonic;
    }

    @Override
    public final long read() {
        return this.clock.resolve(this.useMonotonic);
    }
}
