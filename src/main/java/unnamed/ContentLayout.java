package unnamed;

import android.view.ViewGroup;

/**
 * Layout parameters of an activity's content view: wrap content both ways.
 */
public final class ContentLayout {
    public static final ViewGroup.LayoutParams defaultParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ContentLayout() {
    }
}
