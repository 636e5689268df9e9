/*
 * Registers a TaskFactory built with tag 4 with Registry once, when this class is first
 * initialized.
 */
package unnamed;

public final class StartupInitializer {
    static {
        Registry.register(new TaskFactory((byte) 4));
    }
}
