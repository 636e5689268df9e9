/*
 * Command that looks up the key in argument 0 in the state's group table. When that key is
 * present, it pops the top StackFrame from the state's stack into current and removes the key from
 * the table. INSTANCE is one shared instance built with (0, 1, 1).
 */
package unnamed;

import java.util.ArrayList;

public final class StackPopCommand extends BaseCommand {
    public static final StackPopCommand INSTANCE = new StackPopCommand(0, 1, 1);

    @Override // unnamed.BaseCommand
    public final void onExecute(CommandContext commandContext, CommandFlags commandFlags, CommandTarget commandTarget, CommandState commandState, CommandResult commandResult) {
        CommandKey commandKey = (CommandKey) commandContext.getArgument(0);
        GroupTable groupTable = commandState.groupTable;
        if (groupTable != null) {
            GroupRecord groupRecord = (GroupRecord) groupTable.get(commandKey);
            if (groupRecord != null) {
                ArrayList arrayList = commandState.stack;
                if (arrayList != null) {
                    // Removing from an empty stack throws IndexOutOfBoundsException, so a
                    // non-empty stack is required whenever the key is present; a null frame leaves
                    // current unchanged.
                    StackFrame stackFrame = (StackFrame) arrayList.remove(arrayList.size() - 1);
                    if (stackFrame != null) {
                        commandState.current = stackFrame;
                    }
                }
                // The key is removed even when the stack is null, so a second run with the same
                // key does nothing.
                groupTable.remove(commandKey);
            }
        }
    }

    public StackPopCommand(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
