/*
 * Composes one MediaItem inside three layout nodes: a background box, an optional poster box and a
 * text column. The box gets item.wideUrl and item.title through MovieJson.a, with a three-stop
 * vertical gradient drawn over the fill. The poster box draws up to three posters from item.stack,
 * each shifted by a CardOffsetBlock built from its position and the offset given at construction.
 * Each node is set up in the same order: policy, key hash, locals and modifier; then d0 and either
 * k or m0; then the four property updates; then closing with p(true).
 */
package unnamed;

import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PriceListContent implements f41 {
    public final MediaItem listState;
    /**
     * Read into every poster's CardOffsetBlock; a change makes the composer build those blocks
     * again.
     */
    public final float offset;

    public PriceListContent(MediaItem listState, float offset) {
        this.listState = listState;
        this.offset = offset;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        Function2 keyH = p6.H;
        Function2 keyK = p6.K;
        Function2 keyI = p6.I;
        Function2 keyJ = p6.J;
        Scope2 scope2 = (Scope2) scopeArg;
        x41 composer = (x41) composerArg;
        int intValue = (Integer) changedArg;
        Integer integer = 0;
        Integer integer2 = 1;
        // Throws only if the scope is null; scope2 is not used after this.
        scope2.getClass();
        // R receives the low bit of changed and whether changed & 17 differs from 16; when it
        // returns false, the whole body is skipped through composer.U().
        if (composer.R(intValue & 1, (intValue & 17) != 16)) {
            Transform fill = bg3.c;
            Transform background = hm1.u(fill, TextColorKt.cardSurface, er.o);
            q12 layoutPolicy = lr.c(p6.l, false);
            // The composer's T value, hashed, is later handed to Utils.updateKeyHash for this
            // node.
            int hashCode = Long.hashCode(composer.T);
            ComposeState keyHolder = composer.l();
            Transform modifier = d12.G(composer, background);
            x40.c.getClass();
            composer.d0();
            boolean z = composer.S;
            Function0 shapeDefaults2 = OptionalValue.END_GROUP;
            // composer.S picks k with END_GROUP or m0, and the same choice is repeated for each of
            // the three nodes.
            if (z) {
                composer.k(shapeDefaults2);
            } else {
                composer.m0();
            }
            // Keys J, I, K and H receive the policy, the locals, the hash and the modifier in this
            // order, and the same order repeats for the poster and info nodes.
            MovieJson.F(keyJ, composer, layoutPolicy);
            MovieJson.F(keyI, composer, keyHolder);
            Utils.updateKeyHash(hashCode, composer, keyK, composer);
            MovieJson.F(keyH, composer, modifier);
            MediaItem item = this.listState;
            String imageUrl = item.wideUrl;
            String title = item.title;
            ContentScale contentScale = w70.b;
            MovieJson.a(imageUrl, title, fill, null, contentScale, composer, 1573248, 1976);
            // Stops sit at 0, 0.6 and 1.0. The first two are derived from baseColor with 0.88 and
            // 0.35; the last is a00.f.
            Pair[] stops = new Pair[3];
            long baseColor = a00.b;
            stops[0] = new Pair(Float.valueOf(0.0f), new a00(a00.c(0.88f, baseColor)));
            stops[1] = new Pair(Float.valueOf(0.6f), new a00(a00.c(0.35f, baseColor)));
            stops[2] = new Pair(Float.valueOf(1.0f), new a00(a00.f));
            lr.a(hm1.t(fill, EmptySlot.verticalGradient(stops, 0.0f, 14), null, 6), composer, 6);
            // The list comes from tz.e1(item.stack, 3); below, sizes 2 and 3 get their own layouts
            // and any other non-empty size draws only index 0.
            List list = tz.e1(item.stack, 3);
            boolean empty = list.isEmpty();
            Transform base = d52.b;
            yr alignScope = yr.a;
            // With an empty list, the poster node is never created and only an empty group is
            // opened and closed.
            if (!empty) {
                composer.a0(-822485284);
                // The poster area is 118 by 130, aligned by p6.q, with 16 of padding on one
                // side.
                Transform posterArea = bg3.j(p60.U(alignScope.a(base, p6.q), 0.0f, 0.0f, 16.0f, 0.0f, 11), 118.0f, 130.0f);
                q12 posterPolicy = lr.c(p6.p, false);
                int posterHash = Long.hashCode(composer.T);
                ComposeState posterLocals = composer.l();
                Transform posterModifier = d12.G(composer, posterArea);
                composer.d0();
                if (composer.S) {
                    composer.k(shapeDefaults2);
                } else {
                    composer.m0();
                }
                MovieJson.F(keyJ, composer, posterPolicy);
                MovieJson.F(keyI, composer, posterLocals);
                Utils.updateKeyHash(posterHash, composer, keyK, composer);
                MovieJson.F(keyH, composer, posterModifier);
                int size = list.size();
                // Draw order of the posters; with three, the middle one is drawn last
                Iterable iterable = size != 2 ? size != 3 ? CollectionUtils.W(integer) : CollectionUtils.X(new Integer[]{integer, 2, integer2}) : CollectionUtils.X(new Integer[]{integer, integer2});
                composer.a0(-1555750610);
                for (Number number : (Iterable<Number>) iterable) {
                    int index = number.intValue();
                    int count = list.size();
                    // Sideways slot: with two posters, index 0 gives -1 and index 1 gives 1; with
                    // three, index i gives i - 1, so draw order 0, 2, 1 gives -1, 1, 0; any other
                    // size gives 0.
                    int position = count != 2 ? count != 3 ? 0 : index - 1 : index == 0 ? -1 : 1;
                    String poster = (String) list.get(index);
                    Transform cardSize = bg3.j(base, 62.0f, 93.0f);
                    float offset = this.offset;
                    // The non-short-circuit | runs both d and c on every pass, so the composer
                    // always records both position and offset.
                    boolean changed = composer.d(position) | composer.c(offset);
                    Object block = composer.O();
                    // A new CardOffsetBlock is built and stored when position or offset changed or
                    // the slot holds SlotMarker.a; otherwise the stored block is reused.
                    if (changed || block == SlotMarker.a) {
                        block = new CardOffsetBlock(offset, position);
                        composer.j0(block);
                    }
                    MovieJson.a(poster, null, hm1.N(cardSize, (q31) block), null, contentScale, composer, 1572912, 1976);
                }
                // These three calls close, in reverse order of opening, the loop group, the poster
                // node and the group opened with -822485284.
                composer.p(false);
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(-821284995);
                composer.p(false);
            }
            // Column aligned by p6.r with 12 of padding, sized 150 through bg3.k.
            Transform infoArea = bg3.k(p60.Q(alignScope.a(base, p6.r), 12.0f), 150.0f);
            // Column children are spaced by 2 through ArrangementSpacedAligned and aligned by
            // p6.x.
            RowColumnPolicy columnPolicy = ColumnLayout.columnPolicy(new ArrangementSpacedAligned(2.0f, new DebugLog((byte) 23)), p6.x, composer, 6);
            int infoHash = Long.hashCode(composer.T);
            ComposeState infoLocals = composer.l();
            Transform infoModifier = d12.G(composer, infoArea);
            x40.c.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(shapeDefaults2);
            } else {
                composer.m0();
            }
            MovieJson.F(keyJ, composer, columnPolicy);
            MovieJson.F(keyI, composer, infoLocals);
            Utils.updateKeyHash(infoHash, composer, keyK, composer);
            MovieJson.F(keyH, composer, infoModifier);
            long mutedColor = TextColorKt.LABEL;
            // Fixed heading text in the LABEL color at size MovieJson.r(9) with weight r, with
            // MovieJson.q(1.2) as an extra text value.
            TextComposables.l("COLLECTION", null, mutedColor, MovieJson.r(9), FontWeights.r, MovieJson.q(1.2), null, 0L, 0, false, 0, 0, null, null, composer, 12782598,
                    0, 130898);
            // Title line in a00.c at size 16 with weight s, with MovieJson.r(18) and the value 2
            // passed in two later parameters.
            TextComposables.l(item.title, null, a00.c, MovieJson.r(16), FontWeights.s, 0L, null, MovieJson.r(18), 2, false, 2, 0, null, null, composer, 200064, 3126,
                    119762);
            // item.meta passes through in3.T with a bullet string and a middle-dot string before
            // being drawn in the LABEL color at size 10.
            TextComposables.l(in3.T(item.meta, " \u2022 ", "  \u00b7  "), null, mutedColor, MovieJson.r(10), null, 0L, null, 0L, 2, false, 1, 0, null,
                    null, composer, 3072, 3120, 120818);
            // The first call closes the info column and the second closes the outer box opened at
            // the top.
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        return o34.a;
    }
}
