/*
 * Composable body that emits a horizontal lazy list of result cards, one per entry of people. Each
 * item looks up its MediaItem by index and is keyed by that item's id. Clicking a card passes that
 * person to onItem.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The item row of the "People" row (LambdaContent kind 8; R8-merged, kind 1): a lazy row of
 * result cards (profile picture and name), 10 dp apart, keyed by id; a press hands the person to
 * onItem.
 */
public final class PeopleRowContent implements Function2 {
    public final List people;
    public final HomeLibrary library;
    public final Function1 onItem;
    public final byte kind;

    public PeopleRowContent(List people, HomeLibrary library, Function1 onItem, byte kind) {
        this.people = people;
        this.library = library;
        this.onItem = onItem;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Only kind 1 has a body; any other kind throws.
        if (this.kind != 1) {
            throw new IllegalArgumentException("PeopleRowContent kind " + this.kind);
        }
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the low two bits of changed equal 2, the composer may skip this group; otherwise
        // the row is emitted.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            final List people = this.people;
            final Function1 onItem = this.onItem;
            Function1 content = scope -> {
                // Maps an index to the person's id, which serves as the item key.
                Function1 key = index -> ((MediaItem) people.get((Integer) index)).id;
                Function4 item = (itemScope, index, c, ch) -> {
                    final MediaItem person = (MediaItem) people.get((Integer) index);
                    // Captures the person resolved for this index, so each card reports its own
                    // item.
                    Function0 onClick = () -> {
                        onItem.invoke(person);
                        return Unit.INSTANCE;
                    };
                    SearchComponentsKt.resultCard(person, null, onClick, (Composer) c, 0);
                    return Unit.INSTANCE;
                };
                ((SlotsHost) scope).addEntry(people.size(), key, Fonts.DEFAULT, new ComposableLambdaImpl(-1611712203, true, item));
                return Unit.INSTANCE;
            };
            // Cards are spaced 10 dp apart.
            ArrangementSpacedAligned spacing = new ArrangementSpacedAligned(10.0F, new DebugLog((byte) 23));
            LazyLists.lazyRow(null, null, null, spacing, null, null, false, null, content, composer, 24960, 495);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
