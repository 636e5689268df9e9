package unnamed;

import androidx.compose.runtime.Composer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The card screens' small pieces that MediaCardDrawing hands out (Java bodies): the text button
 * of the player bar, the update card and dialogs, a clickable region, a focus scale, a game's
 * start time.
 */
public final class CardButtons {
    private CardButtons() {
    }

    /**
     * A tv text button (tv-material Button { Text(label) }): a pill that scales to 1.1 when
     * focused; primary is filled white with dark text, the others are 10 % white with white text
     * (white with dark text when focused), and `selected` draws a non-primary one as if focused.
     * Defaults: bit 2 modifier (Modifier), bit 4 primary (false), bit 8 selected (false).
     */
    public static void button(int changed, int defaults, Function0 onClick, Composer composer, Transform modifier, final String label,
                              boolean primary, boolean selected) {
        Transform buttonModifier = (defaults & 2) != 0 || modifier == null ? d52.b : modifier;
        boolean filled = (defaults & 4) == 0 && primary;
        boolean active = (defaults & 8) == 0 && selected;
        long white = PackedColor.WHITE;
        long dark = PackedColor.BLACK;
        long rest = filled || active ? white : PackedColor.withAlpha(0.1F, white);
        long restText = filled || active ? dark : white;
        ClickableSurfaceColors colors = new ClickableSurfaceColors(rest, restText, white, dark, white, dark);
        ClickableSurface.surface(onClick, buttonModifier, true, ShapeFactory.pill(), colors, new ClickableSurfaceScale(1.0F, 1.1F, 1.0F), null, null,
                new Function2<Object, Object, Object>() {
                    @Override
                    public Object invoke(Object c, Object ch) {
                        ar.l(label, AsyncHelper.padding(d52.b, 20.0F, 8.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) c, 0, 0, 131068);
                        return Unit.INSTANCE;
                    }
                }, composer, 0, 0);
    }

    /** Modifier.clickable(enabled, onClick); bit 1 of defaults: enabled takes its default (true). */
    public static Transform clickableRegion(Transform modifier, boolean enabled, Function0 onClick, int defaults) {
        return ar.s(defaults & 1, onClick, modifier, null, enabled);
    }

    /** The modifier scaled by `scale` (a graphics layer) while focused, as it is otherwise. */
    public static Transform scaleOnFocus(Transform modifier, boolean focused, float scale, int defaults) {
        if (!focused) {
            return modifier;
        }
        final float s = (defaults & 4) != 0 ? 1.1F : scale;
        return modifier.then(new GraphicsLayerNode.Element((kotlin.jvm.functions.Function1) layer -> {
            ((LayerScope) layer).setScaleX(s);
            ((LayerScope) layer).setScaleY(s);
            return Unit.INSTANCE;
        }));
    }

    /** A game's start time in the device's time zone, e.g. "7:30 PM". */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("h:mm a", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * A small rounded label (white text on `color`, 4 dp corners, 8/2 dp padding); bit 2 of
     * defaults: the colour takes its default (20 % white).
     */
    public static void badge(String text, long color, Composer composer, int changed, int defaults) {
        long background = (defaults & 2) != 0 ? PackedColor.withAlpha(0.2F, PackedColor.WHITE) : color;
        Transform modifier = AsyncHelper.padding(UiFunctions.background(d52.b, background, Shapes.rounded(4.0F)), 8.0F, 2.0F);
        ar.l(text, modifier, PackedColor.WHITE, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131064);
    }

    /** The live marker: a red badge reading "● LIVE". */
    public static void liveIndicator(Composer composer) {
        badge("\u25cf LIVE", ColorDefaults.fromInt(0xFFE53935), composer, 0, 0);
    }
}
