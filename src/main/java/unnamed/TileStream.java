/*
 * Value pairing a URL with its request headers; equality, hashing and toString use both.
 */
package unnamed;

import java.util.Map;

public final class TileStream {
    public final String url;
    public final Map headers;

    public TileStream(String str, Map map) {
        this.url = str;
        this.headers = map;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TileStream) && this.url.equals(((TileStream) obj).url) && this.headers.equals(((TileStream) obj).headers);
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // The hash is the url hash × 31 plus the headers hash. For example, a url hash of 1 and a
        // headers hash of 5 give 36.
        return this.headers.hashCode() + (this.url.hashCode() * 31);
    }

    public final String toString() {
        return "TileStream(url=" + this.url + ", headers=" + this.headers + ")";
    }
}
