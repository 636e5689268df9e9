/*
 * Builds the coroutine dispatcher for the Android main thread once, when the class is first used,
 * and stores it in MAIN_DISPATCHER. The factory list holds a single AndroidDispatcherFactory
 * instead of coming from a service lookup. A dispatcher is created only when a factory is found
 * and the main looper exists; otherwise ErrorLog.illegalState is called with the reason.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.HandlerContext;

public abstract class MainDispatcherLoader {
    public static final HandlerContext MAIN_DISPATCHER;

    static {
        Object factory = null;
        String fastLoader = null;
        try {
            // A SecurityException while reading the system property is ignored, leaving fastLoader
            // null.
            fastLoader = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException ignored) {
        }
        if (fastLoader != null) {
            Boolean.parseBoolean(fastLoader);
        }
        Iterator services;
        try {
            services = Arrays.asList(new AndroidDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            // A failure while building the factory list is rethrown as a ServiceConfigurationError
            // that carries the original cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        Iterator factories = SequenceUtils.toList(SequenceUtils.asSequence(services)).iterator();
        // The first factory is used; any further ones are only walked through
        if (factories.hasNext()) {
            factory = factories.next();
            if (factories.hasNext()) {
                do {
                    factories.next();
                } while (factories.hasNext());
            }
        }
        HandlerContext dispatcher = null;
        if (factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                // The handler comes from HandlerFactory.createAsync on the main looper, and the
                // null name leaves the HandlerContext unnamed.
                dispatcher = new HandlerContext(HandlerFactory.createAsync(mainLooper), null);
            } else {
                ErrorLog.illegalState("The main looper is not available");
            }
        } else {
            ErrorLog.illegalState("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        // Assigned exactly once; if illegalState returns rather than throws, the field is left
        // null.
        MAIN_DISPATCHER = dispatcher;
    }
}
