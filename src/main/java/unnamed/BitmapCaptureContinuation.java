/*
 * Continuation frame for ContentUtils.captureBitmap that keeps the SurfaceView, Bitmap and step
 * fields across suspensions. Its r stores the resumed result and re-enters captureBitmap with this
 * frame.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.SurfaceView;

import kotlin.coroutines.Continuation;

public final class BitmapCaptureContinuation extends m80 {

    public SurfaceView surfaceView;
    public Bitmap bitmap;
    public byte state;
    public int label;
    public Object result;
    public int flags;

    @Override
    public final Object r(Object result) {
        this.result = result;
        // The sign bit of flags is set before captureBitmap is re-entered.
        this.flags |= Integer.MIN_VALUE;
        return ContentUtils.captureBitmap(null, this);
    }

    public BitmapCaptureContinuation(Continuation completion) {
        super(completion);
    }
}
