package unnamed;

import android.content.Context;

/** The app shell's name of {@link NavSoundPlayer} (ContentLambda2 kind 1, NodeAction kind 4). */
public final class qa2 extends NavSoundPlayer {
    public qa2(Context context) {
        super(context);
    }
}
