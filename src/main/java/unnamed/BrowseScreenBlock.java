package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of MediaUtils2.BrowseScreen: recomposing its scope calls it again with the same arguments
 * and the caller's changed flags (bit 0 set: forced).
 */
public final class BrowseScreenBlock implements Function2<Object, Object, Object> {
    public final int sectionId;
    public final String title;
    public final String imageUrl;
    public final String mediaType;
    public final Function1 onOpen;
    public final Integer initialCategory;
    public final int changed;
    /** R8 merged kind; every kind re-runs the same composable. */
    public final byte kind;

    public BrowseScreenBlock(int sectionId, String title, String imageUrl, String mediaType, Function1 onOpen, Integer initialCategory, int changed, byte kind) {
        this.sectionId = sectionId;
        this.title = title;
        this.imageUrl = imageUrl;
        this.mediaType = mediaType;
        this.onOpen = onOpen;
        this.initialCategory = initialCategory;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        MediaUtils2.BrowseScreen(this.sectionId, this.title, this.imageUrl, this.mediaType, this.onOpen, this.initialCategory, UiComposer.wrap((Composer) composer), ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
