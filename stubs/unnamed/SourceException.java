package unnamed;

import java.io.IOException;

/**
 * Stand-in for media3's ContentDataSource.ContentDataSourceException (androidx.media3 can't be
 * had): a DataSourceException (BaseException) with its cause and playback error code.
 */
public final class SourceException extends BaseException {
    public SourceException(IOException cause, int reason) {
        super(cause, reason);
    }
}
