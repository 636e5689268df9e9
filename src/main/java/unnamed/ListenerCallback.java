package unnamed;

/** What an insets impl may be told to report to (InsetsCompat.setListener); the base impl keeps none. */
public interface ListenerCallback {
}
