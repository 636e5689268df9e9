package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for media3's DataSourceInputStream (androidx.media3 can't be had): an InputStream over
 * a data source; the source is opened with the spec on the first read (or by the owner, who sets
 * `opened`), and closed with the stream.
 */
public final class SourceInputStream extends InputStream {
    public final DataSource dataSource;
    public final DataSpec dataSpec;
    public final byte[] singleByte = new byte[1];
    public boolean opened;
    public boolean closed;

    public SourceInputStream(DataSource dataSource, DataSpec dataSpec) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
    }

    @Override
    public int read() throws IOException {
        int read = read(this.singleByte, 0, 1);
        return read == -1 ? -1 : this.singleByte[0] & 0xff;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.closed) {
            throw new IllegalStateException();
        }
        if (!this.opened) {
            this.dataSource.open(this.dataSpec);
            this.opened = true;
        }
        return this.dataSource.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        if (!this.closed) {
            this.dataSource.close();
            this.closed = true;
        }
    }
}
