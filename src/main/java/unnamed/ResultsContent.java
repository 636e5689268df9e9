package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * The search screen's results grid (SearchComponentsKt.searchScreen): the composable body is
 * ContentLambda6 kind 1 (the adaptive grid filled by DispatchingFunction kind 14: service rows, then
 * the "people" entry, then one poster per result); this holds it under the name the screen builds.
 */
public final class ResultsContent implements Function2 {
    public final ContentLambda6 content;

    public ResultsContent(HomeLibrary library, String query, Function1 onOpen, List results) {
        this.content = new ContentLambda6(library, query, onOpen, results);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return this.content.invoke(composer, changed);
    }
}
