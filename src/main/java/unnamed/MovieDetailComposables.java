/*
 * Composable functions for a media detail screen: cast and episode cards, badge and image cards,
 * titled sections, a ratings row, action and message dialogs, the header and the full detail
 * screen. Most of them fold a bit pair per parameter into one or more dirty ints and ask
 * composer.R whether to build their layout. They keep state and lambdas in slots checked against
 * the d50.a marker, emit nested nodes in a fixed order, and end by storing a restart lambda with
 * their original arguments in the scope from composer.t(). detailScreen derives state keyed by
 * item.id, the selected season, the episode image, the overview text and a display copy of the
 * item, and hands all of it with the callbacks to DetailContent. Several cards draw one of two
 * styles depending on FeatureFlags.isEnabled(), and the trailing wrappers adapt Function0
 * callbacks and a Composer to these functions.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public abstract class MovieDetailComposables {

   /**
    * Four shared hq3 values, built once when the class loads, each wrapping a NoArgLambda chosen
    * by its byte code (23, 17, 18 and 19).
    */
   public static final hq3 primaryLocal = new hq3(new NoArgLambda((byte) 23));
   public static final hq3 secondaryLocal = new hq3(new NoArgLambda((byte) 17));
   public static final hq3 tertiaryLocal = new hq3(new NoArgLambda((byte) 18));
   public static final hq3 quaternaryLocal = new hq3(new NoArgLambda((byte) 19));

   /**
    * Draws one cast member: a round image from imageContent, then the name and, when present, the
    * character, all in a column of width 104. The card keeps its own focused flag, which drives
    * the image scale or border and the brightness of the name.
    */
   public static final void castMemberCard(CastMember castMember, Transform transform, o31 clickAction, x41 composer, int flag) {
      composer.b0(-2061988419);
      // Each parameter gets a bit pair in dirty: castMember 4 or 2, transform 32 or 16,
      // clickAction 256 or 128, taking the higher value when composer.f or composer.h returns
      // true. flag is or-ed in, so bits the caller set stay.
      int dirty = flag | (composer.f(castMember) ? 4 : 2) | (composer.f(transform) ? 32 : 16) | (
         composer.h(clickAction) ? 256 : 128
      );
      // 0x93 keeps bits 0, 1, 4 and 7, and 146 is bits 1, 4 and 7. The second argument is false
      // only when bit 0 is clear and each parameter took its lower value: 2 | 16 | 128 = 146. A
      // higher value, for example 4 for castMember, makes the masked result differ and the
      // argument true.
      if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
         Object remembered = composer.O();
         Object emptySlot = d50.a;
         // The slot value is compared with the marker d50.a, and only on a match is
         // tj1.x(Boolean.FALSE) built and handed to composer.j0. Later passes reuse the same
         // focused flag instead of resetting it to false.
         if (remembered == emptySlot) {
            remembered = tj1.x(Boolean.FALSE);
            composer.j0(remembered);
         }
         MutableState focusedState = (MutableState) remembered;
         d52 companion = d52.b;
         Transform widthModifier = bg3.k(companion, 104.0F);
         BiasAlignment.Horizontal horizontalAlignment = p6.y;
         RowColumnPolicy columnPolicy = r00.a(fw.i, horizontalAlignment, composer, 48);
         // The hash of composer.T, the composer.l() map and the modifier from d12.G are read
         // before composer.d0(), then written into the node by the tj1.F calls below.
         int hashCode = Long.hashCode(composer.T);
         ik2 localMap = composer.l();
         Transform columnModifier = d12.G(composer, widthModifier);
         composer.d0();
         boolean inserting = composer.S;
         Function0 nodeFactory = mq1.e0;
         // composer.S picks the branch: true calls composer.k with the factory mq1.e0, false calls
         // composer.m0(). The same choice comes before every node this file emits.
         if (inserting) {
            composer.k(nodeFactory);
         } else {
            composer.m0();
         }
         Function2 measurePolicyKey = p6.J;
         // Node values go in a fixed order: measure policy (p6.J), local map (p6.I), hash (p6.K),
         // tj1.A, then modifier (p6.H). Every node in this file repeats this order, often through
         // qx0.r for the hash step.
         tj1.F(measurePolicyKey, composer, columnPolicy);
         Function2 localMapKey = p6.I;
         tj1.F(localMapKey, composer, localMap);
         Integer hash = hashCode;
         Function2 hashKey = p6.K;
         tj1.F(hashKey, composer, hash);
         tj1.A(composer);
         Function2 modifierKey = p6.H;
         tj1.F(modifierKey, composer, columnModifier);
         // Built once and shared by both branches below, so the image content for castMember is
         // the same whichever card style FeatureFlags selects.
         ComposableLambda imageContent = p60.Y(1854345936, new SwitchFunction(castMember, (byte) 0), composer);
         // Assigned in both branches, so the name color after the branch reads the same focused
         // flag.
         State focusState;
         // The two card styles open groups with different keys (501152006 and 501643015), and each
         // closes its own group with composer.p(false) before the shared text below.
         if (FeatureFlags.isEnabled()) {
            composer.a0(501152006);
            // The image area is sized 88 from transform, then passed to scaleOnFocus with the
            // current focused value and factor 1.1.
            Transform scaled = MediaCardDrawing.scaleOnFocus(
               bg3.i(transform, 88.0F),
               (Boolean) focusedState.getValue(),
               1.1F,
               composer,
               384,
               0
            );
            // Stored once with no key: FocusChangeLambda (code 14) captures only focusedState,
            // which is itself created once, so the stored copy never refers to an older state.
            Object focusHandler = composer.O();
            if (focusHandler == emptySlot) {
               focusHandler = new FocusChangeLambda(focusedState, (byte) 14);
               composer.j0(focusHandler);
            }
            Transform focusModifier = ar.G(scaled, (q31) focusHandler);
            CornerShape circle = q43.a;
            // The border from ce4.A (width 3, color a00.c, circle) is chained only while focused;
            // otherwise the bare companion is chained. clickAction is the click, with 15 as the
            // first argument of ar.s.
            Transform clickableModifier = ar.s(
               15,
               clickAction,
               hm1.u(jn.j(focusModifier, circle), AppColors.surfaceVariant, er.o)
                  .c(((Boolean) focusedState.getValue()).booleanValue() ? ce4.A(companion, 3.0F, a00.c, circle) : companion),
               null,
               false
            );
            q12 boxPolicy = lr.c(p6.l, false);
            int boxHash = Long.hashCode(composer.T);
            ik2 boxLocalMap = composer.l();
            Transform boxModifier = d12.G(composer, clickableModifier);
            composer.d0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.m0();
            }
            tj1.F(measurePolicyKey, composer, boxPolicy);
            tj1.F(localMapKey, composer, boxLocalMap);
            qx0.r(boxHash, composer, hashKey, composer);
            tj1.F(modifierKey, composer, boxModifier);
            // The shared image content is emitted inside the box, with 6 as its flags value.
            imageContent.invoke(composer, 6);
            // composer.p(true) closes the box opened at composer.d0(), and composer.p(false)
            // closes the group opened by composer.a0(501152006).
            composer.p(true);
            composer.p(false);
            focusState = focusedState;
         } else {
            // Second style: sk1.c builds the card from an explicit shape, colors, scale and border
            // instead of the chained modifiers of the first style.
            composer.a0(501643015);
            Transform sized = bg3.i(transform, 88.0F);
            Object focusHandler = composer.O();
            if (focusHandler == emptySlot) {
               // Stored once for the same reason as the handler in the other branch, with code 15.
               focusHandler = new FocusChangeLambda(focusedState, (byte) 15);
               composer.j0(focusHandler);
            }
            Transform focusModifier = ar.G(sized, (q31) focusHandler);
            CornerShape circle = q43.a;
            // zy receives the circle shape in all five positions.
            zy surfaceShape = new zy(circle, circle, circle, circle, circle);
            long background = AppColors.surfaceVariant;
            focusState = focusedState;
            // surfaceVariant is given as both the first and the third color, with the other colors
            // left at 0L; 250 is the last argument.
            ClickableSurfaceColors surfaceColors = p6.g(background, 0L, background, 0L, 0L, 0L, composer, 0, 250);
            // The border is width 3 in a00.c on the circle, passed in the second position of p6.e
            // with null in the first.
            vy surfaceBorder = p6.e(null, new rq(r8.d(3.0F, a00.c), circle, 2), composer, 29);
            // The flags value dirty >> 6 & 0xe moves clickAction's pair from bits 7–8 down to bits
            // 1–2 (256 >> 6 = 4, 128 >> 6 = 2), which matches clickAction as the first argument of
            // sk1.c. 0x6000000 is or-ed in as a fixed part.
            sk1.c(
               clickAction,
               focusModifier,
               false,
               surfaceShape,
               surfaceColors,
               p6.j(1.1F),
               surfaceBorder,
               p6.i(),
               p60.Y(128071936, new ContentSlotLambda(imageContent, (byte) 1), composer),
               composer,
               dirty >> 6 & 0xe | 0x6000000,
               4
            );
            composer.p(false);
         }
         // al1.d with bg3.d(companion, 10.0F) comes between the image card and the name text.
         al1.d(composer, bg3.d(companion, 10.0F));
         String name = castMember.name;
         // Full a00.c while focused; otherwise a00.c(0.85F, a00.c), the same dimmed pair this file
         // uses for borders and descriptions.
         long nameColor = ((Boolean) focusState.getValue()).booleanValue() ? a00.c : a00.c(0.85F, a00.c);
         long nameSize = tj1.r(12);
         h21 nameWeight = h21.r;
         long lineHeight = tj1.r(14);
         ar.l(
            name,
            null,
            nameColor,
            nameSize,
            nameWeight,
            0L,
            new tr3(3),
            lineHeight,
            2,
            false,
            2,
            0,
            null,
            null,
            composer,
            199680,
            3126,
            119250
         );
         String character = castMember.character;
         // A null character still opens and closes a group (key 502634301), so both outcomes leave
         // the groups balanced. A non-null one uses key 502634302 and draws the text in
         // textTertiary at size 11.
         if (character == null) {
            composer.a0(502634301);
            composer.p(false);
         } else {
            composer.a0(502634302);
            ar.l(
               character,
               null,
               AppColors.textTertiary,
               tj1.r(11),
               null,
               0L,
               new tr3(3),
               0L,
               2,
               false,
               1,
               0,
               null,
               null,
               composer,
               3072,
               3120,
               120306
            );
            composer.p(false);
         }
         // Closes the column node opened before imageContent was built.
         composer.p(true);
      } else {
         // Runs when composer.R returned false; none of the layout calls above are made.
         composer.U();
      }

      // When composer.t() returns a non-null scope, its d field gets a DispatchLambda holding the
      // same four arguments and the original flag (not dirty), so a rerun starts from what the
      // caller passed.
      fz2 scope = composer.t();
      if (scope != null) {
         scope.d = new DispatchLambda(castMember, transform, clickAction, flag, (byte) 7);
      }
   }

   /**
    * Draws one card for badgeSpec through p60.b, with shape, scale, border and glow from the lv
    * helpers and content from ComposeSectionRenderer (code 0).
    */
   public static final void badgeCard(BadgeSpec badgeSpec, o31 clickAction, x41 composer, int flag) {
      composer.b0(475833795);
      // badgeSpec takes 4 or 2 and clickAction 32 or 16. Mask 0x13 (bits 0, 1, 4) against 18 (bits
      // 1, 4) makes composer.R's second argument false only when both took the lower value and bit
      // 0 is clear.
      int dirty = (composer.f(badgeSpec) ? 4 : 2) | flag | (composer.h(clickAction) ? 32 : 16);
      if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
         // The same corner-18 shape object feeds both lv.e and the border inside lv.a.
         CornerShape shape = q43.b(18.0F);
         Transform cardModifier = bg3.d(bg3.c(p60.U(d52.b, 56.0F, 26.0F, 56.0F, 0.0F, 8), 1.0F), 150.0F);
         CornerShape defaultShape = lv.a;
         qv cardShape = lv.e(shape, 6);
         pv cardScale = lv.d(1.03F, 5);
         jv cardBorder = lv.a(new rq(r8.d(2.0F, a00.c(0.85F, a00.c)), shape, 2), composer, 5);
         mv cardGlow = lv.c(null, 7);
         // The flags value dirty >> 3 & 0xe moves clickAction's pair from 32 or 16 down to 4 or 2,
         // the first-argument slot, since clickAction is the first argument of p60.b. 0x30000000
         // is or-ed in as a fixed part.
         p60.b(
            clickAction,
            cardModifier,
            cardShape,
            lv.b(AppColors.surface, 0L, composer, 0, 62),
            cardScale,
            cardBorder,
            cardGlow,
            p60.Y(-428529523, new ComposeSectionRenderer(badgeSpec, (byte) 0), composer),
            composer,
            dirty >> 3 & 0xe | 0x30000000
         );
      } else {
         composer.U();
      }

      fz2 scope = composer.t();
      if (scope != null) {
         // Restart through ContentLambda2 code 13 with the original flag and both arguments.
         scope.d = new ContentLambda2((byte) 13, flag, badgeSpec, clickAction);
      }
   }

   /**
    * Builds the whole detail screen for item. It loads and caches state, derives the season,
    * episode image, overview text and a display copy, then passes them with every callback into
    * DetailContent inside jn.b. Most state is reset when composer.f(item.id) reports a new id.
    */
   public static final void detailScreen(
      MediaItem item,
      boolean expanded,
      o31 clickAction,
      e41 function2,
      e41 function22,
      q31 callback,
      q31 callback2,
      Map map,
      HomeLibrary options,
      q31 callback3,
      q31 callback4,
      boolean inWatchlist,
      int selectedIndex,
      o31 clickAction2,
      o31 clickAction3,
      int count,
      q31 callback5,
      boolean loading,
      o31 clickAction4,
      boolean showResume,
      o31 clickAction5,
      q31 callback6,
      q31 callback7,
      q31 callback8,
      o31 clickAction6,
      boolean autoPlay,
      e41 function23,
      x41 composer,
      int flag
   ) {
      // The id is the key for most state below; composer.f(itemId) is read again before each slot
      // that resets on a new id.
      String itemId = item.id;
      composer.b0(-383956042);
      // Slot layout of dirty: item 4/2, expanded 32/16, clickAction 256/128, then function2,
      // function22, callback, callback2, map and options in the next three-bit slots, with options
      // at 67108864/33554432. callback3 gets no slot, so bits 28–29 come only from flag.
      int dirty = flag | (composer.f(item) ? 4 : 2);
      dirty |= (composer.g(expanded) ? 32 : 16);
      dirty |= (composer.h(clickAction) ? 256 : 128);
      dirty |= (composer.h(function2) ? 2048 : 1024) | (composer.h(function22) ? 16384 : 8192) | (
         composer.h(callback) ? 131072 : 65536
      );
      dirty |= (composer.h(callback2) ? 1048576 : 524288);
      dirty |= (composer.h(map) ? 8388608 : 4194304);
      dirty |= (composer.f(options) ? 67108864 : 33554432);
      // dirty1 holds the next ten parameters. 0x6006 presets slots 0 and 4 to 6 (both bits) for
      // callback4 and clickAction3, which are not tested. Bit 1 is set in 6, so those slots pass
      // the lower-value test below.
      int dirty1 = 0x6006 | (composer.g(inWatchlist) ? 32 : 16) | (composer.d(selectedIndex) ? 256 : 128) | (
         composer.h(clickAction2) ? 2048 : 1024
      ) | (composer.d(count) ? 131072 : 65536) | (composer.h(callback5) ? 1048576 : 524288) | (
         composer.g(loading) ? 8388608 : 4194304
      ) | (composer.h(clickAction4) ? 67108864 : 33554432) | (composer.g(showResume) ? 536870912 : 268435456);
      // dirty2 covers clickAction5, callback6, callback7, callback8, an untested slot for
      // clickAction6 at bits 13–14, then autoPlay and function23. The callback6 test is written
      // negated but still gives 32 when composer.h is true and 16 otherwise.
      int dirty2 = (composer.h(clickAction5) ? 4 : 2) | (!composer.h(callback6) ? 16 : 32) | (
         composer.h(callback7) ? 256 : 128
      ) | (composer.h(callback8) ? 2048 : 1024) | (composer.g(autoPlay) ? 131072 : 65536) | (
         composer.h(function23) ? 1048576 : 524288
      );
      // Set on both paths: the NoArgLambda stored below when the body runs, clickAction6 when it
      // does not. DetailRestart receives this value in clickAction6's position.
      o31 dismissAction;
      // 0x12492493 keeps bit 0 plus the low bit of slots 0–9, and equals 306783378 only when all
      // ten slots took the lower value. dirty2 uses 0x90493 against 590994, which leaves out bit
      // 13, the untested clickAction6 slot. A mismatch in any word makes the argument true.
      if (composer.R(
         dirty & 1,
         (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x90493) != 590994
      )) {
         Object remembered = composer.O();
         Object emptySlot = d50.a;
         // NoArgLambda code 20 is stored once with no key and becomes dismissAction.
         if (remembered == emptySlot) {
            remembered = new NoArgLambda((byte) 20);
            composer.j0(remembered);
         }
         dismissAction = (o31) remembered;
         boolean idChanged = composer.f(itemId);
         Object rememberedFocus = composer.O();
         // A new FocusRequester from qx0.f(composer) is used when composer.f(itemId) is true or
         // the slot holds d50.a; otherwise the slot value is reused.
         FocusRequester focusRequester = (FocusRequester) (idChanged || rememberedFocus == emptySlot ? qx0.f(composer) : rememberedFocus);
         boolean idChanged1 = composer.f(itemId);
         Object rememberedDetails = composer.O();
         // Details start as null for each new id: the stored tj1.x(null) is replaced whenever
         // composer.f(itemId) is true, so the previous item's details are not carried over.
         if (idChanged1 || rememberedDetails == emptySlot) {
            rememberedDetails = tj1.x(null);
            composer.j0(rememberedDetails);
         }
         State detailsState = (MutableState) rememberedDetails;
         boolean idChanged2 = composer.f(itemId);
         Object rememberedOverlay = composer.O();
         // The overlay flag likewise returns to false on a new id.
         if (idChanged2 || rememberedOverlay == emptySlot) {
            rememberedOverlay = tj1.x(Boolean.FALSE);
            composer.j0(rememberedOverlay);
         }
         MutableState overlayVisible = (MutableState) rememberedOverlay;
         // dirty & 0xe isolates item's slot. It is 4 when composer.f(item) returned true, or when
         // flag put 4 there. For example, low bits 0b0100 give 4 (changed) and 0b0010 give 2 (not
         // changed).
         int itemDirty = dirty & 0xe;
         int itemChanged = itemDirty == 4 ? 1 : 0;
         Object rememberedProducer = composer.O();
         if (itemChanged != 0 || rememberedProducer == emptySlot) {
            // ItemStateProducer (code 1) is rebuilt whenever item's slot is 4, so it does not keep
            // an earlier item.
            rememberedProducer = new ItemStateProducer(item, null, (byte) 1);
            composer.j0(rememberedProducer);
         }
         // itemState comes from mm1.D with initial value null, keyed by itemId, using the producer
         // above.
         MutableState itemState = mm1.D(null, itemId, (e41) rememberedProducer, composer, 6);
         boolean focusChanged = composer.f(focusRequester);
         Object rememberedFocusEffect = composer.O();
         if (focusChanged || rememberedFocusEffect == emptySlot) {
            // FocusRequestEffect (code 6) is rebuilt when composer.f reports a different
            // requester, and is run by hm1.h keyed by itemId.
            rememberedFocusEffect = new FocusRequestEffect(focusRequester, null, (byte) 6);
            composer.j0(rememberedFocusEffect);
         }
         hm1.h((e41) rememberedFocusEffect, composer, itemId);
         // The loader captures item and detailsState, so it is rebuilt when item's slot is 4 or
         // detailsState differs.
         boolean detailsChanged = itemDirty == 4 | composer.f(detailsState);
         Object rememberedLoader = composer.O();
         if (detailsChanged || rememberedLoader == emptySlot) {
            // ItemEffectLambda code 6 receives item and detailsState and is run by hm1.h keyed by
            // itemId.
            rememberedLoader = new ItemEffectLambda(item, detailsState, null, (byte) 6);
            composer.j0(rememberedLoader);
         }
         hm1.h((e41) rememberedLoader, composer, itemId);
         // Null until detailsState is set; every field read from details below checks for null
         // first.
         MediaDetails details = (MediaDetails) detailsState.getValue();
         // With no details the key is null, so externalState stays keyed on null until details
         // arrive.
         String externalId = details != null ? details.imdbId : null;
         boolean detailsKeyChanged = composer.f(details);
         Object rememberedDetailsProducer = composer.O();
         if (detailsKeyChanged || rememberedDetailsProducer == emptySlot) {
            // DetailsProducer (code 0) captures details, so it is rebuilt whenever details
            // changes.
            rememberedDetailsProducer = new DetailsProducer(details, null, (byte) 0);
            composer.j0(rememberedDetailsProducer);
         }
         MutableState externalState = mm1.D(null, externalId, (e41) rememberedDetailsProducer, composer, 6);
         // List state from hu1.a(0, composer, 3); it feeds the scrolled checks below and
         // DetailContent.
         gu1 listState = hu1.a(0, composer, 3);
         Object rememberedScope = composer.O();
         if (rememberedScope == emptySlot) {
            // The scope from hm1.A is stored once with no key and passed to DetailContent.
            rememberedScope = hm1.A(composer);
            composer.j0(rememberedScope);
         }
         CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
         // Computed on each pass: true when listState.h() is above 0 or listState.i() is above
         // 120. For example, h() = 0 with i() = 121 gives true, while h() = 0 with i() = 120 gives
         // false.
         boolean scrolled = listState.h() > 0 || listState.i() > 120;
         Object rememberedScrolled = composer.O();
         if (rememberedScrolled == emptySlot) {
            // scrolledState is fh3.b over a ScrollStateLambda (code 0) on listState, built once.
            // DetailContent receives both this state and the plain boolean.
            rememberedScrolled = fh3.b(new ScrollStateLambda(listState, (byte) 0));
            composer.j0(rememberedScrolled);
         }
         State scrolledState = (State) rememberedScrolled;
         boolean idChanged3 = composer.f(itemId);
         Object rememberedIndex = composer.O();
         if (idChanged3 || rememberedIndex == emptySlot) {
            // The season index starts at -1 for each new id and is read through ChipState.h().
            rememberedIndex = new ChipState(-1);
            composer.j0(rememberedIndex);
         }
         ChipState seasonIndex = (ChipState) rememberedIndex;
         // The selection effect depends on details, seasonIndex, item and options. options' slot
         // (bits 25–27) equals 67108864, value 4, when composer.f(options) was true.
         boolean indexInputsChanged = composer.f(details) | composer.f(seasonIndex) | itemDirty == 4;
         int optionsDirty = dirty & 0xe000000;
         boolean selectionChanged = optionsDirty == 67108864 | indexInputsChanged;
         Object rememberedSelection = composer.O();
         if (selectionChanged || rememberedSelection == emptySlot) {
            // SeasonSelectionEffect receives seasonIndex together with details, item and options,
            // and is run by hm1.h with details as its key.
            SeasonSelectionEffect selectionEffect = new SeasonSelectionEffect(details, item, options, seasonIndex, null);
            composer.j0(selectionEffect);
            rememberedSelection = selectionEffect;
         }
         hm1.h((e41) rememberedSelection, composer, details);
         boolean itemIsChanged = itemDirty == 4;
         boolean resumeInputsChanged = composer.f(details) | itemIsChanged | optionsDirty == 67108864;
         Object rememberedResume = composer.O();
         if (resumeInputsChanged || rememberedResume == emptySlot) {
            rememberedResume = new ResumeProducer(item, details, options, null);
            composer.j0(rememberedResume);
         }
         // The flags value dirty >> 18 & 0x380 moves options' pair from bits 25–26 to bits 7–8
         // (67108864 >> 18 = 256), which matches options as the third argument. 6 fills the first
         // slot. The resulting value is read below as a Pair whose first element is an Episode.
         MutableState resumeState = mm1.E(null, details, options, (e41) rememberedResume, composer, dirty >> 18 & 0x380 | 6);
         Integer seriesId = item.tmdbId;
         Integer seasonValue = seasonIndex.h();
         boolean episodesInputsChanged = itemDirty == 4 | composer.f(seasonIndex);
         Object rememberedEpisodes = composer.O();
         if (episodesInputsChanged || rememberedEpisodes == emptySlot) {
            rememberedEpisodes = new ItemEffectLambda(item, seasonIndex, null, (byte) 7);
            composer.j0(rememberedEpisodes);
         }
         // Episodes are keyed by tmdbId and the current index value, so a change of index gives a
         // new key pair.
         MutableState episodesState = mm1.E(null, seriesId, seasonValue, (e41) rememberedEpisodes, composer, 6);
         Regex registry = SeasonUtils.registry;
         List seasons = details != null ? details.seasons : null;
         // findSeason gets the index and the seasons, which are null while details is not loaded.
         Season season = SeasonUtils.findSeason(seasonIndex.h(), seasons);
         Integer seriesId1 = item.tmdbId;
         Integer seasonNumber = season != null ? Integer.valueOf(season.number) : null;
         // A change of season or item rebuilds the season text producer (ItemEffectLambda code 8).
         boolean seasonChanged = itemDirty == 4 | composer.f(season);
         Object rememberedSeasonText = composer.O();
         if (seasonChanged || rememberedSeasonText == emptySlot) {
            rememberedSeasonText = new ItemEffectLambda(item, season, null, (byte) 8);
            composer.j0(rememberedSeasonText);
         }
         // seasonTextState is keyed by tmdbId and the season number; the number is null when no
         // season matched.
         MutableState seasonTextState = mm1.E(null, seriesId1, seasonNumber, (e41) rememberedSeasonText, composer, 6);
         String episodeImage;
         // episodeImage is the stillUrl of the first episode in episodesState whose number equals
         // season.number. It is null when no season is found, the list is null, or nothing
         // matches. For example, season.number 2 with episodes numbered 1, 2, 3 takes the stillUrl
         // of number 2.
         if (season != null) {
            Iterable episodes = (List) episodesState.getValue();
            if (episodes != null) {
               Iterator iterator = episodes.iterator();
               Object found;
               // The do-while ends with found null when the iterator runs out, or at the first
               // match; an empty list gives null on the first check.
               do {
                  if (!iterator.hasNext()) {
                     found = null;
                     break;
                  }
                  found = iterator.next();
               } while (((Episode) found).number != season.number);
               Episode match = (Episode) found;
               if (match != null) {
                  episodeImage = match.stillUrl;
               } else {
                  episodeImage = null;
               }
            } else {
               episodeImage = null;
            }
         } else {
            episodeImage = null;
         }
         List seasons1 = details != null ? details.seasons : null;
         int selected = seasonIndex.h();
         boolean itemIsChanged1 = itemDirty == 4;
         // The display copy is rebuilt when the seasons, item, the selected index (compared with
         // composer.d) or the episode image changes.
         boolean copyInputsChanged = composer.f(seasons1) | itemIsChanged1 | composer.d(selected) | composer.f(episodeImage);
         Object rememberedItem = composer.O();
         if (copyInputsChanged || rememberedItem == emptySlot) {
            Regex registry1 = SeasonUtils.registry;
            List seasons2 = details != null ? details.seasons : null;
            // describeSeason builds the description from the selected index, the item's own
            // description and the seasons. The sixth value takes episodeImage when one was found,
            // else item.posterUrl.
            rememberedItem = MediaItem.copy(
               item,
               null,
               null,
               SeasonUtils.describeSeason(seasonIndex.h(), item.description, seasons2),
               null,
               null,
               episodeImage == null ? item.posterUrl : episodeImage,
               null,
               null,
               null,
               0L,
               null,
               false,
               2097015
            );
            composer.j0(rememberedItem);
         }
         MediaItem displayItem = (MediaItem) rememberedItem;
         // The overview uses the season text when a season matched. Otherwise it is
         // item.description, but only once details is loaded, so it stays null while loading.
         String overview;
         if (season != null) {
            overview = (String) seasonTextState.getValue();
         } else {
            overview = details != null ? item.description : null;
         }
         boolean idChanged4 = composer.f(itemId);
         Object rememberedPrompt = composer.O();
         // The resume prompt flag is reset to false for each new id.
         if (idChanged4 || rememberedPrompt == emptySlot) {
            rememberedPrompt = tj1.x(Boolean.FALSE);
            composer.j0(rememberedPrompt);
         }
         MutableState resumePromptVisible = (MutableState) rememberedPrompt;
         boolean idChanged5 = composer.f(itemId);
         Object rememberedPending = composer.O();
         // The pending selection starts as null for each new id.
         if (idChanged5 || rememberedPending == emptySlot) {
            rememberedPending = tj1.x(null);
            composer.j0(rememberedPending);
         }
         MutableState pendingSelection = (MutableState) rememberedPending;
         Pair resume = (Pair) resumeState.getValue();
         // resumeEpisode is null until resumeState holds a Pair.
         Episode resumeEpisode = resume != null ? (Episode) resume.getFirst() : null;
         // ResumeEffect depends on item, resumeState, options and resumePromptVisible.
         boolean resumeEffectChanged = itemDirty == 4 | composer.f(resumeState) | optionsDirty == 67108864 | composer.f(resumePromptVisible);
         Object rememberedResumeEffect = composer.O();
         if (resumeEffectChanged || rememberedResumeEffect == emptySlot) {
            ResumeEffect resumeEffect = new ResumeEffect(item, options, resumeState, resumePromptVisible, null);
            composer.j0(resumeEffect);
            rememberedResumeEffect = resumeEffect;
         }
         // hm1.i keys the effect by itemId and resumeEpisode, so a new resume episode for the same
         // item gives a new key.
         hm1.i(itemId, resumeEpisode, (e41) rememberedResumeEffect, composer);
         // jn.b gets bg3.c and the DetailContent lambda (id 379112972), which receives every
         // derived value and callback; 3078 and 6 are the flags values.
         jn.b(
            bg3.c,
            null,
            p60.Y(
               379112972,
               new DetailContent(
                  displayItem,
                  item,
                  scrolledState,
                  scrolled,
                  details,
                  season,
                  overview,
                  seasonTextState,
                  listState,
                  coroutineScope,
                  externalState,
                  expanded,
                  focusRequester,
                  resumeState,
                  map,
                  clickAction,
                  function2,
                  episodesState,
                  function22,
                  callback,
                  inWatchlist,
                  selectedIndex,
                  clickAction2,
                  clickAction3,
                  itemState,
                  autoPlay,
                  function23,
                  count,
                  callback5,
                  callback6,
                  loading,
                  resumePromptVisible,
                  showResume,
                  overlayVisible,
                  pendingSelection,
                  clickAction5,
                  callback7,
                  clickAction4,
                  seasonIndex,
                  callback8,
                  callback4,
                  callback2,
                  callback3
               ),
               composer
            ),
            composer,
            3078,
            6
         );
      } else {
         // When composer.R returned false, no layout is built here and dismissAction falls back to
         // clickAction6.
         composer.U();
         dismissAction = clickAction6;
      }

      fz2 scope = composer.t();
      if (scope != null) {
         // DetailRestart receives the original arguments and the original flag, with dismissAction
         // in clickAction6's place.
         scope.d = new DetailRestart(
            item,
            expanded,
            clickAction,
            function2,
            function22,
            callback,
            callback2,
            map,
            options,
            callback3,
            callback4,
            inWatchlist,
            selectedIndex,
            clickAction2,
            clickAction3,
            count,
            callback5,
            loading,
            clickAction4,
            showResume,
            clickAction5,
            callback6,
            callback7,
            callback8,
            dismissAction,
            autoPlay,
            function23,
            flag
         );
      }
   }

   /**
    * Starts a ScrollJob for key and offset on listState in coroutineScope and stores its Job in
    * mutableState. mutableState must hold a Job or null. Because the newest Job is stored, the
    * next call cancels it: of two quick calls, this method leaves only the second job running.
    */
   public static final void launchScroll(CoroutineScope coroutineScope, MutableState mutableState, gu1 listState, float offset, String key) {
      // Cancel the previous scroll job before starting a new one.
      Job job = (Job) mutableState.getValue();
      if (job != null) {
         job.cancel(null);
      }
      // fw.x gets the scope, null, the ScrollJob (code 0) and 3. Its result becomes the Job the
      // next call will cancel.
      mutableState.setValue(fw.x(coroutineScope, null, new ScrollJob(listState, key, offset, null, (byte) 0), 3));
   }

   /**
    * Draws one 260 by 146 episode card around a thumbnail that shows progress and a watched flag.
    * clickAction goes into the focus handlers and clickAction2 is the click. clickAction3, when
    * non-null, is bound to the confirm keys through ConfirmKeyHandler.
    */
   public static final void episodeCard(
      Episode episode,
      Float progress,
      o31 clickAction,
      o31 clickAction2,
      Transform modifier,
      o31 clickAction3,
      x41 composer,
      int flag
   ) {
      Transform cardModifier = modifier;
      composer.b0(-844333335);
      // Six slots in order: episode, progress, clickAction, clickAction2, modifier, clickAction3.
      int dirty = flag | (composer.f(episode) ? 4 : 2) | (composer.f(progress) ? 32 : 16) | (
         composer.h(clickAction) ? 256 : 128
      ) | (composer.h(clickAction2) ? 2048 : 1024) | (composer.f(modifier) ? 16384 : 8192) | (
         composer.h(clickAction3) ? 131072 : 65536
      );
      // 0x12493 keeps bit 0 and bits 1, 4, 7, 10, 13 and 16, while 74898 is those six slot bits
      // alone. The argument is therefore false only when every parameter took the lower value and
      // bit 0 is clear.
      if (composer.R(dirty & 1, (0x12493 & dirty) != 74898)) {
         // watched needs progress of at least 0.95: 0.95 gives true, 0.94 gives false, and null
         // gives false.
         boolean watched = progress != null && progress >= 0.95F;
         // The corner-12 shape serves the background clip, the focus border and the lv card shape.
         CornerShape shape = q43.b(12.0F);
         Object remembered = composer.O();
         Object emptySlot = d50.a;
         // keyPressedState is created once and passed to ConfirmKeyHandler.
         if (remembered == emptySlot) {
            remembered = tj1.x(Boolean.FALSE);
            composer.j0(remembered);
         }
         MutableState keyPressedState = (MutableState) remembered;
         Object rememberedKeys = composer.O();
         if (rememberedKeys == emptySlot) {
            // DPAD_CENTER, ENTER and NUMPAD_ENTER key codes
            rememberedKeys = jd3.B(new Integer[]{23, 66, 160});
            composer.j0(rememberedKeys);
         }
         // confirmKeys is stored once with no key.
         Set confirmKeys = (Set) rememberedKeys;
         // With no clickAction3 the modifier is used unchanged, and an empty group keyed 344507153
         // is opened and closed.
         if (clickAction3 == null) {
            composer.a0(344507153);
            composer.p(false);
         } else {
            composer.a0(344508463);
            // (0x70000 & dirty) == 131072 is clickAction3's slot (bits 16–18) at value 4. The
            // handler is rebuilt then, or when composer.h(confirmKeys) is true.
            boolean handlerChanged = composer.h(confirmKeys) | (0x70000 & dirty) == 131072;
            Object rememberedHandler = composer.O();
            if (handlerChanged || rememberedHandler == emptySlot) {
               rememberedHandler = new ConfirmKeyHandler(confirmKeys, clickAction3, keyPressedState, (byte) 0);
               composer.j0(rememberedHandler);
            }
            // p60.P attaches the handler to the caller's modifier, and the result replaces
            // cardModifier for both card styles.
            cardModifier = p60.P(modifier, (q31) rememberedHandler);
            composer.p(false);
         }
         // thumbnail captures episode, watched and progress and is shared by both styles.
         ComposableLambda thumbnail = p60.Y(-1534243379, new EpisodeThumbnail(episode, watched, progress), composer);
         if (FeatureFlags.isEnabled()) {
            composer.a0(2092370972);
            Object rememberedFocus = composer.O();
            if (rememberedFocus == emptySlot) {
               rememberedFocus = tj1.x(Boolean.FALSE);
               composer.j0(rememberedFocus);
            }
            MutableState focusedState = (MutableState) rememberedFocus;
            // Sized 260 by 146 via bg3.j, then scaled with factor 1.08 from the focused value.
            Transform scaled = MediaCardDrawing.scaleOnFocus(
               bg3.j(cardModifier, 260.0F, 146.0F),
               (Boolean) focusedState.getValue(),
               1.08F,
               composer,
               384,
               0
            );
            // (dirty & 0x380) == 256 is clickAction's slot at value 4. The handler captures
            // clickAction, so it is rebuilt then.
            int focusCallbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedFocusHandler = composer.O();
            if (focusCallbackChanged != 0 || rememberedFocusHandler == emptySlot) {
               // FocusCallbackLambda (code 3) holds clickAction and focusedState.
               rememberedFocusHandler = new FocusCallbackLambda(clickAction, focusedState, (byte) 3);
               composer.j0(rememberedFocusHandler);
            }
            Transform background = hm1.u(jn.j(ar.G(scaled, (q31) rememberedFocusHandler), shape), AppColors.surface, er.o);
            boolean focused = (Boolean) focusedState.getValue();
            Transform companion = d52.b;
            // The click goes to clickAction2, and the width-2 dimmed border is chained only while
            // focused.
            Transform clickableModifier = ar.s(
               15,
               clickAction2,
               background.c(focused ? ce4.A(companion, 2.0F, a00.c(0.85F, a00.c), shape) : companion),
               null,
               false
            );
            q12 boxPolicy = lr.c(p6.l, false);
            int hashCode = Long.hashCode(composer.T);
            ik2 localMap = composer.l();
            Transform boxModifier = d12.G(composer, clickableModifier);
            composer.d0();
            if (composer.S) {
               composer.k(mq1.e0);
            } else {
               composer.m0();
            }
            tj1.F(p6.J, composer, boxPolicy);
            tj1.F(p6.I, composer, localMap);
            Integer hash = hashCode;
            tj1.F(p6.K, composer, hash);
            tj1.A(composer);
            tj1.F(p6.H, composer, boxModifier);
            thumbnail.invoke(composer, 6);
            composer.p(true);
            composer.p(false);
         } else {
            composer.a0(2093015958);
            Transform sized = bg3.j(cardModifier, 260.0F, 146.0F);
            // The same test as in the other branch, written as != 256 ? 0 : 1.
            int focusCallbackChanged = (dirty & 0x380) != 256 ? 0 : 1;
            Object rememberedFocusHandler = composer.O();
            if (focusCallbackChanged != 0 || rememberedFocusHandler == emptySlot) {
               // This style keeps no focused flag: FocusNotifyLambda (code 0) holds only
               // clickAction.
               rememberedFocusHandler = new FocusNotifyLambda(clickAction, (byte) 0);
               composer.j0(rememberedFocusHandler);
            }
            Transform focusModifier = ar.G(sized, (q31) rememberedFocusHandler);
            CornerShape defaultShape = lv.a;
            qv cardShape = lv.e(shape, 6);
            pv cardScale = lv.d(1.08F, 5);
            jv cardBorder = lv.a(new rq(r8.d(2.0F, a00.c(0.85F, a00.c)), shape, 2), composer, 5);
            mv cardGlow = lv.c(null, 7);
            // The flags value dirty >> 9 & 0xe moves clickAction2's pair from bits 10–11 to bits
            // 1–2 (2048 >> 9 = 4), its first-argument slot in p60.b.
            p60.b(
               clickAction2,
               focusModifier,
               cardShape,
               lv.b(AppColors.surface, 0L, composer, 0, 62),
               cardScale,
               cardBorder,
               cardGlow,
               p60.Y(1614299279, new ContentSlotLambda(thumbnail, (byte) 2), composer),
               composer,
               dirty >> 9 & 0xe | 0x30000000
            );
            composer.p(false);
         }
      } else {
         composer.U();
      }

      fz2 scope = composer.t();
      if (scope != null) {
         // EpisodeCardRestart receives the caller's modifier, not cardModifier, so a rerun chains
         // the key handler onto the original modifier again rather than onto one already wrapped.
         scope.d = new EpisodeCardRestart(episode, progress, clickAction, clickAction2, modifier, clickAction3, flag, (byte) 3);
      }
   }

   /**
    * Wraps the episode list in section with the title "Episodes". EpisodesContent receives the
    * entries, list state, focus requester, callbacks and a holder for the scroll job.
    */
   public static final void episodesSection(
      List list,
      int selectedIndex,
      q31 onSelect,
      List entries,
      q31 callback2,
      q31 callback3,
      q31 callback4,
      q31 callback5,
      x41 composer,
      int flag
   ) {
      composer.b0(-1546011367);
      int dirty = flag | (composer.h(list) ? 4 : 2) | (composer.d(selectedIndex) ? 32 : 16) | (
         composer.h(onSelect) ? 256 : 128
      ) | (composer.h(entries) ? 2048 : 1024) | (composer.h(callback2) ? 16384 : 8192) | (
         composer.h(callback3) ? 131072 : 65536
      ) | (composer.h(callback4) ? 1048576 : 524288) | (composer.h(callback5) ? 8388608 : 4194304);
      // Eight slots; 0x492493 keeps bit 0 and the low bit of each slot, and 4793490 is those slot
      // bits alone.
      if (composer.R(dirty & 1, (0x492493 & dirty) != 4793490)) {
         Object remembered = composer.O();
         Object emptySlot = d50.a;
         if (remembered == emptySlot) {
            // scrollJob starts as null, a value launchScroll accepts, and is created once with no
            // key.
            remembered = tj1.x(null);
            composer.j0(remembered);
         }
         MutableState scrollJob = (MutableState) remembered;
         gu1 listState = hu1.a(0, composer, 3);
         Object rememberedFocus = composer.O();
         // A FocusRequester from qx0.f(composer) when the slot holds d50.a; otherwise the slot
         // value.
         FocusRequester focusRequester = (FocusRequester) (rememberedFocus == emptySlot ? qx0.f(composer) : rememberedFocus);
         // 54 is passed as section's flag: 54 & 0x13 = 18 and bit 0 is clear, so section's own
         // mask test gives false.
         section(
            "Episodes",
            p60.Y(
               49118706,
               new EpisodesContent(entries, listState, list, focusRequester, callback3, selectedIndex, onSelect, callback2, callback4, callback5, scrollJob),
               composer
            ),
            composer,
            54
         );
      } else {
         composer.U();
      }

      fz2 scope = composer.t();
      if (scope != null) {
         scope.d = new EpisodesRestart(list, selectedIndex, onSelect, entries, callback2, callback3, callback4, callback5, flag);
      }
   }

   /**
    * Draws the header box of the given height. A column holds either the live-event rows, or the
    * title logo, actions, metadata, badges, ratings and description. It ends with an "Also on" row
    * of provider logos when details lists any.
    */
   public static final void detailHeader(
      MediaItem item,
      boolean expanded,
      MediaDetails details,
      Scores imdbRating,
      float height,
      boolean playable,
      FocusRequester focusRequester,
      Episode episode,
      Float progress,
      o31 clickAction,
      q31 callback,
      q31 callback2,
      q31 callback3,
      boolean loading,
      int episodeCounter,
      o31 clickAction2,
      o31 clickAction3,
      ComposableLambda content,
      x41 composer,
      int flag
   ) {
      BiasAlignment.Vertical verticalAlignment = p6.v;
      composer.b0(-2133926086);
      // Boxed once and used as the flags value each time actions is invoked.
      Integer six = 6;
      // Slots in dirty: item, expanded, details, imdbRating, height (composer.c), playable,
      // focusRequester, episode, progress, clickAction.
      int dirty = flag | (composer.f(item) ? 4 : 2) | (composer.g(expanded) ? 32 : 16) | (
         composer.f(details) ? 256 : 128
      ) | (composer.f(imdbRating) ? 2048 : 1024);
      dirty |= (composer.c(height) ? 16384 : 8192);
      dirty |= (composer.g(playable) ? 131072 : 65536);
      dirty |= (composer.f(focusRequester) ? 1048576 : 524288) | (composer.f(episode) ? 8388608 : 4194304) | (
         composer.f(progress) ? 67108864 : 33554432
      ) | (composer.h(clickAction) ? 536870912 : 268435456);
      // dirty1 presets 0xc00000, value 6 in slot 7, for content, which is not tested, while
      // callback3 in slot 2 gets no bits. The loading test is negated in form but yields 2048 when
      // composer.g is true.
      int dirty1 = 0xc00000 | (composer.h(callback) ? 4 : 2) | (composer.h(callback2) ? 32 : 16) | (
         !composer.g(loading) ? 1024 : 2048
      ) | (composer.d(episodeCounter) ? 16384 : 8192) | (composer.h(clickAction2) ? 131072 : 65536) | (
         composer.h(clickAction3) ? 1048576 : 524288
      );
      // 0x492413 leaves out bit 7, callback3's slot, so only the tested slots and bit 0 decide;
      // 4793362 is the lower value in each of them.
      if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x492413) != 4793362)) {
         LiveState liveEvent = item.game;
         String type = item.mediaType;
         // isLive is true when a game is set or hm1.q(type, "LIVE") holds; it is passed to
         // PlayerActionBar.
         boolean isLive = liveEvent != null || item.game != null || hm1.q(type, "LIVE");
         // actions is built once per pass and invoked in both branches, after the live rows or
         // after the title logo.
         ComposableLambda actions = p60.Y(
            -214597366,
            new PlayerActionBar(focusRequester, liveEvent, item, episode, progress, callback, callback2, playable, clickAction, content, isLive, loading, episodeCounter, clickAction2, clickAction3),
            composer
         );
         d52 companion = d52.b;
         // The outer box modifier combines bg3.c(companion, 1.0F) with bg3.d of the given height.
         Transform boxModifier = bg3.d(bg3.c(companion, 1.0F), height);
         q12 boxPolicy = lr.c(p6.l, false);
         int hashCode = Long.hashCode(composer.T);
         ik2 localMap = composer.l();
         Transform materialized = d12.G(composer, boxModifier);
         composer.d0();
         boolean inserting = composer.S;
         Function0 nodeFactory = mq1.e0;
         if (inserting) {
            composer.k(nodeFactory);
         } else {
            composer.m0();
         }
         Function2 measurePolicyKey = p6.J;
         tj1.F(measurePolicyKey, composer, boxPolicy);
         Function2 localMapKey = p6.I;
         tj1.F(localMapKey, composer, localMap);
         Integer hash = hashCode;
         Function2 hashKey = p6.K;
         tj1.F(hashKey, composer, hash);
         tj1.A(composer);
         Function2 modifierKey = p6.H;
         tj1.F(modifierKey, composer, materialized);
         // The content column is limited to 660 via bg3.k and placed by yr.a.a with p6.r inside
         // the box.
         Transform columnModifier = bg3.k(p60.U(yr.a.a(companion, p6.r), 56.0F, 0.0F, 0.0F, 24.0F, 6), 660.0F);
         RowColumnPolicy columnPolicy = r00.a(new sh(9.0F, new AlignmentLambda((byte) 23)), p6.x, composer, 6);
         int columnHash = Long.hashCode(composer.T);
         ik2 columnLocalMap = composer.l();
         Transform columnMaterialized = d12.G(composer, columnModifier);
         composer.d0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.m0();
         }
         tj1.F(measurePolicyKey, composer, columnPolicy);
         tj1.F(localMapKey, composer, columnLocalMap);
         qx0.r(columnHash, composer, hashKey, composer);
         tj1.F(modifierKey, composer, columnMaterialized);
         // Every path below sets platforms to null; only the provider check after the branches can
         // make it non-null.
         Iterable platforms;
         // Live branch: a row with the live indicator when isLive(), a time badge from
         // startTimeMillis and a FINAL badge when isFinal(), then the event details, the optional
         // detail text and the actions.
         if (liveEvent != null) {
            composer.a0(-1965819728);
            RowColumnPolicy rowPolicy = w43.a(new sh(8.0F, new AlignmentLambda((byte) 23)), verticalAlignment, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            ik2 rowLocalMap = composer.l();
            Transform rowModifier = d12.G(composer, companion);
            composer.d0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.m0();
            }
            tj1.F(measurePolicyKey, composer, rowPolicy);
            tj1.F(localMapKey, composer, rowLocalMap);
            qx0.r(rowHash, composer, hashKey, composer);
            tj1.F(modifierKey, composer, rowModifier);
            // Both outcomes open a group (1782999008 or -561595027) and share the
            // composer.p(false) after.
            if (liveEvent.isLive()) {
               composer.a0(1782999008);
               MediaCardDrawing.liveIndicator(0, 1, composer, null);
            } else {
               composer.a0(-561595027);
            }
            composer.p(false);
            MediaCardDrawing.badge(MediaCardDrawing.formatTime(liveEvent.startTimeMillis), 0L, composer, 0, 2);
            if (liveEvent.isFinal()) {
               composer.a0(1783002242);
               MediaCardDrawing.badge("FINAL", 0L, composer, 6, 2);
            } else {
               composer.a0(-561492851);
            }
            composer.p(false);
            composer.p(true);
            MediaCardDrawing.liveEventDetails(liveEvent, true, composer, 48, 0);
            // A null detail opens and closes an empty group, so the branch stays balanced.
            String subtitle = liveEvent.detail;
            if (subtitle == null) {
               composer.a0(-1965462578);
               composer.p(false);
            } else {
               composer.a0(-1965462577);
               ar.l(subtitle, null, AppColors.textSecondary, tj1.r(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
               composer.p(false);
            }
            actions.invoke(composer, six);
            composer.p(false);
            platforms = null;
         } else {
            // Non-live branch: title logo, actions, then a row with metadata, certification,
            // ratings, a cached rating and an HD badge, then the description.
            composer.a0(-1965289938);
            // The flags value keeps item's pair (dirty & 0xe), presets slots 1–4 to 6 with 0x6db0,
            // and shifts expanded's pair from bits 4–5 to bits 16–17 (32 << 12 = 131072), which
            // matches expanded as the sixth argument of titleLogo.
            MediaCardDrawing.titleLogo(item, tj1.r(44), 96.0F, 440.0F, 2, expanded, composer, dirty & 0xe | 0x6db0 | 0x70000 & dirty << 12, 0);
            actions.invoke(composer, six);
            RowColumnPolicy rowPolicy = w43.a(new sh(10.0F, new AlignmentLambda((byte) 23)), verticalAlignment, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            ik2 rowLocalMap = composer.l();
            Transform rowModifier = d12.G(composer, companion);
            composer.d0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.m0();
            }
            tj1.F(measurePolicyKey, composer, rowPolicy);
            tj1.F(localMapKey, composer, rowLocalMap);
            qx0.r(rowHash, composer, hashKey, composer);
            tj1.F(modifierKey, composer, rowModifier);
            String metadata;
            // details.meta is used when details and its meta are non-null; otherwise item.meta.
            if (details == null || (metadata = details.meta) == null) {
               metadata = item.meta;
            }
            // in3.T receives the metadata with the two separator strings before the text is drawn.
            String metadataText = in3.T(metadata, " \u2022 ", " \u00b7 ");
            long secondaryColor = AppColors.textSecondary;
            long metadataSize = tj1.r(15);
            h21 metadataWeight = h21.q;
            // The metadata text takes the br1(1.0F, false) modifier and is drawn in textSecondary
            // at size 15.
            ar.l(metadataText, new br1(1.0F, false), secondaryColor, metadataSize, metadataWeight, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120784);
            String certification;
            if (details != null) {
               certification = details.certification;
            } else {
               certification = null;
            }
            // A null certification opens an empty group; otherwise the certification is drawn as a
            // badge.
            if (certification == null) {
               composer.a0(1314451027);
            } else {
               composer.a0(1314451028);
               MediaCardDrawing.badge(certification, 0L, composer, 0, 2);
            }
            composer.p(false);
            // ratingsRow is called only with a non-null imdbRating, which it needs because it
            // reads fields without a check.
            if (imdbRating == null) {
               composer.a0(1314495884);
            } else {
               composer.a0(1314495885);
               ratingsRow(imdbRating, composer, 0);
            }
            composer.p(false);
            ImdbRatingCache cache = ImdbRatingCache.INSTANCE;
            String ratingKey = ImdbRatingCache.keyFor(item);
            // Only look up a cached rating when no IMDb rating is known.
            if (ratingKey == null || (imdbRating != null ? imdbRating.imdb : null) != null) {
               // ratingKey is also null when keyFor returned null, so both cases take the empty
               // branch below.
               ratingKey = null;
            }
            if (ratingKey == null) {
               composer.a0(1314737777);
               composer.p(false);
               platforms = null;
            } else {
               composer.a0(1314737778);
               // SiteScraper (code 4) is rebuilt when ratingKey changes and is run by hm1.h keyed
               // by ratingKey.
               boolean keyChanged = composer.f(ratingKey);
               Object rememberedLoader = composer.O();
               if (keyChanged || rememberedLoader == d50.a) {
                  rememberedLoader = new SiteScraper(ratingKey, null, (byte) 4);
                  composer.j0(rememberedLoader);
               }
               hm1.h((Function2) rememberedLoader, composer, ratingKey);
               // Read from ImdbRatingCache.ratings on each pass; until the map has an entry for
               // ratingKey, nothing is drawn.
               Number rating = (Double) ImdbRatingCache.ratings.get(ratingKey);
               if (rating == null) {
                  composer.a0(2131705444);
                  composer.p(false);
                  platforms = null;
               } else {
                  composer.a0(2131705445);
                  double ratingValue = rating.doubleValue();
                  RowColumnPolicy ratingRowPolicy = w43.a(fw.h, verticalAlignment, composer, 48);
                  int ratingHash = Long.hashCode(composer.T);
                  ik2 ratingLocalMap = composer.l();
                  Transform ratingModifier = d12.G(composer, companion);
                  composer.d0();
                  if (composer.S) {
                     composer.k(nodeFactory);
                  } else {
                     composer.m0();
                  }
                  tj1.F(measurePolicyKey, composer, ratingRowPolicy);
                  tj1.F(localMapKey, composer, ratingLocalMap);
                  qx0.r(ratingHash, composer, hashKey, composer);
                  tj1.F(modifierKey, composer, ratingModifier);
                  long starColor = AppColors.accent;
                  long starSize = tj1.r(12);
                  // Assigned here so platforms is set on this path as well.
                  platforms = null;
                  ar.l("\u2605", null, starColor, starSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                  al1.d(composer, bg3.k(companion, 3.0F));
                  // One decimal place with Java's HALF_UP rounding and the default locale's
                  // separator: 7.25 prints 7.3 and 8.0 prints 8.0.
                  ar.l(
                     String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(ratingValue)}, 1)),
                     null,
                     secondaryColor,
                     tj1.r(14),
                     h21.r,
                     0L,
                     null,
                     0L,
                     0,
                     false,
                     0,
                     0,
                     null,
                     null,
                     composer,
                     199680,
                     0,
                     131026
                  );
                  composer.p(true);
                  composer.p(false);
               }
               composer.p(false);
            }
            // The HD badge is shown unless hm1.q(type, "LIVE") holds.
            if (!hm1.q(type, "LIVE")) {
               composer.a0(42431816);
               MediaCardDrawing.badge("HD", 0L, composer, 6, 2);
            } else {
               composer.a0(1315395908);
            }
            composer.p(false);
            composer.p(true);
            // The description is drawn from item.description, not from the display copy, in dimmed
            // a00.c at size 15 with line height 21.
            ar.l(item.description, null, a00.c(0.85F, a00.c), tj1.r(15), null, 0L, null, tj1.r(21), 2, false, 3, 0, null, null, composer, 3456, 3126, 119794);
            composer.p(false);
         }
         // Providers replace the null only when the list is non-null and non-empty; an empty list
         // leaves the row out.
         if (details != null) {
            List otherPlatforms = details.providers;
            if (otherPlatforms != null && !otherPlatforms.isEmpty()) {
               platforms = otherPlatforms;
            }
         }
         if (platforms == null) {
            composer.a0(-1963153078);
            composer.p(false);
         } else {
            composer.a0(-1963153077);
            RowColumnPolicy rowPolicy = w43.a(new sh(8.0F, new AlignmentLambda((byte) 23)), verticalAlignment, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            ik2 rowLocalMap = composer.l();
            Transform rowModifier = d12.G(composer, companion);
            composer.d0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.m0();
            }
            tj1.F(measurePolicyKey, composer, rowPolicy);
            tj1.F(localMapKey, composer, rowLocalMap);
            qx0.r(rowHash, composer, hashKey, composer);
            tj1.F(modifierKey, composer, rowModifier);
            ar.l("Also on", null, AppColors.textTertiary, tj1.r(12), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            // The loop runs inside group 1708693575 and emits one logo per provider.
            composer.a0(1708693575);
            for (Provider platform : (Iterable<Provider>) platforms) {
               // Each logo uses logoUrl and name at size 26 with corner 6.
               tj1.a(platform.logoUrl, platform.name, jn.j(bg3.i(companion, 26.0F), q43.b(6.0F)), null, null, composer, 0, 2040);
            }
            composer.p(false);
            composer.p(true);
            composer.p(false);
         }
         composer.p(true);
         composer.p(true);
      } else {
         composer.U();
      }

      fz2 scope = composer.t();
      if (scope != null) {
         scope.d = new HeaderRestart(item, expanded, details, imdbRating, height, playable, focusRequester, episode, progress, clickAction, callback, callback2, callback3, loading, episodeCounter, clickAction2, clickAction3, content, flag);
      }
   }

   /**
    * Draws an "Information" title and, below it, a surface whose content is InfoContent for item
    * and details. The title is full a00.c while focusedState holds true and 0.82 alpha otherwise.
    */
   public static final void informationSection(MediaItem item, MediaDetails details, x41 composer, int flag) {
      composer.b0(-1729271202);
      // item takes 4 or 2 and details 32 or 16, checked with the same 0x13 against 18 test as
      // badgeCard.
      int dirty = flag | (composer.f(item) ? 4 : 2) | (composer.f(details) ? 32 : 16);
      if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
         Object remembered = composer.O();
         Object emptySlot = d50.a;
         if (remembered == emptySlot) {
            remembered = tj1.x(Boolean.FALSE);
            composer.j0(remembered);
         }
         MutableState focusedState = (MutableState) remembered;
         d52 companion = d52.b;
         Transform padding = p60.U(companion, 0.0F, 26.0F, 0.0F, 0.0F, 13);
         RowColumnPolicy columnPolicy = r00.a(fw.i, p6.x, composer, 0);
         int hashCode = Long.hashCode(composer.T);
         ik2 localMap = composer.l();
         Transform materialized = d12.G(composer, padding);
         composer.d0();
         if (composer.S) {
            composer.k(mq1.e0);
         } else {
            composer.m0();
         }
         tj1.F(p6.J, composer, columnPolicy);
         tj1.F(p6.I, composer, localMap);
         Integer hash = hashCode;
         tj1.F(p6.K, composer, hash);
         tj1.A(composer);
         tj1.F(p6.H, composer, materialized);
         long titleColor;
         long white;
         // white is a00.c on both paths; only titleColor differs.
         if ((Boolean) focusedState.getValue()) {
            titleColor = a00.c;
            white = titleColor;
         } else {
            white = a00.c;
            titleColor = a00.c(0.82F, white);
         }
         long titleSize = tj1.r(16);
         h21 titleWeight = h21.r;
         ar.l(
            "Information",
            p60.U(companion, 56.0F, 0.0F, 0.0F, 0.0F, 14),
            titleColor,
            titleSize,
            titleWeight,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            199734,
            0,
            131024
         );
         Object rememberedClick = composer.O();
         if (rememberedClick == emptySlot) {
            // NoArgLambda code 21 is stored once and given as the surface's click.
            rememberedClick = new NoArgLambda((byte) 21);
            composer.j0(rememberedClick);
         }
         o31 noOpClick = (o31) rememberedClick;
         Transform surfaceModifier = bg3.c(p60.U(companion, 40.0F, 10.0F, 40.0F, 0.0F, 8), 1.0F);
         Object rememberedFocus = composer.O();
         if (rememberedFocus == emptySlot) {
            // FocusChangeLambda code 13 over focusedState is stored once and attached to the
            // surface modifier by ar.G.
            rememberedFocus = new FocusChangeLambda(focusedState, (byte) 13);
            composer.j0(rememberedFocus);
         }
         Transform focusModifier = ar.G(surfaceModifier, (q31) rememberedFocus);
         CornerShape shape = q43.b(16.0F);
         // The surface uses scale 1.0 from p6.j and passes a00.f first and white second to p6.g.
         sk1.c(
            noOpClick,
            focusModifier,
            false,
            new zy(shape, shape, shape, shape, shape),
            p6.g(a00.f, white, AppColors.surface, white, 0L, 0L, composer, 3126, 240),
            p6.j(1.0F),
            null,
            p6.i(),
            p60.Y(1148953733, new InfoContent(item, details, (byte) 2), composer),
            composer,
            100663302,
            68
         );
         composer.p(true);
      } else {
         composer.U();
      }

      fz2 scope = composer.t();
      if (scope != null) {
         scope.d = new ContentLambda2((byte) 14, flag, item, details);
      }
   }

   /**
    * Shows a dialog through ce4.l with onDismiss; its body, DialogContent, gets the texts, labels,
    * callbacks and the focus requester. A FocusRequestEffect keyed by the fixed o34.a value is set
    * up first.
    */
   public static final void actionsDialog(
      String title,
      String message,
      q31 onSelect,
      String confirmLabel,
      o31 onConfirm,
      String secondaryLabel,
      o31 onSecondary,
      o31 onCancel,
      String extraLabel,
      o31 onExtra,
      o31 onDismiss,
      x41 composer,
      int flag
   ) {
      composer.b0(-1857762680);
      boolean titleChanged = composer.f(title);
      // onDismiss is the eleventh parameter and gets its own word, since dirty's ten slots are
      // used. It starts at 4 and drops to 2 when composer.h(onDismiss) is false.
      int dismissDirty = 4;
      int dirty = flag | (titleChanged ? 4 : 2) | (composer.f(message) ? 32 : 16) | (composer.h(onSelect) ? 256 : 128) | (
         composer.f(confirmLabel) ? 2048 : 1024
      ) | (composer.h(onConfirm) ? 16384 : 8192) | (composer.f(secondaryLabel) ? 131072 : 65536) | (
         composer.h(onSecondary) ? 1048576 : 524288
      ) | (composer.h(onCancel) ? 8388608 : 4194304) | (composer.f(extraLabel) ? 67108864 : 33554432) | (
         composer.h(onExtra) ? 536870912 : 268435456
      );
      if (!composer.h(onDismiss)) {
         dismissDirty = 2;
      }
      // (dismissDirty & 3) != 2 is true for 4 (4 & 3 = 0) and false for 2, so an unchanged
      // onDismiss passes. dirty's mask works as in the other ten-slot checks.
      if (composer.R(dirty & 1, (0x12492493 & dirty) != 306783378 || (dismissDirty & 3) != 2)) {
         Object remembered = composer.O();
         Object emptySlot = d50.a;
         // A FocusRequester from qx0.f(composer) when the slot holds d50.a; otherwise the slot
         // value.
         FocusRequester focusRequester = (FocusRequester) (remembered == emptySlot ? qx0.f(composer) : remembered);
         Object rememberedEffect = composer.O();
         if (rememberedEffect == emptySlot) {
            // FocusRequestEffect code 7 is stored once, and hm1.h keys it by the constant o34.a,
            // so its key does not change between passes.
            rememberedEffect = new FocusRequestEffect(focusRequester, null, (byte) 7);
            composer.j0(rememberedEffect);
         }
         hm1.h((e41) rememberedEffect, composer, o34.a);
         // dismissDirty & 0xe | 0x180 places onDismiss's pair in the first slot, matching it as
         // the first argument of ce4.l.
         ce4.l(
            onDismiss,
            null,
            p60.Y(
               -1843659041,
               new DialogContent(title, message, onDismiss, onSelect, secondaryLabel, onSecondary, confirmLabel, onConfirm, onCancel, extraLabel, onExtra, focusRequester),
               composer
            ),
            composer,
            dismissDirty & 0xe | 0x180,
            2
         );
      } else {
         composer.U();
      }

      fz2 scope = composer.t();
      if (scope != null) {
         scope.d = new DialogRestart(title, message, onSelect, confirmLabel, onConfirm, secondaryLabel, onSecondary, onCancel, extraLabel, onExtra, onDismiss, flag);
      }
   }

   /**
    * Works like actionsDialog with a single message: DispatchLambda code 6 draws message with the
    * focus requester and onDismiss.
    */
   public static final void messageDialog(String message, o31 onDismiss, x41 composer, int flag) {
      composer.b0(304762852);
      int dirty = (composer.f(message) ? 4 : 2) | flag | (composer.h(onDismiss) ? 32 : 16);
      if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
         Object remembered = composer.O();
         Object emptySlot = d50.a;
         FocusRequester focusRequester = (FocusRequester) (remembered == emptySlot ? qx0.f(composer) : remembered);
         Object rememberedEffect = composer.O();
         if (rememberedEffect == emptySlot) {
            rememberedEffect = new FocusRequestEffect(focusRequester, null, (byte) 8);
            composer.j0(rememberedEffect);
         }
         hm1.h((e41) rememberedEffect, composer, o34.a);
         // The flags value dirty >> 3 & 0xe moves onDismiss's pair from 32 or 16 down to 4 or 2
         // for the first slot of ce4.l.
         ce4.l(
            onDismiss,
            null,
            p60.Y(-280153107, new DispatchLambda(message, focusRequester, onDismiss, (byte) 6, false), composer),
            composer,
            dirty >> 3 & 0xe | 0x180,
            2
         );
      } else {
         composer.U();
      }

      fz2 scope = composer.t();
      if (scope != null) {
         // SimpleRestart code 1 keeps message, onDismiss and the original flag.
         scope.d = new SimpleRestart(message, onDismiss, flag, (byte) 1);
      }
   }

   /**
    * Shows value through ComposeSectionRenderer code 4 on a 360 by 160 surface with corner 16 and
    * scale 1.04; clicks go to a stored NoArgLambda (code 22).
    */
   public static final void imageCard(ScoreSection value, Transform modifier, x41 composer, int flag) {
      composer.b0(1984058059);
      int dirty = flag | (composer.f(value) ? 4 : 2) | (composer.f(modifier) ? 32 : 16);
      if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
         Object remembered = composer.O();
         if (remembered == d50.a) {
            remembered = new NoArgLambda((byte) 22);
            composer.j0(remembered);
         }
         o31 noOpClick = (o31) remembered;
         Transform sized = bg3.j(modifier, 360.0F, 160.0F);
         CornerShape shape = q43.b(16.0F);
         zy surfaceShape = new zy(shape, shape, shape, shape, shape);
         long surfaceColor = AppColors.surface;
         long white = a00.c;
         sk1.c(
            noOpClick,
            sized,
            false,
            surfaceShape,
            p6.g(surfaceColor, white, AppColors.surfaceVariant, white, 0L, 0L, composer, 3120, 240),
            p6.j(1.04F),
            null,
            p6.i(),
            p60.Y(967729640, new ComposeSectionRenderer(value, (byte) 4), composer),
            composer,
            100663302,
            68
         );
      } else {
         composer.U();
      }

      fz2 scope = composer.t();
      if (scope != null) {
         scope.d = new ContentLambda2((byte) 15, flag, value, modifier);
      }
   }

   /**
    * Round 48 icon button: selected raises the background alpha and adds a border. Bit 2 of flag2
    * marks that selected was not passed, and it is then treated as false.
    */
   public static final void iconButton(ImageVector icon, boolean selected, o31 callback, x41 composer, int flag, int flag2) {
      composer.b0(1734753820);
      int selectedDefault = flag2 & 2;
      int dirty;
      if (selectedDefault != 0) {
         // With the default, slot 1 is preset to 0x30 (both bits) and composer.g(selected) is not
         // called.
         dirty = flag | 0x30;
      } else {
         dirty = flag | (composer.g(selected) ? 32 : 16);
      }
      int dirty1 = dirty | (composer.h(callback) ? 256 : 128);
      boolean selectedValue;
      if (composer.R(dirty1 & 1, (dirty1 & 0x93) != 146)) {
         if (selectedDefault != 0) {
            // The default is applied only inside the body; on the else path selected keeps what
            // was passed.
            selected = false;
         }
         Transform sized = bg3.i(d52.b, 48.0F);
         CornerShape circle = q43.a;
         // dirty1 & 0x380 keeps callback's pair at bits 7–8, the slot of the third argument of
         // clickableRegion.
         Transform clickRegion = MediaCardDrawing.clickableRegion(p51.b(sized, circle, null, composer, 2), false, callback, composer, dirty1 & 0x380, 1);
         zy surfaceShape = new zy(circle, circle, circle, circle, circle);
         float alpha;
         long white;
         // Alpha 0.22 when selected and 0.06 otherwise, over a00.c in both cases.
         if (selected) {
            white = a00.c;
            alpha = 0.22F;
         } else {
            white = a00.c;
            alpha = 0.06F;
         }
         ClickableSurfaceColors colors = p6.g(a00.c(alpha, white), white, white, a00.b, 0L, 0L, composer, 3504, 240);
         // Border width 2 in dimmed a00.c when selected; width 0 in a00.f otherwise.
         vy border = p6.e(new rq(r8.d(selected ? 2.0F : 0.0F, selected ? a00.c(0.85F, white) : a00.f), circle, 2), null, composer, 30);
         selectedValue = selected;
         // Scale 1.12 from p6.j. The flags value moves callback's 256 or 128 down to 4 or 2 for
         // the first argument of sk1.c.
         sk1.c(
            callback,
            clickRegion,
            false,
            surfaceShape,
            colors,
            p6.j(1.12F),
            border,
            p6.i(),
            p60.Y(-957933959, new IconButtonContent(icon, selectedValue, (byte) 0), composer),
            composer,
            dirty1 >> 6 & 0xe | 0x6000000,
            4
         );
      } else {
         composer.U();
         selectedValue = selected;
      }

      fz2 scope = composer.t();
      if (scope != null) {
         // IconButtonRestart receives the resolved selectedValue together with the original flag
         // and flag2.
         scope.d = new IconButtonRestart(icon, selectedValue, callback, flag, flag2);
      }
   }

   /**
    * Draws a row of up to three rating badges from imdbRating (IMDb, Rotten Tomatoes, Metacritic),
    * each only when its string is non-null. imdbRating itself must be non-null, because its fields
    * are read without a check.
    */
   public static final void ratingsRow(Scores imdbRating, x41 composer, int flag) {
      BiasAlignment boxAlignment = p6.l;
      Arrangements centerArrangement = fw.h;
      composer.b0(-801356153);
      int dirty = flag | (composer.f(imdbRating) ? 4 : 2);
      // With a single parameter the test is mask 3 against 2: false only for value 2 with bit 0
      // clear.
      if (composer.R(dirty & 1, (dirty & 3) != 2)) {
         BiasAlignment.Vertical verticalAlignment = p6.v;
         RowColumnPolicy rowPolicy = w43.a(new sh(12.0F, new AlignmentLambda((byte) 23)), verticalAlignment, composer, 54);
         int hashCode = Long.hashCode(composer.T);
         ik2 localMap = composer.l();
         d52 companion = d52.b;
         Transform rowModifier = d12.G(composer, companion);
         composer.d0();
         boolean inserting = composer.S;
         Function0 nodeFactory = mq1.e0;
         if (inserting) {
            composer.k(nodeFactory);
         } else {
            composer.m0();
         }
         Function2 kd1 = p6.J;
         tj1.F(kd1, composer, rowPolicy);
         Function2 kd2 = p6.I;
         tj1.F(kd2, composer, localMap);
         Integer hash = hashCode;
         Function2 kd3 = p6.K;
         tj1.F(kd3, composer, hash);
         tj1.A(composer);
         Function2 kd4 = p6.H;
         tj1.F(kd4, composer, rowModifier);
         // IMDb badge: a box with a d12.e background and corner 4 holding the text "IMDb", then
         // the score text after a gap of 6.
         String imdb = imdbRating.imdb;
         if (imdb == null) {
            composer.a0(-1678557933);
            composer.p(false);
         } else {
            composer.a0(-1678557932);
            RowColumnPolicy imdbRowPolicy = w43.a(centerArrangement, verticalAlignment, composer, 48);
            int imdbHash = Long.hashCode(composer.T);
            ik2 imdbLocalMap = composer.l();
            Transform imdbRowModifier = d12.G(composer, companion);
            composer.d0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.m0();
            }
            tj1.F(kd1, composer, imdbRowPolicy);
            tj1.F(kd2, composer, imdbLocalMap);
            qx0.r(imdbHash, composer, kd3, composer);
            tj1.F(kd4, composer, imdbRowModifier);
            Transform imdbBadge = p60.R(hm1.u(companion, d12.e(4294296856L), q43.b(4.0F)), 5.0F, 1.0F);
            q12 imdbBoxPolicy = lr.c(boxAlignment, false);
            int imdbBoxHash = Long.hashCode(composer.T);
            ik2 imdbBoxLocalMap = composer.l();
            Transform imdbBoxModifier = d12.G(composer, imdbBadge);
            composer.d0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.m0();
            }
            tj1.F(kd1, composer, imdbBoxPolicy);
            tj1.F(kd2, composer, imdbBoxLocalMap);
            qx0.r(imdbBoxHash, composer, kd3, composer);
            tj1.F(kd4, composer, imdbBoxModifier);
            ar.l("IMDb", null, a00.b, tj1.r(11), h21.t, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            composer.p(true);
            al1.d(composer, bg3.k(companion, 6.0F));
            ar.l(imdb, null, a00.c, tj1.r(14), h21.r, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            composer.p(true);
            composer.p(false);
         }
         String rottenTomatoes = imdbRating.rottenTomatoes;
         if (rottenTomatoes == null) {
            composer.a0(-1678036792);
            composer.p(false);
         } else {
            composer.a0(-1678036791);
            // bn3.r0 receives the text with "%", and in3.X parses the result; a null parse counts
            // as 0.
            Integer percent = in3.X(bn3.r0(rottenTomatoes, "%"));
            // fresh needs 60 or more: 60 passes, 59 does not, and an unparsable value (0) does
            // not. It picks one of two colors for the round marker.
            int fresh = (percent != null ? percent.intValue() : 0) >= 60 ? 1 : 0;
            RowColumnPolicy rtRowPolicy = w43.a(centerArrangement, verticalAlignment, composer, 48);
            int rtHash = Long.hashCode(composer.T);
            ik2 rtLocalMap = composer.l();
            Transform rtRowModifier = d12.G(composer, companion);
            composer.d0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.m0();
            }
            tj1.F(kd1, composer, rtRowPolicy);
            tj1.F(kd2, composer, rtLocalMap);
            qx0.r(rtHash, composer, kd3, composer);
            tj1.F(kd4, composer, rtRowModifier);
            lr.a(hm1.u(bg3.i(companion, 14.0F), d12.e(fresh != 0 ? 4294586890L : 4278896725L), q43.a), composer, 0);
            al1.d(composer, bg3.k(companion, 6.0F));
            ar.l(rottenTomatoes, null, a00.c, tj1.r(14), h21.r, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            composer.p(true);
            composer.p(false);
         }
         String metascore = imdbRating.metacritic;
         if (metascore == null) {
            composer.a0(-1677449900);
            composer.p(false);
         } else {
            composer.a0(-1677449899);
            // An unparsable metascore counts as 0.
            Integer parsed = in3.X(metascore);
            int score;
            if (parsed != null) {
               score = parsed;
            } else {
               score = 0;
            }
            // Three bands pick the background: 61 and up, 40 to 60, below 40. For example, 75
            // takes the first, 50 the second, and 39 or an unparsable value the third.
            Transform metaBadge = p60.R(
               hm1.u(
                  companion,
                  score >= 61 ? d12.e(4284927027L) : score >= 40 ? d12.e(4294954035L) : d12.e(4294901760L),
                  q43.b(4.0F)
               ),
               5.0F,
               1.0F
            );
            q12 metaBoxPolicy = lr.c(boxAlignment, false);
            int metaHash = Long.hashCode(composer.T);
            ik2 metaLocalMap = composer.l();
            Transform metaBoxModifier = d12.G(composer, metaBadge);
            composer.d0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.m0();
            }
            tj1.F(kd1, composer, metaBoxPolicy);
            tj1.F(kd2, composer, metaLocalMap);
            qx0.r(metaHash, composer, kd3, composer);
            tj1.F(kd4, composer, metaBoxModifier);
            // The text uses a00.b only in the 40–60 band and a00.c otherwise.
            ar.l(
               metascore,
               null,
               40 <= score && score < 61 ? a00.b : a00.c,
               tj1.r(12),
               h21.s,
               0L,
               null,
               0L,
               0,
               false,
               0,
               0,
               null,
               null,
               composer,
               199680,
               0,
               131026
            );
            composer.p(true);
            composer.p(false);
         }
         composer.p(true);
      } else {
         composer.U();
      }

      fz2 scope = composer.t();
      if (scope != null) {
         // SwitchFunction code 12 restarts with imdbRating and the original flag.
         scope.d = new SwitchFunction(imdbRating, flag, (byte) 12);
      }
   }

   /**
    * Draws a column with a title whose color follows a focused flag, then calls content. flag is
    * used as dirty directly: title and content get no change tests, so only the caller's bits
    * decide the check.
    */
   public static final void section(String title, ComposableLambda content, x41 composer, int flag) {
      composer.b0(-475369581);
      // With 54 from episodesSection, 54 & 0x13 = 18, so the mask test is false.
      if (composer.R(flag & 1, (flag & 0x13) != 18)) {
         Object remembered = composer.O();
         Object emptySlot = d50.a;
         if (remembered == emptySlot) {
            remembered = tj1.x(Boolean.FALSE);
            composer.j0(remembered);
         }
         MutableState focusedState = (MutableState) remembered;
         d52 companion = d52.b;
         Transform padding = p60.U(companion, 0.0F, 18.0F, 0.0F, 0.0F, 13);
         Object rememberedFocus = composer.O();
         if (rememberedFocus == emptySlot) {
            // FocusChangeLambda code 12 over focusedState is stored once and attached to the
            // padded column.
            rememberedFocus = new FocusChangeLambda(focusedState, (byte) 12);
            composer.j0(rememberedFocus);
         }
         Transform focusModifier = ar.G(padding, (q31) rememberedFocus);
         RowColumnPolicy columnPolicy = r00.a(fw.i, p6.x, composer, 0);
         int hashCode = Long.hashCode(composer.T);
         ik2 localMap = composer.l();
         Transform materialized = d12.G(composer, focusModifier);
         composer.d0();
         if (composer.S) {
            composer.k(mq1.e0);
         } else {
            composer.m0();
         }
         tj1.F(p6.J, composer, columnPolicy);
         tj1.F(p6.I, composer, localMap);
         Integer hash = hashCode;
         tj1.F(p6.K, composer, hash);
         tj1.A(composer);
         tj1.F(p6.H, composer, materialized);
         // Full a00.c while focused, 0.82 alpha otherwise, at size 16.
         long titleColor = ((Boolean) focusedState.getValue()).booleanValue() ? a00.c : a00.c(0.82F, a00.c);
         long titleSize = tj1.r(16);
         h21 titleWeight = h21.r;
         ar.l(
            title,
            p60.U(companion, 56.0F, 0.0F, 0.0F, 0.0F, 14),
            titleColor,
            titleSize,
            titleWeight,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            199734,
            0,
            131024
         );
         // content is invoked with 6 inside the column, after the title.
         content.invoke(composer, 6);
         composer.p(true);
      } else {
         composer.U();
      }

      fz2 scope = composer.t();
      if (scope != null) {
         // ContentLambda2 code 12 keeps title, content and the original flag.
         scope.d = new ContentLambda2((byte) 12, flag, title, content);
      }
   }

   // ---- The names other files call these composables by (added; each delegates) ----

   /** A Function0 as the o31 the composables take (an o31 as it is). */
   private static o31 o31Of(final Function0 action) {
      // null and existing o31 values are returned as they are, so an o31 gets no extra wrapper.
      if (action == null || action instanceof o31) {
         return (o31) action;
      }
      // Any other Function0 is adapted by a method reference whose call runs action.invoke().
      return action::invoke;
   }

   /** SwitchFunction's name of {@link #ratingsRow}. */
   public static final void renderScores(Scores scores, androidx.compose.runtime.Composer composer, int flag) {
      // Converts the Composer with x41.wrap and passes flag through unchanged.
      ratingsRow(scores, x41.wrap(composer), flag);
   }

   /** DispatchLambda's (castMemberCard's restart) name of {@link #castMemberCard}. */
   public static final void castItem(CastMember castMember, Transform modifier, Function0 onClick, androidx.compose.runtime.Composer composer, int flag) {
      // onClick becomes castMemberCard's clickAction after o31Of.
      castMemberCard(castMember, modifier, o31Of(onClick), x41.wrap(composer), flag);
   }

   /** LayoutContentComposable's name of {@link #castMemberCard}. */
   public static final void MediaHeader(CastMember castMember, Transform modifier, Function0 onClick, androidx.compose.runtime.Composer composer, int flag) {
      castMemberCard(castMember, modifier, o31Of(onClick), x41.wrap(composer), flag);
   }

   /** ScaffoldSlot's name of {@link #informationSection}. */
   public static final void InformationSection(MediaItem item, MediaDetails details, androidx.compose.runtime.Composer composer, int flag) {
      // Converts the Composer with x41.wrap and passes flag through unchanged.
      informationSection(item, details, x41.wrap(composer), flag);
   }

   /** ReviewsSection's name of {@link #section}. */
   public static final void TitledSection(String title, ComposableLambda content, androidx.compose.runtime.Composer composer, int flag) {
      // content and flag pass through unchanged.
      section(title, content, x41.wrap(composer), flag);
   }

   /** ContentLambda's (the episode row item's) name of {@link #episodeCard}. */
   public static final void RatingRow(Episode episode, Float progress, Function0 onFocused, Function0 onClick, Transform modifier, Function0 onLongPress,
                                      androidx.compose.runtime.Composer composer, int flag) {
      // onFocused becomes clickAction (the focus handlers), onClick becomes clickAction2 (the
      // click), and onLongPress becomes clickAction3, which episodeCard binds to the confirm keys.
      // A null onLongPress leaves the key handler out.
      episodeCard(episode, progress, o31Of(onFocused), o31Of(onClick), modifier, o31Of(onLongPress), x41.wrap(composer), flag);
   }
}
