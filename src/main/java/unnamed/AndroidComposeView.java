package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The Android view that owns a UI tree (Compose's AndroidComposeView): it holds the root layout
 * node, measures and places the tree in onMeasure/onLayout with the view's MeasureSpecs as
 * constraints, draws it in dispatchDraw, and hands key events to the focus owner first. State read
 * while measuring, placing or drawing is observed: a change asks for layout and drawing again.
 */
public class AndroidComposeView extends ViewGroup implements Owner, FocusOwnerHost {
    public final ComposerEventKey root;
    public final Density density;
    public final FocusOwnerImpl focusOwner;
    public final RectManager rectManager = new RectManager();
    public final IdSet layoutNodes = new IdSet();
    /**
     * What the content-capture loop waits on: nothing in this host captures content, so it is
     * never completed and the loop only waits (until its composition ends).
     */
    public final kotlinx.coroutines.CompletableDeferred gate = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
    /** The accessibility event loop: told of every semantics change. */
    public final SemanticsScheduler scheduler = new SemanticsScheduler(this);
    public final SnapshotStateObserver snapshotObserver;
    private final Function1<Object, Unit> onMeasureStateChange;
    private final Function1<Object, Unit> onDrawStateChange;

    public AndroidComposeView(Context context) {
        super(context);
        final float scale = context.getResources().getDisplayMetrics().density;
        final float fontScale = context.getResources().getConfiguration().fontScale;
        this.density = new Density() {
            @Override
            public float getDensity() {
                return scale;
            }

            @Override
            public float getFontScale() {
                return fontScale;
            }

            @Override
            public String toString() {
                return "Density(density=" + scale + ", fontScale=" + fontScale + ")";
            }
        };
        setWillNotDraw(false);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setClipChildren(false);
        this.focusOwner = new FocusOwnerImpl(this);
        this.snapshotObserver = new SnapshotStateObserver(new Function1<Function0<Unit>, Unit>() {
            @Override
            public Unit invoke(final Function0<Unit> command) {
                if (getHandler() == null || getHandler().getLooper().isCurrentThread()) {
                    command.invoke();
                } else {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            command.invoke();
                        }
                    });
                }
                return Unit.INSTANCE;
            }
        });
        this.onMeasureStateChange = new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object scope) {
                root.invalidateMeasure();
                return Unit.INSTANCE;
            }
        };
        this.onDrawStateChange = new Function1<Object, Unit>() {
            @Override
            public Unit invoke(Object scope) {
                invalidate();
                return Unit.INSTANCE;
            }
        };
        this.root = new ComposerEventKey();
        this.root.setMeasurePolicy(RootMeasurePolicy.INSTANCE);
        this.root.attach(this);
    }

    /** Whether autofill of the tree's text fields is supported; it is not. */
    public static boolean c() {
        return false;
    }

    public final RectManager getRectManager() {
        return this.rectManager;
    }

    /** The attached layout nodes by semantics id. */
    public final IdSet getLayoutNodes_2() {
        return this.layoutNodes;
    }

    /** The autofill bookkeeping: none, as autofill is not supported. */
    public final AutofillManager getAutofillManager_2() {
        return null;
    }

    @Override
    public final FocusOwnerImpl getFocusOwner() {
        return this.focusOwner;
    }

    /** The composition applied its changes: lay out and draw again. */
    public final void t() {
        onEndApplyChanges();
    }

    // Owner.

    @Override
    public final Density getDensity() {
        return this.density;
    }

    @Override
    public final LayoutDirection getOwnerLayoutDirection() {
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }

    @Override
    public final void onAttach(ComposerEventKey node) {
        this.layoutNodes.i(node.l, node);
    }

    @Override
    public final void onDetach(ComposerEventKey node) {
        this.layoutNodes.g(node.l);
        this.snapshotObserver.clear(node);
    }

    @Override
    public final void onRequestMeasure(ComposerEventKey node) {
        requestLayout();
        invalidate();
    }

    @Override
    public final void onSemanticsChange() {
        this.scheduler.notifyChanged();
    }

    @Override
    public final void onEndApplyChanges() {
        requestLayout();
        invalidate();
    }

    // View.

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.snapshotObserver.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.snapshotObserver.stop();
        this.snapshotObserver.clear();
    }

    /** Constraints of a MeasureSpec pair: exact sizes are fixed, at-most sizes bound, unspecified sizes open. */
    static long constraintsOf(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        int widthMode = MeasureSpec.getMode(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        return ConstraintUtils.createRange(widthMode == MeasureSpec.EXACTLY ? width : 0,
                widthMode == MeasureSpec.UNSPECIFIED ? Constraints.INFINITY : width,
                heightMode == MeasureSpec.EXACTLY ? height : 0,
                heightMode == MeasureSpec.UNSPECIFIED ? Constraints.INFINITY : height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final long constraints = constraintsOf(widthMeasureSpec, heightMeasureSpec);
        this.snapshotObserver.observeReads(this.root, this.onMeasureStateChange, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                root.outerCoordinator.measure(constraints);
                root.measurePending = false;
                return Unit.INSTANCE;
            }
        });
        setMeasuredDimension(this.root.getWidth(), this.root.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        this.snapshotObserver.observeReads(this.root, this.onMeasureStateChange, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                root.outerCoordinator.placeAt(0L, 0.0f, null);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    protected void dispatchDraw(final Canvas canvas) {
        this.snapshotObserver.observeReads(this, this.onDrawStateChange, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                root.outerCoordinator.draw(canvas);
                return Unit.INSTANCE;
            }
        });
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return this.focusOwner.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    private eu3 textInputService;
    private eu1 keyboardController;

    /** The view's text input service (made on first use). */
    public final eu3 getTextInputService() {
        if (this.textInputService == null) {
            this.textInputService = new eu3(this);
        }
        return this.textInputService;
    }

    /** Shows and hides the soft keyboard for this view. */
    public final eu1 getSoftwareKeyboardController() {
        if (this.keyboardController == null) {
            this.keyboardController = new eu1(this);
        }
        return this.keyboardController;
    }

    /** The view tree's saved-state owner (whose registry keeps the composition's saved state). */
    public final Object getSavedStateRegistry() {
        return ComposerUtils.findSavedStateOwner(this);
    }

    /** Whether a scroll capture is running: the host offers none. */
    public final boolean getScrollCaptureInProgress() {
        return false;
    }

    /** The input mode (Compose's InputMode): 1 touch, 2 keys. */
    public final int getInputModeManager_2() {
        return isInTouchMode() ? 1 : 2;
    }

    /** The floating text toolbar: none (the app's fields are key-driven, with no selection toolbar). */
    public final Object getTextToolbar() {
        return null;
    }

    /** The pointer icon service: none (no hover icons on a TV). */
    public final Object getPointerIconService() {
        return null;
    }

    /** A hosted Android view moved or resized since the last layout (its insets are sent again). */
    public boolean N;
    private AndroidViewsHandler androidViewsHandler;

    /** The container of the Android views hosted in the composition (made and added on first use). */
    public final AndroidViewsHandler getAndroidViewsHandler$ui() {
        if (this.androidViewsHandler == null) {
            this.androidViewsHandler = new AndroidViewsHandler(getContext());
            addView(this.androidViewsHandler);
        }
        return this.androidViewsHandler;
    }
}
