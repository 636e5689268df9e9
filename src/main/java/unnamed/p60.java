package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Static helpers that R8 merged from the Compose runtime, UI and other libraries. Shared: anyone may
 * append a member.
 */
public final class p60 {
    private p60() {
    }

    /** rememberComposableLambda(key, tracked = true, block): a restartable composable lambda kept in the composition. */
    public static ComposableLambda Y(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** Modifier.padding(all) (dp). */
    public static Transform Q(Transform modifier, float all) {
        return AsyncHelper.padding(modifier, all);
    }

    /** Modifier.padding(horizontal, vertical) (dp). */
    public static Transform R(Transform modifier, float horizontal, float vertical) {
        return AsyncHelper.padding(modifier, horizontal, vertical);
    }

    /** Modifier.padding(horizontal, vertical) with defaults: mask 1 horizontal 0, 2 vertical 0. */
    public static Transform S(Transform modifier, float horizontal, float vertical, int mask) {
        return AsyncHelper.padding(modifier, horizontal, vertical, mask);
    }

    /** Modifier.padding(start, top, end, bottom) with defaults: mask 1 start, 2 top, 4 end, 8 bottom take 0. */
    public static Transform U(Transform modifier, float start, float top, float end, float bottom, int mask) {
        return AsyncHelper.padding(modifier, start, top, end, bottom, mask);
    }

    /**
     * tv-material Card(onClick, modifier, shape, colors, scale, border, glow, content): a
     * clickable Surface (ClickableSurface.surface) whose content is a Column (content gets the
     * column scope, here null, the composer and its changed flags).
     */
    public static void b(kotlin.jvm.functions.Function0 onClick, Transform modifier, qv shape, ClickableSurfaceColors colors, pv scale, jv border, mv glow,
                         final kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        ClickableSurface.surface(onClick, modifier, true, shape == null ? null : shape.shape, colors, scale == null ? null : scale.scale, border, glow,
                new kotlin.jvm.functions.Function2<Object, Object, Object>() {
                    @Override
                    public Object invoke(Object c, Object ch) {
                        Composer inner = (Composer) c;
                        inner.startReplaceGroup(-1131591411);
                        inner.startReusableNode();
                        if (inner.getInserting()) {
                            inner.createNode(ComposerEventKey.NODE_FACTORY);
                        } else {
                            inner.useNode();
                        }
                        inner.apply(RowColumnPolicy.column(Arrangements.START, BiasAlignment.START), NodeSetters.SET_MEASURE_POLICY);
                        content.invoke(null, inner, 0);
                        inner.endNode();
                        inner.endReplaceGroup();
                        return kotlin.Unit.INSTANCE;
                    }
                }, composer, changed & 14, 0);
    }

    /** Modifier.onKeyEvent(handler) (AsyncHelper.onKey). */
    public static Transform P(Transform modifier, kotlin.jvm.functions.Function1 onKeyEvent) {
        return AsyncHelper.onKey(modifier, onKeyEvent);
    }

    /** Modifier.focusRequester(requester). */
    public static Transform J(Transform modifier, Object requester) {
        return AsyncHelper.focusRequester(modifier, requester);
    }

    /** Modifier.alpha(alpha). */
    public static Transform s(Transform modifier, float alpha) {
        return AsyncHelper.alpha(modifier, alpha);
    }

    /** PaddingValues(horizontal, vertical = 0) (mask 2: vertical defaulted). */
    public static PaddingValues f(float horizontal, int mask) {
        return new PaddingValues(horizontal, 0.0F, horizontal, 0.0F);
    }

    /** The search screen's recent-searches header item (LambdaAction kind 24, shown while the query is blank): a muted "Recent" label. */
    public static final ComposableLambda e = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1061371384, false, new RecentLabel());

    private static final class RecentLabel implements kotlin.jvm.functions.Function3 {
        @Override
        public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                ProfileConstants.text("Recent", null, TextColorKt.mutedText, TextUnitKt.pack(14.0F, 4294967296L), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
            } else {
                composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
    }

    /** PaddingValues(top, end, bottom) with defaults (AsyncHelper.paddingValues). */
    public static PaddingValues g(float top, float end, float bottom, int mask) {
        return AsyncHelper.paddingValues(top, end, bottom, mask);
    }
}
