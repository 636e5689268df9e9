package unnamed;

import okio.BufferedSource;

/**
 * Body of an image-loader network response: the source its bytes are read from.
 */
public final class ResponseBody2 {
    public final BufferedSource source;

    public ResponseBody2(BufferedSource source) {
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResponseBody2 && this.source.equals(((ResponseBody2) other).source);
    }

    @Override
    public int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public String toString() {
        return "NetworkResponseBody(source=" + this.source + ")";
    }
}
