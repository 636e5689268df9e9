package unnamed;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * One measuring layer of a layout node (what Compose calls a node coordinator). A layout node has
 * one per layout modifier node of its chain, outermost first, then the inner one that runs the
 * node's measure policy over its children. Each is the Placeable of its layer: measuring it runs
 * its layout modifier (or the policy), placing it records its position (relative to the layer
 * around it) and places what it wraps. The draw modifier nodes before a layout node in the chain
 * draw in that layout node's layer, with its size. A layer block given when it is placed
 * (placeWithLayer) transforms, clips and fades what it draws.
 */
public final class ChainCoordinator extends Placeable implements MeasurableNode, LayoutScope, Rect2 {
    public final ComposerEventKey layoutNode;
    /** The layout modifier node of this layer, or null for the inner layer. */
    public final IntrinsicMeasurePolicy layoutModifier;
    /** The layer this one wraps, or null for the inner layer. */
    public final ChainCoordinator wrapped;
    /** The layer around this one, or null for the outermost. */
    public ChainCoordinator wrappedBy;
    public final ArrayList<DrawListener> drawNodes = new ArrayList<>();
    /** Position in the layer around it (or in the parent's inner layer), packed ints, x high. */
    public long position;
    public float zIndex;
    /** The graphics-layer block given when placed, or null: it sets the layer's properties for drawing. */
    public Function1 layerBlock;
    public boolean placed;
    public CacheSource measureResult;

    public ChainCoordinator(ComposerEventKey layoutNode, IntrinsicMeasurePolicy layoutModifier, ChainCoordinator wrapped) {
        this.layoutNode = layoutNode;
        this.layoutModifier = layoutModifier;
        this.wrapped = wrapped;
        if (wrapped != null) {
            wrapped.wrappedBy = this;
        }
    }

    // Density and direction come from the owner.

    @Override
    public final float getDensity() {
        return this.layoutNode.getDensity().getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.layoutNode.getDensity().getFontScale();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutNode.getLayoutDirection();
    }

    // Measuring.

    /** The layout node's parent data: the chain's Converter nodes fold it from the tail to the head. */
    @Override
    public final Object getParentData() {
        Object data = null;
        for (ModifierNode node = this.layoutNode.R.f; node != null; node = node.o) {
            if (node instanceof Converter) {
                data = ((Converter) node).convert(data);
            }
        }
        return data;
    }

    @Override
    public final Placeable measure(long constraints) {
        setMeasurementConstraints(constraints);
        CacheSource result;
        if (this.layoutModifier != null) {
            result = this.layoutModifier.measure(this, this.wrapped, constraints);
        } else {
            result = this.layoutNode.measurePolicy.measure(this, this.layoutNode.childMeasurables(), constraints);
        }
        this.measureResult = result;
        setMeasuredSize((((long) result.getOffset()) << 32) | (result.getCount() & 0xffffffffL));
        return this;
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        if (this.layoutModifier != null) {
            return this.layoutModifier.minIntrinsicWidth(this, this.wrapped, height);
        }
        return this.layoutNode.measurePolicy.minIntrinsicWidth(this, this.layoutNode.childMeasurables(), height);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        if (this.layoutModifier != null) {
            return this.layoutModifier.maxIntrinsicWidth(this, this.wrapped, height);
        }
        return this.layoutNode.measurePolicy.maxIntrinsicWidth(this, this.layoutNode.childMeasurables(), height);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        if (this.layoutModifier != null) {
            return this.layoutModifier.minIntrinsicHeight(this, this.wrapped, width);
        }
        return this.layoutNode.measurePolicy.minIntrinsicHeight(this, this.layoutNode.childMeasurables(), width);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        if (this.layoutModifier != null) {
            return this.layoutModifier.maxIntrinsicHeight(this, this.wrapped, width);
        }
        return this.layoutNode.measurePolicy.maxIntrinsicHeight(this, this.layoutNode.childMeasurables(), width);
    }

    @Override
    public final CacheSource layout(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock) {
        if ((width & ~0xffffff) != 0 || (height & ~0xffffff) != 0) {
            throw new IllegalStateException("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new Result(this, width, height, alignmentLines, rulers, placementBlock);
    }

    // Placing.

    @Override
    public final void placeAt(long position, float zIndex, Function1 layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
        this.placed = true;
        if (this.layoutModifier == null) {
            this.layoutNode.resetPlaced();
        }
        if (this.measureResult != null) {
            this.measureResult.reset();
        }
    }

    /** The placement scope that placement blocks of this layer get. */
    final LayoutAligner placementScope() {
        final ChainCoordinator coordinator = this;
        return new LayoutAligner() {
            @Override
            public Rect2 getFirstPlaceable() {
                return coordinator;
            }

            @Override
            public LayoutDirection getLayoutDirection2() {
                return coordinator.getLayoutDirection();
            }

            @Override
            public int getWidth() {
                return coordinator.width;
            }

            @Override
            public float getDensity() {
                return coordinator.getDensity();
            }

            @Override
            public float getFontScale() {
                return coordinator.getFontScale();
            }
        };
    }

    // Coordinates.

    @Override
    public final long getSize() {
        return (((long) this.width) << 32) | (this.height & 0xffffffffL);
    }

    @Override
    public final boolean isAttached() {
        return this.layoutNode.I();
    }

    /** This layer's top-left in the root (the owner view), packed ints. */
    public final long positionInRoot() {
        long offset = 0L;
        ChainCoordinator coordinator = this;
        ComposerEventKey node = this.layoutNode;
        while (coordinator != null) {
            offset = IntOffsetMath.plus(offset, coordinator.position);
            if (coordinator.wrappedBy != null) {
                coordinator = coordinator.wrappedBy;
            } else {
                node = coordinator.layoutNode.parent;
                coordinator = node == null ? null : node.innerCoordinator();
            }
        }
        return offset;
    }

    @Override
    public final long localToRoot(long localOffset) {
        long root = positionInRoot();
        float x = Float.intBitsToFloat((int) (localOffset >> 32)) + (int) (root >> 32);
        float y = Float.intBitsToFloat((int) localOffset) + (int) root;
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    @Override
    public final long windowToLocal(long windowOffset) {
        long root = positionInRoot();
        int[] location = new int[2];
        Owner owner = this.layoutNode.z;
        if (owner instanceof AndroidComposeView) {
            ((AndroidComposeView) owner).getLocationInWindow(location);
        }
        float x = Float.intBitsToFloat((int) (windowOffset >> 32)) - location[0] - (int) (root >> 32);
        float y = Float.intBitsToFloat((int) windowOffset) - location[1] - (int) root;
        return (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    // Drawing.

    /** Draws this layer at its position: its draw nodes in chain order, then what it wraps. */
    public final void draw(Canvas canvas) {
        int saveCount = canvas.save();
        canvas.translate((int) (this.position >> 32), (int) this.position);
        Function1 block = this.layerBlock;
        if (block != null) {
            TextLayoutResult layer = new TextLayoutResult();
            layer.density = this.layoutNode.getDensity();
            layer.packedSize = (((long) Float.floatToRawIntBits(this.width)) << 32) | (Float.floatToRawIntBits(this.height) & 0xffffffffL);
            layer.size = layer.packedSize;
            layer.layoutDirection = this.layoutNode.getLayoutDirection();
            block.invoke(layer);
            if (layer.alpha <= 0.0f) {
                canvas.restoreToCount(saveCount);
                return;
            }
            float pivotX = Float.intBitsToFloat((int) (layer.transformOrigin >> 32)) * this.width;
            float pivotY = Float.intBitsToFloat((int) layer.transformOrigin) * this.height;
            canvas.translate(layer.translationX, layer.translationY);
            if (layer.rotationZ != 0.0f || layer.scaleX != 1.0f || layer.scaleY != 1.0f) {
                canvas.translate(pivotX, pivotY);
                canvas.rotate(layer.rotationZ);
                canvas.scale(layer.scaleX, layer.scaleY);
                canvas.translate(-pivotX, -pivotY);
            }
            if (layer.clip) {
                layer.shape.createOutline(layer.packedSize, getLayoutDirection(), layer.density).clip(canvas);
            }
            if (layer.colorFilter != null || layer.blendMode != 3) {
                android.graphics.Paint paint = new android.graphics.Paint();
                paint.setAlpha(Math.round(layer.alpha * 255.0f));
                if (layer.colorFilter != null) {
                    paint.setColorFilter(layer.colorFilter.nativeFilter);
                }
                paint.setBlendMode(android.graphics.BlendMode.values()[layer.blendMode]);
                canvas.saveLayer(0.0f, 0.0f, this.width, this.height, paint);
            } else if (layer.alpha < 1.0f) {
                canvas.saveLayerAlpha(0.0f, 0.0f, this.width, this.height, Math.round(layer.alpha * 255.0f));
            }
        }
        drawFrom(0, canvas);
        canvas.restoreToCount(saveCount);
    }

    private void drawFrom(final int index, final Canvas canvas) {
        if (index == this.drawNodes.size()) {
            if (this.wrapped != null) {
                this.wrapped.draw(canvas);
            } else {
                this.layoutNode.drawChildren(canvas);
            }
            return;
        }
        vn0 canvasScope = new vn0();
        DrawContext context = canvasScope.l;
        context.setCanvas(canvas);
        context.setSize((((long) Float.floatToRawIntBits(this.width)) << 32) | (Float.floatToRawIntBits(this.height) & 0xffffffffL));
        context.setDensity(this.layoutNode.getDensity());
        context.setLayoutDirection(getLayoutDirection());
        oq1 scope = new oq1(canvasScope);
        DrawListener node = this.drawNodes.get(index);
        scope.l = node;
        scope.content = new Runnable() {
            @Override
            public void run() {
                drawFrom(index + 1, canvas);
            }
        };
        node.onDraw(scope);
    }

    /** A measure result of this layer: placing it runs the placement block in this layer's scope. */
    static final class Result implements CacheSource {
        final ChainCoordinator coordinator;
        final int width;
        final int height;
        final Map alignmentLines;
        final Function1 rulers;
        final Function1 placementBlock;

        Result(ChainCoordinator coordinator, int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock) {
            this.coordinator = coordinator;
            this.width = width;
            this.height = height;
            this.alignmentLines = alignmentLines;
            this.rulers = rulers;
            this.placementBlock = placementBlock;
        }

        @Override
        public int getCount() {
            return this.height;
        }

        @Override
        public int getOffset() {
            return this.width;
        }

        @Override
        public Map getEntries() {
            return this.alignmentLines;
        }

        @Override
        public Function1 getPrimaryKey() {
            return this.rulers;
        }

        @Override
        public void reset() {
            this.placementBlock.invoke(this.coordinator.placementScope());
        }
    }
}
