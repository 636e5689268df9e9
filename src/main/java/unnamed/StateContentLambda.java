package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Item content bound to one state (R8-merged; kind selects). Kind 1: the Library tab row's
 * "+ New List" chip (LambdaAction kind 17): a press sets the editing-list id state to an id no
 * list has, which opens LibraryScreen's "New List" name dialog. Kinds 4, 5, 6: the search
 * results' filter chips (LambdaAction kind 25: type, decade, sort, the strings SearchComponentsKt
 * filters and sorts by): the chip shows the state's value, selected unless it is the first
 * option, and a press moves the state on to the next option. Other kinds throw
 * IllegalArgumentException.
 */
public final class StateContentLambda implements Function3 {
    /** The search filters' options, first = the default the search screen starts with. */
    public static final List TYPES = Arrays.asList("All", "Movies", "Shows");
    public static final List DECADES = Arrays.asList("Any Year", "2020s", "2010s", "2000s", "Older");
    public static final List SORTS = Arrays.asList("Best Match", "Newest", "Top Rated");

    public final MutableState state;
    public final byte kind;

    public StateContentLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        List options;
        switch (this.kind) {
            case 1:
                options = null;
                break;
            case 4:
                options = TYPES;
                break;
            case 5:
                options = DECADES;
                break;
            case 6:
                options = SORTS;
                break;
            default:
                throw new IllegalArgumentException("StateContentLambda kind " + this.kind);
        }
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (options == null) {
                o31 onClick = new PlaybackRequest(this.state, "", (byte) 26);
                LibraryScreen.filterChip(0, 8, onClick, (x41) x41.of(composer), null, "+ New List", false, true);
            } else {
                String value = (String) this.state.getValue();
                o31 onClick = new PlaybackRequest(this.state, options, (byte) 29);
                LibraryScreen.filterChip(0, 8, onClick, (x41) x41.of(composer), null, value, !options.get(0).equals(value), true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** ScreenLambda kind 6's form (state, content, kind 11): its body exists nowhere in the tree (invoke's default). */
    public StateContentLambda(MutableState state, androidx.compose.runtime.internal.ComposableLambda content, byte kind) {
        this.state = state;
        this.kind = kind;
    }
}
