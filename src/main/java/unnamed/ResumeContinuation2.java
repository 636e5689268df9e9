/*
 * Suspension state for CollectionRepository.fetchTraktItem: r stores the resumed value in input
 * and calls fetchTraktItem again with null, 0 and this object.
 */
package unnamed;

public final class ResumeContinuation2 extends m80 {
	public String name;
	public CollectionRepository group;
	public Object input;
	public int resumeState;
	public final CollectionRepository flow;

	public ResumeContinuation2(CollectionRepository flow, m80 completion) {
		super(completion);
		this.flow = flow;
	}

	@Override
	public final Object r(Object result) {
		this.input = result;
		// Flags the call as resumed before re-entering the suspend function
		this.resumeState |= Integer.MIN_VALUE;
		return this.flow.fetchTraktItem(null, 0, this);
	}
}
