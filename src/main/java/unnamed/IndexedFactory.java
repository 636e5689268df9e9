package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Merged no-argument factory lambdas, chosen by kind. Kind 25: the main-thread Handler that
 * drawable painters post their invalidations to.
 */
public final class IndexedFactory implements Function0 {
    public final byte kind;

    public IndexedFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            default:
                return new Handler(Looper.getMainLooper());
        }
    }
}
