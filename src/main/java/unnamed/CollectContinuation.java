package unnamed;

/**
 * Continuation frame for CollectionRepository.fetchLastEpisode; resuming re-enters it with 0 plus
 * this frame.
 */
public final class CollectContinuation extends m80 {
	public Object result;
	public int state;
	public final CollectionRepository flow;

	public CollectContinuation(CollectionRepository flow, m80 completion) {
		super(completion);
		this.flow = flow;
	}

	@Override
	public final Object r(Object result) {
		this.result = result;
		// Flags the call as resumed before re-entering the suspend function
		this.state |= Integer.MIN_VALUE;
		return this.flow.fetchLastEpisode(0, this);
	}
}
