package unnamed;

import android.media.Spatializer;

import java.util.List;

/**
 * Spatializer calls of API levels above the one the app is compiled against (35), made by name.
 */
public final class SpatializerCompat {
    private SpatializerCompat() {
    }

    /** API 36 Spatializer.getSpatializedChannelMasks(): the channel masks it spatializes. */
    public static List getSpatializedChannelMasks(Spatializer spatializer) {
        try {
            return (List) Spatializer.class.getMethod("getSpatializedChannelMasks").invoke(spatializer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
