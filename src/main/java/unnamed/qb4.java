package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;

/**
 * WindowInsetsCompat.Builder's impl (BuilderImpl): the insets it starts from, the insets set per
 * type ({@code b}, by type bit), the bounding and safe rectangles per type ({@code c}, {@code d});
 * the setters e..i (mandatory system gestures, stable, system gestures, system window, tappable
 * element) and {@code a()} (apply the per-type insets) do nothing here; {@code b()} builds.
 */
public class qb4 {
    public final InsetsSnapshot a;
    public Insets[] b;
    public Rect[][] c;
    public Rect[][] d;

    public qb4() {
        this(new InsetsSnapshot((android.view.WindowInsets) null));
    }

    public qb4(InsetsSnapshot insets) {
        this.a = insets;
    }

    public final InsetsSnapshot build() {
        return b();
    }

    public void a() {
    }

    public void e(InsetValues insets) {
    }

    public void f(InsetValues insets) {
    }

    public void g(InsetValues insets) {
    }

    public void h(InsetValues insets) {
    }

    public void i(InsetValues insets) {
    }

    public InsetsSnapshot b() {
        a();
        return this.a;
    }
}
