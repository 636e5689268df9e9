/*
 * A command whose execute only calls complete on its target, with a shared DEFAULT instance built
 * from 0, 0 and 3.
 */
package unnamed;

public final class DefaultLayout extends BaseCommand {
    public static final DefaultLayout DEFAULT = new DefaultLayout(0, 0, 3);

    @Override // unnamed.BaseCommand
    public final void execute(CommandContext context, CommandFlags extras, CommandTarget target, CommandState helper, CommandResult datastore) {
        target.complete();
    }

    public DefaultLayout(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
