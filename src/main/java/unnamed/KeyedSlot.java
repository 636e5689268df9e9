/*
 * Lazily creates one SlotValue, caches it in a state-flow cell and returns it from then on. The
 * first obtain call reads the scope's current state through keyCallback, maps the key through the
 * registry's mapper, builds a SlotEntry and adds it to scope.slots. Every call, first or later,
 * installs the given callbacks and rebinds the value to the scope's current segment.
 */
package unnamed;

public final class KeyedSlot {
    public final ColorSpace2 registry;
    public final RemoteRepository scope;
    public final MutableStateFlow cell;

    public KeyedSlot(RemoteRepository scope, ColorSpace2 registry, String label) {
        this.scope = scope;
        this.registry = registry;
        // The cell starts as null, which obtain takes to mean that no slot has been built yet.
        this.cell = MixedUtils.createHolder(null);
    }

    public final SlotValue obtain(Callback valueCallback, Object state, ValueTrack layoutState, Callback keyCallback) {
        MutableStateFlow cell = this.cell;
        SlotValue slotValue = (SlotValue) cell.getValue();
        RemoteRepository scope = this.scope;
        // This branch runs only on the first call; after that the cached value is reused and
        // nothing is added to scope.slots again.
        if (slotValue == null) {
            Object initial = keyCallback.invoke(scope.currentState());
            Object key = keyCallback.invoke(scope.currentState());
            ColorSpace2 colorSpace = this.registry;
            ValueTrack value = (ValueTrack) colorSpace.mapper.invoke(key);
            // The mapped value is reset before it is wrapped, so the new slot starts from its
            // reset state.
            value.reset();

            SlotEntry slot = new SlotEntry(scope, initial, value, colorSpace);
            slotValue = new SlotValue(this, slot, valueCallback, keyCallback);
            cell.setValue(slotValue);

            scope.slots.add(slot);
        }
        // The callbacks are replaced on every call, so the slot always uses the ones from the
        // latest obtain.
        slotValue.keyCallback = keyCallback;
        slotValue.valueCallback = valueCallback;

        slotValue.bind(scope.segment(), state, layoutState);
        return slotValue;
    }
}
