/*
 * Renders several screen sections and performs small callback actions behind one Function3 object.
 * The constructor stores a kind byte and a payload, and each call of invoke switches on the kind,
 * casts the payload to the type that branch expects, and reads its arguments. Composable kinds
 * take the Composer as the second argument and the change-flag integer as the third. They emit
 * nested layout nodes by hand, each opened with startReusableNode and closed with endNode in
 * reverse order. Callback kinds use only the payload, and at most the first argument.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Pair;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.time.Instant;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.List;

/**
 * Shared body of several composable and callback lambdas; {@code kind} selects which one runs.
 */
public final class ComposeSectionRenderer implements Function3 {
    /**
     * Selects the branch of invoke. It is set once by a constructor and must match the runtime
     * type of payload, or the cast in that branch throws ClassCastException.
     */
    public final byte kind;
    /**
     * Per-kind input, such as a section model, a mutex, a semaphore, an activity, a callback or a
     * color list. It is cast afresh on every invoke, so it is never checked ahead of time.
     */
    public final Object payload;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (kind) {
            case 0:
                // Kind 0 draws a collection banner: a full-size box holding an optional background
                // image and a gradient overlay, and on top of them a padded row with an optional
                // cover and a three-line text column.
                BadgeSpec app = (BadgeSpec) payload;
                Composer composer = (Composer) p1;
                int i2 = (Integer) p2;
                // Skips the whole body when the change flags say nothing relevant changed and
                // recomposition is not forced; the else branch must then call skipToGroupEnd so
                // the composer's slot table stays in step.
                if (composer.shouldExecute((i2 & 17) != 16, i2 & 1)) {
                    Transform modifier = DpKt.fill;
                    MeasurePolicy2 maybeCachedBoxMeasurePolicy = ContentScaleKt.boxPolicy(LocalKeys.topStart, false);
                    // The compound key hash is a long. It is folded to an int here because the
                    // key-hash setter below stores an Integer.
                    int currentCompositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Transform materialize = BoxKt.materialize(composer, modifier);
                    // Every node follows the same protocol: start a reusable node, create it when
                    // the composer is inserting or reuse the existing one otherwise, then push
                    // measure policy, locals, key hash and modifier. Children emitted afterwards
                    // belong to this node until its matching endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(OptionalValue.END_GROUP);
                    } else {
                        composer.useNode();
                    }
                    // Each updateIfChanged writes to the node only when the value differs from the
                    // one stored last time. Keeping the same order in every node keeps the slot
                    // reads aligned between compositions.
                    MixedUtils.updateIfChanged(LocalKeys.setMeasurePolicy, composer, maybeCachedBoxMeasurePolicy);
                    MixedUtils.updateIfChanged(LocalKeys.setLocalMap, composer, currentCompositionLocalMap);
                    MixedUtils.updateIfChanged(LocalKeys.setKeyHash, composer, Integer.valueOf(currentCompositeKeyHash));
                    MixedUtils.emitFlag(composer);
                    MixedUtils.updateIfChanged(LocalKeys.setModifier, composer, materialize);
                    String str = app.backgroundImage;
                    ContentScale emptySlot = ContentScale.Crop;
                    // A null background image still opens and closes an empty replaceable group.
                    // The two branches use different group keys, so switching between them
                    // replaces the group instead of reusing the wrong slots.
                    if (str == null) {
                        composer.startReplaceableGroup(-434754884);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-434754883);
                        // The image shares the full-size modifier and uses Crop scaling, so it
                        // covers the whole banner; the trailing integers are flags passed through
                        // to drawWithContext.
                        MixedUtils.drawWithContext(str, null, modifier, null, emptySlot, composer, 1573296, 1976);
                        composer.endReplaceGroup();
                    }
                    // Darkening overlay: black fading out towards the bottom.
                    long black = PackedColor.BLACK;
                    // Three stops: alpha 0.92 at position 0.0, alpha 0.4 at position 0.6, and
                    // fully transparent at 1.0.
                    Pair[] stops = {new Pair(0.0f, new PackedColor(PackedColor.withAlpha(0.92f, black))), new Pair(0.6f, new PackedColor(PackedColor.withAlpha(0.4f, black))), new Pair(1.0f, new PackedColor(PackedColor.TRANSPARENT))};
                    // The overlay is emitted after the image inside the same top-start box, so it
                    // is layered over the picture and under the row that follows.
                    ContentScaleKt.box(Strings.backgroundBrush(modifier, EmptySlot.verticalGradient(stops, 0.0f, 14), null, 6), composer, 6);
                    // The content row sits inside the same box with 18 of padding on every side
                    // and centers its children vertically.
                    Transform Q = AsyncHelper.padding(modifier, 18.0f);
                    RowColumnPolicy rowPolicy = ShapeDefaults.rowPolicy(BuildersKt.startArrangement, LocalKeys.centerVertically, composer, 48);
                    int currentCompositeKeyHash2 = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    Transform materialize2 = BoxKt.materialize(composer, Q);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(OptionalValue.END_GROUP);
                    } else {
                        composer.useNode();
                    }
                    MixedUtils.updateIfChanged(LocalKeys.setMeasurePolicy, composer, rowPolicy);
                    MixedUtils.updateIfChanged(LocalKeys.setLocalMap, composer, currentCompositionLocalMap2);
                    Utils.updateKeyHash(currentCompositeKeyHash2, composer, LocalKeys.setKeyHash, composer);
                    MixedUtils.updateIfChanged(LocalKeys.setModifier, composer, materialize2);
                    // When coverImage is null, both the 76 by 112 cover and the 18-wide spacer
                    // after it are skipped, so the text column starts right at the padding edge.
                    String str2 = app.coverImage;
                    if (str2 == null) {
                        composer.startReplaceableGroup(-915554619);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-915554618);
                        MixedUtils.drawWithContext(str2, null, MediaUtils2.clip(DpKt.size(EmptyModifier.INSTANCE, 76.0f, 112.0f), Corners.rounded(8.0f)), null, emptySlot, composer, 1572912, 1976);
                        ComposerUtils.spacer(composer, DpKt.width(EmptyModifier.INSTANCE, 18.0f));
                        composer.endReplaceGroup();
                    }
                    RowColumnPolicy columnPolicy = ContentUtils.columnPolicy(BuildersKt.topArrangement, LocalKeys.start, composer, 0);
                    int currentCompositeKeyHash3 = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                    Transform materialize3 = BoxKt.materialize(composer, EmptyModifier.INSTANCE);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(OptionalValue.END_GROUP);
                    } else {
                        composer.useNode();
                    }
                    MixedUtils.updateIfChanged(LocalKeys.setMeasurePolicy, composer, columnPolicy);
                    MixedUtils.updateIfChanged(LocalKeys.setLocalMap, composer, currentCompositionLocalMap3);
                    Utils.updateKeyHash(currentCompositeKeyHash3, composer, LocalKeys.setKeyHash, composer);
                    MixedUtils.updateIfChanged(LocalKeys.setModifier, composer, materialize3);
                    // The same label color is used for the small caption and the trailing link
                    // line; only the title is drawn in white.
                    long j = TextColorKt.LABEL;
                    ProfileConstants.text("COLLECTION", null, j, MixedUtils.sp(11), FontWeight.BOLD, MixedUtils.spFromDouble(1.4d), null, 0L, 0, false, 0, 0, null, null, composer, 12782598, 0, 130898);
                    // The title is limited by arguments passed in the flags region, and the
                    // literal 2 and 1 passed after the colour differ from the other two lines.
                    ProfileConstants.text(app.title, null, PackedColor.WHITE, MixedUtils.sp(24), FontWeight.BOLD, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 200064, 3120, 120786);
                    ProfileConstants.text("See All  ›", null, j, MixedUtils.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                    // These close, in order, the text column, the content row and the outer box;
                    // dropping one would leave later siblings nested in the wrong parent.
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Kind 1 draws one stat row. Fixed-width cells (date 110, slot 26, image 28, code
                // 56, badge 24, detail 70) line up the columns across rows, followed by the name
                // and a points cell.
                StyleLog stat = (StyleLog) payload;
                Composer composer2 = (Composer) p1;
                int i3 = (Integer) p2;
                if (composer2.shouldExecute((i3 & 17) != 16, i3 & 1)) {
                    // Horizontal padding of 18 and no vertical padding on a full-size row whose
                    // children are centered vertically.
                    Transform S = AsyncHelper.paddingSymmetric(DpKt.fill, 18.0f, 0.0f, 2);
                    RowColumnPolicy rowPolicy3 = ShapeDefaults.rowPolicy(BuildersKt.startArrangement, LocalKeys.centerVertically, composer2, 48);
                    int currentCompositeKeyHash4 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap4 = composer2.getCurrentCompositionLocalMap();
                    Transform materialize4 = BoxKt.materialize(composer2, S);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(OptionalValue.END_GROUP);
                    } else {
                        composer2.useNode();
                    }
                    MixedUtils.updateIfChanged(LocalKeys.setMeasurePolicy, composer2, rowPolicy3);
                    MixedUtils.updateIfChanged(LocalKeys.setLocalMap, composer2, currentCompositionLocalMap4);
                    MixedUtils.updateIfChanged(LocalKeys.setKeyHash, composer2, Integer.valueOf(currentCompositeKeyHash4));
                    MixedUtils.emitFlag(composer2);
                    MixedUtils.updateIfChanged(LocalKeys.setModifier, composer2, materialize4);
                    long j2 = stat.timestamp;
                    String position = stat.position;
                    String date;
                    // Only positive timestamps are formatted, as epoch milliseconds in the
                    // device's default zone with the shared formatter; zero or a negative value
                    // gives an empty date cell that still occupies its 110 width.
                    if (j2 > 0) {
                        date = Instant.ofEpochMilli(j2).atZone(ZoneId.systemDefault()).format(PlayerStatsComposables.dateFormatter);
                    } else {
                        date = "";
                    }
                    long a2 = PackedColor.WHITE;
                    ProfileConstants.text(date, DpKt.width(EmptyModifier.INSTANCE, 110.0f), PackedColor.withAlpha(0.6f, a2), MixedUtils.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 3504, 0, 131056);
                    String str3 = stat.slot;
                    ProfileConstants.text(str3, DpKt.width(EmptyModifier.INSTANCE, 26.0f), PackedColor.withAlpha(0.6f, a2), MixedUtils.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 3504, 0, 131056);
                    // The image URL is passed unchecked into the 28 square; a null URL is
                    // forwarded to drawWithContext as it is.
                    MixedUtils.drawWithContext(stat.imageUrl, null, DpKt.square(EmptyModifier.INSTANCE, 28.0f), null, null, composer2, 432, 2040);
                    ComposerUtils.spacer(composer2, DpKt.width(EmptyModifier.INSTANCE, 8.0f));
                    // A colour of 0L is passed here and for the name and points, unlike the other
                    // cells, which use white at a reduced alpha.
                    ProfileConstants.text(stat.code, DpKt.width(EmptyModifier.INSTANCE, 56.0f), 0L, MixedUtils.sp(15), FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 199728, 0, 131028);
                    // Round badge tinted with the position's color.
                    Transform badge = Strings.backgroundColor(DpKt.square(EmptyModifier.INSTANCE, 24.0f), PackedColor.withAlpha(0.2f, PlayerStatsComposables.positionColor(position)), Corners.rounded(12.0f));
                    MeasurePolicy2 maybeCachedBoxMeasurePolicy4 = ContentScaleKt.boxPolicy(LocalKeys.center, false);
                    int currentCompositeKeyHash5 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap5 = composer2.getCurrentCompositionLocalMap();
                    Transform materialize5 = BoxKt.materialize(composer2, badge);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(OptionalValue.END_GROUP);
                    } else {
                        composer2.useNode();
                    }
                    MixedUtils.updateIfChanged(LocalKeys.setMeasurePolicy, composer2, maybeCachedBoxMeasurePolicy4);
                    MixedUtils.updateIfChanged(LocalKeys.setLocalMap, composer2, currentCompositionLocalMap5);
                    Utils.updateKeyHash(currentCompositeKeyHash5, composer2, LocalKeys.setKeyHash, composer2);
                    MixedUtils.updateIfChanged(LocalKeys.setModifier, composer2, materialize5);
                    // A null position shows a dash, while positionColor still receives the null
                    // and decides the tint.
                    ProfileConstants.text(position == null ? "–" : position, null, PlayerStatsComposables.positionColor(position), MixedUtils.sp(11), FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131026);
                    // Closes only the badge box, so the spacer and detail text that follow return
                    // to the outer row.
                    composer2.endNode();
                    ComposerUtils.spacer(composer2, DpKt.width(EmptyModifier.INSTANCE, 8.0f));
                    String detail = stat.detail;
                    // A null detail becomes an empty string, so the 70-wide cell is kept and later
                    // columns do not shift.
                    ProfileConstants.text(detail == null ? "" : detail, DpKt.width(EmptyModifier.INSTANCE, 70.0f), PackedColor.withAlpha(0.75f, a2), MixedUtils.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 3504, 0, 131056);
                    ProfileConstants.text(stat.name, new BorderWidthSpec(1.0f, true), 0L, MixedUtils.sp(14), null, 0L, null, 0L, 2, false, 1, 0, null, null, composer2, 3072, 3120, 120820);
                    // A nested row aligned to the bottom, so the 22 sp points value and the 10 sp
                    // unit label share a baseline area instead of being centered.
                    RowColumnPolicy rowPolicy5 = ShapeDefaults.rowPolicy(BuildersKt.startArrangement, LocalKeys.bottom, composer2, 48);
                    int currentCompositeKeyHash6 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap6 = composer2.getCurrentCompositionLocalMap();
                    Transform materialize6 = BoxKt.materialize(composer2, EmptyModifier.INSTANCE);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(OptionalValue.END_GROUP);
                    } else {
                        composer2.useNode();
                    }
                    MixedUtils.updateIfChanged(LocalKeys.setMeasurePolicy, composer2, rowPolicy5);
                    MixedUtils.updateIfChanged(LocalKeys.setLocalMap, composer2, currentCompositionLocalMap6);
                    Utils.updateKeyHash(currentCompositeKeyHash6, composer2, LocalKeys.setKeyHash, composer2);
                    MixedUtils.updateIfChanged(LocalKeys.setModifier, composer2, materialize6);
                    // The numeric formatting of points is left to formatPoints; this cell only
                    // sizes and weights the result.
                    ProfileConstants.text(PlayerStatsComposables.formatPoints(stat.points), null, 0L, MixedUtils.sp(22), FontWeight.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131030);
                    ProfileConstants.text(" FPTS", AsyncHelper.paddingEach(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 3.0f, 7), PackedColor.withAlpha(0.6f, a2), MixedUtils.sp(10), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 3510, 0, 131056);
                    // Closes the points row and then the outer stat row.
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ((ErrorHandler) payload).handle((Throwable) p0);
                return Unit.INSTANCE;
            case 3:
                // Kind 3 has no body in this class and always throws.
                throw new UnsupportedOperationException();
            case 4:
                // Kind 4 draws a review-style section: a column padded 18 with 8 between children,
                // holding a title row with an optional star rating and then the body text.
                ScoreSection section = (ScoreSection) payload;
                Composer composer3 = (Composer) p1;
                int i7 = (Integer) p2;
                if (composer3.shouldExecute((i7 & 17) != 16, i7 & 1)) {
                    Transform Q2 = AsyncHelper.padding(EmptyModifier.INSTANCE, 18.0f);
                    RowColumnPolicy a3 = ContentUtils.columnPolicy(new ArrangementSpacedAligned(8.0f, new DebugLog((byte) 23)), LocalKeys.start, composer3, 6);
                    int currentCompositeKeyHash7 = Long.hashCode(composer3.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap7 = composer3.getCurrentCompositionLocalMap();
                    Transform materialize7 = BoxKt.materialize(composer3, Q2);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(OptionalValue.END_GROUP);
                    } else {
                        composer3.useNode();
                    }
                    MixedUtils.updateIfChanged(LocalKeys.setMeasurePolicy, composer3, a3);
                    MixedUtils.updateIfChanged(LocalKeys.setLocalMap, composer3, currentCompositionLocalMap7);
                    MixedUtils.updateIfChanged(LocalKeys.setKeyHash, composer3, Integer.valueOf(currentCompositeKeyHash7));
                    MixedUtils.emitFlag(composer3);
                    MixedUtils.updateIfChanged(LocalKeys.setModifier, composer3, materialize7);
                    RowColumnPolicy rowPolicy6 = ShapeDefaults.rowPolicy(BuildersKt.startArrangement, LocalKeys.centerVertically, composer3, 48);
                    int currentCompositeKeyHash8 = Long.hashCode(composer3.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap8 = composer3.getCurrentCompositionLocalMap();
                    Transform materialize8 = BoxKt.materialize(composer3, EmptyModifier.INSTANCE);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(OptionalValue.END_GROUP);
                    } else {
                        composer3.useNode();
                    }
                    MixedUtils.updateIfChanged(LocalKeys.setMeasurePolicy, composer3, rowPolicy6);
                    MixedUtils.updateIfChanged(LocalKeys.setLocalMap, composer3, currentCompositionLocalMap8);
                    Utils.updateKeyHash(currentCompositeKeyHash8, composer3, LocalKeys.setKeyHash, composer3);
                    MixedUtils.updateIfChanged(LocalKeys.setModifier, composer3, materialize8);
                    // The title gets the remaining row width through the spec passed as its
                    // modifier, so the rating stays at the row's end.
                    ProfileConstants.text(section.title, new BorderWidthSpec(1.0f, true), 0L, MixedUtils.sp(14), FontWeight.BOLD, 0L, null, 0L, 0, false, 1, 0, null, null, composer3, 199680, 3072, 122836);
                    Number number = section.rating;
                    // A null rating leaves an empty group, so the title row shows only the title.
                    if (number == null) {
                        composer3.startReplaceableGroup(780047367);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceableGroup(780047368);
                        double doubleValue = number.doubleValue();
                        ProfileConstants.text("★", null, TextColorKt.HIGHLIGHT, MixedUtils.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 3078, 0, 131058);
                        ComposerUtils.spacer(composer3, DpKt.width(EmptyModifier.INSTANCE, 3.0f));
                        // The rating is rounded to no decimals using the default locale, for
                        // example 7.6 becomes "8/10" and 7.4 becomes "7/10".
                        ProfileConstants.text(String.format("%.0f/10", Arrays.copyOf(new Object[]{Double.valueOf(doubleValue)}, 1)), null, TextColorKt.LABEL, MixedUtils.sp(13), FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 199680, 0, 131026);
                        composer3.endReplaceGroup();
                    }
                    // Closes the title row, so the body text becomes the column's second child.
                    composer3.endNode();
                    ProfileConstants.text(section.body, null, TextColorKt.LABEL, MixedUtils.sp(13), null, 0L, null, MixedUtils.sp(18), 2, false, 5, 0, null, null, composer3, 3072, 3126, 119794);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                throw new UnsupportedOperationException();
            case 6:
                // Kind 6 only guards on the change flags and hands the Pane to SeasonStatsHeader
                // with flags 0, so that composable makes its own change checks.
                Pane pane = (Pane) payload;
                Composer paneComposer = (Composer) p1;
                int paneFlags = (Integer) p2;
                if (paneComposer.shouldExecute((paneFlags & 17) != 16, paneFlags & 1)) {
                    PlayerStatsComposables.SeasonStatsHeader(pane, x41.wrap(paneComposer), 0);
                } else {
                    paneComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                // Kind 7 draws a 3-padded top-start box; the payload may be null, unlike the other
                // kinds.
                ProfileEntry abstractStat = (ProfileEntry) payload;
                Composer composer4 = (Composer) p1;
                int intValue3 = (Integer) p2;
                if (composer4.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    Transform Q3 = AsyncHelper.padding(EmptyModifier.INSTANCE, 3.0f);
                    MeasurePolicy2 maybeCachedBoxMeasurePolicy7 = ContentScaleKt.boxPolicy(LocalKeys.topStart, false);
                    int currentCompositeKeyHash9 = Long.hashCode(composer4.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap9 = composer4.getCurrentCompositionLocalMap();
                    Transform materialize9 = BoxKt.materialize(composer4, Q3);
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(OptionalValue.END_GROUP);
                    } else {
                        composer4.useNode();
                    }
                    MixedUtils.updateIfChanged(LocalKeys.setMeasurePolicy, composer4, maybeCachedBoxMeasurePolicy7);
                    MixedUtils.updateIfChanged(LocalKeys.setLocalMap, composer4, currentCompositionLocalMap9);
                    MixedUtils.updateIfChanged(LocalKeys.setKeyHash, composer4, Integer.valueOf(currentCompositeKeyHash9));
                    MixedUtils.emitFlag(composer4);
                    MixedUtils.updateIfChanged(LocalKeys.setModifier, composer4, materialize9);
                    // A non-null entry draws a 34-sized avatar with 14 sp text; a null entry
                    // leaves the box empty.
                    if (abstractStat != null) {
                        composer4.startReplaceableGroup(106780244);
                        LayoutKit.profileAvatar(abstractStat, 34.0f, MixedUtils.sp(14), composer4, 432);
                    } else {
                        composer4.startReplaceableGroup(-984745134);
                    }
                    // Both branches open a group with their own key, and this single call closes
                    // whichever one was opened.
                    composer4.endReplaceGroup();
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Kind 8 is built by the second constructor and ignores all three arguments.
            case 8:
                kotlinx.coroutines.sync.Mutex mutex = (kotlinx.coroutines.sync.Mutex) payload;
                // The owner is cleared before the permit is released. In the other order, a new
                // owner that acquired the mutex in between could have its owner entry overwritten
                // with null by this line.
                // (the served unlock clears the owner itself)
                mutex.unlock(null);
                return Unit.INSTANCE;
            case 9:
                // Kind 9 draws a full-width box padded 48 that centers either an error message or
                // a loading indicator, depending on the state's type.
                PageState loadState = (PageState) payload;
                Composer loadComposer = (Composer) p1;
                int loadFlags = (Integer) p2;
                if (loadComposer.shouldExecute((loadFlags & 17) != 16, loadFlags & 1)) {
                    Transform Q4 = AsyncHelper.padding(DpKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 48.0f);
                    MeasurePolicy2 maybeCachedBoxMeasurePolicy8 = ContentScaleKt.boxPolicy(LocalKeys.center, false);
                    int currentCompositeKeyHash10 = Long.hashCode(loadComposer.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap10 = loadComposer.getCurrentCompositionLocalMap();
                    Transform materialize10 = BoxKt.materialize(loadComposer, Q4);
                    loadComposer.startReusableNode();
                    if (loadComposer.getInserting()) {
                        loadComposer.createNode(OptionalValue.END_GROUP);
                    } else {
                        loadComposer.useNode();
                    }
                    MixedUtils.updateIfChanged(LocalKeys.setMeasurePolicy, loadComposer, maybeCachedBoxMeasurePolicy8);
                    MixedUtils.updateIfChanged(LocalKeys.setLocalMap, loadComposer, currentCompositionLocalMap10);
                    MixedUtils.updateIfChanged(LocalKeys.setKeyHash, loadComposer, Integer.valueOf(currentCompositeKeyHash10));
                    MixedUtils.emitFlag(loadComposer);
                    MixedUtils.updateIfChanged(LocalKeys.setModifier, loadComposer, materialize10);
                    // Only EmptyPage shows the message. Every other state, including null, shows
                    // the loading indicator instead.
                    if (loadState instanceof EmptyPage) {
                        loadComposer.startReplaceableGroup(699373214);
                        ProfileConstants.textAligned("Couldn't load this section. Check the internet connection.", null, TextColorKt.LABEL, 0L, null, 0L, new TextOverflowStyle(3), 0L, 0, false, 0, 0, null, loadComposer, 6, 0, 130554);
                        loadComposer.endReplaceGroup();
                    } else {
                        loadComposer.startReplaceableGroup(699377892);
                        // The indicator gets an empty string as its second argument.
                        LoadingKt.indicator(EmptyModifier.INSTANCE, "", loadComposer, 54, 0);
                        loadComposer.endReplaceGroup();
                    }
                    loadComposer.endNode();
                } else {
                    loadComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                // Kind 10 draws the update-check settings row with a fixed version label as its
                // subtitle.
                UpdateManager updateManager = (UpdateManager) payload;
                Composer updateComposer = (Composer) p1;
                int updateFlags = (Integer) p2;
                if (updateComposer.shouldExecute((updateFlags & 17) != 16, updateFlags & 1)) {
                    boolean changed = updateComposer.changedInstance(updateManager);
                    Object rememberedValue = updateComposer.rememberedValue();
                    // The click action is remembered in the composer's slot. It is rebuilt only on
                    // first composition, when the slot holds the EMPTY marker, or when a different
                    // UpdateManager instance arrives, so recompositions reuse the same action
                    // object.
                    if (changed || rememberedValue == SlotMarker.EMPTY) {
                        rememberedValue = new CheckUpdatesAction(updateManager, (byte) 0);
                        updateComposer.updateRememberedValue(rememberedValue);
                    }
                    AppComposablesKt.settingsRow("Check for Updates", "v1.0.40 (41)", (Function0) rememberedValue, updateComposer, 6);
                } else {
                    updateComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                // Kind 11 is the only composable kind that reads its first argument, a scope
                // object that the created action captures.
                Activity activity = (Activity) this.payload;
                ItemState paneScope = (ItemState) p0;
                Composer discordComposer = (Composer) p1;
                int discordFlags = (Integer) p2;
                // When bits 1 and 2 of the flags are both clear, the caller has not said whether
                // the scope changed, so it is compared here: 4 means changed and 2 means same. For
                // example, flags 0 with a changed scope become 4.
                if ((discordFlags & 6) == 0) {
                    discordFlags |= discordComposer.changed(paneScope) ? 4 : 2;
                }
                // This skips only when the scope is marked same and bit 4 is set, without forcing.
                // With flags 4 from the example, 4 & 19 is 4, not 18, so the body runs.
                if (discordComposer.shouldExecute((discordFlags & 19) != 18, discordFlags & 1)) {
                    // The action is rebuilt when the activity instance differs or the scope was
                    // flagged changed; (flags & 14) == 4 picks out the changed case, as in the
                    // example.
                    boolean changed2 = discordComposer.changedInstance(activity) | ((discordFlags & 14) == 4);
                    Object rememberedValue2 = discordComposer.rememberedValue();
                    if (changed2 || rememberedValue2 == SlotMarker.EMPTY) {
                        rememberedValue2 = new JoinDiscordAction(paneScope, activity);
                        discordComposer.updateRememberedValue(rememberedValue2);
                    }
                    AppComposablesKt.settingsRow("Join our Discord", "Help & updates", (Function0) rememberedValue2, discordComposer, 54);
                } else {
                    discordComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                // Kind 12 wraps the sign-in callback in a remembered action for the account
                // settings row.
                Function0 onSignIn = (Function0) this.payload;
                Composer signInComposer = (Composer) p1;
                int signInFlags = (Integer) p2;
                if (signInComposer.shouldExecute((signInFlags & 17) != 16, signInFlags & 1)) {
                    // Unlike kinds 10 and 11, this uses changed rather than changedInstance, so
                    // the test goes by equality rather than identity.
                    boolean changed3 = signInComposer.changed(onSignIn);
                    Object rememberedValue3 = signInComposer.rememberedValue();
                    if (changed3 || rememberedValue3 == SlotMarker.EMPTY) {
                        rememberedValue3 = new SignInAction(onSignIn, (byte) 8);
                        signInComposer.updateRememberedValue(rememberedValue3);
                    }
                    AppComposablesKt.settingsRow("Sign In / Create Account", "Cloud saves", (Function0) rememberedValue3, signInComposer, 54);
                } else {
                    signInComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                // Kind 13 never checks the change flags or calls skipToGroupEnd, so it emits its
                // nodes on every invocation.
                ChipState chipState = (ChipState) payload;
                Composer composer5 = (Composer) p1;
                // A 170 square with 80 of horizontal padding, filled by a radial brush from white
                // at alpha 0.22 to transparent.
                Transform i8 = DpKt.square(AsyncHelper.paddingSymmetric(EmptyModifier.INSTANCE, 80.0f, 0.0f, 2), 170.0f);
                long a4 = PackedColor.WHITE;
                PackedColor[] glowColors = {new PackedColor(PackedColor.withAlpha(0.22f, a4)), new PackedColor(PackedColor.TRANSPARENT)};
                List list13 = Lists.listOf(glowColors);
                Transform t = Strings.backgroundBrush(i8, new RadialFill(list13, null, 9205357640488583168L, Float.POSITIVE_INFINITY), Corners.NONE, 4);
                MeasurePolicy2 maybeCachedBoxMeasurePolicy9 = ContentScaleKt.boxPolicy(LocalKeys.center, false);
                int currentCompositeKeyHash11 = Long.hashCode(composer5.getCompoundKeyHash());
                CompositionLocalMap currentCompositionLocalMap11 = composer5.getCurrentCompositionLocalMap();
                Transform materialize11 = BoxKt.materialize(composer5, t);
                composer5.startReusableNode();
                if (composer5.getInserting()) {
                    composer5.createNode(OptionalValue.END_GROUP);
                } else {
                    composer5.useNode();
                }
                MixedUtils.updateIfChanged(LocalKeys.setMeasurePolicy, composer5, maybeCachedBoxMeasurePolicy9);
                MixedUtils.updateIfChanged(LocalKeys.setLocalMap, composer5, currentCompositionLocalMap11);
                MixedUtils.updateIfChanged(LocalKeys.setKeyHash, composer5, Integer.valueOf(currentCompositeKeyHash11));
                MixedUtils.emitFlag(composer5);
                MixedUtils.updateIfChanged(LocalKeys.setModifier, composer5, materialize11);
                RowColumnPolicy a5 = ContentUtils.columnPolicy(BuildersKt.topArrangement, LocalKeys.centerHorizontally, composer5, 48);
                int currentCompositeKeyHash12 = Long.hashCode(composer5.getCompoundKeyHash());
                CompositionLocalMap currentCompositionLocalMap12 = composer5.getCurrentCompositionLocalMap();
                Transform materialize12 = BoxKt.materialize(composer5, EmptyModifier.INSTANCE);
                composer5.startReusableNode();
                if (composer5.getInserting()) {
                    composer5.createNode(OptionalValue.END_GROUP);
                } else {
                    composer5.useNode();
                }
                MixedUtils.updateIfChanged(LocalKeys.setMeasurePolicy, composer5, a5);
                MixedUtils.updateIfChanged(LocalKeys.setLocalMap, composer5, currentCompositionLocalMap12);
                MixedUtils.updateIfChanged(LocalKeys.setKeyHash, composer5, Integer.valueOf(currentCompositeKeyHash12));
                MixedUtils.emitFlag(composer5);
                MixedUtils.updateIfChanged(LocalKeys.setModifier, composer5, materialize12);
                int abs;
                String sign;
                // Negative values pick the minus sign and zero or positive values pick plus; both
                // keep the absolute value. For example, -5 gives 5 with "−", and 0 gives 0 with
                // "+". For Integer.MIN_VALUE, Math.abs returns that same negative number.
                if (chipState.getIntValue() < 0) {
                    abs = Math.abs(chipState.getIntValue());
                    sign = "−";
                } else {
                    abs = Math.abs(chipState.getIntValue());
                    sign = "+";
                }
                // The magnitude, the sign and the "s" suffix are combined by Texts.concat and
                // drawn in 22 sp bold white.
                ProfileConstants.text(Texts.concat(abs, sign, "s"), null, a4, MixedUtils.sp(22), FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 200064, 0, 131026);
                composer5.endNode();
                // Closes the inner column and then the glow box.
                composer5.endNode();
                return Unit.INSTANCE;
            case 14:
                ((kotlinx.coroutines.sync.Semaphore) payload).release();
                return Unit.INSTANCE;
            case 15:
                // Kind 15 uses the payload list as the colors of a linear brush that fills a 26
                // square with 4 of padding around it.
                List list = (List) payload;
                Composer composer6 = (Composer) p1;
                int intValue5 = (Integer) p2;
                if (composer6.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    ContentScaleKt.box(Strings.backgroundBrush(DpKt.square(AsyncHelper.padding(EmptyModifier.INSTANCE, 4.0f), 26.0f), new LinearFill(list, null, 0L, 9187343241974906880L), Corners.NONE, 4), composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                // Kind 16, like any value without a case, throws as soon as it is invoked.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * General constructor: the byte chooses the branch, and the object must be of the type that
     * branch casts to.
     */
    public ComposeSectionRenderer(Object obj, byte b) {
        this.kind = b;
        this.payload = obj;
    }

    /**
     * Fixes kind at 8 so invoke unlocks this mutex; only the mutex is kept, and the second
     * argument is not stored.
     */
    public ComposeSectionRenderer(kotlinx.coroutines.sync.Mutex mutex, Object continuation) {
        this.kind = 8;
        this.payload = mutex;
    }
}
