package unnamed;

import androidx.compose.runtime.State;
import kotlin.Pair;
import kotlin.Unit;

/**
 * MediaActionsContent's reminder toggles (kind 0 the bell card, 1 the actions' "Remind Me" /
 * "Cancel Reminder"): the title's reminder (date, time) goes to the toggle callback.
 */
public final class ReminderAction implements o31 {
    public final State reminder;
    public final e41 toggle;
    public final byte kind;

    public ReminderAction(State reminder, e41 toggle, byte kind) {
        this.reminder = reminder;
        this.toggle = toggle;
        this.kind = kind;
    }

    @Override
    public Object b() {
        Pair value = (Pair) this.reminder.getValue();
        if (value != null) {
            this.toggle.h(value.getFirst(), value.getSecond());
        }
        return Unit.INSTANCE;
    }
}
