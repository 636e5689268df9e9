/*
 * Holds one mutable ObjectRef field and nothing else.
 */
package unnamed;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class StateHolder3 {
    public ObjectRef state;
}
