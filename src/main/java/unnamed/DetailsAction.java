package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The lazy list content of the details screen's "Reviews" section (DispatchLambda kind 5, built
 * with the title's MediaDetails and the section's focus requester; kind 15): one review card
 * (MovieDetailComposables.imageCard, a {@link ScoreSection}) per review, in the order the details
 * give them. The first card carries the focus requester, so the section can be focused.
 */
public final class DetailsAction implements Function1 {
    public final MediaDetails details;
    public final Icon focusRequester;
    public final byte kind;

    public DetailsAction(MediaDetails details, Icon focusRequester, byte kind) {
        this.details = details;
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        final List reviews = this.details.reviews;
        final Icon requester = this.focusRequester;
        ((SlotsHost) scope).addEntry(reviews.size(), null, null, new ComposableLambdaImpl(-1509326185, true, (Function4) (itemScope, index, composer, changed) -> {
            int i = (Integer) index;
            Transform modifier = i == 0 ? AsyncHelper.focusRequester(EmptyModifier.INSTANCE, requester) : EmptyModifier.INSTANCE;
            MovieDetailComposables.imageCard((ScoreSection) reviews.get(i), modifier, x41.wrap((Composer) composer), 0);
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }
}
