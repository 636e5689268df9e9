package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for media3's DataSource (androidx.media3 can't be had; LayoutTransition names
 * the same thing): open a DataSpec (returns the byte count, or -1 when unknown), read, close;
 * the opened URI and response headers; transfer listeners.
 */
public interface DataSource extends DataReader {
    void addTransferListener(TransferListener transferListener);

    long open(DataSpec dataSpec) throws IOException;

    Uri getUri();

    default Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    void close() throws IOException;
}
