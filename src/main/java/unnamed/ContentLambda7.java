/*
 * Holds the arguments of one of two composable calls so they can be made later through h. kind 0,
 * set by the AccountRepository constructor, forwards owner, flag and factory to CollectionUtils.l.
 * kind 1, set by the other constructor, forwards flag and the two LambdaBase values to Closer.e.
 * Both paths pass the stored changed value with its low bit set, through ComposerUtils.c0, plus
 * the stored mask, and both return o34.a.
 */
package unnamed;

public final class ContentLambda7 implements e41 {
    /**
     * Fixed by whichever constructor runs, and it alone picks the branch in h.
     */
    public final byte kind;
    public final Object owner;
    public final boolean flag;
    public final LambdaBase factory;
    /**
     * Narrowing to short here, and mask to byte, truncates any int outside those ranges.
     */
    public final short changed;
    public final byte mask;

    public ContentLambda7(AccountRepository owner, boolean flag, LambdaBase factory, int changed, int mask) {
        this.kind = (byte) 0;
        this.owner = owner;
        this.flag = flag;
        this.factory = factory;
        this.changed = (short) changed;
        this.mask = (byte) mask;
    }

    public ContentLambda7(boolean flag, LambdaBase component, LambdaBase handler, int changed, int mask) {
        this.kind = (byte) 1;
        this.flag = flag;
        this.owner = component;
        this.factory = handler;
        this.changed = (short) changed;
        this.mask = (byte) mask;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        byte kind2 = this.kind;
        Object unit = o34.a;
        short changed2 = this.changed;
        LambdaBase factory2 = this.factory;
        Object owner2 = this.owner;
        switch (kind2) {
            case 0:
                AccountRepository apiClient = (AccountRepository) owner2;
                LambdaBase eventEmitter = factory2;
                x41 composer = (x41) composerArg;
                ((Integer) changedArg).getClass();
                // Example: a stored changed of 6 becomes 6 | 1 = 7 before c0.
                int c0 = ComposerUtils.c0(changed2 | 1);
                CollectionUtils.l(apiClient, this.flag, eventEmitter, composer, c0, this.mask);
                break;
            // Any kind other than 0 lands here; only the second constructor sets it, and it uses
            // 1.
            default:
                LambdaBase component = (LambdaBase) owner2;
                LambdaBase handler = factory2;
                x41 composer2 = (x41) composerArg;
                ((Integer) changedArg).getClass();
                int c02 = ComposerUtils.c0(changed2 | 1);
                Closer.e(this.flag, component, handler, composer2, c02, this.mask);
                break;
        }
        return unit;
    }
}
