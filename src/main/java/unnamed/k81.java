package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;

/**
 * Merged composable blocks by kind (f41). Kind 9: the app shell's idle overlay (the screen saver,
 * AnimatedVisibility content while the overlay is up; a key press hides it, KeyEventHandler2): on
 * black, the backdrop of one title after another (the session's Continue Watching and My List
 * first, then the catalogue's loaded items; a new one every 12 s) with its title at the bottom left.
 */
public final class k81 implements f41 {
    public final MutableState visible;
    public final HomeLibrary session;
    public final z70 catalog;
    public final byte kind;

    public k81(MutableState visible, HomeLibrary session, z70 catalog, byte kind) {
        this.visible = visible;
        this.session = session;
        this.catalog = catalog;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object composerValue, Object changed) {
        if (this.kind != 9) {
            throw new IllegalArgumentException("k81 kind " + this.kind);
        }
        final x41 composer = (x41) composerValue;
        Object clockValue = composer.O();
        if (clockValue == d50.a) {
            clockValue = new TimestampState(System.currentTimeMillis());
            composer.j0(clockValue);
        }
        TimestampState clock = (TimestampState) clockValue;
        Object ticker = composer.O();
        if (ticker == d50.a) {
            ticker = new ClockTicker(clock, null, (byte) 0);
            composer.j0(ticker);
        }
        hm1.h((kotlin.jvm.functions.Function2) ticker, composer, o34.a);
        boolean sourcesChanged = composer.f(this.session) | composer.f(this.catalog);
        Object itemsValue = composer.O();
        if (sourcesChanged || itemsValue == d50.a) {
            List items = new ArrayList();
            if (this.session != null) {
                addWithBackdrop(items, this.session.continueWatching);
                addWithBackdrop(items, this.session.myList);
            }
            addWithBackdrop(items, this.catalog.c());
            itemsValue = items;
            composer.j0(itemsValue);
        }
        final List items = (List) itemsValue;
        final MediaItem item = items.isEmpty() ? null : (MediaItem) items.get((int) ((clock.h() / 12000L) % items.size()));
        DetailNodes.box(composer, hm1.u(bg3.c, a00.b, er.o), () -> {
            if (item != null) {
                AsyncImage.asyncImage(item.backdropUrl, item.title, bg3.c, null, ContentScales.CROP, composer, 0, 8);
                DetailNodes.text(composer, item.title, yr.a.a(p60.Q(d52.b, 48.0F), p6.r), a00.c(0.85F, a00.c), 28, true, 2);
            }
        });
        return o34.a;
    }

    private static void addWithBackdrop(List target, List source) {
        for (Object value : source) {
            MediaItem item = (MediaItem) value;
            if (item.backdropUrl != null && !item.backdropUrl.isEmpty() && !target.contains(item)) {
                target.add(item);
            }
        }
    }
}
