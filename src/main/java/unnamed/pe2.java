package unnamed;

import android.view.View;

public interface pe2 {
    cc4 b(View view, cc4 insets);
}
