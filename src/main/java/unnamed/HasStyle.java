/*
 * Lets an object expose a jv1 style through getStyle.
 */
package unnamed;

public interface HasStyle {
	public jv1 getStyle();
}
