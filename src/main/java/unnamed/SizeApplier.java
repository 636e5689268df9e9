/*
 * Callback that casts the received listener to PlayerEventListener and reports the stored row and
 * column counts through onSizeChanged, rows first.
 */
package unnamed;

public final class SizeApplier implements ResultCallback {
    public final int rows;
    public final int columns;

    public SizeApplier(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public void onResult(Object listener) {
        int columns = this.columns;
        ((PlayerEventListener) listener).onSizeChanged(this.rows, columns);
    }
}
