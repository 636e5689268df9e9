/*
 * Composable content for a media details page, called with a modifier, a composer and
 * changed-flags. It lays out a box holding a column, with a backdrop for the item in mediaState,
 * then a row of action buttons for mediaItem or a 48-high spacer. The primary button's label and
 * callback depend on whether the item has a game, a stream id, or a meta of movie, tv or
 * collection. Watchlist and info buttons follow for matching items. After the column, page dots
 * are shown when enabled and there is more than one item. Callbacks are cached through the
 * composer and rebuilt only when their inputs change.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MediaDetailsContent implements kotlin.jvm.functions.Function3 {
   /**
    * Gates both the backdrop's loading state and the page indicator.
    */
   public final boolean enabled;
   public final List items;
   public final Animatable pagerState;
   public final MediaItem mediaItem;
   /**
    * Attached to the primary button and wired by a FocusChangeHandler on the row.
    */
   public final FocusRequester contentPadding;
   public final State onClick;
   public final MutableState mediaState;
   /**
    * Ratings looked up by the current item's tmdbId for the backdrop.
    */
   public final Map ratings;
   public final Tab imageRequest;
   public final MutableState isLoading;
   public final MutableState isFavorite;
   public final MutableState isWatchlisted;
   public final Function1 onWatchClick;
   public final Function1 onInfoClick;
   public final HomeLibrary watchlist;
   /**
    * Its int value, taken modulo the item count, is the highlighted page.
    */
   public final ChipState indexProvider;

   public MediaDetailsContent(boolean enabled, List items, Animatable pagerState, MediaItem mediaItem, FocusRequester contentPadding, State onClick, MutableState mediaState, Map ratings, Tab imageRequest, MutableState isLoading, MutableState isFavorite, MutableState isWatchlisted, Function1 onWatchClick, Function1 onInfoClick, HomeLibrary watchlist, ChipState indexProvider) {
      super();
      this.enabled = enabled;
      this.items = items;
      this.pagerState = pagerState;
      this.mediaItem = mediaItem;
      this.contentPadding = contentPadding;
      this.onClick = onClick;
      this.mediaState = mediaState;
      this.ratings = ratings;
      this.imageRequest = imageRequest;
      this.isLoading = isLoading;
      this.isFavorite = isFavorite;
      this.isWatchlisted = isWatchlisted;
      this.onWatchClick = onWatchClick;
      this.onInfoClick = onInfoClick;
      this.watchlist = watchlist;
      this.indexProvider = indexProvider;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      Transform modifier = (Transform)o;
      x41 composer = (x41)o1;
      int changed = (Integer)o2;
      // When bits 1-2 are zero, the result of composer.f on the modifier sets 4 or 2 there before
      // the skip test.
      if ((changed & 6) == 0) {
         changed |= composer.f(modifier) ? 4 : 2;
      }

      if (composer.R(changed & 1, (changed & 19) != 18)) {
         // The outer box gets 48 of padding on the first edge of the four given.
         Transform boxModifier = AsyncHelper.padding(bg3.c(modifier, 1.0F), 48.0F, 0.0F, 0.0F, 0.0F, 14);
         q12 boxPolicy = lr.c(LocalKeys.contentAlignment, false);
         Integer boxKeyHash = Long.hashCode(composer.T);
         ComposeState boxLocals = composer.l();
         Transform boxMaterialized = d12.G(composer, boxModifier);
         composer.d0();
         Function0 nodeFactory = ComposerEventKey.nodeFactory;
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.m0();
         }

         Function2 measurePolicySetter = LocalKeys.measurePolicySetter;
         MixedUtils.updateIfChanged(measurePolicySetter, composer, boxPolicy);
         Function2 localsSetter = LocalKeys.localsSetter;
         MixedUtils.updateIfChanged(localsSetter, composer, boxLocals);
         Function2 keyHashSetter = LocalKeys.keyHashSetter;
         MixedUtils.updateIfChanged(keyHashSetter, composer, boxKeyHash);
         MixedUtils.emitFlag(composer);
         Function2 modifierSetter = LocalKeys.modifierSetter;
         MixedUtils.updateIfChanged(modifierSetter, composer, boxMaterialized);
         BiasAlignment detailsAlignment = LocalKeys.detailsAlignment;
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Transform base = ColorPalette.base;
         // The column sits at detailsAlignment inside the box, with 14 of padding on the fourth
         // edge, and spaces children by 16.
         Transform columnModifier = AsyncHelper.padding(boxScope.align(base, detailsAlignment), 0.0F, 0.0F, 0.0F, 14.0F, 7);
         RowColumnPolicy columnPolicy = ColumnPolicies.create(new ArrangementSpacedAligned(16.0F, new DebugLog((byte)23)), LocalKeys.columnAlignment, composer, 6);
         int columnKeyHash = Long.hashCode(composer.T);
         ComposeState columnLocals = composer.l();
         Transform columnMaterialized = d12.G(composer, columnModifier);
         composer.d0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.m0();
         }

         MixedUtils.updateIfChanged(measurePolicySetter, composer, columnPolicy);
         MixedUtils.updateIfChanged(localsSetter, composer, columnLocals);
         NodeUpdates.setKeyHash(columnKeyHash, composer, keyHashSetter, composer);
         MixedUtils.updateIfChanged(modifierSetter, composer, columnMaterialized);
         MediaItem current = (MediaItem)this.mediaState.getValue();
         boolean enabled = this.enabled;
         // Each a0 call with its own key is matched by p(false), so both sides of this branch make
         // the same pair of calls.
         if (current == null) {
            composer.a0(539364995);
            composer.p(false);
         } else {
            String currentMeta = current.meta;
            composer.a0(539364996);
            Integer tmdbId = current.tmdbId;
            Integer rating = (Integer)this.ratings.get(tmdbId);
            // Drops the rating unless meta matches "movie" or "tv"; for example a collection rated
            // 7 gets null.
            if (rating == null || !hm1.q(currentMeta, "movie") && !hm1.q(currentMeta, "tv")) {
               rating = null;
            }

            Transform backdropModifier = bg3.k(base, 560.0F);
            boolean loading;
            // The backdrop shows loading only when isLoading holds true and enabled is set.
            if ((Boolean)this.isLoading.getValue() && enabled) {
               loading = true;
            } else {
               loading = false;
            }

            AppUtils.mediaBackdrop(current, rating, this.imageRequest, backdropModifier, loading, composer, 3072);
            composer.p(false);
         }

         MediaItem item = this.mediaItem;
         Object empty = ComposerDefaults.empty;
         if (item != null) {
            String streamId = item.streamId;
            String meta = item.meta;
            composer.a0(539665851);
            Object attachCallback = composer.O();
            FocusRequester requester = this.contentPadding;
            // The handler is built only when O returns ComposerDefaults.empty and is then passed
            // to j0; the state callback below follows the same pattern.
            if (attachCallback == empty) {
               attachCallback = new FocusChangeHandler(requester, (byte)3);
               composer.j0(attachCallback);
            }

            Transform attached = Closeables.withCallback(base, (Function1)attachCallback);
            Object stateCallback = composer.O();
            if (stateCallback == empty) {
               stateCallback = new StatePairLambda(this.isFavorite, this.isWatchlisted, (byte)0);
               composer.j0(stateCallback);
            }

            Transform handled = ClipModifiers.wrap(ProfileConstants.withCallback(attached, (Function1)stateCallback));
            State onClick = this.onClick;
            boolean clickChanged = composer.f(onClick);
            Object clickCallback = composer.O();
            // Unlike the two callbacks above, this one is also rebuilt when composer.f reports
            // onClick changed.
            if (clickChanged || clickCallback == empty) {
               clickCallback = new StateLayerBlock(onClick, (byte)2);
               composer.j0(clickCallback);
            }

            Transform rowModifier = ModifierFactory.applyBlock(handled, (Function1)clickCallback);
            RowColumnPolicy rowPolicy = w43.a(new ArrangementSpacedAligned(14.0F, new DebugLog((byte)23)), LocalKeys.rowAlignment, composer, 54);
            int rowKeyHash = Long.hashCode(composer.T);
            ComposeState rowLocals = composer.l();
            Transform rowMaterialized = d12.G(composer, rowModifier);
            composer.d0();
            if (composer.S) {
               composer.k(nodeFactory);
            } else {
               composer.m0();
            }

            MixedUtils.updateIfChanged(measurePolicySetter, composer, rowPolicy);
            MixedUtils.updateIfChanged(localsSetter, composer, rowLocals);
            NodeUpdates.setKeyHash(rowKeyHash, composer, keyHashSetter, composer);
            MixedUtils.updateIfChanged(modifierSetter, composer, rowMaterialized);
            LiveState game = item.game;
            Function1 onWatchClick = this.onWatchClick;
            Function1 onInfoClick = this.onInfoClick;
            // Branch order picks the first match: game with stream, game alone, stream alone,
            // movie, tv, collection, anything else.
            String label = "Watch";
            // With both a game and a stream, the label becomes "Watch Live" only when
            // game.isLive() is true.
            if (game != null && streamId != null) {
               composer.a0(-785319652);
               if (game.isLive()) {
                  label = "Watch Live";
               }

               Transform buttonModifier = AsyncHelper.attach(base, requester);
               boolean argsChanged = composer.f(onWatchClick) | composer.f(item);
               Object action = composer.O();
               if (argsChanged || action == empty) {
                  // Each branch passes a distinct selector byte, 0 to 7, to ItemClickHandler.
                  action = new ItemClickHandler(onWatchClick, item, (byte)0);
                  composer.j0(action);
               }

               CardButtons.actionButton(label, buttonModifier, (Function0)action, composer, 0);
               composer.p(false);
            } else if (game != null) {
               composer.a0(-785314563);
               Transform buttonModifier = AsyncHelper.attach(base, requester);
               boolean argsChanged = composer.f(onInfoClick) | composer.f(item);
               Object action = composer.O();
               if (argsChanged || action == empty) {
                  action = new ItemClickHandler(onInfoClick, item, (byte)1);
                  composer.j0(action);
               }

               CardButtons.actionButton("Game Info", buttonModifier, (Function0)action, composer, 6);
               composer.p(false);
            } else if (streamId != null) {
               composer.a0(-785305879);
               // A stream with no game is labelled live from its badge; for example badge "LIVE"
               // gives "Watch Live" and calls onWatchClick.
               if (hm1.q(item.badge, "LIVE")) {
                  label = "Watch Live";
               }

               Transform buttonModifier = AsyncHelper.attach(base, requester);
               boolean argsChanged = composer.f(onWatchClick) | composer.f(item);
               Object action = composer.O();
               if (argsChanged || action == empty) {
                  action = new ItemClickHandler(onWatchClick, item, (byte)2);
                  composer.j0(action);
               }

               CardButtons.actionButton(label, buttonModifier, (Function0)action, composer, 0);
               composer.p(false);
            } else if (hm1.q(meta, "movie")) {
               composer.a0(-785299848);
               Transform buttonModifier = AsyncHelper.attach(base, requester);
               boolean argsChanged = composer.f(onWatchClick) | composer.f(item);
               Object action = composer.O();
               if (argsChanged || action == empty) {
                  action = new ItemClickHandler(onWatchClick, item, (byte)3);
                  composer.j0(action);
               }

               CardButtons.actionButton("Play", buttonModifier, (Function0)action, composer, 6);
               composer.p(false);
            } else if (hm1.q(meta, "tv")) {
               composer.a0(-785295428);
               Transform buttonModifier = AsyncHelper.attach(base, requester);
               boolean argsChanged = composer.f(onInfoClick) | composer.f(item);
               Object action = composer.O();
               if (argsChanged || action == empty) {
                  action = new ItemClickHandler(onInfoClick, item, (byte)4);
                  composer.j0(action);
               }

               CardButtons.actionButton("Episodes", buttonModifier, (Function0)action, composer, 6);
               composer.p(false);
            } else if (hm1.q(meta, "collection")) {
               composer.a0(-785290621);
               Transform buttonModifier = AsyncHelper.attach(base, requester);
               boolean argsChanged = composer.f(onInfoClick) | composer.f(item);
               Object action = composer.O();
               if (argsChanged || action == empty) {
                  action = new ItemClickHandler(onInfoClick, item, (byte)5);
                  composer.j0(action);
               }

               CardButtons.actionButton("View Collection", buttonModifier, (Function0)action, composer, 6);
               composer.p(false);
            } else {
               composer.a0(-785286568);
               Transform buttonModifier = AsyncHelper.attach(base, requester);
               boolean argsChanged = composer.f(onInfoClick) | composer.f(item);
               Object action = composer.O();
               if (argsChanged || action == empty) {
                  action = new ItemClickHandler(onInfoClick, item, (byte)6);
                  composer.j0(action);
               }

               CardButtons.actionButton("Open", buttonModifier, (Function0)action, composer, 6);
               composer.p(false);
            }

            // The watchlist button appears only for movie and tv entries.
            if (!hm1.q(meta, "movie") && !hm1.q(meta, "tv")) {
               composer.a0(1426270005);
               composer.p(false);
            } else {
               composer.a0(1426120089);
               HomeLibrary watchlist = this.watchlist;
               // Shows a check mark when the item is already in the watchlist and a plus
               // otherwise, reading the watchlist on each pass.
               String mark = watchlist.isInMyList(item) ? "\u2713" : "+";
               boolean argsChanged = composer.f(watchlist) | composer.f(item);
               Object toggle = composer.O();
               if (argsChanged || toggle == empty) {
                  // Rebuilt when either the watchlist or the item changes, so the toggle never
                  // targets a stale item.
                  toggle = new WatchlistLambda(watchlist, item, (byte)0);
                  composer.j0(toggle);
               }

               CardButtons.iconButton(mark, (Function0)toggle, composer, 0);
               composer.p(false);
            }

            // The info button is shown for games and for movie or TV entries.
            if (game == null && !hm1.q(meta, "movie") && !hm1.q(meta, "tv")) {
               composer.a0(1426419797);
               composer.p(false);
            } else {
               composer.a0(-785271722);
               boolean argsChanged = composer.f(onInfoClick) | composer.f(item);
               Object info = composer.O();
               if (argsChanged || info == empty) {
                  info = new ItemClickHandler(onInfoClick, item, (byte)7);
                  composer.j0(info);
               }

               CardButtons.iconButton("i", (Function0)info, composer, 6);
               composer.p(false);
            }

            // The p(true) calls at 615, 623 and 644 pair, in reverse order, with the row, column
            // and box set up earlier.
            composer.p(true);
            composer.p(false);
         } else {
            composer.a0(542375592);
            // Without an item, a 48-high spacer takes the button row's place.
            ComposerUtils.spacer(composer, bg3.d(base, 48.0F));
            composer.p(false);
         }

         composer.p(true);
         List items;
         // For example, 3 items with an index value of 7 highlight page 1, since 7 % 3 is 1.
         if (enabled && (items = this.items).size() > 1) {
            composer.a0(2056023598);
            int count = items.size();
            int index = this.indexProvider.getIntValue() % items.size();
            Animatable pagerState = this.pagerState;
            boolean pagerChanged = composer.h(pagerState);
            Object onSelect = composer.O();
            // The select action is rebuilt when composer.h reports pagerState changed.
            if (pagerChanged || onSelect == empty) {
               onSelect = new PagerPageAction(pagerState, (byte)15);
               composer.j0(onSelect);
            }

            // The dots sit at indicatorAlignment in the box, with 48 and 6 of padding on the third
            // and fourth edges.
            AppUtils.pageIndicator(count, index, (Function0)onSelect, AsyncHelper.padding(boxScope.align(base, LocalKeys.indicatorAlignment), 0.0F, 0.0F, 48.0F, 6.0F, 3), composer, 0);
            composer.p(false);
         } else {
            composer.a0(2056225408);
            composer.p(false);
         }

         composer.p(true);
      } else {
         composer.U();
      }

      return o34.a;
   }
}
