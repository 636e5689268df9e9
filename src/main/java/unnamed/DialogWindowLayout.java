/*
 * Hosts dialog content in a Compose-backed view. It measures its single child and centers it
 * inside its padding, trims window insets by the gap around that child, and enlarges the dialog
 * window when the content outgrows the height it was offered. Content runs the composable held in
 * contentState, and the constructor registers this view for inset and view callbacks. The
 * isFullscreen and edgeToEdge flags, together with the window's height attribute, decide how much
 * height the child may use.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

public final class DialogWindowLayout extends ComposeViewBase implements InsetsListener {
    /**
     * Holds the composable function that Content invokes; it starts as the shared default content.
     */
    public final MutableState contentState;

    public boolean isFullscreen;
    public boolean shouldCreateComposition;
    public final Window window;
    public boolean edgeToEdge;
    public boolean isReady;

    public DialogWindowLayout(Context context, Window window) {
        super(context);
        this.window = window;

        this.contentState = MixedUtils.createHolder(AsyncHelper.defaultContent);

        int i = KeyDispatchCompat.FLAG_NONE;
        InsetsListeners.register(this, this);
        ViewCallbacks.register(this, new ViewCallback(this, (byte) 1));
    }

    @Override
    public final void Content(Composer composer, int i) {
        composer.startRestartGroup(1735448596);
        // Bit 4 means this view changed and 2 means unchanged; merged with the caller's flags,
        // they let the check below skip a recomposition when nothing changed.
        int changedFlags = (composer.changed(this) ? 4 : 2) | i;
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            ((Function2) contentState.getValue()).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On recomposition the restart lambda calls render with the same flags, which enters
            // Content again.
            scope.updateScope((Function2) new SwitchFunction(this, i, (byte) 13));
        }
    }

    @Override
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot windowInsets) {
        // With edge-to-edge off, the space between this view's edges and the child's edges is
        // removed from the insets; for example, a child placed 40 px from the left trims 40 px
        // from the left inset.
        if (!edgeToEdge) {
            final View dialogContent = getChildAt(0);
            final int left = Math.max(0, dialogContent.getLeft());
            final int top = Math.max(0, dialogContent.getTop());
            final int right = Math.max(0, getWidth() - dialogContent.getRight());
            final int bottom = Math.max(0, getHeight() - dialogContent.getBottom());
            // When every gap is zero, the original insets object is returned untouched.
            if ((left | top | right | bottom) != 0) return windowInsets.impl.inset(left, top, right, bottom);
        }
        return windowInsets;
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return shouldCreateComposition;
    }

    @Override
    public final void internalOnLayout(boolean changed, int left, int top, int right, int bottom) {
        final View dialogContent = getChildAt(0);
        if (dialogContent == null) return;
        final int insetLeft = getPaddingLeft();
        // insetRight holds left plus right padding and insetBottom holds top plus bottom padding:
        // the totals subtracted when centering.
        final int insetRight = getPaddingRight() + insetLeft;
        final int insetTop = getPaddingTop();
        final int insetBottom = getPaddingBottom() + insetTop;
        final int dialogWidth = dialogContent.getMeasuredWidth();
        final int dialogHeight = dialogContent.getMeasuredHeight();
        // Centers the child in the padded area. With bounds 0..1080, a child 600 wide and 20 px
        // padding on each side, childLeft = 20 + (1080 − 600 − 40) / 2 = 240.
        final int childLeft = getPaddingLeft() + (right - left - dialogWidth - insetRight) / 2;
        final int childTop = getPaddingTop() + (bottom - top - dialogHeight - insetBottom) / 2;
        dialogContent.layout(childLeft, childTop, childLeft + dialogWidth, childTop + dialogHeight);
    }

    @Override
    public final void internalOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final View dialogContent = getChildAt(0);
        if (dialogContent == null) {
            super.internalOnMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        final int containerWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int containerHeight = MeasureSpec.getSize(heightMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int windowAvailableHeight = containerHeight;

        // Only a non-fullscreen, wrap-content window measured with an AT_MOST height gets an
        // adjusted limit; otherwise the offered height is used.
        if (heightMode == MeasureSpec.AT_MOST
                && !isFullscreen
                && window.getAttributes().height == -2 /* WRAP_CONTENT */) {
            // One pixel more than the container lets an overflowing child measure taller than
            // containerHeight, which the check after setMeasuredDimension detects: 1000 offered
            // gives a limit of 1001. With edge-to-edge on, helpers supply the limit below API 32,
            // and from API 32 the offered height is kept.
            if (!edgeToEdge) windowAvailableHeight = containerHeight + 1;
            else if (Build.VERSION.SDK_INT < 30) windowAvailableHeight = PreApi30WindowHeight.INSTANCE.availableHeight(window);
            else if (Build.VERSION.SDK_INT < 32) windowAvailableHeight = Api30WindowHeight.INSTANCE.availableHeight(window);
        }

        final int insetHorizontal = getPaddingLeft() + getPaddingRight();
        final int insetVertical = getPaddingTop() + getPaddingBottom();

        final int childAvailableWidth = Math.max(0, containerWidth - insetHorizontal);
        // Padding is subtracted and clamped at zero, so the child spec never carries a negative
        // size.
        final int childAvailableHeight = Math.max(0, windowAvailableHeight - insetVertical);

        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED parent spec is forwarded unchanged; any other spec becomes an AT_MOST
        // limit of the padded width.
        final int childWidthMeasureSpec = widthMode == MeasureSpec.UNSPECIFIED ? widthMeasureSpec : MeasureSpec.makeMeasureSpec(childAvailableWidth, MeasureSpec.AT_MOST);

        final int heightMeasureSpecForMeasure = heightMode == MeasureSpec.UNSPECIFIED ? heightMeasureSpec : MeasureSpec.makeMeasureSpec(childAvailableHeight, MeasureSpec.AT_MOST);
        dialogContent.measure(childWidthMeasureSpec, heightMeasureSpecForMeasure);

        final int measuredWidth;
        if (widthMode == MeasureSpec.AT_MOST) {
            measuredWidth = Math.min(containerWidth, dialogContent.getMeasuredWidth() + insetHorizontal);
        } else if (widthMode == MeasureSpec.EXACTLY) {
            measuredWidth = containerWidth;
        } else /* UNSPECIFIED */ {
            measuredWidth = dialogContent.getMeasuredWidth() + insetHorizontal;
        }

        final int measuredHeight;
        if (heightMode == MeasureSpec.AT_MOST) {
            // With 1000 offered and a child measuring 1001, the reported height is capped at 1000.
            measuredHeight = Math.min(containerHeight, dialogContent.getMeasuredHeight() + insetVertical);
        } else if (heightMode == MeasureSpec.EXACTLY) {
            measuredHeight = containerHeight;
        } else /* UNSPECIFIED */ {
            measuredHeight = dialogContent.getMeasuredHeight() + insetVertical;
        }

        setMeasuredDimension(measuredWidth, measuredHeight);

        // Content plus padding taller than the offered height means the wrap-content window is too
        // small for it.
        if (!edgeToEdge && dialogContent.getMeasuredHeight() + insetVertical > containerHeight) {
            final WindowManager.LayoutParams dialogProperties = window.getAttributes();
            if (dialogProperties.height == -2 /* WRAP_CONTENT */) {
                // The window then draws system bar backgrounds and, unless it is fullscreen, is
                // set to match its parent in both directions.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                if (!isFullscreen) {
                    window.setLayout(
                            -1 /* MATCH_PARENT */,
                            -1 /* MATCH_PARENT */);
                }
            }
        }
    }

    /** Content under the name the restart lambda (SwitchFunction kind 13) calls. */
    public final void render(Composer composer, int changed) {
        Content(composer, changed);
    }
}
