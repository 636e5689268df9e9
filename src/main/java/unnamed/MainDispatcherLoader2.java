package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.SystemPropsKt;

/** Uses the main dispatcher when "kotlinx.coroutines.main.delay" is set to true, otherwise od0.u. */
public abstract class MainDispatcherLoader2 {

    public static final Delay mainDispatcher;

    static {
        int unused = SystemPropsKt.getAVAILABLE_PROCESSORS();
        String property = null;
        try {
            // A SecurityException is ignored, so the property is treated as absent.
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused2) {
        }
        Delay dispatcher;
        // Absent, or any value other than "true" (case-insensitive), selects od0.u.
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            dispatcher = DefaultExecutor.INSTANCE;
        } else {
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher main = Dispatchers.getMain();
            dispatcher = main instanceof Delay ? (Delay) main : null;
            MainCoroutineDispatcher inner = main.getImmediate();
            if (dispatcher == null) {
                dispatcher = DefaultExecutor.INSTANCE;
            }
        }
        mainDispatcher = dispatcher;
    }
}
