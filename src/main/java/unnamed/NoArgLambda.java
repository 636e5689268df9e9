package unnamed;

import kotlin.Unit;

/**
 * The no-argument lambdas of MovieDetailComposables, merged by kind: 20 (detailScreen's dismiss
 * action), 21 (informationSection's panel click) and 22 (imageCard's click) do nothing, as their
 * call sites say ("noOpClick"). Kinds 17, 18, 19 and 23 are the initializers of the class's four
 * lazy statics, which nothing reads; their bodies are not in the first commit, so they make nothing.
 */
public final class NoArgLambda implements o31 {
    public final byte kind;

    public NoArgLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object b() {
        return Unit.INSTANCE;
    }
}
