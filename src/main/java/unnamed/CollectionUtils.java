package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.ranges.IntRange;

/**
 * Static collection helpers that R8 merged from Kotlin's kotlin.collections (CollectionsKt,
 * ArraysKt) and a few libraries. R8 also made it the (empty) base class of a few unrelated
 * classes, so it is not final. Shared: anyone may append a member.
 */
public class CollectionUtils {
    public CollectionUtils() {
    }

    /** Kotlin's listOf(element). */
    public static List W(Object element) {
        return Collections.singletonList(element);
    }

    /** Kotlin's listOf(vararg elements). */
    public static List X(Object[] elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    /** Kotlin's Array.asList(). */
    public static List asList(Object[] elements) {
        return Arrays.asList(elements);
    }

    /** Kotlin's listOf(vararg elements). */
    public static List fromArray(Object[] elements) {
        return X(elements);
    }

    /** Kotlin's Collection.indices. */
    public static IntRange indices(Collection collection) {
        return new IntRange(0, collection.size() - 1);
    }

    /** Kotlin's listOf(a, b) of two boxed ints. */
    public static List intsToList(Object a, Object b) {
        return Arrays.asList(a, b);
    }

    /** Kotlin's lastIndex of a list or an array: size - 1. */
    public static int lastIndex(Object listOrArray) {
        if (listOrArray instanceof Object[]) {
            return ((Object[]) listOrArray).length - 1;
        }
        return ((Collection) listOrArray).size() - 1;
    }

    /** Kotlin's listOf(element). */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    /** Kotlin's listOf(vararg elements). */
    public static List listOf(Object[] elements) {
        return X(elements);
    }

    /** Kotlin's listOf(element). */
    public static List listOfSingle(Object element) {
        return Collections.singletonList(element);
    }

    /** Kotlin's throwIndexOverflow(), called when an index counter overflows. */
    public static void o0() {
        throwIndexOverflow();
    }

    /** Kotlin's InputStream.readBytes(): everything left in the stream. */
    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.max(8192, in.available()));
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) >= 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Kotlin's listOf(element). */
    public static List singletonList(Object element) {
        return Collections.singletonList(element);
    }

    /** Kotlin's collectionSizeOrDefault(10): the size of a collection, else 10. */
    public static int sizeOf(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    /** Kotlin's collectionSizeOrDefault(10): the size of a collection, else 10. */
    public static int sizeOrDefault(Iterable iterable) {
        return sizeOf(iterable);
    }

    /** Kotlin's throwIndexOverflow(). */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Kotlin's listOf(element). */
    public static List toList(Object element) {
        return Collections.singletonList(element);
    }

    /** Kotlin's listOf(a, b). */
    public static List toList(Object a, Object b) {
        return Arrays.asList(a, b);
    }

    /** Kotlin's listOf(vararg sets): a list whose elements are the sets. */
    public static List union(Object[] sets) {
        return new ArrayList(Arrays.asList(sets));
    }

    private static final String[] BLEND_MODE_NAMES = {
        "Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn", "SrcOut", "DstOut", "SrcAtop",
        "DstAtop", "Xor", "Plus", "Modulate", "Screen", "Overlay", "Darken", "Lighten", "ColorDodge",
        "ColorBurn", "HardLight", "Softlight", "Difference", "Exclusion", "Multiply", "Hue",
        "Saturation", "Color", "Luminosity"
    };

    /** Compose's BlendMode.toString for the packed blend mode value (0 Clear ... 28 Luminosity). */
    public static String blendModeName(int blendMode) {
        return blendMode >= 0 && blendMode < BLEND_MODE_NAMES.length ? BLEND_MODE_NAMES[blendMode] : "Unknown";
    }

    /** A new, empty blur style to build (BlurSupport). */
    public static Registry createRegistry() {
        return new Registry();
    }

    /** The built blur style, frozen. */
    public static Registry freeze(Registry registry) {
        return registry.freeze();
    }

    /**
     * (ui) Compose's SelectionContainer as the text code calls it: the content composed in a box
     * with the modifier; selection itself is kept by the manager (`manager`).
     */
    public static void selectionRow(Transform modifier, SelectionController manager, final androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
        w43.layout(modifier, ContentScaleKt.createLayout(BiasAlignment.TOP_START, false), composer, (kotlin.jvm.functions.Function1) c -> {
            ((kotlin.jvm.functions.Function2) content).invoke(c, Integer.valueOf(0));
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * (ui) A text field's selection handles and toolbar (Compose's SelectionToolbarAndHandles):
     * touch handles are not drawn in this app (its text is entered with the D-pad and the
     * on-screen keyboard); the toolbar is the manager's `toolbarShown` state, read here so that
     * a change recomposes.
     */
    public static void renderSelection(SelectionController manager, androidx.compose.runtime.Composer composer, int changed) {
        manager.toolbarShown.getValue();
    }

    /**
     * The on-screen keyboard's key of the sign-in form (DispatchingFunction kind 0; the
     * states as SignInScreen holds them): the typed character goes to the active field (focus 0 the
     * username, else the password) and a shown message is cleared.
     */
    public static void k(androidx.compose.runtime.MutableState focus, androidx.compose.runtime.MutableState username, androidx.compose.runtime.MutableState password, androidx.compose.runtime.MutableState message, Character ch) {
        androidx.compose.runtime.MutableState field = ((Number) focus.getValue()).intValue() == 0 ? username : password;
        field.setValue((String) field.getValue() + ch.charValue());
        message.setValue(null);
    }

    /**
     * A picker section (DispatchLambda kind 10 restarts it; no caller in the tree): one
     * settings row per entry (its text); a click hands the entry to onPick. The loader it is handed
     * is not read.
     */
    public static void pickerSection(List entries, kotlin.jvm.functions.Function1 onPick, kotlin.jvm.functions.Function1 loader, androidx.compose.runtime.Composer composer, int changed) {
        for (int i = 0; i < entries.size(); i++) {
            final Object entry = entries.get(i);
            composer.startReplaceGroup(i);
            AppComposablesKt.settingsRow(String.valueOf(entry), "", () -> {
                onPick.invoke(entry);
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
            composer.endReplaceGroup();
        }
    }

    /**
     * The app-language list that ContentLambda6 kind 5 restarts (no caller in the
     * tree): one button per language (its own name; the current one drawn selected); a press hands
     * the LanguageOption to onSelect, then closes the list (onDismiss).
     */
    public static void optionList(java.util.List options, LanguageOption current, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        for (int i = 0; i < options.size(); i++) {
            final LanguageOption option = (LanguageOption) options.get(i);
            composer.startReplaceGroup(option.code.hashCode());
            CardButtons.button(0, 4, () -> {
                onSelect.invoke(option);
                onDismiss.invoke();
                return kotlin.Unit.INSTANCE;
            }, composer, d52.b, option.label, false, current != null && option.code.equals(current.code));
            composer.endReplaceGroup();
        }
    }

    /** The content receiver the sign-in form's field column is handed. */
    private static final Scope2 FIELD_SCOPE = new Scope2() {
    };

    /**
     * A form field of the sign-in screen (the tv keyboard types into the active one): a
     * focusable surface, [onFocusChanged] on its focus, a click runs [onClick]; inside,
     * TitleRowContent's column (the label upper-cased above the value, a caret while [active]).
     * Bit 8 of defaults: the modifier takes its default.
     */
    public static void textField(String label, String value, boolean active, Transform modifier, kotlin.jvm.functions.Function1 onFocusChanged,
                                 kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1906513140);
        Transform fieldModifier = (defaults & 8) != 0 || modifier == null ? d52.b : modifier;
        fieldModifier = ProfileConstants.onFocusChanged(SizeModifiers.fillMaxWidth(fieldModifier, 1.0F), onFocusChanged);
        Object dim = composer.rememberedValue();
        if (dim == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            dim = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(dim);
        }
        final TitleRowContent column = new TitleRowContent(label, value, active, (androidx.compose.runtime.MutableState) dim);
        long white = PackedColor.WHITE;
        ClickableSurfaceColors colors = new ClickableSurfaceColors(PackedColor.withAlpha(0.08F, white), white, PackedColor.withAlpha(0.2F, white), white, PackedColor.withAlpha(0.2F, white), white);
        ClickableSurface.surface(onClick, fieldModifier, true, ShapeFactory.rounded(10.0F), colors, new ClickableSurfaceScale(1.0F, 1.0F, 1.0F), null, null,
                new kotlin.jvm.functions.Function2<Object, Object, Object>() {
                    @Override
                    public Object invoke(Object c, Object ch) {
                        return column.invoke(FIELD_SCOPE, c, 0);
                    }
                }, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /**
     * ContentLambda7 kind 0's composable (the account, a flag and a callback, with defaults).
     * Nothing in the tree builds that kind and its body is in no first-commit file, so what it
     * shows is unknown: composing it throws.
     */
    public static void l(AccountRepository account, boolean flag, LambdaBase onEvent, x41 composer, int changed, int defaults) {
        throw new UnsupportedOperationException("CollectionUtils.l: no constructor site, meaning unknown");
    }

    /**
     * GameListContent's game tile (item, index, focus requester, selected, two colour values, the
     * select and hold callbacks, the focus callback that records the tile's id, modifier, a flag).
     * Its body is in no first-commit file and nothing builds GameListContent: composing it throws.
     */
    public static void renderItem(MediaItem item, int index, Icon focusRequester, boolean selected, int colorValue, int tint, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onHold, kotlin.jvm.functions.Function1 onFocus, Transform modifier, boolean wide, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        throw new UnsupportedOperationException("CollectionUtils.renderItem: the game tile's body is in no first-commit file");
    }
}
