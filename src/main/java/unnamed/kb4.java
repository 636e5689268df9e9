package unnamed;

import android.view.WindowInsets;

public class kb4 extends qb4 {

    public final WindowInsets.Builder e;

    public kb4() {
        e = cq.f();
    }

    public kb4(cc4 cc) {
        super(cc);
        final WindowInsets insets = cc.b();
        // Seeds the builder from the source's insets when it has any, otherwise starts from an
        // empty builder.
        e = (insets != null) ? cq.g(insets)
                : cq.f();
    }

    @Override
    public void e(tk1 insets) {
        e.setMandatorySystemGestureInsets(insets.d());
    }

    @Override
    public void f(tk1 insets) {
        e.setStableInsets(insets.d());
    }

    @Override
    public void g(tk1 insets) {
        e.setSystemGestureInsets(insets.d());
    }

    @Override
    public void h(tk1 insets) {
        e.setSystemWindowInsets(insets.d());
    }

    @Override
    public void i(tk1 insets) {
        e.setTappableElementInsets(insets.d());
    }

    @Override
    public cc4 b() {
        a();
        // build() makes a new snapshot on each call, so setters called afterwards never change the
        // returned insets.
        final cc4 cc = cc4.c(e.build(), null);
        zb4 impl = cc.a;
        impl.w(b);
        impl.v(null);
        impl.B(c);
        impl.C(d);
        return cc;
    }
}
