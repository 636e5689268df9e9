package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A view that shows composable content (Compose's AbstractComposeView). On attach (or at once when
 * it already has a parent composition context) it makes its composition: an AndroidComposeView
 * child owns the UI tree, and Content runs under the host's composition locals (context, view,
 * density, layout direction) as a child of the parent context. That context is the one given to
 * setParentCompositionContext, else the window's (a CompositionContext stored on an ancestor view
 * under R.id.aura_favorite), else a new Recomposer for the window (WindowRecomposers), which is
 * then stored on the root view. Detaching from the window disposes the composition.
 */
public abstract class ComposeViewBase extends ViewGroup {
    public CompositionContext parentContext;
    public Composition composition;
    public AndroidComposeView owner;

    public ComposeViewBase(Context context) {
        super(context);
        setClipChildren(false);
        setClipToPadding(false);
    }

    public abstract void Content(Composer composer, int changed);

    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return true;
    }

    public final void setParentCompositionContext(CompositionContext parent) {
        this.parentContext = parent;
    }

    /** The composition context given to this view, if any. */
    public final CompositionContext getComposeViewContext$ui() {
        return this.parentContext;
    }

    /** The composition context the composition runs under. */
    final CompositionContext resolveParentContext() {
        if (this.parentContext != null) {
            return this.parentContext;
        }
        Object windowContext = ViewTreeOwners.findTag(this, tv.oblazo.app.R.id.aura_favorite);
        if (windowContext instanceof CompositionContext) {
            return (CompositionContext) windowContext;
        }
        View rootView = getRootView();
        CompositionContext recomposer = WindowRecomposers.createRecomposer(rootView);
        rootView.setTag(tv.oblazo.app.R.id.aura_favorite, recomposer);
        return recomposer;
    }

    /** ensureCompositionCreated: makes the composition when there is none yet. */
    public final void e() {
        if (this.composition != null) {
            return;
        }
        CompositionContext parent = resolveParentContext();
        if (this.owner == null) {
            this.owner = new AndroidComposeView(getContext());
            addView(this.owner, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        final AndroidComposeView ownerView = this.owner;
        this.composition = CompositionKt.Composition(new LayoutNodeApplier(ownerView.root), parent);
        this.composition.setContent(new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                // LocalLifecycleOwner: the view tree's owner, else the activity when it is one.
                HasStyle lifecycleOwner = ViewTreeOwners.findLifecycleOwner(ComposeViewBase.this);
                if (lifecycleOwner == null && getContext() instanceof HasStyle) {
                    lifecycleOwner = (HasStyle) getContext();
                }
                ProvidedValue[] values = new ProvidedValue[]{
                        zx1.a.provides(lifecycleOwner),
                        CompositionLocals.localContext.provides(getContext()),
                        CompositionLocals.localView.provides(ownerView),
                        UiLocals.density.provides(ownerView.getDensity()),
                        UiLocals.layoutDirection.provides(ownerView.getOwnerLayoutDirection())};
                CompositionLocalKt.CompositionLocalProvider(values, new Function2<Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Composer inner, Integer innerChanged) {
                        Content(inner, 0);
                        return Unit.INSTANCE;
                    }
                }, composer, 0);
                return Unit.INSTANCE;
            }
        });
    }

    public final void disposeComposition() {
        if (this.composition != null) {
            this.composition.dispose();
            this.composition = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getShouldCreateCompositionOnAttachedToWindow()) {
            e();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        e();
        internalOnMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Measures the owner view within the padding and takes its size plus the padding. */
    public void internalOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(0);
        if (child == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int horizontal = getPaddingLeft() + getPaddingRight();
        int vertical = getPaddingTop() + getPaddingBottom();
        child.measure(shrink(widthMeasureSpec, horizontal), shrink(heightMeasureSpec, vertical));
        setMeasuredDimension(resolveSize(child.getMeasuredWidth() + horizontal, widthMeasureSpec), resolveSize(child.getMeasuredHeight() + vertical, heightMeasureSpec));
    }

    private static int shrink(int measureSpec, int padding) {
        int mode = MeasureSpec.getMode(measureSpec);
        if (mode == MeasureSpec.UNSPECIFIED) {
            return measureSpec;
        }
        return MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(measureSpec) - padding), mode);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        internalOnLayout(changed, left, top, right, bottom);
    }

    /** Lays the owner view out inside the padding. */
    public void internalOnLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = getChildAt(0);
        if (child != null) {
            child.layout(getPaddingLeft(), getPaddingTop(), right - left - getPaddingRight(), bottom - top - getPaddingBottom());
        }
    }
}
