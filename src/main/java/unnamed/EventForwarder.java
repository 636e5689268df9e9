package unnamed;

public final class EventForwarder implements Callback {
    public final byte eventType;
    public final BinaryFunction target;

    public EventForwarder(BinaryFunction target, byte eventType) {
        this.eventType = eventType;
        this.target = target;
    }

    /**
     * Type 0 forwards the two parts of a NodeEvent. Any other type forwards the state's current
     * value together with the converted measure value.
     */
    @Override
    public final Object invoke(Object o) {
        byte kind = this.eventType;
        UnitValue unit = UnitValue.INSTANCE;
        BinaryFunction handler = this.target;
        switch (kind) {
            case 0:
                NodeEvent event = (NodeEvent)o;
                handler.invoke(event.first, event.second);
                return unit;
            default:
                ColorSpace2 colorSpace = ComposeHelpers.EASING_PAIR_1;
                MeasureEvent measure = (MeasureEvent)o;
                // The measure value goes through the EASING_PAIR_1 converter before it is passed
                // on.
                handler.invoke(measure.state.getValue(), colorSpace.converter.invoke(measure.value));
                return unit;
        }
    }
}
