/*
 * Two-argument function whose kind picks the behaviour. Kind 0 ignores both arguments and returns
 * d24.V built from fixed values. Kind 1 returns TRUE only when both arguments are the same
 * or0.PostExit constant.
 */
package unnamed;

import java.util.Map;

public final class TransitionPredicate extends hp1 implements e41 {
    public final byte kind;

    /**
     * Each constant fixes one kind; both use arity 2.
     */
    public static final TransitionPredicate POST_EXIT = new TransitionPredicate(2, (byte) 1);
    public static final TransitionPredicate SPRING_SPEC = new TransitionPredicate(2, (byte) 0);

    public TransitionPredicate(int arity, byte type) {
        super(arity);
        this.kind = type;
    }

    @Override
    public Object h(Object target, Object candidate) {
        byte type = kind;

        switch (type) {
            case 0:
                long t = ((rl1) target).a;
                long j = ((rl1) candidate).a;
                Map map = x84.a;
                return d24.V(0.0f, 400.0f,
                        new rl1(4294967297L), 1);

            default:
                Object mm = (or0) target;
                Object ev = (or0) candidate;
                return mm != ev || ev != or0.PostExit ? Boolean.FALSE : Boolean.TRUE;
        }
    }
}
