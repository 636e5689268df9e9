package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.graphics.ColorSpace;

/** API 34 calls, kept in their own class so that older platforms never load them. */
public final class CompatApi34 {
    private CompatApi34() {
    }

    /** Sends the intent with the creator's permission to start an activity from the background. */
    public static void sendPendingIntent(PendingIntent intent) throws PendingIntent.CanceledException {
        ActivityOptions options = ActivityOptions.makeBasic();
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        intent.send(options.toBundle());
    }

    /**
     * The platform space that only API 34 names (BT.2020 HLG and PQ); none of the packed spaces is
     * one of them, so null: the caller goes on to the next converter.
     */
    public static ColorSpace toColorSpace(ColorSpaceModel colorSpace) {
        return null;
    }
}
