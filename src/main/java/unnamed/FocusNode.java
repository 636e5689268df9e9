/*
 * Modifier node that publishes itself into a shared TypedHolder while attached and answers measure
 * queries from a LookupCache. onAttach stores this node and Attached in the holder, and onDetach
 * sets the holder back to null and Detached. resolveMeasure returns the cached FloatRect for a key
 * and remembers it in lastSize. When the node is detached or the cache has no entry, it returns
 * that last value instead, which starts as FloatRect.EMPTY. measureWidth reads getSize from that
 * result, and sharedState is held in a LazyValue that is read through getValue.
 */
package unnamed;

public final class FocusNode extends ModifierNode implements TransformSource2, SharedStateOwner {
    public Job focusState;
    public TypedHolder attachedState;
    public ParentState parentState;
    public ChildRequester childState;
    public LookupCache cache;
    public final LazyValue sharedState;
    public FloatRect lastSize;

    public FocusNode(TypedHolder focusDefaultModifier, ParentState parentState, ChildRequester childRequester, LookupCache cache) {
        this.attachedState = focusDefaultModifier;
        this.parentState = parentState;
        this.childState = childRequester;
        this.cache = cache;
        this.sharedState = StateHolderFactory.lazyOf(new NodeLambda(this, (byte) 14));
        this.lastSize = FloatRect.EMPTY;
    }

    @Override
    public final SharedState getSharedState() {
        return (SharedState) sharedState.getValue();
    }

    @Override
    public final void onAttach() {
        TypedHolder node = this.attachedState;
		node.secondary = AttachState.Attached;
		node.primary = this;
	}

    @Override
    public final void onDetach() {
        TypedHolder node = this.attachedState;
		node.secondary = AttachState.Detached;
		node.primary = null;
	}
	
	@Override
    public final long measureWidth(Rect2 key) {
    	return this.resolveMeasure(key).getSize();
    }

    @Override
    public final FloatRect resolveMeasure(Rect2 key) {
        if (!super.isAttached()) {
            return this.lastSize;
        }

        FloatRect constraints = (FloatRect) this.cache.get(key);
        if (constraints == null) {
            return this.lastSize;
        }
        this.lastSize = constraints;
        return constraints;
    }
}
