package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Merged lazy-list content builders (R8; kind selects). Kind 5: the season chips under "Episodes"
 * (CaseDispatch kind 9): one chip per season of the details, the selected one (the index in the
 * ChipState) marked; a press selects that season.
 */
public final class ResetCallback implements Function1<Object, Object> {
    public final MediaDetails details;
    public final ChipState selected;
    public final byte kind;

    public ResetCallback(MediaDetails details, ChipState selected, byte kind) {
        this.details = details;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host) {
        if (this.kind != 5) {
            throw new IllegalArgumentException("ResetCallback kind " + this.kind);
        }
        List<Season> seasons = this.details.seasons;
        ((SlotsHost) host).items(seasons.size(), null, null, new ComposableLambdaImpl(-1586235417, true, (Function4) this::chip));
        return Unit.INSTANCE;
    }

    /** One season chip (item scope, index, composer, changed). */
    private Object chip(Object itemScope, Object index, Object composer, Object changed) {
        List<Season> seasons = this.details.seasons;
        final int i = (Integer) index;
        if (i < seasons.size()) {
            Season season = seasons.get(i);
            String label = season.name != null ? season.name : "Season " + season.number;
            o31 onClick = () -> {
                this.selected.setIntValue(i);
                return Unit.INSTANCE;
            };
            LibraryScreen.filterChip(0, 8, onClick, (x41) x41.of(composer), null, label, this.selected.getIntValue() == i, false);
        }
        return Unit.INSTANCE;
    }
}
