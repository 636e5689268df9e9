/*
 * Maps a Transition.Segment to a FiniteAnimationSpec. PreEnter to Visible reads the enter data in
 * holder.C, and Visible to PostExit reads the exit data in holder.D. A missing part, a null spec
 * or any other segment falls back to zr0.e for kind 0 and to zr0.d for every other kind.
 */
package unnamed;

// kind 0 reads the spec from the .c part of the enter or exit transition, any other kind from the .b part
public final class StateMapper extends hp1 implements q31 {

    public final byte kind;
    public final ds0 holder;

    public StateMapper(ds0 holder, byte kind) {
        super(1);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object a(Object object) {
        byte kind = this.kind;
        or0 postExit = or0.PostExit;
        or0 visible = or0.Visible;
        or0 preEnter = or0.PreEnter;
        ds0 holder = this.holder;

        switch (kind) {
            case 0: {
                androidx.compose.animation.core.Transition.Segment transition = (androidx.compose.animation.core.Transition.Segment) object;
                // Segments are tested enter first. One matching neither pair gets the default
                // without reading holder.
                boolean entering = transition.isTransitioningTo(preEnter, visible);
                androidx.compose.animation.core.FiniteAnimationSpec result = null;
                if (entering) {
                    gw enterData = (gw) holder.C.data.changeSize;
                    if (enterData != null) {
                        result = enterData.c;
                    }
                } else if (transition.isTransitioningTo(visible, postExit)) {
                    gw exitData = (gw) holder.D.data.changeSize;
                    if (exitData != null) {
                        result = exitData.c;
                    }
                } else {
                    result = zr0.e;
                }
                // A null spec from either gw is replaced by zr0.e here.
                return result == null ? zr0.e : result;
            }
            default: {
                androidx.compose.animation.core.Transition.Segment transition2 = (androidx.compose.animation.core.Transition.Segment) object;
                androidx.compose.animation.core.FiniteAnimationSpec result;
                if (transition2.isTransitioningTo(preEnter, visible)) {
                    // A non-null slide spec is returned at once; every other path ends at zr0.d.
                    SlideSpec enterData = holder.C.data.slide;
                    if (enterData != null) {
                        result = enterData.animationSpec;
                        if (result != null) {
                            return result;
                        }
                    }
                    result = zr0.d;
                } else if (transition2.isTransitioningTo(visible, postExit)) {
                    SlideSpec exitData = holder.D.data.slide;
                    if (exitData != null) {
                        result = exitData.animationSpec;
                        if (result != null) {
                            return result;
                        }
                    }
                    result = zr0.d;
                } else {
                    result = zr0.d;
                }
                return result;
            }
        }
    }
}
