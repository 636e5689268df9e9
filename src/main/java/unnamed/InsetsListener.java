package unnamed;

import android.view.View;

/** androidx.core's OnApplyWindowInsetsListener: a view's window insets pass through it. */
public interface InsetsListener {
    InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets);
}
