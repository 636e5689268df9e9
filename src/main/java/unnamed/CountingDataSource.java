/*
 * Wraps another DataSource and forwards every call to it, adding a running count of the bytes that
 * read returns and a snapshot of the URI and response headers taken when open finishes. open
 * stores the requested URI first, then in a finally block replaces it with the upstream URI (when
 * that is non-null) and takes the upstream headers, whether or not the upstream open threw. getUri
 * and getResponseHeaders return the upstream's current values, not these stored fields.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

/* Wraps a data source, counting bytes read and remembering the last opened URI and response headers. */
public final class CountingDataSource implements DataSource {
    /**
     * Grows with every successful read; open and close leave it untouched, so it totals all opens.
     */
    public long bytesTransferred;
    public final DataSource upstream;
    /**
     * Starts as Uri.EMPTY; after open it holds the upstream URI when upstream reports one, else
     * the requested URI.
     */
    public Uri uri;
    public Map responseHeaders;

    public CountingDataSource(DataSource upstream) {
        // Calling getClass on a null reference throws NullPointerException, so a null upstream
        // fails here.
        upstream.getClass();
        this.upstream = upstream;
        this.uri = Uri.EMPTY;
        this.responseHeaders = Collections.emptyMap();
    }

    @Override
    public final void close() throws IOException {
        this.upstream.close();
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        DataSource dataSource = this.upstream;
        this.uri = dataSpec.uri;
        this.responseHeaders = Collections.emptyMap();
        try {
            return dataSource.open(dataSpec);
        } finally {
            Uri uriDataSource = dataSource.getUri();
            if (uriDataSource != null) {
                this.uri = uriDataSource;
            }
            this.responseHeaders = dataSource.getResponseHeaders();
        }
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int bytesRead = this.upstream.read(buffer, offset, length);
        // -1 marks end of input and is not counted; e.g. reads of 100, 50 and then -1 leave the
        // total at 150.
        if (bytesRead != -1) {
            this.bytesTransferred += (long) bytesRead;
        }
        return bytesRead;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }
}
