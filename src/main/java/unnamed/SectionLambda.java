package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * DetailScreenContent's "cast" (kind 0) and "related" (kind 1) list entries (item scope, composer,
 * changed): the titled section with a lazy row of the title's cast members or related titles
 * (LayoutContentComposable kinds 1 and 0), a press handing the member or title to the callback,
 * as the built detail screen (DetailContent) draws them.
 */
public final class SectionLambda implements Function3 {
    public final MediaDetails details;
    public final Function1 onOpen;
    public final byte kind;

    public SectionLambda(MediaDetails details, Function1 onOpen, byte kind) {
        this.details = details;
        this.onOpen = onOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        x41 composer = (x41) x41.of(c);
        boolean cast = this.kind == 0;
        List items = cast ? this.details.cast : this.details.related;
        MovieDetailComposables.section(cast ? "Cast" : "More Like This", p60.Y(cast ? 379113009 : 379113021, (e41) (rowComposer, rowChanged) -> {
            Function1 entries = rowHost -> {
                ((SlotsHost) rowHost).addEntry(items.size(), null, null, new ComposableLambdaImpl(cast ? 379113010 : 379113022, true, new LayoutContentComposable(items, new Icon(), this.onOpen, cast ? (byte) 1 : (byte) 0)));
                return Unit.INSTANCE;
            };
            LazyRow.lazyRow(p60.U(d52.b, 56.0F, 0.0F, 56.0F, 0.0F, 0), null, null, new ArrangementSpacedAligned(cast ? 18.0F : 16.0F, new DebugLog((byte) 23)),
                    null, null, false, null, entries, (x41) rowComposer, 0, 0);
            return Unit.INSTANCE;
        }, composer), composer, 54);
        return Unit.INSTANCE;
    }
}
