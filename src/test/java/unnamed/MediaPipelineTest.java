/*
 * Robolectric tests that drive parts of the playback pipeline by hand. These are data sources over
 * local temp files (plain, byte-counting, AES-decrypting, ICY-metadata stripping), the
 * connectivity monitor, audio-focus forwarding, cache keys, track and DRM selection, spatializer
 * checks, clipped and placeholder timelines, seek maps, image, ADTS and Ogg extractors, sample
 * queues and audio routing. Helpers write bytes to temp files or wrap them as PeekableInput.
 * CollectingOutput records every format, data piece and sample-metadata call as a string, so one
 * list comparison checks a whole sequence. Most tests open a source or extractor, drain it until
 * it reports the end, then check what was recorded.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

/** media3 pieces of the app's media pipeline: local sources, decryption, network type. */
@RunWith(RobolectricTestRunner.class)
public class MediaPipelineTest {

    /**
     * Writes the bytes to a fresh temp file, removed when the JVM exits, so a file: Uri can be
     * handed to ContentDataSource.
     */
    private static File writeFile(byte[] data) throws Exception {
        File file = File.createTempFile("media", ".bin");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        return file;
    }

    private static byte[] readAll(DataSource source) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 7-byte buffer forces several read calls per source, so reads are checked across call
        // boundaries; the loop stops at -1.
        byte[] buffer = new byte[7];
        int read;
        while ((read = source.read(buffer, 0, buffer.length)) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    @Test
    public void localFileIsReadFromPositionAndBytesAreCounted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        byte[] data = "0123456789abcdefghij".getBytes(StandardCharsets.US_ASCII);
        Uri uri = Uri.fromFile(writeFile(data));
        CountingDataSource counting = new CountingDataSource(new ContentDataSource(context));

        // Opening at position 5 of 20 bytes with length -1, meaning unbounded, reports the 15
        // bytes that remain.
        long length = counting.open(new DataSpec(uri, 5L, -1L));
        assertEquals(15L, length);
        assertEquals("56789abcdefghij", new String(readAll(counting), StandardCharsets.US_ASCII));
        // CountingDataSource tallies the bytes it passed through and remembers the uri it opened.
        assertEquals(15L, counting.bytesTransferred);
        assertEquals(uri, counting.uri);
        counting.close();

        // A requested length caps what is read.
        ContentDataSource capped = new ContentDataSource(context);
        // Position 2 with length 4 reads "2345", and open returns the requested 4, not the 18
        // bytes left in the file.
        assertEquals(4L, capped.open(new DataSpec(uri, 2L, 4L)));
        assertEquals("2345", new String(readAll(capped), StandardCharsets.US_ASCII));
        capped.close();
    }

    @Test
    public void missingFileFailsWithFileNotFoundCode() throws Exception {
        ContentDataSource source = new ContentDataSource(RuntimeEnvironment.getApplication());
        try {
            source.open(new DataSpec(Uri.fromFile(new File("/nonexistent/media.ts"))));
            fail();
        } catch (Exception e) {
            // open rethrows its IOExceptions undeclared.
            assertTrue(e instanceof SourceException);
            // The missing file surfaces as a SourceException with reason 2005.
            assertEquals(2005, ((SourceException) e).reason);
        }
    }

    @Test
    public void aes128SegmentIsDecrypted() throws Exception {
        byte[] key = "0123456789abcdef".getBytes(StandardCharsets.US_ASCII);
        byte[] iv = "fedcba9876543210".getBytes(StandardCharsets.US_ASCII);
        byte[] plain = "#EXTM3U segment payload of forty-some bytes".getBytes(StandardCharsets.US_ASCII);
        // AES-CBC with PKCS#5 padding turns the 43-byte text into 48 bytes on disk, so the source
        // must undo both the cipher and the padding.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        Uri uri = Uri.fromFile(writeFile(cipher.doFinal(plain)));

        AesDecryptingDataSource source = new AesDecryptingDataSource(
                new ContentDataSource(RuntimeEnvironment.getApplication()), key, iv);
        // open reports -1, not the 48-byte file length, and getUri passes through the upstream's
        // uri.
        assertEquals(-1L, source.open(new DataSpec(uri)));
        assertEquals(uri, source.getUri());
        assertArrayEquals(plain, readAll(source));
        source.close();
    }

    @Test
    public void networkTypeFollowsConnectivityChanges() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityMonitor monitor = ConnectivityMonitor.getInstance(context);
        // getInstance returns the same monitor on every call with the same context.
        assertSame(monitor, ConnectivityMonitor.getInstance(context));

        // A connected Wi-Fi network should give state 2, an LTE mobile network 5, and no active
        // network 1.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals(2, awaitState(context, monitor, 2));

        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        assertEquals(5, awaitState(context, monitor, 5));

        shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals(1, awaitState(context, monitor, 1));
    }

    /** Sends the system's connectivity broadcast until the monitor (initialised in the background) reports. */
    private static int awaitState(Context context, ConnectivityMonitor monitor, int expected) throws Exception {
        // Up to 100 rounds of about 20 ms each; every round resends the broadcast and runs the
        // main looper. It returns the last state seen, so a timed-out wait shows the real value in
        // assertEquals.
        for (int i = 0; i < 100 && monitor.getState() != expected; i++) {
            context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        return monitor.getState();
    }

    @Test
    public void audioFocusChangesArriveOnTheCallersLooper() throws Exception {
        android.os.HandlerThread thread = new android.os.HandlerThread("focus");
        thread.start();
        final java.util.List<String> seen = new java.util.ArrayList<>();
        final java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
        // The callback records the thread name with the change, which shows which thread delivered
        // it.
        FocusChangeForwarder forwarder = new FocusChangeForwarder(change -> {
            seen.add(Thread.currentThread().getName() + ":" + change);
            latch.countDown();
        }, new android.os.Handler(thread.getLooper()));

        forwarder.onAudioFocusChange(android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        // Idling the HandlerThread's looper runs the posted delivery; the latch then waits up to 2
        // s for it.
        shadowOf(thread.getLooper()).idle();
        assertTrue(latch.await(2, java.util.concurrent.TimeUnit.SECONDS));
        // -2 is AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, delivered on the thread named "focus"
        // rather than the caller's.
        assertEquals(java.util.Collections.singletonList("focus:-2"), seen);
        thread.quit();
    }

    @Test
    public void cacheKeysCompareByNameAndFrozenMaps() {
        java.util.HashMap<String, String> headers = new java.util.HashMap<>();
        headers.put("Referer", "https://example.org/");
        java.util.HashMap<String, String> empty = new java.util.HashMap<>();
        CacheKey key = new CacheKey("segment-1", headers, empty, empty);
        CacheKey same = new CacheKey("segment-1", new java.util.HashMap<>(headers), empty, empty);
        // Keys with the same name and equal maps are equal and hash alike even though the map
        // objects differ.
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        // The key keeps its own copy: later changes to the caller's map don't reach it.
        headers.put("Origin", "https://example.org");
        assertEquals(key, same);
        // The changed headers map, now also holding Origin, makes a key that differs from the
        // first.
        assertTrue(!key.equals(new CacheKey("segment-1", headers, empty, empty)));
        // A different name alone also breaks equality, even with equal maps.
        assertTrue(!key.equals(new CacheKey("segment-2", new java.util.HashMap<>(same.firstMap), empty, empty)));
        try {
            // The stored map refuses put with UnsupportedOperationException.
            key.firstMap.put("x", "y");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void fixedTrackSelectionOrdersTheGroupsFormats() {
        FormatInfo low = new FormatInfo("0", "480p", null, "video/avc", 854, 480, 1_000_000, -1, -1, 0);
        FormatInfo high = new FormatInfo("1", "1080p", null, "video/avc", 1920, 1080, 5_000_000, -1, -1, 0);
        FormatInfo mid = new FormatInfo("2", "720p", null, "video/avc", 1280, 720, 2_500_000, -1, -1, 0);
        TrackGroupInfo group = new TrackGroupInfo("v", 2, low, high, mid);
        // The comparator orders by bitrate, highest first, so indices {0, 1, 2} become {1, 2, 0}:
        // 5 000 000, 2 500 000, 1 000 000.
        StaticTrackSelection selection = new StaticTrackSelection(group, new int[] {0, 1, 2},
                (a, b) -> ((FormatInfo) b).bitrate - ((FormatInfo) a).bitrate);
        assertArrayEquals(new int[] {1, 2, 0}, selection.tracks);
        // The format at selectedIndex is the 1080p one, and the selection reason is 0.
        assertSame(high, selection.formats[selection.selectedIndex()]);
        assertEquals(0, selection.selectionReason());
    }

    @Test
    public void spatializationIsOffWithoutAnImmersiveSpatializer() {
        // The third argument is the offload flag, left null here; the listener does nothing.
        SpatializerHelper helper = new SpatializerHelper(RuntimeEnvironment.getApplication(), () -> { }, null);
        FormatInfo surround = new FormatInfo("a", "5.1", "en", "audio/eac3", -1, -1, 640_000, 6, 48000, 0);
        // A 6-channel E-AC-3 format can't be spatialized here, and no channel masks are reported.
        assertTrue(!helper.canSpatialize(AudioAttrs.DEFAULT, surround));
        assertTrue(helper.getSupportedChannelMasks().isEmpty());
        helper.release();
        // With the experimental offload flag there is no spatializer at all.
        SpatializerHelper offloaded = new SpatializerHelper(RuntimeEnvironment.getApplication(), () -> { }, Boolean.TRUE);
        assertTrue(!offloaded.isSpatializerAvailable());
        // channelMaskOf(6) gives CHANNEL_OUT_5POINT1, the mask for six channels.
        assertEquals(android.media.AudioFormat.CHANNEL_OUT_5POINT1, DolbyUtils.channelMaskOf(6));
    }

    /** One window of 10 s (seekable or not, live or not) over one period that starts 1 s into the window. */
    private static Timeline oneWindow(final boolean seekable, final boolean live) {
        return new Timeline() {
            @Override
            public int getWindowCount() {
                return 1;
            }

            @Override
            public TimelineWindow getWindow(int index, TimelineWindow window, long projectionUs) {
                // Passes presentation time 1000 ms, window start 2000 ms and no epoch offset, then
                // the flags. A live configuration is passed only when live, followed by default
                // position 3 s, duration 10 s, first period 0 and position in that period 1 s.
                window.update(null, "tag", 1_000L, 2_000L, -9223372036854775807L, seekable, live,
                        live ? new Metrics(new MetricsBuilder()) : null, 3_000_000L, 10_000_000L, 0, 1_000_000L);
                return window;
            }

            @Override
            public Period getPeriod(int index, Period period, boolean setIds) {
                // The period is 11 s long with the window placed 1 s into it (position in window
                // −1 s), so the window's 10 s end where the period does.
                return period.set("p0", "p0", 0, 11_000_000L, -1_000_000L, AdPlaybackInfo.DEFAULT);
            }
        };
    }

    @Test
    public void clippedTimelinePlaysOnlyTheClip() throws Exception {
        // Clipping the window from 2 s to 6 s leaves 4 s.
        TrimmedTimeline clipped = new TrimmedTimeline(oneWindow(true, false), 2_000_000L, 6_000_000L);
        TimelineWindow window = clipped.getWindow(0, new TimelineWindow(), 0L);
        assertEquals(4_000_000L, window.durationUs);
        // The default position (3 s) is inside the clip, counted from its start.
        assertEquals(1_000_000L, window.defaultPositionUs);
        // The position in the period grows by the clip start: 1 s + 2 s = 3 s.
        assertEquals(3_000_000L, window.positionInFirstPeriodUs);
        assertEquals(3_000L, window.presentationTimeMs);
        Period period = clipped.getPeriod(0, new Period(), true);
        // The period sits at −1 s − 2 s = −3 s in the clipped window, and its duration becomes the
        // clip end plus the 1 s offset: 6 s + 1 s = 7 s.
        assertEquals(-3_000_000L, period.positionInWindowUs);
        assertEquals(7_000_000L, period.durationUs);

        // An end past the media is cut to its duration; an open end runs to it.
        assertEquals(0L, new TrimmedTimeline(oneWindow(true, false), 12_000_000L, 15_000_000L).durationUs);
        // An end of Long.MIN_VALUE means no end, so the clip runs from 2 s to the window's 10 s
        // end: 8 s.
        assertEquals(8_000_000L, new TrimmedTimeline(oneWindow(true, false), 2_000_000L, Long.MIN_VALUE).durationUs);
    }

    @Test
    public void illegalClipsAreRefused() {
        try {
            // A start after the end is refused with reason 2.
            new TrimmedTimeline(oneWindow(true, false), 6_000_000L, 2_000_000L);
            fail();
        } catch (ClippingException e) {
            assertEquals(2, e.reason);
        }
        try {
            // A non-zero start on a window that isn't seekable is refused with reason 1.
            new TrimmedTimeline(oneWindow(false, false), 2_000_000L, 6_000_000L);
            fail();
        } catch (ClippingException e) {
            assertEquals(1, e.reason);
        }
    }

    @Test
    public void liveWindowsPeriodsBecomePlaceholders() {
        // PeriodOverrideTimeline turns the live window's period into a placeholder but keeps its
        // 11 s duration.
        Period live = new PeriodOverrideTimeline(oneWindow(true, true)).getPeriod(0, new Period(), true);
        assertTrue(live.isPlaceholder);
        assertEquals(11_000_000L, live.durationUs);
        // A newly made TimelineWindow has PLACEHOLDER_TIMELINE as its source.
        assertEquals(TimelineWindow.PLACEHOLDER_TIMELINE, new TimelineWindow().source);
    }

    @Test
    public void icyMetadataIsTakenOutOfTheAudioStream() throws Exception {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write("abcd".getBytes(StandardCharsets.US_ASCII));
        // The stream alternates 4 audio bytes and a length byte: "abcd", then 2 × 16 = 32 metadata
        // bytes (the title padded with zeros), "efgh", a zero length carrying no metadata, then
        // "ij".
        stream.write(2);
        byte[] title = "StreamTitle='Song';".getBytes(StandardCharsets.US_ASCII);
        stream.write(java.util.Arrays.copyOf(title, 32));
        stream.write("efgh".getBytes(StandardCharsets.US_ASCII));
        stream.write(0);
        stream.write("ij".getBytes(StandardCharsets.US_ASCII));
        ContentDataSource upstream = new ContentDataSource(RuntimeEnvironment.getApplication());
        upstream.open(new DataSpec(Uri.fromFile(writeFile(stream.toByteArray()))));

        final java.util.List<String> metadata = new java.util.ArrayList<>();
        TrackOutput output = new CollectingOutput(metadata);
        // The position function always gives Long.MIN_VALUE; 5 000 000 µs is the time that ends up
        // on the metadata sample.
        TrackOutputState state = new TrackOutputState(includeDisabled -> Long.MIN_VALUE, output, 5_000_000L);
        // 4 is the number of audio bytes between length bytes, matching the stream built above.
        BlockDataSource icy = new BlockDataSource(upstream, 4, state);

        // Only audio bytes come back, joined across the metadata blocks; the 19-byte title becomes
        // one sample with flag 1 and size 19.
        assertEquals("abcdefghij", new String(readAll(icy), StandardCharsets.US_ASCII));
        // The zero padding is dropped; the metadata is stamped at the loading start.
        assertEquals(java.util.Arrays.asList("StreamTitle='Song';", "5000000/1/19"), metadata);
        // metadataEmitted records that a metadata sample was written.
        assertTrue(state.metadataEmitted);
        upstream.close();
    }

    @Test
    public void encryptedFormatsGetAnUnsupportedSchemeError() {
        DrmSessionProvider drm = new DrmSessionProvider();
        FormatInfo clear = new FormatInfo("v", "720p", null, "video/avc", 1280, 720, 2_500_000, -1, -1, 0);
        FormatInfo widevine = new FormatInfo("w", "720p", null, "video/avc", 1280, 720, 2_500_000, -1, -1, 0);
        // Setting drmInitData is the only difference between the two formats.
        widevine.drmInitData = "pssh";
        assertEquals(0, drm.getCryptoType(clear));
        // A clear format gets crypto type 0 and no session.
        assertEquals(null, drm.acquireSession(new DrmEventSource(), clear));
        assertEquals(1, drm.getCryptoType(widevine));
        // An encrypted format gets type 1 and a session carrying error 6001, caused by
        // UnsupportedDrmError, instead of acquireSession throwing.
        StateWrapper session = (StateWrapper) drm.acquireSession(new DrmEventSource(), widevine);
        assertEquals(6001, session.error.errorCode);
        assertTrue(session.error.getCause() instanceof UnsupportedDrmError);
    }

    @Test
    public void seekMapsFindTheSeekPointsAroundATime() {
        // A FLAC seek table at 48 kHz: points every 2 s, the first frame at byte 100.
        TimeIndex flac = new TimeIndex(48_000L, 480_000L, new TimeIndex.SeekTable(
                new long[] {0L, 96_000L, 192_000L, 288_000L}, new long[] {0L, 40_000L, 80_000L, 120_000L}));
        // 480 000 samples at 48 kHz make 10 s. The table's sample numbers 0, 96 000, 192 000 and
        // 288 000 fall at 0, 2, 4 and 6 s, and every byte offset is shifted by the first-frame
        // offset 100.
        TimeRangeSeekMap table = new TimeRangeSeekMap(flac, 100L, (byte) 1);
        assertTrue(table.isSeekable());
        assertEquals(10_000_000L, table.getDurationUs());
        SeekPositions around3s = table.getSeekPoints(3_000_000L);
        // 3 s lies between the 2 s point at 40 000 + 100 and the 4 s point at 80 000 + 100.
        assertEquals(new SeekPosition(2_000_000L, 40_100L), around3s.first);
        assertEquals(new SeekPosition(4_000_000L, 80_100L), around3s.second);
        SeekPositions at4s = table.getSeekPoints(4_000_000L);
        // A time exactly on a point returns that point as both first and second.
        assertEquals(at4s.first, at4s.second);
        // Past the last point: the last point alone.
        assertEquals(new SeekPosition(6_000_000L, 120_100L), table.getSeekPoints(9_000_000L).second);

        // Several streams: the one whose point comes first wins.
        TimeRangeSeekMap merged = new TimeRangeSeekMap(new MultiSegmentIndex(new SeekableSource[] {
                table, new TimeRangeSeekMap(5_000_000L, 7L)}), 10_000_000L, (byte) 0);
        // The second stream answers (0 s, byte 7), which comes before the table's (2 s, byte 40
        // 100), so that is the merged answer.
        assertEquals(new SeekPosition(0L, 7L), merged.getSeekPoints(3_000_000L).first);

        TimeRangeSeekMap unseekable = new TimeRangeSeekMap(5_000_000L);
        assertTrue(!unseekable.isSeekable());
        // A map made with only a duration isn't seekable and answers every time with
        // SeekPosition.START.
        assertEquals(SeekPosition.START, unseekable.getSeekPoints(3_000_000L).first);
    }

    /** A track output that notes what it is given. */
    private static class CollectingOutput implements TrackOutput {
        final java.util.List<String> events;

        CollectingOutput(java.util.List<String> events) {
            this.events = events;
        }

        @Override
        public void format(FormatInfo format) {
            events.add("format " + format.sampleMimeType);
        }

        @Override
        public int sampleDataFromInput(ExtractorInput input, int length, boolean allowEndOfInput) {
            // Takes at most 5 bytes per call, so a long sample arrives in 5-byte pieces and the
            // caller has to loop; it passes on read's result, −1 included.
            byte[] buffer = new byte[Math.min(length, 5)];
            int read = input.read(buffer, 0, buffer.length);
            if (read > 0) {
                events.add(new String(buffer, 0, read, StandardCharsets.US_ASCII));
            }
            return read;
        }

        @Override
        public void sampleData(int length, ParsableByteArray data) {
            // Records the bytes at the current position, then skips them so the array is left as
            // if consumed.
            events.add(new String(data.data, data.position, length, StandardCharsets.US_ASCII));
            data.skipBytes(length);
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
            // Recorded as time/flags/size, the form the tests compare against.
            events.add(timeUs + "/" + flags + "/" + size);
        }
    }

    @Test
    public void singleSampleChunkLoadsTheWholeResourceAsOneSample() throws Exception {
        Uri uri = Uri.fromFile(writeFile("WEBVTT\n\n00:01.000 --> 00:02.000\nHi\n".getBytes(StandardCharsets.US_ASCII)));
        FormatInfo subtitles = new FormatInfo("s", "English", "en", "text/vtt", -1, -1, -1, -1, -1, 1);
        // The chunk's start time is 1 000 000 µs, and the whole 35-byte file is to become a single
        // sample.
        ProgressiveLoadable chunk = new ProgressiveLoadable(new ContentDataSource(RuntimeEnvironment.getApplication()),
                new DataSpec(uri), subtitles, 0, null, 1_000_000L, 9_000_000L, 0L, 0, subtitles);
        java.util.List<String> events = new java.util.ArrayList<>();
        SampleTrack queue = new SampleTrack();
        queue.pendingSeekUs = 500L;
        chunk.init(new ChunkOutput(new SampleTrack[] {queue}, new TrackOutput[] {new CollectingOutput(events)}));

        // load() reads the file to its end in this one call.
        chunk.load();
        assertTrue(chunk.isFinished());
        assertEquals("format text/vtt", events.get(0));
        // Between the format event and the metadata event come the file's 5-byte pieces, which
        // join back into the whole text.
        assertEquals("WEBVTT\n\n00:01.000 --> 00:02.000\nHi\n", String.join("", events.subList(1, events.size() - 1)));
        // One sample at the chunk's start time, with flag 1 and size 35, the length of "WEBVTT"
        // plus the cue.
        assertEquals("1000000/1/35", events.get(events.size() - 1));
        assertEquals(35L, chunk.position);
        // position and the data source's byte count both stop at 35, so nothing was read twice.
        assertEquals(35L, chunk.dataSource.bytesTransferred);
        // The queue's pending offset is cleared and marked for a reset.
        assertEquals(0L, queue.pendingSeekUs);
        assertTrue(queue.needsReset);
    }

    private static PeekableInput inputOf(byte[] bytes) {
        java.io.ByteArrayInputStream in = new java.io.ByteArrayInputStream(bytes);
        // Wraps the bytes as an input starting at position 0 with a known length.
        return new PeekableInput((buffer, offset, length) -> in.read(buffer, offset, length), 0L, bytes.length);
    }

    @Test
    public void avifAndWebpImagesAreRecognisedAndReadAsOneSample() throws Exception {
        // A 32-byte ftyp box with brand avif, and a 16-byte RIFF/WEBP header; each extractor must
        // recognise only its own kind.
        byte[] avif = "\0\0\0\u0020ftypavif\0\0\0\0mif1miafMA1B".getBytes(StandardCharsets.ISO_8859_1);
        byte[] webp = "RIFF\u0024\0\0\0WEBPVP8 ".getBytes(StandardCharsets.ISO_8859_1);
        ImageFormatExtractor avifExtractor = new ImageFormatExtractor((byte) 0);
        ImageFormatExtractor webpExtractor = new ImageFormatExtractor((byte) 1);
        assertTrue(avifExtractor.sniff(inputOf(avif)));
        assertTrue(!avifExtractor.sniff(inputOf(webp)));
        assertTrue(webpExtractor.sniff(inputOf(webp)));
        assertTrue(!webpExtractor.sniff(inputOf(avif)));

        final java.util.List<String> events = new java.util.ArrayList<>();
        final TrackOutput track = new CollectingOutput(events);
        // The output records the track requested, the end of tracks and whether the given seek map
        // is seekable.
        webpExtractor.init(new ExtractorOutput() {
            @Override
            public TrackOutput track(int id, int type) {
                events.add("track " + id + "/" + type);
                return track;
            }

            @Override
            public void endTracks() {
                events.add("end tracks");
            }

            @Override
            public void seekMap(SeekableSource seekMap) {
                events.add("seekable " + seekMap.isSeekable());
            }
        });
        PeekableInput input = inputOf(webp);
        PositionHolder position = new PositionHolder();
        int result;
        // read returns 0 while it has more to do and -1 once the image is done.
        while ((result = webpExtractor.read(input, position)) == 0) {
        }
        assertEquals(-1, result);
        // The image gets track 1024 of type 4 and no seeking. Its 16 bytes form one sample at time
        // 0 with flag 1, the data arriving in CollectingOutput's 5-byte pieces.
        assertEquals(java.util.Arrays.asList("track 1024/4", "format image/webp", "end tracks", "seekable false",
                "RIFF$", "\0\0\0WE", "BPVP8", " ", "0/1/16"), events);
    }

    /** 20 Ogg pages of 100 body bytes, 0.1 s each at 48 kHz; the last has the end-of-stream flag. */
    private static byte[] oggStream() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int page = 0; page < 20; page++) {
            java.nio.ByteBuffer header = java.nio.ByteBuffer.allocate(28).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            // Header type 2 marks the first page as the start of the stream and 4 marks the last;
            // the pages between get 0.
            header.put("OggS".getBytes(StandardCharsets.US_ASCII)).put((byte) 0).put((byte) (page == 19 ? 4 : page == 0 ? 2 : 0));
            // Granule position (page + 1) × 4800, serial 1234, sequence number page, checksum 0
            // and one lacing value of 100. Each page covers 4800 / 48 000 = 0.1 s and takes 28 +
            // 100 = 128 bytes, 2 560 in all.
            header.putLong((page + 1) * 4800L).putInt(1234).putInt(page).putInt(0).put((byte) 1).put((byte) 100);
            out.write(header.array(), 0, 28);
            out.write(new byte[100], 0, 100);
        }
        return out.toByteArray();
    }

    private static PeekableInput inputAt(byte[] bytes, long position) {
        // Reads from the given offset onward while reporting that offset as its position, as the
        // input after a seek would.
        java.io.ByteArrayInputStream in = new java.io.ByteArrayInputStream(bytes, (int) position, bytes.length - (int) position);
        return new PeekableInput((buffer, offset, length) -> in.read(buffer, offset, length), position, bytes.length);
    }

    @Test
    public void oggSeekerMeasuresTheStreamAndFindsThePageOfATime() throws Exception {
        byte[] ogg = oggStream();
        // The seeker spans the whole stream, bytes 0 to 2 560; until it has measured the stream it
        // offers no seek map.
        OggPageSeeker seeker = new OggPageSeeker(new OggStreamReader(48_000L), 0L, ogg.length, 0L, 0L, false);
        assertEquals(null, seeker.getSeekMap());
        // The first read measures the total granules from the last page and goes back to the start.
        assertEquals(0L, seeker.readSeekPosition(inputAt(ogg, 0L)));
        // The last page's granule, 20 × 4800 = 96 000, is the total; at 48 kHz that is 2 s.
        assertEquals(96_000L, seeker.totalGranules);
        SeekableSource seekMap = seeker.getSeekMap();
        assertTrue(seekMap.isSeekable());
        assertEquals(2_000_000L, seekMap.getDurationUs());
        // For 0.625 s the seek map's first point is at byte 0.
        assertEquals(0L, seekMap.getSeekPoints(625_000L).first.position);

        // Seeking to 0.625 s (granule 30000) stops at the page holding it (the 7th, 768 bytes in).
        seeker.startSeek(30_000L);
        PeekableInput input = inputAt(ogg, 0L);
        long result;
        // While the result is a byte position, the test reopens the stream there and feeds it
        // back; a negative result ends the search.
        while ((result = seeker.readSeekPosition(input)) >= 0) {
            input = inputAt(ogg, result);
        }
        // −(28 800 + 2) carries granule 28 800, where the 7th page begins (the 6th ends at 6 ×
        // 4800), offset by 2 and negated; 30 000 falls on that page.
        assertEquals(-(28_800L + 2), result);
        // The input is left at 6 × 128 = 768, the 7th page's first byte.
        assertEquals(6 * 128L, input.getPosition());
        // Once the seek has finished, a further read returns −1.
        assertEquals(-1L, seeker.readSeekPosition(input));
    }

    /** A sample feed over fixed samples (time, text); after them, the end-of-stream flag. */
    private static SampleFeed feed(final long[] times, final String[] texts) {
        return new SampleFeed() {
            // Counts samples handed out; once it reaches the array length, every read reports the
            // end.
            int index;

            @Override
            public void maybeThrowError() {
            }

            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public int getReadIndex() {
                return index;
            }

            @Override
            public int skipData(long positionUs) {
                return 0;
            }

            @Override
            public int readData(ProviderConfig formatHolder, SampleBuffer buffer, int readFlags) {
                if (index == times.length) {
                    buffer.addFlag(4);
                    // Returns −4 both for a sample and at the end; only flag 4 on the buffer tells
                    // them apart.
                    return -4;
                }
                byte[] bytes = texts[index].getBytes(StandardCharsets.US_ASCII);
                buffer.data = java.nio.ByteBuffer.allocate(bytes.length);
                buffer.data.put(bytes);
                // The post-increment moves on only after this sample's time is taken.
                buffer.timeUs = times[index++];
                return -4;
            }
        };
    }

    @Test
    public void prefetchedSamplesRideAlongAsSupplementalData() {
        SampleFeed main = feed(new long[] {0L, 100L, 200L}, new String[] {"a", "b", "c"});
        // Prefetched times 0, 50, 150 and 250 interleave with main times 0, 100 and 200; P250 lies
        // past the last main sample and is never attached.
        SampleFeed prefetched = feed(new long[] {0L, 50L, 150L, 250L}, new String[] {"P0", "P50", "P150", "P250"});
        PrefetchSampleQueue queue = new PrefetchSampleQueue(main, prefetched,
                new FormatInfo("v", null, null, "video/hevc", 1920, 1080, -1, -1, -1, 0));
        java.util.List<String> attached = new java.util.ArrayList<>();
        for (int i = 0; i < 3; i++) {
            SampleBuffer buffer = new SampleBuffer(1, 0);
            assertEquals(-4, queue.readData(new ProviderConfig(), buffer, 0));
            // Flag 0x10000000 shows that supplementalData was filled.
            assertTrue(buffer.hasFlag(0x10000000));
            // flip() turns the written buffer around for reading before its bytes are copied out.
            buffer.supplementalData.flip();
            byte[] bytes = new byte[buffer.supplementalData.remaining()];
            buffer.supplementalData.get(bytes);
            attached.add(buffer.timeUs + ":" + new String(bytes, StandardCharsets.US_ASCII));
        }
        // Each sample carries the latest prefetched sample at or before its time.
        assertEquals(java.util.Arrays.asList("0:P0", "100:P50", "200:P150"), attached);
    }

    /** frames AAC-LC frames (44.1 kHz stereo) of 50 payload bytes each, behind 7-byte ADTS headers. */
    private static byte[] adtsStream(int frames) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 57 = 7 header bytes + 50 payload bytes, the length ADTS stores in 13 bits across the
        // fourth to sixth header bytes.
        int frameLength = 57;
        for (int i = 0; i < frames; i++) {
            // Twelve one-bits of sync word, then MPEG-4 with no CRC.
            out.write(0xFF);
            out.write(0xF1);
            // Profile 1 (AAC LC), sampling index 4 (44.1 kHz) and the top bit of channel
            // configuration 2.
            out.write((1 << 6) | (4 << 2) | (2 >> 2));
            // The low two bits of channel configuration 2, then the top bits of the frame length.
            out.write(((2 & 3) << 6) | (frameLength >> 11));
            out.write((frameLength >> 3) & 0xFF);
            // The low three bits of the length, then buffer fullness as all ones, continued in
            // 0xFC with zero extra raw blocks.
            out.write(((frameLength & 7) << 5) | 0x1F);
            out.write(0xFC);
            byte[] payload = new byte[50];
            // Frame i's payload is filled with the letter 'a' + i, so the payloads can be told
            // apart after extraction.
            java.util.Arrays.fill(payload, (byte) ('a' + i));
            out.write(payload, 0, 50);
        }
        return out.toByteArray();
    }

    @Test
    public void adtsAudioIsRecognisedAndSplitIntoTimedFrames() {
        byte[] adts = adtsStream(8);
        AdtsExtractor extractor = new AdtsExtractor(0);
        assertTrue(extractor.sniff(inputOf(adts)));
        // 9 000 zero bytes hold no sync word, so sniffing fails.
        assertTrue(!new AdtsExtractor(0).sniff(inputOf(new byte[9000])));

        final java.util.List<String> events = new java.util.ArrayList<>();
        final FormatInfo[] format = new FormatInfo[1];
        // Overrides format to keep the FormatInfo for the asserts while still recording it.
        final TrackOutput track = new CollectingOutput(events) {
            @Override
            public void format(FormatInfo f) {
                format[0] = f;
                super.format(f);
            }
        };
        extractor.init(new ExtractorOutput() {
            @Override
            public TrackOutput track(int id, int type) {
                events.add("track " + id + "/" + type);
                return track;
            }

            @Override
            public void endTracks() {
            }

            @Override
            public void seekMap(SeekableSource seekMap) {
            }
        });
        extractor.seek(0L, 0L);
        PeekableInput input = inputOf(adts);
        while (extractor.read(input, new PositionHolder()) == 0) {
        }
        assertEquals("track 0/1", events.get(0));
        assertEquals(44100, format[0].sampleRate);
        assertEquals(2, format[0].channelCount);
        // {0x12, 0x10} packs object type 2, sampling index 4 and channel configuration 2 into 5, 4
        // and 4 bits: 00010 0100 0010 000.
        assertArrayEquals(new byte[] {0x12, 0x10}, format[0].initData.get(0));
        java.util.List<String> samples = new java.util.ArrayList<>();
        StringBuilder payloads = new StringBuilder();
        for (String event : events) {
            // Sample events look like time/1/50, and payload pieces are runs of the letters a to
            // h.
            if (event.matches("\\d+/1/50")) {
                samples.add(event);
            } else if (event.matches("[a-h]+")) {
                payloads.append(event);
            }
        }
        assertEquals(8, samples.size());
        assertEquals("0/1/50", samples.get(0));
        // Each frame holds 1024 samples, so frame 1 starts at 1024 / 44 100 s = 23 219.95 µs,
        // truncated to 23 219.
        assertEquals("23219/1/50", samples.get(1));
        assertEquals(8 * 50, payloads.length());
        assertTrue(payloads.toString().startsWith("aaaaaaaaaa") && payloads.toString().endsWith("hhhhh"));
    }

    @Test
    public void audioRouteChangesReachTheCapabilitiesReceiver() throws Exception {
        android.media.AudioTrack track = new android.media.AudioTrack.Builder()
                .setAudioFormat(new android.media.AudioFormat.Builder().setSampleRate(48000)
                        .setEncoding(android.media.AudioFormat.ENCODING_PCM_16BIT)
                        .setChannelMask(android.media.AudioFormat.CHANNEL_OUT_STEREO).build())
                .setBufferSizeInBytes(4096).build();
        final java.util.concurrent.LinkedBlockingQueue<android.media.AudioDeviceInfo> routed = new java.util.concurrent.LinkedBlockingQueue<>();
        // The consumer adds each routed device to a queue that the test polls.
        AudioOutput output = new AudioOutput(track, routed::add);
        final android.media.AudioDeviceInfo hdmi = org.robolectric.shadows.AudioDeviceInfoBuilder.newBuilder()
                .setType(android.media.AudioDeviceInfo.TYPE_HDMI).build();
        android.media.AudioRouting router = new android.media.AudioRouting() {
            @Override
            public boolean setPreferredDevice(android.media.AudioDeviceInfo deviceInfo) {
                return false;
            }

            @Override
            public android.media.AudioDeviceInfo getPreferredDevice() {
                return null;
            }

            @Override
            public android.media.AudioDeviceInfo getRoutedDevice() {
                return hdmi;
            }

            @Override
            public void addOnRoutingChangedListener(android.media.AudioRouting.OnRoutingChangedListener listener, android.os.Handler handler) {
            }

            @Override
            public void removeOnRoutingChangedListener(android.media.AudioRouting.OnRoutingChangedListener listener) {
            }
        };
        // The test calls the listener directly, with a router whose routed device is the HDMI
        // device.
        RoutingChangeListener listener = output.routingListener;
        listener.onRoutingChanged(router);
        // poll waits up to 2 s, so a delivery made on another thread still arrives in time.
        assertSame(hdmi, routed.poll(2, java.util.concurrent.TimeUnit.SECONDS));
        // After release a late change is dropped.
        output.release();
        listener.onRoutingChanged(router);
        assertEquals(null, routed.poll(200, java.util.concurrent.TimeUnit.MILLISECONDS));
        track.release();
    }
}
