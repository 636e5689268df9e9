package unnamed;

import android.view.View;

/**
 * A view's attach-state listener that a disposer detaches again (TaskRunner's default kind removes
 * it from the view and drops its entry from the view's container).
 */
public interface AttachListener extends View.OnAttachStateChangeListener {
}
