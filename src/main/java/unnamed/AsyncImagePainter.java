/*
 * Draws whichever painter the latest image state supplies, loading through a coroutine job tied to
 * the Compose remember lifecycle. onRemembered calls k(), which launches a vi block for request A
 * on scope v and keeps the job in t. onForgotten and onAbandoned cancel that job. n() maps each
 * new state through w, publishes it on C, swaps the painter held in p and tells listener x.
 * Drawing and intrinsic size both use the painter in p with the alpha and color filter stored by
 * b() and c(), and v must be assigned before k() runs.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RememberObserver;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AsyncImagePainter extends Painter implements RememberObserver {
    /**
     * Identity mapping used as the default for w, so n() publishes states unchanged unless a
     * caller swaps in another function.
     */
    public static final Function1 E = state -> state;
    public bq r;
    public boolean s;
    public Job t;
    public CoroutineScope v;
    public Function1 x;
    public Object z;
    /**
     * Painter currently shown; i() and h() read it and n() replaces it, and it starts as null so
     * nothing is drawn before the first state.
     */
    public final MutableState p = tj1.x(null);
    /**
     * Alpha stored by b() and passed to the painter on every draw.
     */
    public float q = 1.0F;
    /**
     * Last draw size seen by i(), starting from the same sentinel value that h() returns when
     * there is no painter.
     */
    public long u = 9205357640488583168L;
    public Function1 w = AsyncImagePainter.E;
    public ContentScale y = ContentScale.Fit;
    /**
     * Current request; k() returns early while it is null, and l() cancels the job when it becomes
     * null.
     */
    public ImageInput A;
    /**
     * B carries the latest non-null request, C the latest mapped state starting at ImageLoadEmpty,
     * and D exposes C without allowing writes.
     */
    public final MutableStateFlow B;
    public final MutableStateFlow C;
    public final StateFlow D;

    public AsyncImagePainter(ImageInput request) {
        A = request;
        B = StateFlowKt.MutableStateFlow(request);
        C = StateFlowKt.MutableStateFlow(ImageLoadEmpty.INSTANCE);
        D = FlowKt.asStateFlow(C);
    }

    @Override
    public final void onRemembered() {
        // The finally block ends the trace section even if k() throws because the scope is
        // missing.
        Trace.beginSection("AsyncImagePainter.onRemembered");
        try {
            Painter painter = j();
            RememberObserver observer;
            if (painter instanceof RememberObserver) {
                observer = (RememberObserver) painter;
            } else {
                observer = null;
            }
            if (observer != null) {
                observer.onRemembered();
            }
            // k() runs before s is set, and s later decides whether l() restarts loading.
            k();
            s = true;
        } finally {
            Trace.endSection();
        }
    }

    @Override
    public final boolean b(float alpha) {
        this.q = alpha;
        return true;
    }

    @Override
    public final boolean c(bq colorFilter) {
        this.r = colorFilter;
        return true;
    }

    @Override
    public final void onAbandoned() {
        // Cancelling and clearing t stops the running load; s goes false so a later l() only
        // records the new request.
        Job job = this.t;
        RememberObserver observer = null;
        if (job != null) {
            job.cancel(null);
        }
        this.t = null;
        Painter painter = j();
        if (painter instanceof RememberObserver) {
            observer = (RememberObserver) painter;
        }
        if (observer != null) {
            observer.onAbandoned();
        }
        s = false;
    }

    @Override
    public final void onForgotten() {
        Job job = this.t;
        RememberObserver observer = null;
        if (job != null) {
            job.cancel(null);
        }
        this.t = null;
        Painter painter = j();
        if (painter instanceof RememberObserver) {
            observer = (RememberObserver) painter;
        }
        if (observer != null) {
            observer.onForgotten();
        }
        s = false;
    }

    @Override
    public final long h() {
        // Intrinsic size comes from the current painter, or the sentinel when p holds null.
        Painter painter = j();
        if (painter != null) {
            return painter.h();
        }
        return 9205357640488583168L;
    }

    @Override
    public final void i(oq1 drawScope) {
        vn0 drawContext = drawScope.k;
        long size = drawContext.d();
        if (u != size) {
            u = size;
        }
        Painter painter = j();
        if (painter != null) {
            // The painter is drawn over the full current draw size with the stored alpha and
            // filter; nothing is drawn while p is null.
            painter.e(drawScope, drawContext.d(), q, r);
        }
    }

    public final Painter j() {
        return (Painter) p.getValue();
    }

    /**
     * Starts a load for A and replaces any running job; goes through
     * Strings.throwUninitializedPropertyAccessException when v was never assigned.
     */
    public final void k() {
        ImageInput request = A;
        if (request == null) {
            return;
        }
        CoroutineScope scope = this.v;
        if (scope == null) {
            Strings.throwUninitializedPropertyAccessException("scope");
            throw null;
        }
        vi block = new vi(this, request, null, (byte) 0);
        CoroutineContext context = scope.getCoroutineContext();
        CoroutineContext.Element element = context.get(ContinuationInterceptor.Key);
        CoroutineDispatcher dispatcher;
        if (element instanceof CoroutineDispatcher) {
            dispatcher = (CoroutineDispatcher) element;
        } else {
            dispatcher = null;
        }
        // With UNDISPATCHED the block begins at once on the calling thread and only moves to the
        // chosen dispatcher at its first suspension.
        CoroutineStart start = CoroutineStart.UNDISPATCHED;
        // A real dispatcher in the scope is kept, and the job is launched in a new scope built
        // from the same context; when there is no dispatcher or it is Unconfined, the job is
        // launched in v itself on Unconfined.
        Job job = dispatcher != null && !dispatcher.equals(Dispatchers.getUnconfined())
                ? BuildersKt.launch(CoroutineScopeKt.CoroutineScope(scope.getCoroutineContext()), dispatcher, start, block)
                : BuildersKt.launch(scope, Dispatchers.getUnconfined(), start, block);
        // The old job is cancelled only after the new one is launched, so t always names the
        // latest load.
        Job previous = this.t;
        if (previous != null) {
            previous.cancel(null);
        }
        this.t = job;
    }

    /**
     * Ignores a request equal to A. Example: changing to null cancels and clears t. Changing to a
     * new non-null request restarts loading only while s is true, and B is updated only in that
     * non-null case.
     */
    public final void l(ImageInput request) {
        if (!Strings.areEqual(A, request)) {
            A = request;
            if (request == null) {
                Job job = this.t;
                if (job != null) {
                    job.cancel(null);
                }
                this.t = null;
            } else if (s) {
                k();
            }
            if (request != null) {
                B.setValue(request);
            }
        }
    }

    /**
     * Copies the request into a builder aimed at this painter through PainterTarget and fills only
     * the style fields the request leaves null. Example: with y as ContentScale.Crop, which is
     * neither Fit nor Inside, typography becomes Scale.FILL; with Fit or Inside it is Scale.FIT.
     */
    public final PlayerConfig m(PlayerConfig request, boolean clear) {
        PlayerConfigBuilder builder = new PlayerConfigBuilder(request, request.context);
        builder.dataSource = new PainterTarget(request, this);
        Styles defined = request.styles;
        if (defined.shape == null) {
            builder.shape = SizeResolver.ORIGINAL;
        }
        if (defined.typography == null) {
            ContentScale scale = this.y;
            builder.typography = !Strings.areEqual(scale, ContentScale.Fit) && !Strings.areEqual(scale, ContentScale.Inside) ? Scale.FILL : Scale.FIT;
        }
        if (defined.animation == null) {
            builder.animation = Precision.INEXACT;
        }
        if (clear) {
            // The builder always builds with no placeholder, error or fallback image (Fonts.DEFAULT).
        }
        return builder.build();
    }

    /**
     * Handles a new state: maps it through w, publishes it on C, stores its painter in p, then
     * passes the mapped state to x.
     */
    public final void n(StateSource state) {
        MutableStateFlow output = C;
        StateSource previous = (StateSource) output.getValue();
        StateSource current = (StateSource) w.invoke(state);
        output.setValue(current);
        ImageResult result;
        // The request's transition is none: no crossfade painter is made.
        if (current instanceof SuccessResult) {
            result = ((SuccessResult) current).result;
            result.getRequest();
        } else if (current instanceof ImageLoadError) {
            result = ((ImageLoadError) current).result;
            result.getRequest();
        }
        Painter painter = current.getState();
        p.setValue(painter);
        // Remember callbacks move only when the painter object changes, so a repeated state
        // holding the same painter is not forgotten and re-remembered.
        if (previous.getState() != current.getState()) {
            Painter oldPainter = previous.getState();
            boolean isObserver = oldPainter instanceof RememberObserver;
            RememberObserver newObserver = null;
            RememberObserver oldObserver;
            if (isObserver) {
                oldObserver = (RememberObserver) oldPainter;
            } else {
                oldObserver = null;
            }
            if (oldObserver != null) {
                oldObserver.onForgotten();
            }
            Painter newPainter = current.getState();
            if (newPainter instanceof RememberObserver) {
                newObserver = (RememberObserver) newPainter;
            }
            if (newObserver != null) {
                newObserver.onRemembered();
            }
        }
        Function1 listener = this.x;
        if (listener != null) {
            listener.invoke(current);
        }
    }
}
