/*
 * Declares a one-method callback that is handed a single untyped result.
 */
package unnamed;

public interface ResultCallback {
    void onResult(Object result);
}
