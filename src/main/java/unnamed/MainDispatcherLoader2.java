package unnamed;

/** Uses the main dispatcher when "kotlinx.coroutines.main.delay" is set to true, otherwise od0.u. */
public abstract class MainDispatcherLoader2 {

    public static final mg0 mainDispatcher;

    static {
        int unused = oq3.a;
        String property = null;
        try {
            // A SecurityException is ignored, so the property is treated as absent.
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused2) {
        }
        mg0 dispatcher;
        // Absent, or any value other than "true" (case-insensitive), selects od0.u.
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            dispatcher = od0.u;
        } else {
            bf0 defaultDispatcher = yk0.a;
            k71 main = a02.a;
            dispatcher = main;
            k71 inner = main.p;
            if (dispatcher == null) {
                dispatcher = od0.u;
            }
        }
        mainDispatcher = dispatcher;
    }
}
