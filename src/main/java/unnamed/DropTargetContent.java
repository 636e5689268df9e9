/*
 * A three-argument composable content lambda that keeps the eight values given to its constructor
 * and, when composed, hands them to a DetailsScreen lambda. invoke reads the blur scope from the
 * composer and provides it through the default spring before showing that lambda. When the
 * composer reports that the group can be skipped, nothing is rebuilt.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DropTargetContent implements Function3 {
    public final MediaItem scope;
    public final ProfileEntry session;
    public final Function0 onDrop;
    public final HomeLibrary dragState;
    public final MediaRow layout;
    public final HomeLibrary hoverState;
    public final Function1 content;
    public final Function1 overlay;

    public DropTargetContent(MediaItem mediaItem, ProfileEntry profileEntry, Function0 dropHandler, HomeLibrary homeLibrary, MediaRow mediaRow, HomeLibrary homeLibrary2, Function1 callback, Function1 callback2) {
        this.scope = mediaItem;
        this.session = profileEntry;
        this.onDrop = dropHandler;
        this.dragState = homeLibrary;
        this.layout = mediaRow;
        this.hoverState = homeLibrary2;
        this.content = callback;
        this.overlay = callback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemState itemState = (ItemState) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        itemState.getClass();
        // The low bit of the changed flags and a check of the 0x11 bits against 16 are both passed
        // to shouldExecute. When it answers false, the group is skipped so its earlier output is
        // kept.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            BlurSource localScope = ComposeUtil.getScope(composer);
            // The DetailsScreen arguments must keep this order to match its constructor, with the
            // scope read from the composer placed second.
            AnimationSpecs.show(BlurSupport.defaultSpring.provides(localScope), ComposeUtil.composableLambda(-1952106782, new DetailsScreen(scope, localScope, this.session, onDrop, dragState, this.layout, hoverState, content, overlay), composer), composer, 56);
        } else {
            composer.skipCurrentGroup();
        }
        return UnitResult.INSTANCE;
    }
}
