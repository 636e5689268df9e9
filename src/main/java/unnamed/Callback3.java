package unnamed;

import kotlin.jvm.functions.Function3;

/** A three-argument callback (the player screen's episode switch: episode, episodes, retry). */
public interface Callback3 extends Function3 {
}
