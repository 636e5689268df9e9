/*
 * Wraps an upstream SampleFeed and, for each normal upstream sample, attaches bytes from a second
 * feed as supplemental data. Readiness, read index and skipping come from upstream alone. The
 * second feed is read ahead until it passes the current sample's time. Each of its samples is
 * cached by time, prefixed with its format's init data, in a cache capped at maxEntries. Each
 * upstream sample gets the newest entry at or before its time. Once the second feed's timestamps
 * go backwards, prefetching and attaching stop for the life of the object.
 */
package unnamed;

import android.util.LongSparseArray;

import java.nio.ByteBuffer;
import java.util.List;

public final class PrefetchSampleQueue implements SampleFeed {
    public final SampleBuffer buffer;
    /**
     * Holds the last bytes attached. They are reused when no cached entry matches a sample's time.
     */
    public byte[] cachedBytes;
    public final ProviderConfig sampleHolder;
    public final SampleFeed upstream;
    public final SampleFeed prefetchSource;
    public final int maxEntries;


    /**
     * Maps a sample time to its bytes. LongSparseArray keeps keys sorted, so index 0 is the oldest
     * time.
     */
    public final LongSparseArray cache;


    /**
     * Starts at a sentinel, so the first prefetched sample never counts as going backwards.
     */
    public long lastTimeUs;
    public boolean inputEnded;
    public boolean discontinuity;

    public PrefetchSampleQueue(SampleFeed upstream, SampleFeed prefetchSource, FormatInfo targetFormat) {
        this.upstream = upstream;
        this.prefetchSource = prefetchSource;
        this.sampleHolder = new ProviderConfig();

        this.buffer = new SampleBuffer(1, 0);
        this.cache = new LongSparseArray<>();

        // For example, a sampleLimit of 4 allows 6 entries, and a limit of -1 allows 18.
        this.maxEntries = targetFormat.sampleLimit != -1 ? 2 + targetFormat.sampleLimit : 18;
        this.lastTimeUs = -9223372036854775807L;
    }

    @Override
    public void maybeThrowError() {
        upstream.maybeThrowError();
        // After a discontinuity the second feed is no longer read, so its errors are no longer
        // raised.
        if (!discontinuity) {
            prefetchSource.maybeThrowError();
        }
    }

    @Override
    public boolean isReady() {
        return upstream.isReady();
    }

    @Override
    public int getReadIndex() {
        return upstream.getReadIndex();
    }

    @Override
    public int skipData(long positionUs) {
        return upstream.skipData(positionUs);
    }

    @Override
    public int readData(ProviderConfig providerConfig, SampleBuffer buffer, int readFlags) {
        int result = this.upstream.readData(providerConfig, buffer, readFlags);

        // Only a sample read (result -4) that is not flagged 4 and was requested without read
        // flags 4 or 1 gets the extra data. Other results pass through unchanged.
        if (result == -4 && !buffer.hasFlag(4) && (readFlags & 4) == 0 && (readFlags & 1) == 0) {
            if (!this.discontinuity) {

                long currentTimeUs = buffer.timeUs;

                if (!this.inputEnded) {
                    // The loop stops when the second feed returns -3, reaches its end flag, or
                    // yields a sample later than the current one. A result of -5 just loops again.
                    while (true) {
                        this.buffer.clear();
                        int prefetchResult = this.prefetchSource.readData(this.sampleHolder, this.buffer, 0);
                        if (prefetchResult == -3) {
                            break;
                        }
                        if (prefetchResult == -5) {
                        } else if (this.buffer.hasFlag(4)) {
                            this.inputEnded = true;
                            break;
                        } else {
                            long prefetchTimeUs = this.buffer.timeUs;
                            // A timestamp earlier than the previous one clears the cache and the
                            // attached bytes and sets discontinuity.
                            if (this.lastTimeUs != -9223372036854775807L && prefetchTimeUs < this.lastTimeUs) {
                                this.discontinuity = true;
                                this.cache.clear();
                                this.cachedBytes = null;
                            }
                            this.lastTimeUs = prefetchTimeUs;
                            ByteBuffer data = this.buffer.data;
                            if (!this.discontinuity && data != null) {
                                // The buffer is flipped so its written bytes can be read out
                                // below.
                                this.buffer.flip();
                                FormatInfo prefetchFormat = this.sampleHolder.config;
                                int codecDataSize = 0;
                                if (prefetchFormat != null) {
                                    List<byte[]> codecData = prefetchFormat.initData;
                                    for (int i = 0; i < codecData.size(); i++) {
                                        codecDataSize += codecData.get(i).length;
                                    }
                                }
                                // Init data comes first, then the sample bytes. For example, init
                                // arrays of 10 and 5 bytes plus 100 sample bytes give a 115-byte
                                // array.
                                byte[] totalData = new byte[codecDataSize + data.remaining()];
                                int offset = 0;
                                if (prefetchFormat != null) {
                                    List<byte[]> codecData = prefetchFormat.initData;
                                    for (int i = 0; i < codecData.size(); i++) {
                                        byte[] codecBytes = codecData.get(i);
                                        System.arraycopy(codecBytes, 0, totalData, offset, codecBytes.length);
                                        offset += codecBytes.length;
                                    }
                                }
                                data.get(totalData, offset, data.remaining());
                                this.cache.put(prefetchTimeUs, totalData);
                                // The oldest times are evicted until the cache holds at most
                                // maxEntries.
                                while (this.cache.size() > this.maxEntries) {
                                    this.cache.removeAt(0);
                                }
                            }
                            // This later sample is already cached, so later upstream samples can
                            // still use it.
                            if (prefetchTimeUs > currentTimeUs) {
                                break;
                            }
                        }
                    }
                }

                long sampleTimeUs = buffer.timeUs;

                byte[] cachedData = null;
                // The search scans from the newest key down and takes the first at or before the
                // sample time. For example, with keys 0, 33000 and 66000, a sample at 50000 gets
                // the 33000 entry.
                for (int i = this.cache.size() - 1; i >= 0; i--) {
                    if (this.cache.keyAt(i) <= sampleTimeUs) {
                        cachedData = (byte[]) this.cache.valueAt(i);
                        break;
                    }
                }

                if (cachedData != null) {
                    this.cachedBytes = cachedData;
                }


                if (this.cachedBytes != null) {
                    byte[] data = this.cachedBytes;
                    int length = data.length;


                    // The buffer's supplemental ByteBuffer is reused when it is big enough;
                    // otherwise one of exactly the needed length is allocated.
                    if (buffer.supplementalData == null || buffer.supplementalData.capacity() < length) {
                        buffer.supplementalData = ByteBuffer.allocate(length);

                    } else {
                        buffer.supplementalData.clear();
                    }

                    buffer.supplementalData.put(data);
                    // The flag marks that supplemental data was attached to this sample.
                    buffer.addFlag(268435456);
                }

            }

        }

        return result;
    }
}
