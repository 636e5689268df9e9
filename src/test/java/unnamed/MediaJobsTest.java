/*
 * Unit checks for subtitle and media-reading helpers: SubtitleParser's SRT, cue-cleaning and
 * search-result parsing, TsReader's clock reading and end-of-input handling, ParsableByteArray's
 * line and number reads, the elapsed-time media clock, track scoring, gapless-frame matching,
 * network-error codes, MP4 chunk tables, constant-frame seek maps, default audio attributes and a
 * long-range iterator. Each test builds its input inline and asserts on what comes back.
 * packHeader and table build the byte layouts that the TsReader and SampleIterator tests read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Subtitle parsing and TS/PS reading (media). */
@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {

    @Test
    public void srtParsesCuesSortedWithTagsStrippedAndBadCuesDropped() {
        // Cue 2 comes first, with a byte-order mark and CRLF line ends; cue 1 uses the short time
        // 01:02,5; cue 3 ends before it starts; cue 4 uses dots and a one-digit hour and carries a
        // {\an8} tag.
        String srt = "\ufeff2\r\n00:00:05,500 --> 00:00:07,000\r\n<i>Second</i> line\r\n\r\n"
                + "1\n01:02,5 --> 00:01:03,250\nFirst\ncue\n\n"
                + "3\n00:00:09,000 --> 00:00:08,000\nEnds before it starts\n\n"
                + "4\n1:00:00.000 --> 1:00:01.000\n{\\an8}Top\n";
        List cues = SubtitleParser.parseSrt(srt);
        // Cue 3 is dropped, its 8 s end lying before its 9 s start; the other three come back
        // sorted by start time.
        assertEquals(3, cues.size());
        SubCue first = (SubCue) cues.get(0);
        assertEquals(5500L, first.startMs);
        assertEquals(7000L, first.endMs);
        // The <i> tag is stripped, leaving "Second line".
        assertEquals("Second line", first.text);
        SubCue second = (SubCue) cues.get(1);
        // 01:02,5 has no hour field and a one-digit fraction, and reads as 1 min 2.5 s = 62 500
        // ms; 00:01:03,250 gives 63 250 ms.
        assertEquals(62500L, second.startMs);
        assertEquals(63250L, second.endMs);
        // The cue's two text lines stay joined by a newline.
        assertEquals("First\ncue", second.text);
        SubCue third = (SubCue) cues.get(2);
        // 1:00:00.000 is one hour, 3 600 000 ms, and the {\an8} tag is stripped like the
        // HTML-style one.
        assertEquals(3600000L, third.startMs);
        assertEquals("Top", third.text);
    }

    @Test
    public void cleanCueRemovesSoundEffectsAndSpeakerLabels() {
        SubCue cleaned = SubtitleParser.cleanCue(new SubCue(1000L, 2000L, "[door slams]\n- JOHN: Hi there\n♪ la la ♪"));
        // The bracketed effect, the leading dash, the "JOHN:" label and the line between ♪ marks
        // are all removed, leaving only the spoken words; the timings pass through unchanged.
        assertEquals("Hi there", cleaned.text);
        assertEquals(1000L, cleaned.startMs);
        // When nothing is left after cleaning, as with "(laughs)" and a lone dash, cleanCue
        // returns null rather than an empty cue.
        assertNull(SubtitleParser.cleanCue(new SubCue(0L, 1L, "(laughs)\n-")));
    }

    @Test
    public void searchResultsKeepOnlySingleSrtWithHttpLinks() {
        // Of four results, only the first is a one-part srt with an https link; the sub file, the
        // two-part srt and the ftp link are all left out.
        String body = "[{\"SubFormat\":\"srt\",\"SubSumCD\":\"1\",\"SubDownloadLink\":\"https://dl.example/a.gz\","
                + "\"IDSubtitleFile\":\"11\",\"LanguageName\":\"\",\"ISO639\":\"en\",\"SubEncoding\":\"\","
                + "\"SubLastTS\":\"01:02:03\",\"SubDownloadsCnt\":\"42\",\"SubHearingImpaired\":\"1\",\"SubFileName\":\"a.srt\"},"
                + "{\"SubFormat\":\"sub\",\"SubDownloadLink\":\"https://dl.example/b\"},"
                + "{\"SubFormat\":\"srt\",\"SubSumCD\":\"2\",\"SubDownloadLink\":\"https://dl.example/c\"},"
                + "{\"SubFormat\":\"srt\",\"SubSumCD\":\"1\",\"SubDownloadLink\":\"ftp://dl.example/d\"}]";
        List results = SubtitleParser.parseSearchResults(body);
        assertEquals(1, results.size());
        SubtitleResult result = (SubtitleResult) results.get(0);
        assertEquals("11", result.id);
        // An empty LanguageName becomes "Unknown", while an empty SubEncoding becomes null.
        assertEquals("Unknown", result.language);
        assertEquals("en", result.languageCode);
        assertNull(result.encoding);
        // SubLastTS 01:02:03 converts to 3600 + 120 + 3 = 3723 s, so 3 723 000 ms.
        assertEquals(3723000L, result.durationMs);
        assertEquals(42, result.downloads);
        assertTrue(result.hearingImpaired);
        // Input that isn't JSON yields an empty list instead of an exception.
        assertTrue(SubtitleParser.parseSearchResults("not json").isEmpty());
    }

    /**
     * Packs a 33-bit clock value into five bytes: bits 32–30 and 29–28 in the first byte under
     * 0x40, bits 27–20 in the second, 19–15 and 14–13 in the third, 12–5 in the fourth and 4–0 in
     * the fifth, with 0x04 set between the groups; the last four bytes are fixed.
     */
    private static byte[] packHeader(long scr) {
        return new byte[]{
                (byte) (0x40 | ((scr >> 30) & 7) << 3 | 0x04 | ((scr >> 28) & 3)),
                (byte) ((scr >> 20) & 0xFF),
                (byte) (((scr >> 15) & 0x1F) << 3 | 0x04 | ((scr >> 13) & 3)),
                (byte) ((scr >> 5) & 0xFF),
                (byte) ((scr & 0x1F) << 3 | 0x04),
                0x01, 0x00, 0x00, 0x03};
    }

    @Test
    public void tsReaderReadsTheSystemClockReferenceWithoutConsuming() {
        // 2^33 − 1 is 8 589 934 591, the largest 33-bit value, so this value sets bits in every
        // group and a lost top bit would show.
        long scr = 8589934591L - 12345L;
        ParsableByteArray buffer = new ParsableByteArray(packHeader(scr));
        assertEquals(scr, TsReader.readPcr(buffer));
        // readPcr only peeks: the position is still 0 afterwards, so the caller can read the same
        // bytes again.
        assertEquals(0, buffer.position);
        byte[] bad = packHeader(180000L);
        bad[5] = 0x00;
        // -9223372036854775807 is Long.MIN_VALUE + 1, returned both for a header with byte 5
        // cleared and for eight zero bytes.
        assertEquals(-9223372036854775807L, TsReader.readPcr(new ParsableByteArray(bad)));
        assertEquals(-9223372036854775807L, TsReader.readPcr(new ParsableByteArray(new byte[8])));
        // {0, 0, 1, 0} read big-endian from offset 0 is 0x00000100 = 256.
        assertEquals(256, TsReader.readBigEndianInt(0, new byte[]{0, 0, 1, 0}));
    }

    @Test
    public void tsReaderEndPacketEmptiesTheBufferAndRewindsThePeek() {
        TsReader reader = new TsReader((byte) 0);
        // Leaves nine bytes pending in the reader's buffer before the end packet is written.
        reader.buffer.reset(9, packHeader(1L));
        final int[] resets = {0};
        // The input reports end of data on read and counts resetPeekPosition calls; writeEndPacket
        // must set endOfInput, drop the nine pending bytes and rewind the peek exactly once.
        reader.writeEndPacket(new ExtractorInput() {
            public int read(byte[] b, int o, int l) { return -1; }
            public void peekFully(byte[] b, int o, int l) { }
            public void advancePeekPosition(int l) { }
            public void resetPeekPosition() { resets[0]++; }
            public long getPosition() { return 0; }
            public long getLength() { return -1; }
        });
        assertTrue(reader.endOfInput);
        assertEquals(0, reader.buffer.bytesLeft());
        assertEquals(1, resets[0]);
    }

    @Test
    public void parsableByteArrayReadsLinesAndBigEndianValues() {
        ParsableByteArray buffer = new ParsableByteArray("\ufeff#EXTM3U\r\nA\nB".getBytes(StandardCharsets.UTF_8));
        // The leading byte-order mark is skipped, and CRLF and LF both end a line.
        assertEquals("#EXTM3U", buffer.readLine(StandardCharsets.UTF_8));
        assertEquals("A", buffer.readLine(StandardCharsets.UTF_8));
        // The last line has no terminator and is still returned; the next call gives null.
        assertEquals("B", buffer.readLine(StandardCharsets.UTF_8));
        assertNull(buffer.readLine(StandardCharsets.UTF_8));
        ParsableByteArray numbers = new ParsableByteArray(new byte[]{0x12, 0x34, (byte) 0xFF, 0x7F, 0x7F, 0x7F, 0x7F});
        assertEquals(0x1234, numbers.readUnsignedShort());
        assertEquals(0xFF, numbers.readUnsignedByte());
        // A synchsafe int keeps 7 bits per byte, so four 0x7F bytes give 28 one-bits, 0x0FFFFFFF,
        // where a plain read would give 0x7F7F7F7F.
        assertEquals(0x0FFFFFFF, numbers.readSynchSafeInt());
    }

    @Test
    public void standaloneMediaClockAdvancesWithRealTimeTimesSpeed() {
        ElapsedTimeMediaClock clock = new ElapsedTimeMediaClock(null);
        clock.setPositionUs(1000000L);
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(500));
        // Before start the clock stays at the set position, although 500 ms of system time have
        // passed.
        assertEquals(1000000L, clock.getPositionUs());
        clock.start();
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(250));
        // After start, 250 ms of real time adds 250 000 µs: 1 000 000 + 250 000.
        assertEquals(1250000L, clock.getPositionUs());
        clock.setPlaybackParameters(new r93(2.0f, 1.0f));
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(100));
        // With playback parameters r93(2.0f, 1.0f), 100 ms of real time advances the position by
        // 200 000 µs, giving 1 450 000.
        assertEquals(1450000L, clock.getPositionUs());
    }

    @Test
    public void trackScoreRanksSupportedThenDefaultTracks() {
        FormatInfo plain = new FormatInfo("a", null, "en", "audio/mp4a-latm", -1, -1, -1, 2, 48000, 0);
        FormatInfo byDefault = new FormatInfo("b", null, "en", "audio/mp4a-latm", -1, -1, -1, 2, 48000, 1);
        // The two formats differ only in their last constructor argument, and each is paired with
        // a support value of 4, 3 or 0.
        java.util.List<FlagComparator> scores = new java.util.ArrayList<>(java.util.Arrays.asList(
                new FlagComparator(byDefault, 4), new FlagComparator(plain, 3), new FlagComparator(plain, 4), new FlagComparator(byDefault, 0)));
        // The pairs with 4 come out preferred and those with 3 and 0 don't, so the sorted order is
        // (plain, 3), (byDefault, 0), (plain, 4), (byDefault, 4).
        java.util.Collections.sort(scores);
        // Unsupported first (false before true), then the default flag breaks ties.
        assertTrue(!scores.get(0).preferred && !scores.get(0).flagged);
        assertTrue(!scores.get(1).preferred && scores.get(1).flagged);
        assertTrue(scores.get(2).preferred && !scores.get(2).flagged);
        assertTrue(scores.get(3).preferred && scores.get(3).flagged);
        assertTrue(TrackSupport.supports(3 | 8, true));
    }

    @Test
    public void gaplessInfoFrameIsFoundAmongId3Frames() {
        EntryPredicate gapless = new EntryPredicate((byte) 2);
        // The predicate built with 2 accepts a frame described as iTunSMPB and rejects a frame
        // with the same owner but another description.
        assertTrue(gapless.apply(new MetadataFrame("com.apple.iTunes", "iTunSMPB", " 00000000 00000840 000001C0")));
        assertTrue(!gapless.apply(new MetadataFrame("com.apple.iTunes", "iTunNORM", "")));
        // apply(null) returns false instead of throwing.
        assertTrue(!new EntryPredicate((byte) 1).apply(null));
        BinaryKey a = new BinaryKey("PRIV", new byte[]{1, 2});
        BinaryKey b = new BinaryKey("PRIV", new byte[]{1, 2});
        // a and b hold separate but equal arrays, so equality and hash compare array contents; the
        // same bytes under another id are unequal.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertTrue(!a.equals(new BinaryKey("GEOB", new byte[]{1, 2})));
    }

    @Test
    public void networkFailuresGetPlaybackErrorCodes() {
        // A SocketTimeoutException maps to reason 2002 and keeps the subtype argument 1.
        MediaNetworkException timeout = MediaNetworkException.fromIOException(1, new java.net.SocketTimeoutException("read"));
        assertEquals(2002, timeout.reason);
        assertEquals(1, timeout.subtype);
        // An InterruptedIOException maps to 1004 rather than to a network reason.
        assertEquals(1004, MediaNetworkException.fromIOException(2, new java.io.InterruptedIOException()).reason);
        MediaNetworkException cleartext = MediaNetworkException.fromIOException(1,
                new java.io.IOException("Cleartext HTTP traffic to example.com not permitted"));
        assertTrue(cleartext instanceof CleartextTrafficException);
        assertEquals(2007, cleartext.reason);
        // Any other IOException gets 2001, and the constructor also turns 2000 into 2001.
        assertEquals(2001, MediaNetworkException.fromIOException(1, new java.io.IOException("reset")).reason);
        assertEquals(2001, new MediaNetworkException(2000).reason);
    }

    /**
     * Builds an MP4 table: 12 zero bytes where the box header would sit, then the given ints
     * written big-endian, ByteBuffer's default order; the first int is the entry count.
     */
    private static ParsableByteArray table(int... ints) {
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(12 + ints.length * 4);
        buffer.position(12);
        for (int v : ints) {
            buffer.putInt(v);
        }
        return new ParsableByteArray(buffer.array());
    }

    @Test
    public void mp4ChunkTablesGiveEachChunksOffsetAndSampleCount() throws Exception {
        // stco: 3 chunks at 100, 200, 300; stsc: chunks 1-2 hold 2 samples, chunk 3 on hold 5.
        SampleIterator chunks = new SampleIterator(table(2, 1, 2, 1, 3, 5, 1), table(3, 100, 200, 300), false);
        long[] offsets = new long[3];
        int[] counts = new int[3];
        int n = 0;
        // Each true return exposes one chunk's offset and sample count; the loop ends after the
        // third and last stco entry, so n counts chunks.
        while (chunks.moveToNextSample()) {
            offsets[n] = chunks.offset;
            counts[n] = chunks.samplesPerChunk;
            n++;
        }
        assertEquals(3, n);
        assertEquals(300L, offsets[2]);
        assertEquals(2, counts[1]);
        assertEquals(5, counts[2]);
        try {
            // An stsc whose only entry starts at chunk 2 instead of 1 is refused at construction
            // with a malformed-content ParseException.
            new SampleIterator(table(1, 2, 4, 1), table(1, 100), false);
            org.junit.Assert.fail();
        } catch (ParseException expected) {
            assertTrue(expected.contentIsMalformed);
        }
    }

    @Test
    public void constantFrameSeekMapFindsTheFramesAroundATime() {
        // Frames here are 4608 bytes of 1152 samples at 44 100 Hz, starting at byte 100; the input
        // holds 100 whole frames plus 50 spare bytes.
        FixedSeekMap map = new FixedSeekMap(new TimeBaseInfo(44100, 4608), 1152, 100L, 100L + 4608L * 100 + 50);
        // The duration is 100 × 1152 / 44 100 s = 2.6122449 s, truncated to 2 612 244 µs; the
        // 50-byte tail adds nothing.
        assertEquals(2612244L, map.getDurationUs());
        SeekPositions points = map.getSeekPoints(1000000L);
        // 1 s falls in frame 44 100 / 1152 = 38.28 → 38, which starts at 38 × 1152 / 44 100 s =
        // 992 653 µs and byte 100 + 4608 × 38; frame 39 starts at 1 018 775 µs.
        assertEquals(992653L, points.first.timeUs);
        assertEquals(100L + 4608L * 38, points.first.position);
        assertEquals(1018775L, points.second.timeUs);
        SeekPositions end = map.getSeekPoints(99000000L);
        // A time past the end is clamped to the last frame, 99, and both points coincide.
        assertEquals(end.first, end.second);
        assertEquals(100L + 4608L * 99, end.first.position);
        SeekPositions start = new pf3().getSeekPoints(5000L);
        // pf3's seek map answers any time with that time at byte 0.
        assertEquals(new SeekPosition(5000L, 0L), start.first);
    }

    @Test
    public void defaultAudioAttributesAreMediaPlaybackCapturableByAll() {
        android.media.AudioAttributes attributes = AudioAttrs.DEFAULT.getAttributes();
        assertEquals(android.media.AudioAttributes.USAGE_MEDIA, attributes.getUsage());
        assertEquals(android.media.AudioAttributes.CONTENT_TYPE_UNKNOWN, attributes.getContentType());
        assertEquals(android.media.AudioAttributes.ALLOW_CAPTURE_BY_ALL, attributes.getAllowedCapturePolicy());
        // DEFAULT builds its AudioAttributes once and keeps them: a second call returns the very
        // same object.
        assertTrue(attributes == AudioAttrs.DEFAULT.getAttributes());
    }

    @Test
    public void chunkRangeIteratorStepsThroughItsRangeAndChecksBounds() {
        // An empty anonymous subclass is enough to step through the range 5 to 7.
        LongRangeIterator chunks = new LongRangeIterator(5L, 7L) {
        };
        int steps = 0;
        while (chunks.next()) {
            chunks.checkBounds();
            steps++;
        }
        // next() returns true for 5, 6 and 7, three steps, and the failing call leaves current at
        // 8; checkBounds doesn't throw inside the range.
        assertEquals(3, steps);
        assertEquals(8L, chunks.current);
    }
}
