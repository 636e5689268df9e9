package unnamed;

import android.content.Context;

import androidx.compose.runtime.CompositionLocalAccessorScope;

import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument lambdas (R8), chosen by kind. Kind 4 computes LocalResources' default: it
 * reads LocalConfiguration (so a configuration change recomputes it) and returns the resources of
 * LocalContext. Other kinds are appended by their users.
 */
public final class LinkMapper implements Function1 {
    public final byte kind;

    public LinkMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 4: {
                CompositionLocalAccessorScope scope = (CompositionLocalAccessorScope) arg;
                scope.getCurrentValue(CompositionLocals.localValueA);
                return ((Context) scope.getCurrentValue(CompositionLocals.localValueB)).getResources();
            }
            case 18: {
                // SiteScraper kind 1: an animeav1 search hit, heading text (entities decoded) and slug.
                java.util.List groups = ((kotlin.text.MatchResult) arg).getGroupValues();
                return new AnimeSearchResult(RecommendationCache.clean(((String) groups.get(1)).trim()), (String) groups.get(2));
            }
            default:
                throw new IllegalArgumentException("LinkMapper kind " + this.kind);
        }
    }
}
