/*
 * Exposes three integer measurements: width, height and baseline.
 */
package unnamed;

public interface IntMetrics {
	public abstract int getWidth();
	public abstract int getHeight();
	public abstract int getBaseline();
}
