package unnamed;

import android.content.Intent;

/** androidx.activity's ActivityResult (ScreenEventHandler kind 18 reads it): the result code and the returned Intent (null when none). */
public final class ActivityOutcome {
    public final int resultCode;
    public final Intent data;

    public ActivityOutcome(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
