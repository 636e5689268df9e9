package unnamed;

public final class DropTargetContent implements SuspendFunction3 {
    public final MediaItem scope;
    public final ProfileEntry session;
    public final DropHandler onDrop;
    public final HomeLibrary dragState;
    public final MediaRow layout;
    public final HomeLibrary hoverState;
    public final Callback content;
    public final Callback overlay;

    public DropTargetContent(MediaItem mediaItem, ProfileEntry profileEntry, DropHandler dropHandler, HomeLibrary homeLibrary, MediaRow mediaRow, HomeLibrary homeLibrary2, Callback callback, Callback callback2) {
        this.scope = mediaItem;
        this.session = profileEntry;
        this.onDrop = dropHandler;
        this.dragState = homeLibrary;
        this.layout = mediaRow;
        this.hoverState = homeLibrary2;
        this.content = callback;
        this.overlay = callback2;
    }

    @Override // unnamed.SuspendFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ItemState itemState = (ItemState) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        // Calling getClass() throws NullPointerException for a null item state.
        itemState.getClass();
        // The second argument is false only when bit 0 is clear and bit 4 is set (flags & 0x11 ==
        // 16). When the body does not run, the current group is skipped, so its earlier output is
        // kept.
        if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            Scope localScope = ComposeUtil.getScope(composer);
            AnimationSpecs.show(BlurSupport.defaultSpring.apply(localScope), ComposeUtil.composableLambda(-1952106782, new DetailsScreen(scope, localScope, this.session, onDrop, dragState, this.layout, hoverState, content, overlay), composer), composer, 56);
        } else {
            composer.skipCurrentGroup();
        }
        // Always returns UnitResult, whichever branch ran.
        return UnitResult.INSTANCE;
    }
}
