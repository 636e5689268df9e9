/*
 * Builds the browse screen's chip row. The constructor fixes three sort keys and loads the type's
 * genres. invoke asks the lazy row for one item per sort key, one for All genres and one per
 * genre. chip maps each index to a label, a selected test and an action on the shared order or
 * category state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The browse screen's filter chips (the lazy row's content): three sort orders (popular, top rated,
 * newest), then "All genres" and the media type's TMDB genres. A chip sets its filter; the chosen
 * ones are drawn filled.
 */
public final class FilterChipsBuilder implements Function1 {
    public final String mediaType;
    public final Object coroutineScope;
    public final MutableState queryState;
    public final MutableState orderState;
    public final MutableState categoryState;
    private final String[] orderLabels = {"Popular", "Top rated", "Newest"};
    private final String[] orders;
    private final List<Pair<Integer, String>> genres;

    public FilterChipsBuilder(String mediaType, Object coroutineScope, MutableState queryState, MutableState orderState, MutableState categoryState) {
        this.mediaType = mediaType;
        this.coroutineScope = coroutineScope;
        this.queryState = queryState;
        this.orderState = orderState;
        this.categoryState = categoryState;
        // Only the third key depends on the type: "movie" sorts by primary_release_date, any other
        // value by first_air_date.
        this.orders = new String[]{"popularity.desc", "vote_average.desc", "movie".equals(mediaType) ? "primary_release_date.desc" : "first_air_date.desc"};
        // Each genre pairs an id with a label; the id is what categoryState holds.
        this.genres = CollectionRepository.INSTANCE.genres(mediaType);
    }

    @Override
    public Object invoke(Object host) {
        ((SlotsHost) host).items(orders.length + 1 + genres.size(), null, null, new ComposableLambdaImpl(1405336720, true, (Function4) this::chip));
        return Unit.INSTANCE;
    }

    private Object chip(Object itemScope, Object index, Object composer, Object changed) {
        int i = (Integer) index;
        final String label;
        final boolean selected;
        final Runnable select;
        // Indexes 0 to 2 are sort orders, 3 is All genres, and 4 and up are genres at i - 4; for
        // example, index 5 reads genres.get(1).
        if (i < orders.length) {
            final String order = orders[i];
            label = orderLabels[i];
            selected = order.equals(orderState.getValue());
            select = () -> orderState.setValue(order);
        } else if (i == orders.length) {
            label = "All genres";
            // A null category means no genre filter, so All genres is selected exactly then.
            selected = categoryState.getValue() == null;
            select = () -> categoryState.setValue(null);
        } else {
            final Pair<Integer, String> genre = genres.get(i - orders.length - 1);
            label = genre.getSecond();
            // Objects.equals tolerates a null category, which leaves every genre chip unselected.
            selected = Objects.equals(genre.getFirst(), categoryState.getValue());
            select = () -> categoryState.setValue(genre.getFirst());
        }
        long white = PackedColor.WHITE;
        // Unselected chips are white at 8% alpha behind white text; selected ones become a white
        // fill with black text.
        long container = selected ? white : PackedColor.withAlpha(0.08F, white);
        long content = selected ? PackedColor.BLACK : white;
        BasicShape pill = ShapeFactory.pill();
        Function3 text = (row, c, flags) -> {
            ProfileConstants.text(label, null, 0L, TextUnitKt.pack(14.0F, 4294967296L), FontWeight.MEDIUM, 0L, null, 0L, 0, false, 1, 0, null, null, (Composer) c, 0, 0, 122838);
            return Unit.INSTANCE;
        };
        Composer c = (Composer) composer;
        // A click runs the select action chosen above; the same pill shape fills all five ShapeSet
        // slots.
        ButtonKit.button(() -> {
            select.run();
            return Unit.INSTANCE;
        }, d52.b, true, new ShapeSet(pill, pill, pill, pill, pill), LocalKeys.colors(container, content, white, PackedColor.BLACK, 0L, 0L, c, 0, 48), LocalKeys.scale(1.05F), null, null, text, c, 0, 0);
        return Unit.INSTANCE;
    }
}
