/*
 * Callback type: a ListenerBase that is handed a ChangeEvent through onChange.
 */
package unnamed;

public interface ChangeListener extends ListenerBase {
	void onChange(ChangeEvent event);
}
