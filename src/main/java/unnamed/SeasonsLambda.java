package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The "seasons" entry of DetailScreenContent (kind 9: the details' seasons, the selected season's chip state). Its body is in no
 * first-commit file and nothing builds DetailScreenContent: calling it throws.
 */
public final class SeasonsLambda implements Function3 {
    public SeasonsLambda(MediaDetails details, ChipState selected, byte kind) {
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        throw new UnsupportedOperationException("SeasonsLambda: its body is in no first-commit file");
    }
}
