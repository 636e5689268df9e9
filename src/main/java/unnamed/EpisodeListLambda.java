package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * One episode row entry of DetailScreenContent (the rows, the library, the navigator, the title). Its body is in no
 * first-commit file and nothing builds DetailScreenContent: calling it throws.
 */
public final class EpisodeListLambda implements Function4 {
    public EpisodeListLambda(java.util.List rows, HomeLibrary library, Function4 navigate, MediaItem item, java.util.List sameRows) {
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        throw new UnsupportedOperationException("EpisodeListLambda: its body is in no first-commit file");
    }
}
