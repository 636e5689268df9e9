/*
 * Draw callback contract: implementers supply onDraw, and onStart2 does nothing by default.
 */
package unnamed;

public interface DrawListener extends Lifecycle2 {
    default void onStart2() {
    }

    abstract void onDraw(oq1 scope);
}
