package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * Window-inset pieces under LambdaContent's facade name (shared: append one member per insert):
 * Modifier.windowInsetsPadding(WindowInsets.systemBars) and the rectangle shape. The app lays its
 * window out edge to edge (MainActivity: setFitsWindows(window, false)), so the bars' insets are
 * real; the node reads the host view's root insets when it measures.
 */
public final class Decorations {
    /** WindowInsets.systemBars: the status and navigation bars. */
    public static final Insets SYSTEM_BARS = new Insets(true);
    public static final ClipShape RECTANGLE = BasicShapes.RECTANGLE;

    private Decorations() {
    }

    /** Modifier.windowInsetsPadding(insets): the content is padded by the insets (pixels of the window). */
    public static Transform applyInsets(Transform modifier, Insets insets) {
        return modifier.then(new InsetsPaddingElement(insets));
    }

    /** A kind of window insets. */
    public static final class Insets {
        public final boolean systemBars;

        Insets(boolean systemBars) {
            this.systemBars = systemBars;
        }

        /** The insets in pixels as {left, top, right, bottom}; zeros when the view is not attached. */
        int[] read(View view) {
            WindowInsets insets = view != null ? view.getRootWindowInsets() : null;
            if (insets == null) {
                return new int[4];
            }
            if (Build.VERSION.SDK_INT >= 30) {
                android.graphics.Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
                return new int[]{bars.left, bars.top, bars.right, bars.bottom};
            }
            return new int[]{insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(),
                    insets.getSystemWindowInsetBottom()};
        }
    }

    static final class InsetsPaddingElement extends ModifierElement {
        final Insets insets;

        InsetsPaddingElement(Insets insets) {
            this.insets = insets;
        }

        @Override
        public ModifierNode create() {
            InsetsPaddingNode node = new InsetsPaddingNode();
            node.insets = this.insets;
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((InsetsPaddingNode) node).insets = this.insets;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof InsetsPaddingElement && ((InsetsPaddingElement) other).insets == this.insets;
        }

        @Override
        public int hashCode() {
            return this.insets.hashCode();
        }
    }

    /** Pads its content by the window insets, as xh2 pads by fixed sides. */
    static final class InsetsPaddingNode extends ModifierNode implements IntrinsicMeasurePolicy {
        Insets insets;

        @Override
        public final CacheSource measure(LayoutScope scope, MeasurableNode measurable, long constraints) {
            int[] sides = this.insets.read((View) ComposeUtils.readLocal(this, CompositionLocals.localView));
            int left = sides[0];
            int top = sides[1];
            int horizontal = left + sides[2];
            int vertical = top + sides[3];
            Placeable placeable = measurable.measure(xh2.offset(constraints, -horizontal, -vertical));
            int width = ConstraintUtils.constrainWidth(placeable.width + horizontal, constraints);
            int height = ConstraintUtils.constrainHeight(placeable.height + vertical, constraints);
            return scope.layout(width, height, java.util.Collections.emptyMap(), (kotlin.jvm.functions.Function1) placementScope -> {
                LayoutAligner.placeAt((LayoutAligner) placementScope, placeable, left, top);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * The maintenance screen's marks (ScreenLambda kind 2): drawMark = the app's brand mark
     * (Branding.AppLogo at that scale; the glow shows it large and faint), drawAccentMark = an
     * accent-coloured dot beside it, 8 dp per unit of scale.
     */
    public static void drawMark(float scale, androidx.compose.runtime.Composer composer, int changed) {
        Branding.AppLogo(scale, composer, changed);
    }

    public static void drawAccentMark(float scale, androidx.compose.runtime.Composer composer, int changed) {
        BoxLayout.emptyBox(UiFunctions.background(SizeModifiers.size(d52.b, 8.0F * scale), AppColors.accent, Shapes.CIRCLE), composer, 0);
    }
}
