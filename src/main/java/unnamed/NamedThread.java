package unnamed;

/**
 * A thread that runs the given task under the given name.
 */
public final class NamedThread extends Thread {
    public NamedThread(Runnable task, String name) {
        super(task, name);
    }
}
