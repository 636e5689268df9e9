/*
 * Reads bytes from content and other URIs through the ContentResolver of the given Context. open
 * resolves the URI to an AssetFileDescriptor, wraps it in a FileInputStream, skips to the
 * requested position and works out a byte budget; read drains that budget and close releases the
 * stream and descriptor. The transfer hooks run in order: initializing before resolving, started
 * once open succeeds, bytesTransferred per read, and ended on close.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Objects;

public final class ContentDataSource extends BaseByteSource {
    public Uri uri;

    public AssetFileDescriptor assetFileDescriptor;

    public FileInputStream fileInputStream;

    /**
     * -1 means no known limit; 0 means the end is reached and read returns -1.
     */
    public long bytesRemaining;
    /**
     * Set only at the end of a successful open, so close calls transferEnded once per open.
     */
    public boolean opened;

    public ContentDataSource(Context context) {
        super(false);
        resolver = context.getContentResolver();
    }

    public final ContentResolver resolver;

    @Override
    public long open(DataSpec dataSpec) {
        try {
            try {
                Uri sourceUri = dataSpec.uri;
                long length = dataSpec.length;
                long position = dataSpec.position;
                Uri normalizedUri = sourceUri.normalizeScheme();
                this.uri = normalizedUri;
                this.transferInitializing();
                boolean isContent = Objects.equals(normalizedUri.getScheme(), "content");

                ContentResolver resolver = this.resolver;
                AssetFileDescriptor descriptor;
                if (isContent) {
                    // For content URIs the provider is asked, through a typed open accepting any
                    // MIME type, for the original media format.
                    Bundle extras = new Bundle();
                    extras.putBoolean("android.provider.extra.ACCEPT_ORIGINAL_MEDIA_FORMAT", true);
                    descriptor = resolver.openTypedAssetFileDescriptor(normalizedUri, "*/*", extras);
                } else {
                    descriptor = resolver.openAssetFileDescriptor(normalizedUri, "r");
                }

                this.assetFileDescriptor = descriptor;
                if (descriptor == null) {
                    // A provider that returns no descriptor fails with code 2000.
                    throw new SourceException(new IOException("Could not open file descriptor for: " + normalizedUri), 2000);
                }

                long assetLength = descriptor.getLength();
                FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                FileInputStream stream = new FileInputStream(fileDescriptor);
                this.fileInputStream = stream;
                // When the asset length is known, a position past its end fails with code 2008
                // before any skipping.
                if (assetLength != -1L && position > assetLength) {
                    throw new SourceException(null, 2008);
                }

                long startOffset = descriptor.getStartOffset();
                // The stream starts at the file's beginning, so the asset's start offset is
                // skipped too and then subtracted: with start offset 100 and position 50, a full
                // skip of 150 gives 50, which matches position.
                long skipped = stream.skip(startOffset + position) - startOffset;
                if (skipped != position) {
                    throw new SourceException(null, 2008);
                }

                long remaining;
                if (assetLength == -1L) {
                    // Unknown asset length: derive it from the underlying channel
                    FileChannel channel = stream.getChannel();
                    long size = channel.size();
                    if (size == 0L) {
                        this.bytesRemaining = -1L;
                        remaining = -1L;
                    } else {
                        // The channel position already reflects the skip, so this is what is left
                        // after the requested position.
                        remaining = size - channel.position();
                        this.bytesRemaining = remaining;
                        if (remaining < 0L) {
                            throw new SourceException(null, 2008);
                        }
                    }
                } else {
                    // Example: asset length 1000 and position 50 leave 950 bytes.
                    remaining = assetLength - skipped;
                    this.bytesRemaining = remaining;
                    if (remaining < 0L) {
                        throw new SourceException(null, 2008);
                    }
                }

                if (length != -1L) {
                    // A requested length caps the budget, so 950 remaining with length 200 gives
                    // 200; with unknown remaining the requested length is used as is.
                    this.bytesRemaining = remaining == -1L ? length : Math.min(remaining, length);
                }

                this.opened = true;
                this.transferStarted(dataSpec);
                if (length != -1L) {
                    return length;
                }
                return this.bytesRemaining;
            } catch (SourceException e) {
                throw e;
            } catch (IOException e) {
                // Other I/O failures are wrapped, with code 2005 for a missing file and 2000
                // otherwise.
                throw new SourceException(e, e instanceof FileNotFoundException ? 2005 : 2000);
            }
        } catch (Throwable thrown) {
            // Any remaining Throwable is rethrown unwrapped and undeclared through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public void close() throws SourceException {
        this.uri = null;
        try {
            FileInputStream stream = this.fileInputStream;
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            throw new SourceException(e, 2000);
        } finally {
            // Nested finally blocks clear both fields and run transferEnded even when closing the
            // stream or descriptor throws.
            this.fileInputStream = null;
            try {
                AssetFileDescriptor descriptor = this.assetFileDescriptor;
                if (descriptor != null) {
                    descriptor.close();
                }
            } catch (IOException e) {
                throw new SourceException(e, 2000);
            } finally {
                this.assetFileDescriptor = null;
                if (this.opened) {
                    this.opened = false;
                    this.transferEnded();
                }
            }
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws SourceException {
        // A zero-length request returns 0 before the end-of-data check.
        if (length == 0) {
            return 0;
        } else if (this.bytesRemaining == 0L) {
            return -1;
        } else {
            int read;
            try {
                long remaining = this.bytesRemaining;
                int toRead = length;
                if (remaining != -1L) {
                    // The read is capped at the remaining budget; the minimum is at most length,
                    // so it fits in an int.
                    toRead = (int)Math.min(remaining, (long)length);
                }

                FileInputStream stream = this.fileInputStream;
                String label = MathUtil.label;
                read = stream.read(buffer, offset, toRead);
            } catch (IOException e) {
                throw new SourceException(e, 2000);
            }

            if (read == -1) {
                return -1;
            } else {
                long remaining = this.bytesRemaining;
                if (remaining != -1L) {
                    // Only a known budget is decremented; -1 stays unbounded.
                    this.bytesRemaining = remaining - read;
                }

                this.bytesTransferred(read);
                return read;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
