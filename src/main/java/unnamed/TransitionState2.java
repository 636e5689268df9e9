/*
 * Plain mutable holder with eight public fields and no behaviour; each field starts at its Java
 * default, null or false, until a caller assigns it.
 */
package unnamed;

import androidx.compose.runtime.PausedComposition;
import androidx.compose.runtime.ReusableComposition;
import kotlin.jvm.functions.Function2;

public final class TransitionState2 {
    public Object value;
    public Function2 content;
    public ReusableComposition scope;
    public boolean isEnabled;
    public boolean isVisible;
    public PausedComposition velocity;
    public MutableStateHolder offsetState;
    public boolean isFinished;
}
