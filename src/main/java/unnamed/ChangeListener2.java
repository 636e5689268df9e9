/*
 * Single-method callback that receives a ChangeEvent through onChanged.
 */
package unnamed;

public interface ChangeListener2 {
	void onChanged(ChangeEvent event);
}
