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
                s04 transition = (s04) object;
                boolean entering = transition.b(preEnter, visible);
                ay0 result = null;
                if (entering) {
                    gw enterData = holder.C.a.c;
                    if (enterData != null) {
                        result = enterData.c;
                    }
                } else if (transition.b(visible, postExit)) {
                    gw exitData = holder.D.a.c;
                    if (exitData != null) {
                        result = exitData.c;
                    }
                } else {
                    result = zr0.e;
                }
                // A missing part or a null field becomes zr0.e, so kind 0 never returns null.
                return result == null ? zr0.e : result;
            }
            default: {
                s04 transition2 = (s04) object;
                ay0 result;
                if (transition2.b(preEnter, visible)) {
                    fg3 enterData = holder.C.a.b;
                    if (enterData != null) {
                        result = enterData.b;
                        if (result != null) {
                            return result;
                        }
                    }
                    result = zr0.d;
                } else if (transition2.b(visible, postExit)) {
                    fg3 exitData = holder.D.a.b;
                    if (exitData != null) {
                        result = exitData.b;
                        if (result != null) {
                            return result;
                        }
                    }
                    result = zr0.d;
                } else {
                    // Any transition other than enter or exit gets the zr0.d fallback directly.
                    result = zr0.d;
                }
                return result;
            }
        }
    }
}
