package unnamed;

/**
 * Two-argument callbacks over the library (MediaDetailLambda mode 1). Kind 10 = the player
 * route's progress (EpisodeState: its title, episode and episode list; PlayerHelper.showEpisodeCard's
 * e41): invoked with (progress fraction, position in ms), it records the progress as
 * HomeLibrary.recordProgress does. Kind 9 = the title screen's reminder toggle (detailScreen's
 * last callback, MediaActionsContent's reminderToggle through ReminderAction): invoked with the
 * date the title comes out and its label, it keeps a reminder for the title in the library (as
 * HomeLibrary.isInReminders reads it, and checkReminders moves it into My List on that date), or
 * drops the one it has.
 */
public final class CaughtFlag implements e41 {
    public final HomeLibrary library;
    public final Object target;
    public final byte kind;

    public CaughtFlag(HomeLibrary library, Object target, byte kind) {
        this.library = library;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object h(Object first, Object second) {
        if (this.kind == 9) {
            MediaItem item = (MediaItem) this.target;
            if (this.library.isInReminders(item)) {
                this.library.reminders.removeIf(reminder -> reminder.item.title.equals(item.title));
            } else {
                this.library.reminders.add(new Reminder(item, first.toString(), (String) second));
            }
            this.library.saveReminders();
            return o34.a;
        }
        EpisodeState route = (EpisodeState) this.target;
        this.library.recordProgress(route.item, route.episode, route.list, ((Number) first).floatValue(), ((Number) second).longValue());
        return o34.a;
    }
}
