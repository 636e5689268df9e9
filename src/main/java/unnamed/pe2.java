/*
 * Callback that takes a view and an insets snapshot and returns an insets snapshot.
 */
package unnamed;

import android.view.View;

public interface pe2 {
    InsetsSnapshot b(View view, InsetsSnapshot insets);
}
