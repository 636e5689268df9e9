/*
 * Adapts a composable call to a two-argument function. The constructor captures the lists,
 * callbacks, click action, transform and optional Long, and each invoke passes them unchanged to
 * PlayerUtils.TrackAndSubtitleDialog along with the wrapped composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final Function1 eighth;
    public final Function0 fifth;
    public final List first;
    public final Function1 fourth;
    public final List second;
    public final Transform sixth;
    public final Long seventh;
    public final Function1 third;

    public ActionInvoker(List list, List list2, Function1 callback, Function1 callback2, Function0 clickAction, Transform transform, Long l, Function1 callback3, int i) {
        this.first = list;
        this.second = list2;
        this.third = callback;
        this.fourth = callback2;
        this.fifth = clickAction;
        this.sixth = transform;
        this.seventh = l;
        this.eighth = callback3;
    }

    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = UiComposer.wrap((Composer) obj);
        ((Integer) obj2).getClass();
        // The second argument is only type-checked, so a null or non-Integer fails on the line
        // above; the flags passed on always come from the fixed 24577.
        int changed = ComposerUtils.changedFlags(24577);
        PlayerUtils.TrackAndSubtitleDialog(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, composer, changed);
        return UnitValue.INSTANCE;
    }
}
