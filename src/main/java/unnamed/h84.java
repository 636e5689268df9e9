package unnamed;

import android.content.Context;

/**
 * The concrete Android view holder type LambdaAction kind 0's constructor takes (R8 name; see id).
 */
public abstract class h84 extends id {
    protected h84(Context context) {
        super(context);
    }
}
