/*
 * Fills a float array with the transform for a given timestamp, and can be reset.
 */
package unnamed;

public interface TransformSource {
	public abstract void getTransform(long timestamp, float[] transform);
	public abstract void reset();
}
