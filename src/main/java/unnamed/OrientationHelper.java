/*
 * Reports a context's orientation by passing its current resource Configuration to
 * Logger2.orientationOf, through a single shared INSTANCE.
 */
package unnamed;

import android.content.Context;

public final class OrientationHelper {
    public static final OrientationHelper INSTANCE = new OrientationHelper();

    public final int getOrientation(Context context) {
        android.content.res.Configuration configuration = context.getResources().getConfiguration();
        return Logger2.orientationOf(configuration);
    }
}
