/*
 * Looks up Throwable's addSuppressed and getSuppressed methods once by reflection, when the class
 * loads. Each field stays null if no matching public method exists.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableSuppression {
    // Throwable's suppression methods, or null where the runtime lacks them
    public static final Method addSuppressed;
    public static final Method getSuppressed;

    static {
        // getMethods returns public methods only, inherited ones included, and both searches reuse
        // this one array.
        Method[] methods = Throwable.class.getMethods();
        Method addMethod = null;
        for (Method method : methods) {
            if (Strings.equal(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                // Only the one-argument overload taking a Throwable qualifies, whereas
                // getSuppressed is matched by name alone.
                if (Strings.equal(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    addMethod = method;
                    break;
                }
            }
        }
        addSuppressed = addMethod;
        Method getMethod = null;
        for (Method method : methods) {
            if (Strings.equal(method.getName(), "getSuppressed")) {
                getMethod = method;
                break;
            }
        }
        getSuppressed = getMethod;
    }
}
