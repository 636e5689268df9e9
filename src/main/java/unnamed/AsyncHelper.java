package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;

/**
 * Merged static helpers of modifiers and screen pieces. Shared like Strings: members may be
 * appended (one insert each).
 */
public final class AsyncHelper {
    private AsyncHelper() {
    }

    /** media3 DataSourceUtil.closeQuietly: closes the source, ignoring an IOException. */
    public static void closeQuietly(DataSource dataSource) {
        try {
            if (dataSource != null) {
                dataSource.close();
            }
        } catch (java.io.IOException e) {
            // Ignored.
        }
    }

    /** The content a dialog layout shows before setContent (Compose's empty dialog content). */
    public static final kotlin.jvm.functions.Function2 defaultContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(
            -1491340573, false, (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (composer, changed) -> {
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            });

    /** Modifier.onKeyEvent: the callback gets key events while a target under it has focus. */
    public static Transform onKey(Transform modifier, Function1 onKeyEvent) {
        return modifier.then(new KeyInputElement(onKeyEvent, null));
    }

    /** The outsets of layers that draw no shadow outside their bounds (compared by identity). */
    private static final sp1 NO_OUTSETS = new sp1() {
    };

    /** Modifier.alpha: a graphics layer with only its alpha set (everything else at its default). */
    public static Transform alpha(Transform modifier, float alpha) {
        return modifier.then(new GraphicsLayerElement(1.0f, 1.0f, alpha, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 8.0f,
                LayerScope.CENTER, BasicShapes.RECTANGLE, false, null, PackedColor.BLACK, PackedColor.BLACK, 0, 3, null, NO_OUTSETS));
    }

    /** focusRequester under the name DispatchLambda calls (like attach/focusHandle). */
    public static Transform wrap(Transform modifier, Icon requester) {
        return focusRequester(modifier, requester);
    }


    /** DispatchFunction kind 18: wraps a value in the one-value holder that kind 17 unwraps. */
    public static SingleValue wrap(Object value) {
        return new SingleValue(value);
    }
    /** Modifier.focusRequester: the requester asks the focus target that follows for focus. */
    public static Transform focusRequester(Transform modifier, Object requester) {
        return modifier.then(new FocusRequesterElement((FocusRequester) requester));
    }

    /** Guava Ascii.toLowerCase: lower-cases ASCII letters only (from media). */
    public static String normalize(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            builder.append(c >= 'A' && c <= 'Z' ? (char) (c + 32) : c);
        }
        return builder.toString();
    }

    // Modifier.padding in its R8 forms (dp). A "mask" is the Kotlin default-argument mask: a set
    // bit means that argument was left out and is 0 (sides: 1 start, 2 top, 4 end, 8 bottom;
    // symmetric: 1 horizontal, 2 vertical).

    /** Modifier.padding(all). */
    public static Transform padding(Transform modifier, float all) {
        return modifier.then(new PaddingElement2(all, all, all, all));
    }

    /** Modifier.padding(horizontal, vertical). */
    public static Transform padding(Transform modifier, float horizontal, float vertical) {
        return modifier.then(new PaddingElement2(horizontal, vertical, horizontal, vertical));
    }

    /** Modifier.padding(horizontal, vertical) with defaults. */
    public static Transform padding(Transform modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0.0f : horizontal;
        float v = (mask & 2) != 0 ? 0.0f : vertical;
        return padding(modifier, h, v);
    }

    /** Modifier.padding(start, top, end, bottom). */
    public static Transform padding(Transform modifier, float start, float top, float end, float bottom) {
        return modifier.then(new PaddingElement2(start, top, end, bottom));
    }

    /** Modifier.padding(start, top, end, bottom) with defaults. */
    public static Transform padding(Transform modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top,
                (mask & 4) != 0 ? 0.0f : end, (mask & 8) != 0 ? 0.0f : bottom);
    }

    public static Transform paddingAll(Transform modifier, float all) {
        return padding(modifier, all);
    }

    public static Transform padded(Transform modifier, float all) {
        return padding(modifier, all);
    }

    public static Transform paddingSymmetric(Transform modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical);
    }

    public static Transform paddingSymmetric(Transform modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical, mask);
    }

    public static Transform withPadding(Transform modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical, mask);
    }

    public static Transform pad(Transform modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical, mask);
    }

    public static Transform paddingWithDefaults(Transform modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical, mask);
    }

    public static Transform paddingWithDefaults(Transform modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    public static Transform paddingDefault(Transform modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    public static Transform paddingEach(Transform modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    public static Transform paddingEdges(Transform modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    public static Transform paddingSides(Transform modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    // PaddingValues in their R8 forms. The (top, end, bottom, mask) form lost its start argument
    // (always left out, so 0); its mask keeps the four-side bits.

    /** PaddingValues(horizontal) with defaults: the vertical argument was dropped (0). */
    public static PaddingValues padding(float horizontal, int mask) {
        float h = (mask & 1) != 0 ? 0.0f : horizontal;
        return new PaddingValues(h, 0.0f, h, 0.0f);
    }

    public static PaddingValues paddingValues(float horizontal, int mask) {
        return padding(horizontal, mask);
    }

    public static PaddingValues createPadding(float horizontal, int mask) {
        return padding(horizontal, mask);
    }

    /** PaddingValues(start = 0, top, end, bottom) with defaults. */
    public static PaddingValues paddingOf(float top, float end, float bottom, int mask) {
        return new PaddingValues(0.0f, (mask & 2) != 0 ? 0.0f : top, (mask & 4) != 0 ? 0.0f : end,
                (mask & 8) != 0 ? 0.0f : bottom);
    }

    public static PaddingValues paddingValues(float top, float end, float bottom, int mask) {
        return paddingOf(top, end, bottom, mask);
    }

    /** Modifier.focusRequester under the names other screens call it. */
    public static Transform attach(Transform modifier, Object requester) {
        return focusRequester(modifier, requester);
    }

    public static Transform focusHandle(Transform modifier, Object requester) {
        return focusRequester(modifier, requester);
    }

    public static Transform withFocusHandle(Transform modifier, Object requester) {
        return focusRequester(modifier, requester);
    }

    /** rememberComposableLambda(key, block) (runtime's p60.Y). */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return p60.Y(key, block, composer);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return p60.Y(key, block, composer);
    }

    /**
     * tv-material's text Button(onClick, modifier) { Text(text) }: a pill-shaped clickable
     * surface (10 % white at rest; white with dark text when focused, scaled 1.1) holding the
     * label with 20/8 dp padding. Bit 1 of defaults: modifier takes its default (Modifier).
     */
    public static void textButton(final String text, Transform modifier, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed, int defaults) {
        Transform buttonModifier = (defaults & 2) != 0 || modifier == null ? d52.b : modifier;
        long white = PackedColor.WHITE;
        ClickableSurfaceColors colors = new ClickableSurfaceColors(PackedColor.withAlpha(0.1F, white), white, white, PackedColor.BLACK, white, PackedColor.BLACK);
        ClickableSurface.surface(onClick, buttonModifier, true, ShapeFactory.pill(), colors, new ClickableSurfaceScale(1.0F, 1.1F, 1.0F), null, null,
                new kotlin.jvm.functions.Function2<Object, Object, Object>() {
                    @Override
                    public Object invoke(Object c, Object ch) {
                        ar.l(text, padding(d52.b, 20.0F, 8.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) c, 0, 0, 131068);
                        return kotlin.Unit.INSTANCE;
                    }
                }, composer, changed & 14, 0);
    }

    /**
     * The profile section that ContentLambda6 kind 13 restarts (no caller in the
     * tree): one settings row per profile of the list (name, "Kids" for a kids profile; a click
     * hands the ProfileEntry to onPick), then "Add Profile" (onAdd). The repository is not read.
     */
    public static void profileSection(ProfileRepository profiles, java.util.List list, kotlin.jvm.functions.Function0 onAdd, kotlin.jvm.functions.Function1 onPick, androidx.compose.runtime.Composer composer, int changed) {
        for (int i = 0; i < list.size(); i++) {
            final ProfileEntry profile = (ProfileEntry) list.get(i);
            composer.startReplaceGroup(profile.id.hashCode());
            AppComposablesKt.settingsRow(profile.name, profile.kids ? "Kids" : "", () -> {
                onPick.invoke(profile);
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
            composer.endReplaceGroup();
        }
        AppComposablesKt.settingsRow("Add Profile", "", onAdd, composer, 0);
    }

    /** Modifier.alpha(alpha) under the name IntroScreenKt uses. */
    public static Transform scaleFactor(Transform modifier, float alpha) {
        return alpha(modifier, alpha);
    }

    /**
     * A tv text button under SignInScreen's name: Button(onClick, modifier) { Text(text) }
     * (= CardButtons.button, not primary; bit 2 of defaults: the modifier takes its default).
     */
    public static void button(String text, Transform modifier, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        CardButtons.button(changed, defaults & 2, onClick, composer, modifier, text, false, false);
    }

    /** ProfilesScreen's highlighted tile: the tile the focus starts on (Modifier.focusRequester). */
    public static Transform highlight(Transform modifier, Icon requester) {
        return focusRequester(modifier, requester);
    }

    /**
     * A profile tile of the "Who's Watching?" grid (ProfilesScreen): a clickable surface
     * (rounded, white-tinted, scaled 1.1 when focused) holding the content (the avatar, or the add
     * tile's "+") above the name. Bit 2 of defaults: the modifier takes its default.
     */
    public static void profileCard(final String name, Transform modifier, kotlin.jvm.functions.Function0 onClick, final ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1906513141);
        Transform cardModifier = (defaults & 2) != 0 || modifier == null ? d52.b : modifier;
        long white = PackedColor.WHITE;
        ClickableSurfaceColors colors = new ClickableSurfaceColors(PackedColor.withAlpha(0.0F, white), white, PackedColor.withAlpha(0.15F, white), white, PackedColor.withAlpha(0.15F, white), white);
        ClickableSurface.surface(onClick, cardModifier, true, ShapeFactory.rounded(16.0F), colors, new ClickableSurfaceScale(1.0F, 1.1F, 1.0F), null, null,
                new kotlin.jvm.functions.Function2<Object, Object, Object>() {
                    @Override
                    public Object invoke(Object c, Object ch) {
                        final Composer inner = (Composer) c;
                        DetailNodes.column(x41.wrap(inner), padding(d52.b, 12.0F), 10.0F, () -> {
                            content.invoke(inner, Integer.valueOf(0));
                            TextKit.text(name, null, PackedColor.WHITE, UiKit.sp(18), null, 0L, null, 0L, 0, false, 1, 0, null, inner, 0, 0, 131058);
                        });
                        return kotlin.Unit.INSTANCE;
                    }
                }, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /**
     * The "Add Profile" / "Edit Profile" form (ProfilesScreen), a column beside the letter keyboard: the title, the name
     * (typed on the keyboard; starts as the given name), the colour (a row that steps through
     * AvatarOptions.colorPalette, starting at colorIndex) and the kids flag (a row that toggles it),
     * then the confirm button (confirmLabel: onDone gets name, colour index, avatar, kids), "Cancel"
     * (onCancel) and, when onDelete is given, "Delete". The avatar is kept as given; the avatar
     * catalogue it is handed is not shown.
     */
    public static void profileEditor(String title, String name, int colorIndex, final String avatar, boolean kids, String confirmLabel, java.util.List avatars,
                                     final kotlin.jvm.functions.Function4 onDone, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onDelete,
                                     Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1906513142);
        final androidx.compose.runtime.MutableState nameState = ComposeUtil.rememberState(composer, name);
        final androidx.compose.runtime.MutableState colorState = ComposeUtil.rememberState(composer, Integer.valueOf(colorIndex));
        final androidx.compose.runtime.MutableState kidsState = ComposeUtil.rememberState(composer, Boolean.valueOf(kids));
        Object slot = composer.rememberedValue();
        final FocusRequester keyboardFocus = slot == Composer.Companion.getEmpty() ? Utils.createAndRegister(composer) : (FocusRequester) slot;
        androidx.compose.runtime.EffectsKt.LaunchedEffect(keyboardFocus, (kotlin.jvm.functions.Function2) (s, c) -> {
            keyboardFocus.requestFocus();
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
        // The form's column beside the letter keyboard, as the Sign In panel lays them out.
        DetailNodes.row(x41.wrap(composer), padding(SizeModifiers.fillMaxWidth(d52.b, 1.0F), 24.0F), 24.0F, () -> {
            DetailNodes.column(x41.wrap(composer), new BorderWidthSpec(1.0F, true), 12.0F, () -> editorFields(title, nameState, colorState, kidsState, avatar, confirmLabel, onDone, onCancel, onDelete, composer));
            editorKeyboard(nameState, keyboardFocus, composer);
        });
        composer.endReplaceGroup();
    }

    /** profileEditor's letter keyboard: a key adds its letter to the name, Space a space, delete the last letter, Clear all. */
    private static void editorKeyboard(final androidx.compose.runtime.MutableState nameState, FocusRequester keyboardFocus, Composer composer) {
        SearchComponentsKt.letterKeyboard((Icon) keyboardFocus, (kotlin.jvm.functions.Function1) ch -> {
            nameState.setValue((String) nameState.getValue() + ch);
            return kotlin.Unit.INSTANCE;
        }, () -> {
            nameState.setValue((String) nameState.getValue() + " ");
            return kotlin.Unit.INSTANCE;
        }, () -> {
            String value = (String) nameState.getValue();
            nameState.setValue(value.isEmpty() ? value : value.substring(0, value.length() - 1));
            return kotlin.Unit.INSTANCE;
        }, () -> {
            nameState.setValue("");
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }

    /** profileEditor's column: the title, the name, the colour and kids rows, the confirm, "Cancel" and "Delete" buttons. */
    private static void editorFields(String title, final androidx.compose.runtime.MutableState nameState, final androidx.compose.runtime.MutableState colorState,
                                     final androidx.compose.runtime.MutableState kidsState, final String avatar, String confirmLabel,
                                     final kotlin.jvm.functions.Function4 onDone, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onDelete, Composer composer) {
        TextKit.text(title, null, PackedColor.WHITE, UiKit.sp(34), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131058);
        TextKit.text((String) nameState.getValue() + "\u258f", null, PackedColor.WHITE, UiKit.sp(24), null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131058);
        int palette = AvatarOptions.colorPalette.size();
        AppComposablesKt.settingsRow("Colour", "#" + AvatarOptions.colorPalette.get(Math.floorMod(((Integer) colorState.getValue()).intValue(), palette)), () -> {
            colorState.setValue(Integer.valueOf((((Integer) colorState.getValue()).intValue() + 1) % palette));
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
        AppComposablesKt.settingsRow("Kids profile", ((Boolean) kidsState.getValue()).booleanValue() ? "On" : "Off", () -> {
            kidsState.setValue(Boolean.valueOf(!((Boolean) kidsState.getValue()).booleanValue()));
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
        textButton(confirmLabel, null, () -> {
            onDone.invoke(nameState.getValue(), colorState.getValue(), avatar, kidsState.getValue());
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 2);
        textButton("Cancel", null, onCancel, composer, 0, 2);
        if (onDelete != null) {
            composer.startReplaceGroup(-1906513143);
            textButton("Delete", null, onDelete, composer, 0, 2);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1906513144);
            composer.endReplaceGroup();
        }
    }

    /** SettingsScreen's names: withInsets = padding(start, top, end, bottom, mask), iconFor = focusRequester. */
    public static Transform withInsets(Transform modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    public static Transform iconFor(Transform modifier, Icon requester) {
        return focusRequester(modifier, requester);
    }

    /** A settings action row (SettingsScreen): the title alone in a settings row; a click runs onClick. */
    public static void actionRow(String title, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        AppComposablesKt.settingsRow(title, "", onClick, composer, 0);
    }

    /** A settings section's heading (Playback, Display, Library, Account): muted 14 sp semi-bold text, 14 dp above. */
    public static void sectionHeader(String title, Composer composer, int changed) {
        ProfileConstants.text(title, padding(ColorPalette.defaultPalette, 20.0F, 14.0F, 0.0F, 0.0F), TextColorKt.secondaryText, MixedUtils.sp(14), FontWeight.SEMI_BOLD,
                0L, null, 0L, 0, false, 1, 0, null, null, composer, 0, 0, 130000);
    }

    /**
     * A preference row (SettingsScreen): a settings row showing the title over the
     * current value; a click, or D-pad right, steps the preference forward (onStep(1)), D-pad left
     * steps it back (onStep(-1)). Bit 4 of defaults: the modifier takes its default (Modifier).
     */
    public static void settingRow(String title, String value, Transform modifier, final Function1 onStep, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1120394415);
        Transform rowModifier = (defaults & 4) != 0 || modifier == null ? SizeModifiers.FILL_MAX_WIDTH : SizeModifiers.FILL_MAX_WIDTH.then(modifier);
        rowModifier = onKey(rowModifier, (Function1) event -> {
            android.view.KeyEvent key = ((KeyEventWrapper) event).event;
            int code = key.getKeyCode();
            if (code != android.view.KeyEvent.KEYCODE_DPAD_LEFT && code != android.view.KeyEvent.KEYCODE_DPAD_RIGHT) {
                return Boolean.FALSE;
            }
            if (key.getAction() == android.view.KeyEvent.ACTION_DOWN) {
                onStep.invoke(Integer.valueOf(code == android.view.KeyEvent.KEYCODE_DPAD_LEFT ? -1 : 1));
            }
            return Boolean.TRUE;
        });
        CornerSizeSpec corner = CornerSizes.defaultCorner;
        CornerShape shape = new CornerShape(corner, corner, corner, corner);
        ClickableSurfaceColors colors = LocalKeys.colors(PackedColor.withAlpha(0.06f, PackedColor.WHITE), TextColorKt.primaryText, PackedColor.WHITE, PackedColor.BLACK, 0L, 0L, composer, 0, 240);
        ResultUtils.surface(() -> {
            onStep.invoke(Integer.valueOf(1));
            return kotlin.Unit.INSTANCE;
        }, rowModifier, false, shape, colors, LocalKeys.scale(1.02f), null, null,
                composableLambda(-1120394414, new SettingsRowContent(title, value), composer), composer, 100663296, 196);
        composer.endReplaceGroup();
    }

    /** A small round clickable surface (SettingsScreen's profile button; its icon is not in the tree): 40 dp, the given shape. */
    public static void iconButton(Transform modifier, kotlin.jvm.functions.Function0 onClick, BasicShape shape, Composer composer, int changed) {
        ClickableSurfaceColors colors = LocalKeys.colors(PackedColor.withAlpha(0.06f, PackedColor.WHITE), TextColorKt.primaryText, PackedColor.WHITE, PackedColor.BLACK, 0L, 0L, composer, 0, 240);
        ResultUtils.surface(onClick, BoxKt.size(modifier, 40.0F), false, shape, colors, LocalKeys.scale(1.1f), null, null,
                composableLambda(-1120394413, (kotlin.jvm.functions.Function3) (scope, c, ch) -> kotlin.Unit.INSTANCE, composer), composer, 100663296, 196);
    }

    /** PlayerActionBar's Play / Watch button modifier: Modifier.focusRequester(requester) ({@link #withFocusHandle}). */
    public static Transform withIcon(Transform modifier, FocusRequester requester) {
        return withFocusHandle(modifier, requester);
    }

    /**
     * DetailsScreen's backdrop as the blur source (Haze's Modifier.hazeSource(state)):
     * nothing in the tree records a backdrop for a blur (BlurSupport draws its tint), so the
     * modifier adds nothing.
     */
    public static Transform imageModifier(BlurSource source) {
        return d52.b;
    }

    /** DetailsScreen's profile avatar: {@link LayoutKit#profileAvatar}. */
    public static void ProfileAvatar(ProfileEntry profile, float sizeDp, long textSize, Composer composer, int changed) {
        LayoutKit.profileAvatar(profile, sizeDp, textSize, composer, changed);
    }
}
