package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for media3's AudioCapabilities (androidx.media3 can't be had): the encodings the audio
 * output takes, each with its channel count, and the route and device they were read for (the
 * stand-in has neither: DEFAULT_ROUTE and DEFAULT_DEVICE are none).
 */
public final class OutputCapabilities {
    public static final Object DEFAULT_ROUTE = null;
    public static final Object DEFAULT_DEVICE = null;

    /** One encoding (C.ENCODING_*) with the most channels the output takes for it. */
    public static final class Profile {
        public final int encoding;
        public final int maxChannelCount;

        public Profile(int encoding, int maxChannelCount) {
            this.encoding = encoding;
            this.maxChannelCount = maxChannelCount;
        }
    }

    public final List<Profile> profiles;
    public final Object route;
    public final Object device;

    public OutputCapabilities(List<Profile> profiles, Object route, Object device) {
        this.profiles = profiles;
        this.route = route;
        this.device = device;
    }

    /** A profile per encoding, each up to maxChannelCount channels (2, {2}: 16-bit PCM stereo). */
    public static List<Profile> createProfiles(int maxChannelCount, int[] encodings) {
        ArrayList<Profile> profiles = new ArrayList<>();
        for (int encoding : encodings) {
            profiles.add(new Profile(encoding, maxChannelCount));
        }
        return profiles;
    }
}
