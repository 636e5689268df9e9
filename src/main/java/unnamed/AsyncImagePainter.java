package unnamed;

import android.os.Trace;

/**
 * Keeps the current painter in p and forwards drawing and lifecycle calls to it. s is true between
 * a() and f() or g(), and t holds the running load job.
 */
public final class AsyncImagePainter extends ai2 implements z03 {
    public static final u1 E = new u1((byte) 23);
    public bq r;
    public boolean s;
    public rn1 t;
    public t90 v;
    public Callback x;
    public yi z;
    public final ri2 p = tj1.x(null);
    public float q = 1.0F;
    /**
     * This is the same constant h() returns when no painter is set, so keep the two equal.
     */
    public long u = 9205357640488583168L;
    public Callback w = AsyncImagePainter.E;
    public x70 y = w70.b;
    public pi A;
    public final xk3 B;
    public final xk3 C;
    public final fy2 D;

    public AsyncImagePainter(pi request) {
        A = request;
        B = ResultWrapper.createStateFlow(request);
        C = ResultWrapper.createStateFlow(qi.a);
        D = new fy2(C);
    }

    @Override
    public final void a() {
        Trace.beginSection("AsyncImagePainter.onRemembered");
        try {
            ai2 painter = j();
            z03 observer;
            if (painter instanceof z03) {
                observer = (z03) painter;
            } else {
                observer = null;
            }
            if (observer != null) {
                observer.a();
            }
            // Loading starts here. s is set afterwards, and l restarts loading only while s is
            // true.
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
    public final void f() {
        rn1 job = this.t;
        z03 observer = null;
        if (job != null) {
            job.c(null);
        }
        this.t = null;
        ai2 painter = j();
        if (painter instanceof z03) {
            observer = (z03) painter;
        }
        if (observer != null) {
            observer.f();
        }
        s = false;
    }

    /**
     * f and g both cancel the job, clear t and s, and forward to the painter. They differ only in
     * which painter method they call.
     */
    @Override
    public final void g() {
        rn1 job = this.t;
        z03 observer = null;
        if (job != null) {
            job.c(null);
        }
        this.t = null;
        ai2 painter = j();
        if (painter instanceof z03) {
            observer = (z03) painter;
        }
        if (observer != null) {
            observer.g();
        }
        s = false;
    }

    @Override
    public final long h() {
        ai2 painter = j();
        if (painter != null) {
            return painter.h();
        }
        return 9205357640488583168L;
    }

    @Override
    public final void i(oq1 drawScope) {
        vn0 drawContext = drawScope.k;
        long size = drawContext.d();
        if (!zf3.a(u, size)) {
            u = size;
        }
        ai2 painter = j();
        if (painter != null) {
            painter.e(drawScope, drawContext.d(), q, r);
        }
    }

    public final ai2 j() {
        return (ai2) p.getValue();
    }

    /**
     * A null request starts nothing. The scope v must be assigned before this runs, or an
     * exception is thrown.
     */
    public final void k() {
        pi request = A;
        if (request == null) {
            return;
        }
        t90 scope = this.v;
        if (scope == null) {
            Strings.throwUninitializedPropertyAccessException("scope");
            throw null;
        }
        vi block = new vi(this, request, null, (byte) 0);
        k90 context = scope.h();
        int flag = b54.b;
        i90 element = context.t(p6.P);
        m90 dispatcher;
        if (element instanceof m90) {
            dispatcher = (m90) element;
        } else {
            dispatcher = null;
        }
        w90 start = w90.UNDISPATCHED;
        // The job starts UNDISPATCHED. A dispatcher other than yk0.b found in the scope context is
        // carried into a new context, and otherwise the job runs on yk0.b.
        lk3 job = dispatcher != null && !dispatcher.equals(yk0.b)
                ? ByteIo.launch(ResultWrapper.wrap(new ig0(scope.h())), new jg0(dispatcher), start, block)
                : ByteIo.launch(scope, yk0.b, start, block);
        // The previous job is cancelled only after the new one has been launched.
        rn1 previous = this.t;
        if (previous != null) {
            previous.c(null);
        }
        this.t = job;
    }

    public final void l(pi request) {
        // An equal request does nothing. Null cancels the job, and a new request reloads only
        // while s is true. B is updated only for non-null requests.
        if (!Strings.areEqual(A, request)) {
            A = request;
            if (request == null) {
                rn1 job = this.t;
                if (job != null) {
                    job.c(null);
                }
                this.t = null;
            } else if (s) {
                k();
            }
            if (request != null) {
                B.h(null, request);
            }
        }
    }

    public final lh1 m(lh1 request, boolean clear) {
        ih1 builder = lh1.a(request);
        builder.d = new nk1(request, this, (byte) 5);
        kh1 defined = request.s;
        // Only the fields the request left undefined are filled in. Scale y equal to w70.b or
        // w70.c gives FIT, and any other scale gives FILL.
        if (defined.d == null) {
            builder.j = dg3.a;
        }
        if (defined.e == null) {
            x70 scale = this.y;
            int flag = b54.b;
            builder.k = !Strings.areEqual(scale, w70.b) && !Strings.areEqual(scale, w70.c) ? k63.FILL : k63.FIT;
        }
        if (defined.f == null) {
            builder.l = eu2.INEXACT;
        }
        // When clear is true, g, h and i are all replaced by vq0.k.
        if (clear) {
            vq0 none = vq0.k;
            builder.g = none;
            builder.h = none;
            builder.i = none;
        }
        return builder.a();
    }

    public final void n(ui state) {
        xk3 output = C;
        ui previous = (ui) output.getValue();
        // Every state passes through w before being stored. E is the default mapping.
        ui current = (ui) w.invoke(state);
        output.f(current);
        ph1 result;
        if (current instanceof ti) {
            result = ((ti) current).b;
            ResultWrapper.resolve(result.a(), oh1.a);
        } else if (current instanceof ri) {
            result = ((ri) current).b;
            ResultWrapper.resolve(result.a(), oh1.a);
        }
        ai2 painter = current.a();
        p.setValue(painter);
        // The painters are compared by identity. On a change, the old painter gets g() and the new
        // one gets a().
        if (previous.a() != current.a()) {
            ai2 oldPainter = previous.a();
            boolean isObserver = oldPainter instanceof z03;
            z03 newObserver = null;
            z03 oldObserver;
            if (isObserver) {
                oldObserver = (z03) oldPainter;
            } else {
                oldObserver = null;
            }
            if (oldObserver != null) {
                oldObserver.g();
            }
            ai2 newPainter = current.a();
            if (newPainter instanceof z03) {
                newObserver = (z03) newPainter;
            }
            if (newObserver != null) {
                newObserver.a();
            }
        }
        // The listener receives the mapped state, not the raw one.
        Callback listener = this.x;
        if (listener != null) {
            listener.invoke(current);
        }
    }
}
