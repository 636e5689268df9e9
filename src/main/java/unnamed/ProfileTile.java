package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function2;

/**
 * R8-merged lambda class: {@code kind} picks the body.
 * Kind 8 is WebViewSniffer's catch (first = the caught flag, second = the sniffer's callback,
 * ActionHandler3): StreamWebViewClient records the playlist requests it sees into it and the page's
 * SnifferBridge the player URLs its script finds. Only the first URL goes on to the callback (which
 * resumes the sniff); once the flag is set, later ones are dropped and the page's media stay paused.
 * Kind 5 is ProfilesScreen's tile content (first = the ProfileEntry, second = the edit-mode
 * state): a circle in the profile's palette colour (AvatarOptions.colorPalette[color]) with the name's
 * first letter; in edit mode a pencil mark under it.
 */
public final class ProfileTile implements Function2 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ProfileTile(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** Kind 8: a stream URL with the Referer/Origin headers to play it with. */
    public final void recordRequest(String url, Map headers) {
        AtomicBoolean caught = (AtomicBoolean) this.first;
        if (caught.compareAndSet(false, true)) {
            ((Function2) this.second).invoke(url, headers);
        }
    }

    /** Kind 5: the profile tile's avatar (a composable content lambda: composer, changed). */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        if (this.kind != 5) {
            throw new IllegalArgumentException("ProfileTile kind " + this.kind);
        }
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        final ProfileEntry profile = (ProfileEntry) this.first;
        boolean editing = ((Boolean) ((androidx.compose.runtime.MutableState) this.second).getValue()).booleanValue();
        long color = paletteColor(profile.color);
        Transform circle = ModifierFactory.backgroundColor(ClipModifiers.clip(SizeModifiers.size(d52.b, 96.0F), Shapes.CIRCLE), color, Decorations.RECTANGLE);
        final String initial = profile.name.isEmpty() ? "" : profile.name.substring(0, 1).toUpperCase(java.util.Locale.ROOT);
        DetailNodes.box(x41.wrap(composer), circle, () -> TextKit.text(initial, AsyncHelper.padding(d52.b, 30.0F, 20.0F), PackedColor.WHITE, UiKit.sp(40), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131058));
        if (editing) {
            composer.startReplaceGroup(-1906513146);
            TextKit.text("\u270e", null, PackedColor.WHITE, UiKit.sp(20), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131058);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1906513147);
            composer.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }

    /** A profile's colour: its index into the ten-colour palette AvatarOptions.colorPalette, opaque. */
    static long paletteColor(int index) {
        java.util.List palette = AvatarOptions.colorPalette;
        return BoxKt.colorFromInt(0xFF000000 | Integer.parseInt((String) palette.get(Math.floorMod(index, palette.size())), 16));
    }
}
