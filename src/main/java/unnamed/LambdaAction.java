/*
 * Runs one of many small actions chosen by a byte kind, each reading three captured objects from
 * the fields first, second and third and casting them to the types that kind expects. Calls to
 * a(Object) dispatch on kind. The actions build list and grid entries in SlotsHost scopes, update
 * library data such as recent searches and custom list names, and handle focus, scrolling, text
 * edits, animation values and the drawing of an embedded view. One routine paints a ring of bulbs
 * around a rounded outline, with hanging ornaments below it and a star above. Most branches return
 * o34.a, and a few return a DisposeResult, a Boolean or null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;

public final class LambdaAction
implements q31 {
    /**
     * Selects which branch of a(Object) runs. The default branch covers every value without its
     * own case, so any kind given to the byte constructor that matches no case opens an item
     * search.
     */
    public final byte kind;
    /**
     * The three slots hold whatever objects the chosen kind needs. Each branch casts them to fixed
     * types, so storing the wrong types for a kind fails with ClassCastException only when a runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds kind 4, the scroll branch. node supplies the direction and scroll logic, scrollScope
     * performs the scroll, and continuation is the Job cancelled when a scroll step is not fully
     * consumed.
     */
    public LambdaAction(s70 node, z34 unused, Job continuation, r83 scrollScope) {
        this.kind = 4;
        this.first = node;
        this.third = continuation;
        this.second = scrollScope;
    }

    /**
     * Draws into the oq1 scope passed as the argument: an outline shaped as a rectangle with
     * half-circle ends, a ring of bulbs around it, six ornaments below and a star above. Bulb
     * colors come from the captured list and the blink phase from ChipState.h(). The captured
     * BitmapImage is drawn behind each bulb and behind the star. Returns o34.a so it can serve as
     * the kind 27 result.
     */
    private final Object drawLoadingIndicator(Object object) {
        List colors = (List)this.first;
        ChipState offset = (ChipState)this.third;
        BitmapImage glow = (BitmapImage)this.second;
        oq1 scope = (oq1)object;
        scope.a();
        vn0 drawScope = scope.k;
        // Offsets and sizes are packed as x in the high 32 bits and y in the low 32 bits.
        float width = Float.intBitsToFloat((int)(drawScope.d() >> 32));
        float height = Float.intBitsToFloat((int)(drawScope.d() & 0xFFFFFFFFL));
        float density = drawScope.getDensity();
        // The ends are half circles of radius height / 2, and straight is the length of each flat
        // edge. For width 300 and height 60, radius is 30 and straight is 240.
        float radius = height / 2.0f;
        float straight = width - height;
        float straightLength;
        // A box narrower than it is tall would give a negative flat length. Flooring it at zero
        // keeps the perimeter and the bulb walk from running backwards.
        if (straight < 0.0f) {
            straightLength = 0.0f;
        } else {
            straightLength = straight;
        }
        // The perimeter is two half-circle arcs (π × height in total) plus both flat edges. For
        // the 300 by 60 example that is 60π + 480 ≈ 668.5.
        float perimeter = height * 3.1415927f + straightLength * 2.0f;
        ta outline = va.a();
        long cornerBits = Float.floatToRawIntBits(radius);
        // The same radius bits are packed into both halves, so both corner axes equal radius and
        // the rounded rectangle spans the full box.
        ta.b(outline, il1.d(0.0f, 0.0f, width, height, Float.floatToRawIntBits(radius) & 0xFFFFFFFFL | cornerBits << 32));
        // The outline is stroked first so the bulbs drawn later sit on top of it. Its stroke width
        // scales with density.
        vn0.drawPathWithColor(scope, outline.a, a00.c(0.7f, d12.e(4282001946L)), 0.0f, new kn3(density * 1.1f, 0.0f, 0, 0, 30).a, 52);
        // Bulbs spread evenly along the rounded outline.
        int count = ik1.g((int)(perimeter / (15.0f * density)), 18, 60);
        int bulbSize = (int)(24.0f * density);
        // The count is the perimeter divided by 15 density units, passed to ik1.g with 18 and 60.
        // At density 2 the example gives 668.5 / 30 ≈ 22 bulbs.
        for (int index = 0; index < count; ++index) {
            // Bulbs sit at the middle of equal slots. Index 0 of 22 lands at 0.5 × 668.5 / 22 ≈
            // 15.2; that is below 240, so it falls on the top edge at x = 30 + 15.2 = 45.2, y = 0.
            // The modulo keeps the distance inside one lap.
            float distance = ((float)index + 0.5f) * perimeter / (float)count % perimeter;
            long position;
            if (distance < straightLength) {
                // top edge
                long xBits = Float.floatToRawIntBits(radius + distance);
                position = Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL | xBits << 32;
            } else {
                float alongArc = distance - straightLength;
                float arcLength = radius * 3.1415927f;
                long xPart;
                long yPart;
                if (alongArc < arcLength) {
                    // right end
                    double angle = alongArc / radius + -1.5707964f;
                    float x = (float)Math.cos(angle) * radius + (width - radius);
                    float y = (float)Math.sin(angle) * radius + radius;
                    long xBits = Float.floatToRawIntBits(x);
                    int yBits = Float.floatToRawIntBits(y);
                    xPart = xBits << 32;
                    yPart = yBits & 0xFFFFFFFFL;
                } else {
                    // The bottom edge is walked right to left from x = width − radius, mirroring
                    // the top edge, so the bulbs circle the outline in one direction.
                    float alongBottom = alongArc - arcLength;
                    if (alongBottom < straightLength) {
                        // bottom edge
                        long xBits = Float.floatToRawIntBits(width - radius - alongBottom);
                        long yBits = Float.floatToRawIntBits(height);
                        xPart = xBits << 32;
                        yPart = yBits & 0xFFFFFFFFL;
                    } else {
                        // left end
                        double angle = (alongBottom - straightLength) / radius + 1.5707964f;
                        float x = (float)Math.cos(angle) * radius + radius;
                        float y = (float)Math.sin(angle) * radius + radius;
                        long xBits = Float.floatToRawIntBits(x);
                        int yBits = Float.floatToRawIntBits(y);
                        xPart = xBits << 32;
                        yPart = yBits & 0xFFFFFFFFL;
                    }
                }
                position = xPart | yPart;
            }
            // qx0.h picks the color for this index from the captured list.
            long color = ((a00)qx0.h(index, colors)).a;
            // Subtraction binds tighter than &, so this is (index − h) & 3, which also maps
            // negative differences into 0..3. Bulbs alternate two at full alpha and two at 0.28,
            // and the pattern shifts as h changes. With h = 1, indices 1 and 2 are lit, 3 and 4
            // are dimmed, and index 0 (−1 & 3 = 3) is dimmed.
            float alpha = (index - offset.h() & 3) < 2 ? 1.0f : 0.28f;
            float centerX = Float.intBitsToFloat((int)(position >> 32));
            float half = (float)bulbSize / 2.0f;
            // The glow's top-left corner is packed as whole pixels rather than float bits. Each
            // coordinate is the bulb centre minus half the glow size.
            long topLeft = (int)(Float.intBitsToFloat((int)(position & 0xFFFFFFFFL)) - half) & 0xFFFFFFFFL
                    | (long)(int)(centerX - half) << 32;
            long size = bulbSize;
            // The glow image is drawn at 0.55 of the bulb's alpha. A solid circle of radius 2.4
            // density units then goes on top at the exact float position.
            vn0.i0(scope, glow, 0L, topLeft, size << 32 | size & 0xFFFFFFFFL, 0.55f * alpha, new bq(5, color), 0, 838);
            vn0.H0(scope, a00.c(alpha, color), density * 2.4f, position, 0.0f, null, 120);
        }
        // Ornaments hanging below the outline.
        List figureColors = gm1.X(new PackedColor[]{
                new PackedColor(d12.e(4293212469L)),
                new PackedColor(d12.e(4294951485L)),
                new PackedColor(d12.e(4281247823L)),
                new PackedColor(d12.e(4293212469L)),
                new PackedColor(d12.e(4283413503L)),
                new PackedColor(d12.e(4294951485L))});
        // The six fractions pair one to one, by index, with the six colors above. Both lists must
        // keep the same length for figureColors.get(figure) to stay in range.
        Iterator iterator = gm1.X(new Float[]{0.12f, 0.28f, 0.46f, 0.64f, 0.8f, 0.93f}).iterator();
        int figure = 0;
        while (iterator.hasNext()) {
            Object fraction = iterator.next();
            int next = figure + 1;
            if (figure < 0) {
                gm1.o0();
                throw null;
            }
            // Fractions are measured along the flat span and offset by radius. For the example
            // box, 0.12 puts an ornament at 0.12 × 240 + 30 = 58.8.
            float x = ((Number)fraction).floatValue() * straight + radius;
            // String lengths cycle through 5, 7.5 and 10 density units by figure % 3, measured
            // down from the outline's bottom edge. Figure 3 repeats figure 0's length.
            float stringEnd = ((float)(figure % 3) * 2.5f + 5.0f) * density + height;
            float bodyRadius = density * 4.2f;
            // The body circle hangs with its top edge at the string's end.
            float bodyY = stringEnd + bodyRadius;
            long white = a00.c;
            long lineColor = a00.c(0.45f, white);
            long start = (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
            long xBits = Float.floatToRawIntBits(x);
            // The string is a thin line from the outline's bottom edge at y = height down to
            // stringEnd.
            vn0.C(scope, lineColor, start, Float.floatToRawIntBits(stringEnd) & 0xFFFFFFFFL | xBits << 32, 0.9f * density, 496);
            vn0.H0(scope, ((PackedColor)figureColors.get(figure)).value, bodyRadius,
                    (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(bodyY) & 0xFFFFFFFFL, 0.0f, null,
                    120);
            long highlight = a00.c(0.7f, white);
            float highlightRadius = density * 1.2f;
            float highlightOffset = 1.5f * density;
            // A small highlight circle sits up and to the left of the body centre, by 1.4 and 1.5
            // density units.
            vn0.H0(scope, highlight, highlightRadius,
                    (long)Float.floatToRawIntBits(x - 1.4f * density) << 32 | Float.floatToRawIntBits(bodyY - highlightOffset) & 0xFFFFFFFFL,
                    0.0f, null, 120);
            long capColor = d12.e(4291404327L);
            long capX = Float.floatToRawIntBits(x - highlightOffset);
            // A 3 by 2 density unit cap straddles the string end. It is shifted left by half its
            // width, so it is centred on the string.
            vn0.drawColorRect(scope, capColor, Float.floatToRawIntBits(stringEnd - highlightRadius) & 0xFFFFFFFFL | capX << 32,
                    (long)Float.floatToRawIntBits(3.0f * density) << 32 | Float.floatToRawIntBits(density * 2.0f) & 0xFFFFFFFFL, 0,
                    120);
            figure = next;
        }
        // Five-pointed star above the outline.
        long starCenter = (long)Float.floatToRawIntBits(width * 0.5f) << 32
                | Float.floatToRawIntBits(-6.0f * density) & 0xFFFFFFFFL;
        // The star is centred horizontally, 6 density units above the outline's top, so it extends
        // partly outside the drawing box.
        float outerRadius = 7.5f * density;
        float innerRadius = 0.42f * outerRadius;
        ta star = va.a();
        // Ten vertices alternate between outer and inner radius, π/5 apart, starting straight up
        // at −π/2; this gives five points. Inner vertices sit at 0.42 of the outer radius.
        for (int point = 0; point < 10; ++point) {
            float pointRadius = point % 2 == 0 ? outerRadius : innerRadius;
            float angle = (float)point * 3.1415927f / 5.0f + -1.5707964f;
            float centerX = Float.intBitsToFloat((int)(starCenter >> 32));
            double angleRadians = angle;
            float pointX = (float)Math.cos(angleRadians) * pointRadius + centerX;
            float centerY = Float.intBitsToFloat((int)(starCenter & 0xFFFFFFFFL));
            float pointY = pointRadius * (float)Math.sin(angleRadians) + centerY;
            // The first vertex goes through f and every later one through e, so the path begins at
            // the top point. The c call after the loop completes it.
            if (point == 0) {
                star.f(pointX, pointY);
            } else {
                star.e(pointX, pointY);
            }
        }
        star.c();
        int glowSize = (int)(34.0f * density);
        float starX = Float.intBitsToFloat((int)(starCenter >> 32));
        float halfGlow = (float)glowSize / 2.0f;
        // The star glow uses the same whole-pixel packing as the bulb glows: a 34 density unit
        // square centred on the star.
        long glowTopLeft = (long)(int)(starX - halfGlow) << 32
                | (int)(Float.intBitsToFloat((int)(starCenter & 0xFFFFFFFFL)) - halfGlow) & 0xFFFFFFFFL;
        long glowSizeBits = glowSize;
        long starColor = d12.e(4294956367L);
        vn0.i0(scope, glow, 0L, glowTopLeft, glowSizeBits << 32 | glowSizeBits & 0xFFFFFFFFL, 0.55f, new bq(5, starColor), 0, 838);
        // The star is filled first and then stroked at 0.8 density units with a second color, so
        // the edge stays on top of the fill.
        vn0.drawPathWithColor(scope, star.a, d12.e(4294956367L), 0.0f, null, 60);
        vn0.drawPathWithColor(scope, star.a, d12.e(4294964144L), 0.0f, new kn3(density * 0.8f, 0.0f, 0, 0, 30).a, 52);
        return o34.a;
    }

    /**
     * Runs the action chosen by kind on one argument whose type also depends on kind. Every branch
     * casts both the argument and the stored slots without checking them.
     */
    @Override
    public final Object a(Object object) {
        switch (this.kind) {
            default: {
                // Treats the argument as a search query for the captured item. It hands a new
                // ItemSearchRoute to SearchNavigation.open along with the captured stack and
                // state.
                MediaItem item = (MediaItem)this.first;
                SnapshotStateList stack = (SnapshotStateList)this.third;
                MutableState state = (MutableState)this.second;
                String query = (String)object;
                SearchNavigation.open(stack, state, new ItemSearchRoute(item, query));
                return o34.a;
            }
            case 28: {
                ij manager = (ij)this.first;
                ic2 adjustment = (ic2)this.third;
                xz2 consumed = (xz2)this.second;
                ot2 change = (ot2)object;
                // The change is handled only when the state passes i(), its text is non-empty and
                // textState.d() is non-null. Otherwise the change and consumed are left untouched.
                boolean handled = false;
                long position = change.c;
                ot3 state = (ot3)manager.n;
                if (state.i() && state.l().a.l.length() != 0) {
                    xu1 textState = state.d;
                    if (textState != null && textState.d() != null) {
                        manager.k(state.l(), position, false, adjustment);
                        handled = true;
                    }
                }
                // Marking both the change and consumed.k reports to the caller that this event was
                // used.
                if (handled) {
                    change.a();
                    consumed.k = true;
                }
                return o34.a;
            }
            case 27: {
                return this.drawLoadingIndicator(object);
            }
            case 26: {
                MediaRow row = (MediaRow)this.first;
                HomeLibrary library = (HomeLibrary)this.third;
                Function1 callback = (Function1)this.second;
                SlotsHost scope = (SlotsHost) object;
                // Adds one entry per item in the row. Each entry's content is built by
                // ProfileItemAction variant 1 from the row, the library and the callback.
                int size = row.items.size();
                ProfileItemAction content = new ProfileItemAction(row, library, callback, (byte)1);
                st1.J(scope, size, new ComposableLambdaImpl(1753329513, true, content));
                return o34.a;
            }
            case 25: {
                MutableState firstState = (MutableState)this.first;
                MutableState secondState = (MutableState)this.third;
                MutableState thirdState = (MutableState)this.second;
                SlotsHost scope = (SlotsHost) object;
                // Three fixed single items are added in order, each showing one captured state
                // through StateContentLambda variants 4, 5 and 6.
                StateContentLambda firstContent = new StateContentLambda(firstState, (byte)4);
                st1.H(scope, null, new ComposableLambdaImpl(627722852, true, firstContent), 3);
                StateContentLambda secondContent = new StateContentLambda(secondState, (byte)5);
                st1.H(scope, null, new ComposableLambdaImpl(-1557719667, true, secondContent), 3);
                StateContentLambda thirdContent = new StateContentLambda(thirdState, (byte)6);
                st1.H(scope, null, new ComposableLambdaImpl(-551038420, true, thirdContent), 3);
                return o34.a;
            }
            case 24: {
                String query = (String)this.first;
                List list = (List)this.third;
                HomeLibrary library = (HomeLibrary)this.second;
                SlotsHost scope = (SlotsHost) object;
                // When bn3.k0(query) holds, the rows are framed by a leading p60.e item and a
                // trailing library section. Otherwise only the rows are added.
                if (bn3.k0(query)) {
                    st1.H(scope, null, p60.e, 3);
                }
                int size = list.size();
                RowContentLambda rows = new RowContentLambda(list, library, (byte)1);
                st1.J(scope, size, new ComposableLambdaImpl(-418098158, true, rows));
                if (bn3.k0(query)) {
                    LibrarySectionLambda section = new LibrarySectionLambda(library, (byte)1);
                    st1.H(scope, null, new ComposableLambdaImpl(179588585, true, section), 3);
                }
                return o34.a;
            }
            case 23: {
                String query = (String)this.first;
                HomeLibrary library = (HomeLibrary)this.third;
                Function1 callback = (Function1)this.second;
                MediaItem item = (MediaItem)object;
                // A recent search is recorded only when bn3.k0 rejects the query and its
                // normalised form has at least two characters. The callback runs in every case.
                if (!bn3.k0(query)) {
                    SnapshotStateList recent = library.recentSearches;
                    // Lowercasing with Locale.ROOT gives the same key under every device locale,
                    // so duplicates match regardless of language settings.
                    String normalized = bn3.F0(query).toString().toLowerCase(Locale.ROOT);
                    if (normalized.length() >= 2) {
                        // Removing before inserting at the front keeps each query once, most
                        // recent first. With ["cats", "dogs"] and the query "Dogs", the list
                        // becomes ["dogs", "cats"]. The loop below trims the tail to at most 8
                        // entries.
                        recent.remove(normalized);
                        recent.add(0, normalized);
                        while (recent.size() > 8) {
                            recent.remove(recent.size() - 1);
                        }
                        TypedHolder settings = library.store;
                        // The state list is copied into a plain ArrayList before JSON encoding. It
                        // is saved under recentSearches after every recorded search.
                        String json = new JSONArray(new java.util.ArrayList(recent)).toString();
                        settings.saveString("recentSearches", json);
                    }
                }
                callback.invoke(item);
                return o34.a;
            }
            case 22: {
                l53 holder = (l53)this.first;
                Object key = this.third;
                q53 entry = (q53)this.second;
                t82 registry = holder.l;
                // A key may be registered only once. A new key is removed from holder.k, bound to
                // the entry in the registry, and a DisposeResult for it is returned. A repeated
                // key goes to ic2.j with a message naming it, and null is returned.
                if (!registry.b(key)) {
                    holder.k.remove(key);
                    registry.m(key, entry);
                    return new DisposeResult(holder, key, entry, (byte)3);
                }
                ic2.j("Key ", key, " was used multiple times ");
                return null;
            }
            case 21: {
                Pair pair = (Pair)this.first;
                ExoPlayer player = (ExoPlayer)this.third;
                ChipState counter = (ChipState)this.second;
                if (pair != null) {
                    // When the pair is present, its second value as a long goes to the player's D
                    // and the counter goes up by one. A null pair leaves both untouched.
                    long position = ((Number)pair.getSecond()).longValue();
                    ((zu0)player).D(position);
                    counter.i(counter.h() + 1);
                }
                return o34.a;
            }
            case 20: {
                MutableState firstFlag = (MutableState)this.first;
                State secondFlag = (MutableState)this.third;
                ChipState counter = (ChipState)this.second;
                // The first flag is cleared only when both flags are true. Any other combination
                // instead calls qx0.s with 1 and the counter.
                if ((Boolean)firstFlag.getValue() && (Boolean)secondFlag.getValue()) {
                    firstFlag.setValue(Boolean.FALSE);
                } else {
                    qx0.s(1, counter);
                }
                return o34.a;
            }
            case 19: {
                HomeLibrary library = (HomeLibrary)this.first;
                SnapshotStateList stack = (SnapshotStateList)this.third;
                MutableState state = (MutableState)this.second;
                MediaItem item = (MediaItem)object;
                // An item whose id equals clear-cw acts as a command: it empties continueWatching
                // and saves xq0.k under watching instead of navigating.
                if (hm1.q(item.id, "clear-cw")) {
                    library.continueWatching.clear();
                    library.store.saveItems("watching", xq0.k);
                } else {
                    ContentAppComposables.navigate(stack, state, ContentAppComposables.routeFor(item));
                }
                return o34.a;
            }
            case 18: {
                HomeLibrary library = (HomeLibrary)this.first;
                MediaItem item = (MediaItem)this.third;
                MutableState dialogState = (MutableState)this.second;
                String name = (String)object;
                // A null name skips list creation, but the dialog state is set to false either
                // way.
                if (name != null) {
                    library.createList(item, name);
                }
                dialogState.setValue(Boolean.FALSE);
                return o34.a;
            }
            case 17: {
                HomeLibrary library = (HomeLibrary)this.first;
                String query = (String)this.third;
                MutableState state = (MutableState)this.second;
                SlotsHost scope = (SlotsHost) object;
                LibraryContentLambda header = new LibraryContentLambda(library, query);
                st1.H(scope, null, new ComposableLambdaImpl(420849382, true, header), 3);
                SnapshotStateList lists = library.customLists;
                OptionalValue keyOf = new OptionalValue((byte)25);
                int size = lists.size();
                ItemKeyLambda key = new ItemKeyLambda(keyOf, lists, (byte)24);
                ItemTypeLambda type = new ItemTypeLambda(lists, (byte)19);
                LibraryItemContent content = new LibraryItemContent(lists, query, library, (byte)2);
                scope.addEntry(size, key, type, new ComposableLambdaImpl(802480018, true, content));
                StateContentLambda stateContent = new StateContentLambda(state, (byte)1);
                st1.H(scope, null, new ComposableLambdaImpl(-215512419, true, stateContent), 3);
                LibraryContentLambda firstSection = new LibraryContentLambda(query, library, (byte)1);
                st1.H(scope, null, new ComposableLambdaImpl(1337574942, true, firstSection), 3);
                LibraryContentLambda secondSection = new LibraryContentLambda(query, library, (byte)2);
                st1.H(scope, null, new ComposableLambdaImpl(-1404304993, true, secondSection), 3);
                LibraryContentLambda thirdSection = new LibraryContentLambda(query, library, (byte)3);
                st1.H(scope, null, new ComposableLambdaImpl(148782368, true, thirdSection), 3);
                return o34.a;
            }
            case 16: {
                List list = (List)this.first;
                HomeLibrary library = (HomeLibrary)this.third;
                Function1 callback = (Function1)this.second;
                SlotsHost scope = (SlotsHost) object;
                OptionalValue keyOf = new OptionalValue((byte)26);
                int size = list.size();
                ItemKeyLambda key = new ItemKeyLambda(keyOf, list, (byte)25);
                ItemTypeLambda type = new ItemTypeLambda(list, (byte)20);
                ListItemContent content = new ListItemContent(list, library, callback);
                scope.addEntry(size, key, type, new ComposableLambdaImpl(-1117249557, true, content));
                return o34.a;
            }
            case 15: {
                CustomList customList = (CustomList)this.first;
                HomeLibrary library = (HomeLibrary)this.third;
                MutableState editState = (MutableState)this.second;
                String name = (String)object;
                // A null name changes nothing except clearing editState below. With an existing
                // list, that list is renamed in place; without one, a new list is created from the
                // name and becomes the selected list.
                if (name != null) {
                    if (customList != null) {
                        String id = customList.id;
                        SnapshotStateList lists = library.customLists;
                        // Searches the lists by id in order. index ends at −1 when no list
                        // matches, which turns found into null and skips the rename.
                        ListIterator iterator = lists.listIterator();
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (((CustomList)iterator.next()).id.equals(id)) {
                                break;
                            }
                            ++index;
                        }
                        Integer found = index;
                        if (index < 0) {
                            found = null;
                        }
                        if (found != null) {
                            int position = found;
                            CustomList current = (CustomList)lists.get(position);
                            String trimmed = bn3.F0(name).toString();
                            // The new name is the trimmed input, unless bn3.k0 holds for it, in
                            // which case the stored name is kept. The copy replaces the entry at
                            // the same position, and then all lists are saved.
                            lists.set(position, CustomList.copy(current, bn3.k0(trimmed) ? ((CustomList)lists.get(position)).name : trimmed, null, 5));
                            library.saveLists();
                        }
                    } else {
                        String id = library.createList(null, name).id;
                        library.selectedListId.setValue(id);
                    }
                }
                // Cleared on every path, so the editor closes after a rename, a creation or a null
                // name.
                editState.setValue(null);
                return o34.a;
            }
            case 14: {
                q31 callback = (q31)this.first;
                StreamItem item = (StreamItem)this.third;
                MutableState focused = (MutableState)this.second;
                s01 focusState = (s01)object;
                // The focused state mirrors the focus event every time. The callback receives the
                // item's payload only when focus is gained.
                focused.setValue(focusState.b());
                if (focusState.b()) {
                    callback.a(item.payload);
                }
                return o34.a;
            }
            case 13: {
                Set changed = (Set)this.first;
                SetHolder map = (SetHolder)this.third;
                Ref.ObjectRef result = (Ref.ObjectRef)this.second;
                // Collects every ChangeSignal stored for the argument, but only when the argument
                // is in the changed set. The list in result.element is created on the first signal
                // and reused across calls, so it stays null when nothing is found.
                if (changed.contains(object)) {
                    Object value = map.table.get(object);
                    if (value != null) {
                        if (value instanceof u82) {
                            // Collect the entries of a packed set, one group of 8 slots at a time.
                            u82 packed = (u82)value;
                            Object[] elements = packed.b;
                            long[] metadata = packed.a;
                            // Each metadata word holds 8 one-byte slot markers. The last word is
                            // not scanned, so lastGroup is length − 2; a negative value means
                            // there are no groups to read.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    // A group is skipped when every byte has its top bit set and
                                    // its low bit clear. Bytes with the top bit set never count as
                                    // occupied below, so no slot in such a group holds an entry.
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // For groups before the last this yields 8. For the last
                                        // group, group − lastGroup is 0, ~0 is −1 and the shift
                                        // gives 1, so only 7 slots are read there.
                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slots; ++slot) {
                                            // A low byte below 128 marks an occupied slot, whose
                                            // element sits at index group × 8 + slot. For example,
                                            // slot 3 of group 2 is elements[19].
                                            if ((0xFFL & word) < 128L) {
                                                ChangeSignal entry = (ChangeSignal)elements[(group << 3) + slot];
                                                Object collected = result.element;
                                                if (collected == null) {
                                                    collected = new ArrayList<>();
                                                    result.element = collected;
                                                }
                                                ((List)collected).add(entry);
                                            }
                                            // Shifting by one byte moves the next slot's marker
                                            // into the low byte.
                                            word >>= 8;
                                        }
                                        // A group of fewer than 8 slots is the last one, so the
                                        // walk ends after it.
                                        if (slots != 8) {
                                            return o34.a;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        return o34.a;
                                    }
                                    ++group;
                                }
                            }
                        } else {
                            // A value that is not a packed set is a single signal and is added on
                            // its own.
                            ChangeSignal entry = (ChangeSignal)value;
                            Object collected = result.element;
                            if (collected == null) {
                                collected = new ArrayList<>();
                                result.element = collected;
                            }
                            ((List)collected).add(entry);
                        }
                    }
                }
                return o34.a;
            }
            case 12: {
                // Dead kind (lead's 11:02 rule 3): a copy of lifecycle-runtime-compose's LifecycleResume/StartEffect body (observer over an effect scope); nothing constructs kind 12.
                throw new UnsupportedOperationException();
            }
            case 11: {
                // Dead kind (lead's 11:02 rule 3): a copy of ui's draw-into-layer internals (LayoutNodeDrawScope
                // record: swaps the draw node and the DrawContext's density/direction/canvas/size/layer); the
                // tree's DrawContext has no layer slot; nothing constructs kind 11.
                throw new UnsupportedOperationException();
            }
            case 10: {
                List list = (List)this.first;
                FocusRequester handle = (FocusRequester)this.third;
                Function1 callback = (Function1)this.second;
                SlotsHost scope = (SlotsHost) object;
                MutableStateHolder keyOf = new MutableStateHolder((byte)7);
                int size = list.size();
                // Adds one grid entry per list element, with keys from ItemKeyLambda variant 17
                // and types from ItemTypeLambda variant 12. The same list is passed as both of
                // GridItemContent's first two arguments.
                ItemKeyLambda key = new ItemKeyLambda(keyOf, list, (byte)17);
                ItemTypeLambda type = new ItemTypeLambda(list, (byte)12);
                GridItemContent content = new GridItemContent(list, list, handle, callback);
                scope.addEntry(size, key, type, new ComposableLambdaImpl(-1117249557, true, content));
                return o34.a;
            }
            case 9: {
                jv1 lifecycle = (jv1)this.first;
                YouTubePlayerView playerView = (YouTubePlayerView)this.third;
                MutableState state = (MutableState)this.second;
                // The player view is handed to the lifecycle before the DisposeResult variant 1 is
                // built from the lifecycle, the view and the state.
                lifecycle.a(playerView);
                return new DisposeResult(lifecycle, playerView, state, (byte)1);
            }
            case 8: {
                x01 source = (x01)this.first;
                d01 owner = (d01)this.third;
                q31 onFound = (q31)this.second;
                x01 node = (x01)object;
                boolean found = false;
                // The node the search started from is answered with false. Reaching owner.c calls
                // sl.j and returns null. Any other node returns onFound's Boolean for that node.
                if (!hm1.q(node, source)) {
                    if (hm1.q(node, owner.c)) {
                        sl.j("Focus search landed at the root.");
                        return null;
                    }
                    found = ((Boolean)onFound.a(node)).booleanValue();
                }
                return found;
            }
            case 7: {
                List list = (List)this.first;
                FocusRequester handle = (FocusRequester)this.third;
                MutableState state = (MutableState)this.second;
                SlotsHost scope = (SlotsHost) object;
                int size = list.size();
                ItemTypeLambda type = new ItemTypeLambda(list, (byte)7);
                LibraryItemContent content = new LibraryItemContent(list, handle, state, (byte)0);
                // Entries here get no key function, only types from ItemTypeLambda variant 7.
                scope.addEntry(size, null, type, new ComposableLambdaImpl(2039820996, true, content));
                return o34.a;
            }
            case 6: {
                // Dead kind (lead's 11:02 rule 3): a copy of foundation's text context menu builder (ContextMenuScope items, PROCESS_TEXT entries); nothing constructs kind 6.
                throw new UnsupportedOperationException();
            }
            case 5: {
                // Dead kind (lead's 11:02 rule 3): a copy of foundation's CoreTextField draw (selection/highlight, TextStyle/SpanStyle paint); nothing constructs kind 5.
                throw new UnsupportedOperationException();
            }
            case 4: {
                s70 node = (s70)this.first;
                Job continuation = (Job)this.third;
                r83 scrollScope = (r83)this.second;
                float delta = (Float)object;
                // node.A flips the delta's sign on the way in, and the consumed amount is
                // multiplied by the same sign on the way out, so the two are compared in the
                // caller's direction.
                float sign = node.A ? 1.0f : -1.0f;
                float scaled = sign * delta;
                t83 logic = node.z;
                long offset = logic.f(logic.i(scaled));
                t83 scrollLogic = scrollScope.a;
                // The scaled delta becomes an offset through logic.i and f and is dispatched
                // through scrollScope's own logic.d. The result is converted back to a float with
                // f and h.
                float consumed = logic.h(logic.f(scrollLogic.d(scrollLogic.k, offset, 1))) * sign;
                // A step that is not fully consumed cancels the Job. With delta 10 and consumed 4,
                // the check holds and continuation gets a CancellationException naming both
                // numbers.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    CancellationException cancellation = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")");
                    cancellation.initCause(null);
                    continuation.cancel(cancellation);
                }
                return o34.a;
            }
            case 3: {
                ce scaleAnimation = (ce)this.first;
                ce alphaAnimation = (ce)this.third;
                ce offsetAnimation = (ce)this.second;
                p33 layerScope = (p33)object;
                // The same scale value is written to both p and q, so the layer scales evenly.
                // Alpha and offset come from their own animations, and f is set to D.b() × 16.
                layerScope.p(((Number)scaleAnimation.d()).floatValue());
                layerScope.q(((Number)scaleAnimation.d()).floatValue());
                layerScope.j(((Number)alphaAnimation.d()).floatValue());
                layerScope.k(((Number)offsetAnimation.d()).floatValue());
                layerScope.f(layerScope.D.b() * 16.0f);
                return o34.a;
            }
            case 2: {
                q31 onTextChange = (q31)this.first;
                MutableState valueState = (MutableState)this.third;
                MutableState textState = (MutableState)this.second;
                wt3 value = (wt3)object;
                // The equality test reads textState before it is overwritten, so onTextChange
                // fires only when the new string differs from the previous one. Updates with the
                // same string still refresh valueState.
                valueState.setValue(value);
                boolean unchanged = hm1.q((String)textState.getValue(), value.a.l);
                gg text = value.a;
                textState.setValue(text.l);
                if (!unchanged) {
                    onTextChange.a(text.l);
                }
                return o34.a;
            }
            case 1: {
                ce animatable = (ce)this.first;
                of target = (of)this.third;
                xz2 clamped = (xz2)this.second;
                mf animationScope = (mf)object;
                el1.K(animationScope, animatable.c);
                MutableState current = animationScope.e;
                // animatable.b bounds the current value. When the bounded value differs, it is
                // written into both animatable's state and the target, the scope's a() is called
                // and clamped.k records the change.
                Object bounded = animatable.b(current.getValue());
                if (!hm1.q(bounded, current.getValue())) {
                    animatable.c.l.setValue(bounded);
                    target.l.setValue(bounded);
                    animationScope.a();
                    clamped.k = true;
                }
                return o34.a;
            }
            case 0: {
                id holder = (h84)this.first;
                ComposerEventKey node = (ComposerEventKey)this.second;
                View view = (h84)this.third;
                ev canvas = new ev(((vn0)object).H().getCanvas());
                // Visibility 8 is View.GONE, so a gone view skips drawing entirely. holder.I is
                // true only while the draw runs.
                if (holder.l.getVisibility() != 8) {
                    holder.I = true;
                    Owner owner = node.z;
                    d8 composeView;
                    if (owner instanceof d8) {
                        composeView = (d8)owner;
                    } else {
                        composeView = null;
                    }
                    // The view is drawn into the native canvas behind the Compose canvas only when
                    // the owner is a d8; any other owner draws nothing.
                    if (composeView != null) {
                        Canvas nativeCanvas = j7.b(canvas);
                        composeView.getAndroidViewsHandler$ui();
                        view.draw(nativeCanvas);
                    }
                    holder.I = false;
                }
                return o34.a;
            }
        }
    }

    /**
     * Builds kind 0: holder's visibility is checked, node supplies the owner, and view is the one
     * drawn.
     */
    public LambdaAction(h84 holder, ComposerEventKey node, h84 view) {
        this.kind = 0;
        this.first = holder;
        this.second = node;
        this.third = view;
    }

    /**
     * Stores object2 in third and object3 in second, the reverse of the fields' declared order.
     * Each branch of a reads the slots in this crossed order.
     */
    public LambdaAction(Object object, Object object2, Object object3, byte by) {
        this.kind = by;
        this.first = object;
        this.third = object2;
        this.second = object3;
    }

}
