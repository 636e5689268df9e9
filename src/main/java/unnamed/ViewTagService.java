package unnamed;

import android.view.View;

/** The prefetch scheduler ScreenLambda kind 1 keeps on the compose view's tag (2131165238). */
public final class ViewTagService implements TagService {
    public final View view;

    public ViewTagService(View view) {
        this.view = view;
    }
}
