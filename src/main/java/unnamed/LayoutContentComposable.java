/*
 * Renders one lazy-list item in Compose by index. invoke unboxes the item state, index, Composer
 * and change flags and passes them to content. content reads items at that index and draws a
 * ranked poster card for a MediaItem when kind is 0, or a media header for a CastMember for any
 * other kind. Click lambdas are kept in the composer's remembered slots and rebuilt only when the
 * callback or the item changes. Only the first item receives the supplied icon.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function4;

public final class LayoutContentComposable implements Function4 {
    /**
     * Chooses the rendering branch in content; invoke forwards to content the same way for every
     * value.
     */
    public final byte kind;
    public final List items;
    public final Icon icon;
    public final Function1 callback;

    public LayoutContentComposable(List list, Icon icon, Function1 callback, byte b) {
        this.kind = b;
        this.items = list;
        this.icon = icon;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                content((ItemState) obj, ((Number) obj2).intValue(), UiComposer.wrap((androidx.compose.runtime.Composer) obj3), ((Number) obj4).intValue());
                break;
            default:
                content((ItemState) obj, ((Number) obj2).intValue(), UiComposer.wrap((androidx.compose.runtime.Composer) obj3), ((Number) obj4).intValue());
                break;
        }
        return Unit.INSTANCE;
    }

    private void content(final ItemState itemState, final int i, UiComposer composer, int i2) {
        switch (this.kind) {
            case 0:
                // When bits 6 carry no change information for itemState, the composer is asked and
                // 4 is recorded if it changed or 2 if not; for example, incoming flags 0 with a
                // changed item become 4.
                if ((i2 & 6) == 0) {
                    i2 |= composer.changed(itemState) ? 4 : 2;
                }
                // The same check is made for the index, using bit pair 48, with 32 for changed and
                // 16 for unchanged.
                if ((i2 & 48) == 0) {
                    i2 |= composer.changedInt(i) ? 32 : 16;
                }
                // When shouldExecute returns false, the body is skipped with skipToGroupEnd,
                // keeping what this group emitted last time.
                if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
                    final MediaItem mediaItem = (MediaItem) this.items.get(i);
                    composer.startReplaceGroup(-1620748404);
                    Icon icon;
                    // Only index 0 uses the icon from the constructor. Other items use the icon in
                    // the composer's remembered slot, calling Utils.createAndRegister when that
                    // slot is still empty.
                    if (i == 0) {
                        icon = this.icon;
                        composer.startReplaceGroup(1748834487);
                    } else {
                        composer.startReplaceGroup(-1620694093);
                        Object remembered = composer.rememberedValue();
                        icon = (Icon) (remembered == ComposerDefaults.EMPTY ? Utils.createAndRegister(composer) : remembered);
                    }
                    composer.endGroup(false);
                    // clickAction is stored once as ColorDefaults.NO_ACTION and reused on later
                    // recompositions.
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == ComposerDefaults.EMPTY) {
                        remembered2 = ColorDefaults.NO_ACTION;
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 clickAction = (Function0) remembered2;
                    final Function1 callback2 = this.callback;
                    // Uses | rather than || so both changed calls run every time and the composer
                    // records both current values. The handler is rebuilt when either value
                    // differs or nothing is stored yet.
                    boolean changed = composer.changed(callback2) | composer.changed(mediaItem);
                    Object remembered3 = composer.rememberedValue();
                    if (changed || remembered3 == ComposerDefaults.EMPTY) {
                        remembered3 = new PosterClickHandler(callback2, mediaItem, (byte) 0);
                        composer.updateRememberedValue(remembered3);
                    }
                    CardButtons.rankedCard(mediaItem, ImageType.Poster, icon, clickAction, (Function0) remembered3, false, false, composer, 3120, 96);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                if ((i2 & 6) == 0) {
                    i2 |= composer.changed(itemState) ? 4 : 2;
                }
                if ((i2 & 48) == 0) {
                    i2 |= composer.changedInt(i) ? 32 : 16;
                }
                if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
                    final CastMember castMember = (CastMember) this.items.get(i);
                    composer.startReplaceGroup(-1490553051);
                    Transform transform = ColorPalette.DEFAULT;
                    // Only the first cast member gets the constructor's icon attached to the
                    // default transform.
                    if (i == 0) {
                        transform = AsyncHelper.attach(transform, this.icon);
                    }
                    final Function1 callback3 = this.callback;
                    boolean changed2 = composer.changed(callback3) | composer.changed(castMember);
                    Object remembered4 = composer.rememberedValue();
                    if (changed2 || remembered4 == ComposerDefaults.EMPTY) {
                        remembered4 = new CastClickHandler(callback3, castMember, (byte) 0);
                        composer.updateRememberedValue(remembered4);
                    }
                    MovieDetailComposables.MediaHeader(castMember, transform, (Function0) remembered4, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
    }
}
