package unnamed;

import java.io.UnsupportedEncodingException;

public final class ResumableCall extends ContinuationImpl2 {
    public final SourceFetcher stage;
    public Object result;
    public int state;

    public ResumableCall(SourceFetcher sourceFetcher, ContinuationImpl2 completion) {
        super(completion);
        this.stage = sourceFetcher;
    }

    @Override
    public final Object resume(Object obj) throws UnsupportedEncodingException {
        this.result = obj;
        // The sign bit marks a resumed call so fetchSources continues from the saved state.
        state |= Integer.MIN_VALUE;
        return stage.fetchSources(0, false, null, null, this);
    }
}
