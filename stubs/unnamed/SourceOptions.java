package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

/**
 * Stand-in for media3's MediaItem.LocalConfiguration (androidx.media3 can't be had): the media's
 * URI and MIME type, its DRM configuration, stream keys, subtitle configurations and the duration
 * of an image item (C.TIME_UNSET when none).
 */
public final class SourceOptions {
    public final Uri uri;
    public final String mimeType;
    public final Object drmConfiguration;
    public final List streamKeys;
    public final PreferenceList subtitleConfigurations;
    public final long imageDurationMs;

    public SourceOptions(Uri uri, String mimeType, Object drmConfiguration, List streamKeys, PreferenceList subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drmConfiguration;
        this.streamKeys = streamKeys;
        this.subtitleConfigurations = subtitleConfigurations;
        this.imageDurationMs = imageDurationMs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceOptions)) {
            return false;
        }
        SourceOptions other = (SourceOptions) obj;
        // Equality here covers only these six fields; media3's LocalConfiguration also compares
        // its ads configuration, custom cache key and tag, which this stub does not hold, so items
        // differing only in those compare equal.
        return this.uri.equals(other.uri) && Objects.equals(this.mimeType, other.mimeType)
                && Objects.equals(this.drmConfiguration, other.drmConfiguration)
                && this.streamKeys.equals(other.streamKeys)
                && this.subtitleConfigurations.equals(other.subtitleConfigurations)
                && this.imageDurationMs == other.imageDurationMs;
    }

    @Override
    public int hashCode() {
        int result = this.uri.hashCode();
        result = 31 * result + (this.mimeType == null ? 0 : this.mimeType.hashCode());
        result = 31 * result + (this.drmConfiguration == null ? 0 : this.drmConfiguration.hashCode());
        result = 31 * result + this.streamKeys.hashCode();
        result = 31 * result + this.subtitleConfigurations.hashCode();
        return 31 * result + (int) this.imageDurationMs;
    }
}
