/*
 * Declares a one-argument function from Object to Object, and redeclares equals with a
 * nullable-argument annotation.
 */
package unnamed;

import javax.annotation.CheckForNull;

public interface ValueFunction {
    Object apply(Object input);

    @Override
    boolean equals(@CheckForNull Object object);
}
