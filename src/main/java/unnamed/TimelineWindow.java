/*
 * Mutable window record for a media timeline. Its fields start at defaults and are overwritten
 * together by update, so one instance can be reused for successive windows. The static block
 * builds the shared PLACEHOLDER_TIMELINE SourceConfig that update uses whenever it receives a null
 * source. equals and hashCode cover the same fifteen fields: uid, source, tag and
 * liveConfiguration are compared with equals, and the rest by value.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class TimelineWindow {
    /**
     * Shared uid object; a window's uid starts as this object and update resets it to the same
     * one.
     */
    public static final Object PLACEHOLDER_UID = new Object();
    public static final SourceConfig PLACEHOLDER_TIMELINE;
    public Object tag;
    public long presentationTimeMs;
    public long windowStartTimeMs;
    public long windowDurationUs;
    public boolean isSeekable;
    public boolean isDynamic;
    public Metrics liveConfiguration;
    public boolean isPlaceholder;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long positionInFirstPeriodUs;

    /**
     * These defaults keep uid and source non-null, which hashCode relies on because it calls
     * hashCode on both directly.
     */
    public Object uid = PLACEHOLDER_UID;

    public SourceConfig source = PLACEHOLDER_TIMELINE;

    static {
        TimestampHolder timestampHolder = new TimestampHolder();
        new ConfigBuilder();
        List list = Collections.EMPTY_LIST;
        PreferenceList itemSequence = PreferenceList.EMPTY;
        PreferenceList candidateList = PreferenceList.EMPTY;
        MetricsBuilder metricsBuilder = new MetricsBuilder();
        UnitValue unitValue = UnitValue.INSTANCE;
        Uri uri = Uri.EMPTY;
        // The source options carry an empty URI and empty lists, with no further settings.
        SourceOptions playbackSource = uri != null ? new SourceOptions(uri, null, null, list, candidateList, -9223372036854775807L) : null;
        PLACEHOLDER_TIMELINE = new SourceConfig("androidx.media3.common.Timeline", new SourceExtras(timestampHolder), playbackSource, new Metrics(metricsBuilder), SourceLayout.DEFAULT, unitValue);
        Helpers.validateAll(1, 2, 3, 4, 5);
        Helpers.validateAll(6, 7, 8, 9, 10);
        Utils.toKeyString(11);
        Utils.toKeyString(12);
        Utils.toKeyString(13);
        Utils.toKeyString(14);
    }

    /**
     * On a fresh instance this is false; update makes it true only when given a non-null metrics
     * argument.
     */
    public final boolean hasLiveConfiguration() {
        return this.liveConfiguration != null;
    }

    /**
     * Values are assigned by position, not by parameter name. After source and tag, the next three
     * longs go to presentationTimeMs, windowStartTimeMs and windowDurationUs, followed by the two
     * flags and metrics. The remaining values go to defaultPositionUs, durationUs, lastPeriodIndex
     * (the int) and positionInFirstPeriodUs.
     */
    public final void update(SourceConfig mediaItem, Object presentationStartTime, long windowStartTimeMs, long durationMs, long defaultPositionMs, boolean isSeekable, boolean isDynamic, Metrics metrics, long placeholderType, long liveConfiguration, int windowDurationUs, long firstPeriodIndex) {
        this.uid = PLACEHOLDER_UID;
        // A null source falls back to the shared PLACEHOLDER_TIMELINE, so source is never null.
        this.source = mediaItem != null ? mediaItem : PLACEHOLDER_TIMELINE;
        if (mediaItem != null) {
            SourceOptions options = mediaItem.options;
        }
        this.tag = presentationStartTime;
        this.presentationTimeMs = windowStartTimeMs;
        this.windowStartTimeMs = durationMs;
        this.windowDurationUs = defaultPositionMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.liveConfiguration = metrics;
        this.defaultPositionUs = placeholderType;
        this.durationUs = liveConfiguration;
        // Every update resets firstPeriodIndex to 0 and isPlaceholder to false, whatever the
        // arguments.
        this.firstPeriodIndex = 0;
        this.lastPeriodIndex = windowDurationUs;
        this.positionInFirstPeriodUs = firstPeriodIndex;
        this.isPlaceholder = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison requires an exact class match, so only TimelineWindow instances
        // can be equal.
        if (obj == null || !TimelineWindow.class.equals(obj.getClass())) {
            return false;
        }
        TimelineWindow timelineWindow = (TimelineWindow) obj;
        return Objects.equals(this.uid, timelineWindow.uid) && Objects.equals(this.source, timelineWindow.source) && Objects.equals(this.tag, timelineWindow.tag) && Objects.equals(this.liveConfiguration, timelineWindow.liveConfiguration) && this.presentationTimeMs == timelineWindow.presentationTimeMs && this.windowStartTimeMs == timelineWindow.windowStartTimeMs && this.windowDurationUs == timelineWindow.windowDurationUs && this.isSeekable == timelineWindow.isSeekable && this.isDynamic == timelineWindow.isDynamic && this.isPlaceholder == timelineWindow.isPlaceholder && this.defaultPositionUs == timelineWindow.defaultPositionUs && this.durationUs == timelineWindow.durationUs && this.firstPeriodIndex == timelineWindow.firstPeriodIndex && this.lastPeriodIndex == timelineWindow.lastPeriodIndex && this.positionInFirstPeriodUs == timelineWindow.positionInFirstPeriodUs;
    }

    @Override
    public final int hashCode() {
        // Starts from 7 times 31 (217), then for each field multiplies the running value by 31 and
        // adds that field's hash; a null tag or liveConfiguration adds 0.
        int hashCode = (this.source.hashCode() + ((this.uid.hashCode() + 217) * 31)) * 31;
        Object obj = this.tag;
        int hashCode2 = (hashCode + (obj == null ? 0 : obj.hashCode())) * 31;
        Metrics metrics = this.liveConfiguration;
        int hashCode3 = (hashCode2 + (metrics != null ? metrics.hashCode() : 0)) * 31;
        long j = this.presentationTimeMs;
        long j2 = this.windowStartTimeMs;
        long j3 = this.windowDurationUs;
        // Each long is folded to an int as its high half XOR its low half; for example,
        // 0x1_0000_0002 gives 1 XOR 2 = 3. Booleans add 1 or 0.
        int i = (((((((((hashCode3 + ((int) (j ^ (j >>> 32)))) * 31) + ((int) (j2 ^ (j2 >>> 32)))) * 31) + ((int) (j3 ^ (j3 >>> 32)))) * 31) + (this.isSeekable ? 1 : 0)) * 31) + (this.isDynamic ? 1 : 0)) * 31;
        boolean z = this.isPlaceholder;
        long j4 = this.defaultPositionUs;
        long j5 = this.durationUs;
        int i2 = (((((((((i + (z ? 1 : 0)) * 31) + ((int) (j4 ^ (j4 >>> 32)))) * 31) + ((int) (j5 ^ (j5 >>> 32)))) * 31) + this.firstPeriodIndex) * 31) + this.lastPeriodIndex) * 31;
        long j6 = this.positionInFirstPeriodUs;
        return i2 + ((int) (j6 ^ (j6 >>> 32)));
    }
}
