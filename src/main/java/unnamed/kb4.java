/*
 * Builds an InsetsSnapshot through the platform WindowInsets.Builder. Each setter converts its
 * InsetValues with d() and passes the result to the matching builder call. b() then builds the
 * insets and copies the inherited extra state onto the result.
 */
package unnamed;

import android.view.WindowInsets;

public class kb4 extends qb4 {

    public final WindowInsets.Builder e;

    public kb4() {
        e = cq.f();
    }

    public kb4(InsetsSnapshot cc) {
        super(cc);
        final WindowInsets insets = cc.toWindowInsets();
        // Starts from a copy of the existing insets when there are any, otherwise from an empty
        // builder.
        e = (insets != null) ? cq.g(insets)
                : cq.f();
    }

    @Override
    public void e(InsetValues insets) {
        e.setMandatorySystemGestureInsets(insets.d());
    }

    @Override
    public void f(InsetValues insets) {
        e.setStableInsets(insets.d());
    }

    @Override
    public void g(InsetValues insets) {
        e.setSystemGestureInsets(insets.d());
    }

    @Override
    public void h(InsetValues insets) {
        e.setSystemWindowInsets(insets.d());
    }

    @Override
    public void i(InsetValues insets) {
        e.setTappableElementInsets(insets.d());
    }

    @Override
    public InsetsSnapshot b() {
        a();
        final InsetsSnapshot cc = new InsetsSnapshot(e.build());
        InsetsCompat impl = cc.insets;
        // The built snapshot gets the inherited b, c and d as side paddings, bounding rects and
        // safe rects, and its consumed state is cleared.
        impl.setSidePaddings(b);
        impl.setConsumedState(null);
        impl.setBoundingRects(c);
        impl.setSafeRects(d);
        return cc;
    }
}
