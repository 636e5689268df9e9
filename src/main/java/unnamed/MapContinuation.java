package unnamed;

import java.util.Map;

public final class MapContinuation extends ContinuationImpl2 {
    public final CollectionRepository owner;
    public CatalogRow source;
    public String key;
    public Map headers;
    public Object result;
    public int label;

    /**
     * Holds the suspended locals of fetchReleaseCalendar between resumptions.
     */
    public MapContinuation(final CollectionRepository owner, final ContinuationImpl2 from) {
        this.owner = owner;
        super(from);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Stores the resumed result and sets the sign bit of label before calling
        // fetchReleaseCalendar again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchReleaseCalendar(null, null, null, this);
    }
}
