package unnamed;

/**
 * R8-merged static facade; regexFlags is Kotlin's ensureUnicodeCase (the flags a RegexOption set
 * compiles to). Shared: append with one small insert.
 */
public final class RangeFactory {
    public static int regexFlags(int flags) {
        return zl1.n(flags);
    }

    private RangeFactory() {
    }

    /** PlaybackActionsBar's "Watch Trailer" icon: {@link DetailIcons#trailer()}. */
    public static ImageVector trailerIcon() {
        return DetailIcons.trailer();
    }
    /**
     * tv-material's TabRowScope.Tab(selected, onFocus, modifier, onClick, enabled, colors, content)
     * as ComposableInvoker restarts it: a clickable surface (D-pad centre clicks) whose content colour
     * follows {@link TabColors} for the row's focus, the tab's selection and its own focus; gaining
     * focus calls onFocus. The content gets the row scope.
     */
    public static void create(final TabRowScope scope, final boolean selected, final kotlin.jvm.functions.Function0 onFocus, Transform modifier,
                              kotlin.jvm.functions.Function0 onClick, final boolean enabled, final TabColors colors,
                              final androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(-1216419543);
        boolean rowHasFocus = scope.hasFocus();
        long color = colors.contentColor(rowHasFocus, selected, false, enabled);
        long focusedColor = colors.contentColor(rowHasFocus, selected, true, enabled);
        ClickableSurfaceColors surfaceColors = new ClickableSurfaceColors(PackedColor.TRANSPARENT, color, PackedColor.TRANSPARENT, focusedColor, PackedColor.TRANSPARENT, focusedColor);
        Transform tabModifier = ProfileConstants.onFocusChanged(modifier, state -> {
            if (((FocusState) state).isFocused()) {
                onFocus.invoke();
            }
            return kotlin.Unit.INSTANCE;
        });
        ClickableSurface.surface(onClick, tabModifier, enabled, null, surfaceColors, null, null, null, (kotlin.jvm.functions.Function2) (c, ch) -> {
            content.invoke(RowScopeRef.INSTANCE, (androidx.compose.runtime.Composer) c, 0);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /** TextRange(start, end), packed. */
    public static long range(int start, int end) {
        return TextRange.pack(start, end);
    }
}
