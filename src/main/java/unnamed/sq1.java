package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The holder whose {@code g} state (a Boolean) says whether ContentLambda2 kind 22's reusable
 * content is active (ReusableContentHost(active, content); nothing constructs that kind).
 */
public final class sq1 {
    public final MutableState g;

    public sq1(MutableState g) {
        this.g = g;
    }
}
