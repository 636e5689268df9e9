package unnamed;

import android.view.View;

/**
 * Resolves an image request's size from a view: its laid-out size, less its padding when
 * subtractPadding is set (coil's ViewSizeResolver).
 */
public final class ViewOwner implements SizeResolver {
    public final View view;
    public final boolean subtractPadding;

    public ViewOwner(View view, boolean subtractPadding) {
        this.view = view;
        this.subtractPadding = subtractPadding;
    }

    /** The view's size (SizeResolver packing), or null while it has no positive size yet. */
    public Long resolveView() {
        int width = this.view.getWidth() - (this.subtractPadding ? this.view.getPaddingLeft() + this.view.getPaddingRight() : 0);
        int height = this.view.getHeight() - (this.subtractPadding ? this.view.getPaddingTop() + this.view.getPaddingBottom() : 0);
        if (width <= 0 || height <= 0) {
            return null;
        }
        return SizeResolver.pack(width, height);
    }

    /** The size now: the view's when it is laid out, else the original size. */
    @Override
    public long size() {
        Long resolved = resolveView();
        return resolved == null ? 0L : resolved;
    }
}
