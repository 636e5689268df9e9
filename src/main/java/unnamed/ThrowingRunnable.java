/*
 * A task whose run method declares il in its throws clause.
 */
package unnamed;

public interface ThrowingRunnable {
	public void run() throws il;
}
