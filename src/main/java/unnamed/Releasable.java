/*
 * Single-method interface for objects that can be released through close().
 */
package unnamed;

public interface Releasable {
    public void close();
}
