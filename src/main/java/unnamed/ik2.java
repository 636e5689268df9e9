package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

/**
 * Shrunk name of the runtime's CompositionLocalMap, as {@code x41.l()} returns it (the composition
 * locals that a layout node is given). Values are those of the served map it views.
 */
public interface ik2 extends CompositionLocalMap {
}
