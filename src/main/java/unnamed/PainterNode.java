/*
 * Modifier node that lays out, draws and describes content held by an AsyncImagePainter. Sizes
 * travel as longs packing two floats, with width in the high 32 bits and height in the low 32
 * bits. measure and the four intrinsic methods pass constraints through resolveConstraints, which
 * clamps the painter's intrinsic size and scales it with computeScaledSize. onDraw reuses
 * computeScaledSize on the draw area and places the result with alignment. Every constraints value
 * seen in measure or an intrinsic query goes first to the optional constraintsObserver, and
 * onAttach, onDetach and onReset forward the node's lifecycle to the painter.
 */
package unnamed;

public final class PainterNode extends ModifierNode implements DrawListener, IntrinsicMeasurePolicy, SemanticsProvider {
    /**
     * The painter's h() size drives every sizing decision here, and its e call paints the content;
     * it is handed this node's coroutine scope on attach.
     */
    public final AsyncImagePainter painterState;
    public Alignment4 alignment;
    public ContentScale contentScale;
    /**
     * Passed to the painter on every draw; the constructor starts it at 1.0.
     */
    public float alpha;
    /**
     * When true, the canvas is clipped to the draw area's size before translating, so scaled
     * content cannot spill outside it.
     */
    public boolean clipToBounds;
    public String contentDescription;
    /**
     * May be null, in which case constraints are simply not reported.
     */
    public ConstraintsObserver constraintsObserver;

    public PainterNode(
            AsyncImagePainter painter,
            Alignment4 alignment,
            ContentScale contentScale,
            String contentDescription,
            ConstraintsObserver constraintsObserver
    ) {
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = 1.0F;
        this.clipToBounds = true;
        this.contentDescription = contentDescription;
        this.constraintsObserver = constraintsObserver;
        this.painterState = painter;
    }

    @Override
    public final void onDraw(oq1 contentDrawScope) {
        vn0 drawContext = contentDrawScope.k;
        long scaledSize = computeScaledSize(drawContext.d());
        // Both sizes are rounded to integer sizes before alignment; the returned long packs x in
        // the high 32 bits and y in the low 32 bits.
        long offset = this.alignment.align(StaticShapeNode3.roundToIntSize(scaledSize), StaticShapeNode3.roundToIntSize(drawContext.d()), contentDrawScope.getLayoutDirection());
        int x = (int) (offset >> 32);
        int y = (int) (offset & 4294967295L);
        DrawContext context = drawContext.l;
        // Read before drawing so the context size can be put back whether the painter returns or
        // throws.
        long previousSize = context.getSize();
        context.getCanvas().save();
        try {
            android.graphics.Canvas canvas2 = context.getCanvas();
            if (this.clipToBounds) {
                canvas2.clipRect(0.0f, 0.0f, Float.intBitsToFloat((int) (previousSize >> 32)), Float.intBitsToFloat((int) (previousSize & 4294967295L)));
            }
            canvas2.translate(x, y);
            this.painterState.e(contentDrawScope, scaledSize, this.alpha, null);
        } catch (Throwable th) {
            Utils.resetAndSeek(context, previousSize);
            throw th;
        }
        // Pairs with the save above, undoing the clip and the translation.
        context.getCanvas().restore();
        context.setSize(previousSize);
        contentDrawScope.a();
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        String str = this.contentDescription;
        if (str != null) {
            kotlin.reflect.KProperty[] properties = SemanticsSetters.properties;
            receiver.set(SemanticsSetters.CONTENT_DESCRIPTION, CollectionUtils.listOf(str));
            SemanticsSetters.setRole(
                    receiver,
                    5
            );
        }
    }

    @Override
    public final void onAttach() {
        kotlinx.coroutines.CoroutineScope scope = getCoroutineScope();
        AsyncImagePainter painter = this.painterState;
        // The scope is assigned before onRemembered is called, so the painter already holds it
        // when notified.
        painter.v = scope;
        painter.onRemembered();
    }

    @Override
    public final void onDetach() {
        this.painterState.onForgotten();
    }

    @Override
    public final void onReset() {
        this.painterState.l(null);
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    /**
     * An empty dstSize gives 0; an unspecified intrinsic size or a non-finite contentScale result
     * gives dstSize unchanged; otherwise cn1.K combines the source size with the contentScale
     * result.
     */
    public final long computeScaledSize(long dstSize) {
        if (PackedSizes.isEmpty(dstSize)) {
            return 0L;
        }
        long intrinsicSize = this.painterState.h();
        // 9205357640488583168L marks an unspecified size
        if (intrinsicSize != 9205357640488583168L) {
            float intBitsToFloat = Float.intBitsToFloat((int) (intrinsicSize >> 32));
            // Math.abs(x) <= Float.MAX_VALUE is false for NaN and infinities, so a non-finite
            // intrinsic dimension takes the matching destination one; for example intrinsic
            // (Infinity, 40) with dstSize (200, 300) gives srcSize (200, 40).
            float width = !(Math.abs(intBitsToFloat) <= Float.MAX_VALUE) ? Float.intBitsToFloat((int) (dstSize >> 32))
                    : intBitsToFloat;
            float intBitsToFloat2 = Float.intBitsToFloat((int) (intrinsicSize & 4294967295L));
            float height = !(Math.abs(intBitsToFloat2) <= Float.MAX_VALUE) ? Float.intBitsToFloat((int) (dstSize & 4294967295L))
                    : intBitsToFloat2;
            long srcSize = ((((long) Float.floatToRawIntBits(width)) << 32) | (((long) Float.floatToRawIntBits(height)) & 4294967295L));
            long b = this.contentScale.b(srcSize, dstSize);
            // Both halves of the contentScale result must be finite for it to be used; otherwise
            // control falls through to return dstSize.
            if (Math.abs(Float.intBitsToFloat((int) (b >> 32))) <= Float.MAX_VALUE
                    && Math.abs(Float.intBitsToFloat((int) (b & 4294967295L))) <= Float.MAX_VALUE) {
                return cn1.K(srcSize, b);
            }
        }
        return dstSize;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, MeasurableNode intrinsicMeasurable, int i) {
        long b = ConstraintUtils.createConstraints(
                0,
                i,
                0,
                0,
                13
        );
        ConstraintsObserver observer = this.constraintsObserver;
        if (observer != null) {
            observer.setConstraints(b);
        }
        if (this.painterState.h() != 9205357640488583168L) {
            long resolveConstraints = resolveConstraints(b);
            return Math.max(b70.i(resolveConstraints), intrinsicMeasurable.maxIntrinsicHeight(i));
        }
        return intrinsicMeasurable.maxIntrinsicHeight(i);
    }

    @Override
    public final CacheSource measure(LayoutScope receiverScope, MeasurableNode measurable, long constraints) {
        ConstraintsObserver observer = this.constraintsObserver;
        if (observer != null) {
            observer.setConstraints(constraints);
        }
        Placeable placeable = measurable.measure(resolveConstraints(constraints));
        int width = placeable.width;
        int height = placeable.height;
        return receiverScope.layout(
                width,
                height,
                java.util.Collections.emptyMap(),
                new PlaceableBlock(
                        placeable,
                        (byte) 0
                )
        );
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, MeasurableNode intrinsicMeasurable, int i) {
        long b = ConstraintUtils.createConstraints(
                0,
                i,
                0,
                0,
                13
        );
        ConstraintsObserver observer = this.constraintsObserver;
        if (observer != null) {
            observer.setConstraints(b);
        }
        if (this.painterState.h() != 9205357640488583168L) {
            long resolveConstraints = resolveConstraints(b);
            return Math.max(b70.i(resolveConstraints), intrinsicMeasurable.minIntrinsicHeight(i));
        }
        return intrinsicMeasurable.minIntrinsicHeight(i);
    }

    /**
     * Constraints fixed in both dimensions are returned unchanged, as are constraints with no
     * specified intrinsic size unless they are bounded and the painter's D state holds a non-null
     * state.
     */
    public final long resolveConstraints(long constraints) {
        boolean fixedWidth = b70.f(constraints);
        boolean fixedHeight = b70.e(constraints);
        if (!fixedWidth || !fixedHeight) {
            boolean bounded = b70.d(constraints) && b70.c(constraints);
            long intrinsicSize = this.painterState.h();
            if (intrinsicSize != 9205357640488583168L) {
                float width;
                float height;
                // With both dimensions bounded and one of them fixed, the target starts at the
                // b70.h and b70.g values, the same values used below as maxima, instead of the
                // intrinsic size.
                if (bounded && (fixedWidth || fixedHeight)) {
                    width = b70.h(constraints);
                    height = b70.g(constraints);
                } else {
                    float intBitsToFloat = Float.intBitsToFloat((int) (intrinsicSize >> 32));
                    float intBitsToFloat2 = Float.intBitsToFloat((int) (intrinsicSize & 4294967295L));
                    // A finite intrinsic dimension is clamped to min..max, so width 400 with min 0
                    // and max 200 gives 200, and 50 with min 100 gives 100; a non-finite one falls
                    // back to the minimum.
                    if (Math.abs(intBitsToFloat) <= Float.MAX_VALUE) {
                        float min = b70.j(constraints);
                        float max = b70.h(constraints);
                        if (intBitsToFloat < min) {
                            intBitsToFloat = min;
                        }
                        width = !(intBitsToFloat > max) ? intBitsToFloat : max;
                    } else {
                        width = b70.j(constraints);
                    }
                    if (Math.abs(intBitsToFloat2) <= Float.MAX_VALUE) {
                        float min = b70.i(constraints);
                        float max = b70.g(constraints);
                        if (intBitsToFloat2 < min) {
                            intBitsToFloat2 = min;
                        }
                        height = !(intBitsToFloat2 > max) ? intBitsToFloat2 : max;
                    } else {
                        height = b70.i(constraints);
                    }
                }
                long size = ((((long) Float.floatToRawIntBits(width)) << 32) | (((long) Float.floatToRawIntBits(height)) & 4294967295L));
                // The target is scaled as in onDraw, and each scaled dimension then goes through
                // d12.a0 and is constrained to the incoming range before b70.a writes it with flag
                // 10.
                long scaledSize = computeScaledSize(size);
                float intBitsToFloat3 = Float.intBitsToFloat((int) (scaledSize >> 32));
                float intBitsToFloat4 = Float.intBitsToFloat((int) (scaledSize & 4294967295L));
                return b70.a(constraints, ConstraintUtils.constrainWidth(
                        d12.a0(intBitsToFloat3),
                        constraints
                ), 0, ConstraintUtils.constrainHeight(
                        d12.a0(intBitsToFloat4),
                        constraints
                ), 0, 10);
            }
            // Without an intrinsic size, bounded constraints are pinned to their b70.h and b70.g
            // values only once the painter's D state holds a non-null state.
            if (bounded && ((StateSource) this.painterState.D.getValue()).getState() != null) {
                return b70.a(constraints, b70.h(constraints), 0, b70.g(constraints), 0, 10);
            }
        }
        return constraints;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, MeasurableNode intrinsicMeasurable, int i) {
        long b = ConstraintUtils.createConstraints(
                0,
                0,
                0,
                i,
                7
        );
        ConstraintsObserver observer = this.constraintsObserver;
        if (observer != null) {
            observer.setConstraints(b);
        }
        if (this.painterState.h() != 9205357640488583168L) {
            long resolveConstraints = resolveConstraints(b);
            return Math.max(b70.j(resolveConstraints), intrinsicMeasurable.maxIntrinsicWidth(i));
        }
        return intrinsicMeasurable.maxIntrinsicWidth(i);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, MeasurableNode intrinsicMeasurable, int i) {
        long b = ConstraintUtils.createConstraints(
                0,
                0,
                0,
                i,
                7
        );
        ConstraintsObserver observer = this.constraintsObserver;
        if (observer != null) {
            observer.setConstraints(b);
        }
        if (this.painterState.h() != 9205357640488583168L) {
            long resolveConstraints = resolveConstraints(b);
            return Math.max(b70.j(resolveConstraints), intrinsicMeasurable.minIntrinsicWidth(i));
        }
        return intrinsicMeasurable.minIntrinsicWidth(i);
    }
}
