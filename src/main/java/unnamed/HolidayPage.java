package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The holiday page (the router's NoticeState route, FilterNavigation's "holiday" tile): the
 * holiday's name over one row per holiday movie the user may see (isVisible); a click opens the
 * movie. The movies load when the holiday changes (HolidayMovies: the first commit's
 * fetchKeywordMovies); "Loading…" until they come. RouterScreens' plain form.
 */
public final class HolidayPage {
    private HolidayPage() {
    }

    public static void show(String holidayId, q31 onOpen, q31 isVisible, x41 composer, int changed) {
        composer.startReplaceGroup(-1863010725);
        Object remembered = composer.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        final androidx.compose.runtime.MutableState movies = (androidx.compose.runtime.MutableState) remembered;
        androidx.compose.runtime.EffectsKt.LaunchedEffect(holidayId, (kotlin.jvm.functions.Function2) (scope, continuation) ->
                HolidayMovies.INSTANCE.loadInto(holidayId, movies, (kotlin.coroutines.Continuation) continuation), composer, 0);
        final List loaded = (List) movies.getValue();
        final List shown = new ArrayList();
        if (loaded != null) {
            for (Object item : loaded) {
                if (Boolean.TRUE.equals(isVisible.a(item))) {
                    shown.add(item);
                }
            }
        }
        DetailNodes.column(composer, SizeModifiers.FILL_MAX_SIZE.then(new PaddingElement2(48.0F, 40.0F, 48.0F, 40.0F)), 8.0F, () -> {
            DetailNodes.text(composer, HolidayMovies.nameOf(holidayId), null, PackedColor.WHITE, 24, true, 2);
            if (loaded == null) {
                DetailNodes.text(composer, "Loading…", null, PackedColor.WHITE, 16, false, 1);
            }
            for (Object item : shown) {
                AppComposablesKt.settingsRow(((MediaItem) item).title, null, () -> onOpen.a(item), composer, 0);
            }
        });
        composer.endReplaceGroup();
    }
}
