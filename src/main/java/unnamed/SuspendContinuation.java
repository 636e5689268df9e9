package unnamed;

import java.io.UnsupportedEncodingException;

public final class SuspendContinuation extends ContinuationImpl2 {
    public final StreamSiteScraper owner;
    public Object result;
    public int label;

    /**
     * Holds the suspended state of searchStreams between resumptions.
     */
    public SuspendContinuation(final StreamSiteScraper owner, final ContinuationImpl2 continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object value) throws UnsupportedEncodingException {
        this.result = value;
        // Stores the resumed result and sets the sign bit of label before calling searchStreams
        // again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.searchStreams(null, false, null, null, this);
    }
}
