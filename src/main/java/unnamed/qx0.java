package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * R8-merged static facade (shared: append): f = remember { FocusRequester() }, m = three-part
 * string concatenation, r = set the layout node's composite key hash (Updater.set with the key hash setter).
 */
public final class qx0 {
    public static FocusRequester f(Composer composer) {
        return Utils.createAndRegister(composer);
    }

    public static String m(String prefix, String middle, String suffix) {
        return Utils.concat3(prefix, middle, suffix);
    }

    public static void r(int keyHash, Composer composer, Function2 setter, Composer nodeComposer) {
        Utils.applyPair(keyHash, composer, setter, nodeComposer);
    }

    /** Two-part string concatenation (StringBuilder append of both). */
    public static String l(String first, String second) {
        return first + second;
    }

    /** The element for index, cycling through the list (index mod size): a bulb's colour in a row of lights. */
    public static Object h(int index, java.util.List list) {
        return list.get(Math.floorMod(index, list.size()));
    }

    /** Adds delta to an int state (a counter's step). */
    public static void s(int delta, ChipState state) {
        state.setIntValue(state.getIntValue() + delta);
    }

    private qx0() {
    }
}
