/*
 * Resets a command target's buffer bookkeeping after compacting it, and refuses to run while an
 * insert is in progress.
 */
package unnamed;

public final class BufferResetOp extends BaseCommand {

	public static final BufferResetOp RESET = new BufferResetOp(0, 0, 3);

	@Override
	public final void execute(CommandContext ctx, CommandFlags flags, CommandTarget target, CommandState state, CommandResult result) {
		if (target.insertDepth != 0) {
			Preconditions.fail("Cannot reset when inserting");
		}
		// Compacting comes first so that size and length are settled before tail is derived from
		// them.
		target.compact();
		target.head = 0;
		target.tail = target.size() - target.length;
		target.first = 0;
		target.last = 0;
		target.pending = 0;
	}

	public BufferResetOp(int kind, int flags, int startLine) {
		super(kind, flags, startLine);
	}
}
