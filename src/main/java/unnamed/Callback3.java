package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument callback (the channel player's progress handler). */
public interface Callback3 extends Function3 {
}
