package unnamed;

import androidx.compose.runtime.Composer;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Another R8 name of the MediaUtils2 facade (ComparisonUtil -> MediaUtils2): each member
 * calls the MediaUtils2 one that its callers mean.
 */
public final class ComparisonUtil {
    private ComparisonUtil() {
    }

    /** The shared single-thread background executor (media3 Util.getBackgroundExecutor). */
    public static Executor getBackgroundExecutor() {
        return MediaUtils2.getBackgroundExecutor();
    }

    /** The 24/7 channel player (MediaUtils2.ChannelPlayer). */
    public static void ChannelPlayer(String tenant, boolean joined, boolean live, int programId, boolean compact, Function0 onBack, Composer composer, int changed, int defaults) {
        MediaUtils2.ChannelPlayer(tenant, joined, live, programId, compact, onBack, UiComposer.wrap(composer), changed, defaults);
    }

    /** The browse grid of one section and media type (MediaUtils2.BrowseScreen). */
    public static void SectionHeader(int sectionId, String title, String imageUrl, String mediaType, Function1 onOpen, Integer initialCategory, Composer composer, int changed) {
        MediaUtils2.BrowseScreen(sectionId, title, imageUrl, mediaType, onOpen, initialCategory, UiComposer.wrap(composer), changed);
    }

    /** Draws the content, ignoring failures from detached views or layout nodes (MediaUtils2.runSafely). */
    public static void runIgnoringLayoutErrors(ContentDrawScope scope) {
        MediaUtils2.runSafely(scope);
    }
}
