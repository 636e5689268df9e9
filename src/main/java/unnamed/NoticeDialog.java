package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The remote config's notice as a dialog over the app shell's screens (ContentLambda2
 * kind 1, once the content is ready and the screen is not a full-screen one): the notice card
 * (ContentLambda6 kind 11: title, text, "OK") shows while FeatureFlags2.noticeState holds a notice
 * that was not seen yet ("notice_seen_" + id in the flags' prefs, written by its OK) and was not
 * dismissed; back or a tap outside dismisses it for this run.
 */
public final class NoticeDialog {
    private NoticeDialog() {
    }

    public static void show(Composer composer, int changed) {
        composer.startReplaceGroup(-1581034517);
        Notice notice = (Notice) FeatureFlags2.noticeState.getValue();
        SharedPreferences prefs = FeatureFlags2.prefs;
        String id = notice != null ? notice.id : null;
        boolean changedId = composer.changed(id);
        Object remembered = composer.rememberedValue();
        if (changedId || remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        final MutableState dismissed = (MutableState) remembered;
        if (notice != null && prefs != null && !(Boolean) dismissed.getValue()
                && !prefs.getBoolean("notice_seen_" + notice.id, false)) {
            composer.startReplaceGroup(-1581033800);
            Function0 onDismiss = () -> {
                dismissed.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            };
            final ContentLambda6 card = new ContentLambda6(notice, "Notice", prefs, dismissed, (byte) 11);
            // The card's body casts its composer to the shrunk view (UiComposer): hand it one.
            ce4.l(onDismiss, null, (kotlin.jvm.functions.Function2) (c, flags) -> card.invoke(x41.of(c), flags), composer, 0, 2);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1581033300);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }
}
