/*
 * Implements e41.h as one of four composable bodies, chosen by the kind byte fixed at
 * construction. The two Object fields and the color carry different values for each kind. Kind 0
 * emits a box with a gradient background tinted from color whose strength follows a visibility
 * state, then shows a media item's title and description. Kinds 1 to 3 cast the fields and forward
 * them, with the color and fixed changed-flags, to InfoRow, InfoTile or StringList.
 */
package unnamed;

import java.util.ArrayList;

import androidx.compose.runtime.MutableState;

import kotlin.Pair;
import kotlin.Unit;

public final class ComposeLambda2 implements e41 {
   /**
    * Selects the branch in h: 0 for the media overlay, 1 for InfoRow, 2 for InfoTile, any other
    * value for StringList.
    */
   public final byte kind;
   public final long color;
   public final Object playerVisible;
   public final Object mediaItem;

   /**
    * Always builds kind 0, so playerVisible holds a MutableState of Boolean and mediaItem a
    * MediaItem, which case 0 casts back.
    */
   public ComposeLambda2(long color, MutableState playerVisible, MediaItem mediaItem) {
      this.kind = 0;
      this.color = color;
      this.playerVisible = playerVisible;
      this.mediaItem = mediaItem;
   }

   @Override
   public final Object h(Object o, Object o1) {
      Unit unit = o34.a;
      switch (this.kind) {
         case 0: {
            MutableState visible = (MutableState)this.playerVisible;
            MediaItem item = (MediaItem)this.mediaItem;
            x41 composer = (x41)o;
            int changed = (Integer)o1;
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               Transform fill = bg3.c;
               // The top stop is stronger while the player is visible: alpha 0.8 instead of 0.55
               // of the same color.
               float alpha = ((Boolean)visible.getValue()).booleanValue() ? 0.8F : 0.55F;
               long color = this.color;
               // Three stops fade from the chosen alpha at 0.0, to 12 percent alpha at 0.55, to
               // PackedColor.fadeColor at 1.0.
               Pair[] stops = new Pair[]{new Pair(0.0F, new PackedColor(PackedColor.withAlpha(alpha, color))), new Pair(0.55F, new PackedColor(PackedColor.withAlpha(0.12F, color))), new Pair(1.0F, new PackedColor(PackedColor.fadeColor))};
               // Each offset packs two floats into a long, the first in the high 32 bits and the
               // second in the low 32 bits, so the gradient runs from (0, infinity) to (infinity,
               // 0).
               Transform background = hm1.t(fill, ColorDefaults.gradientBrush(stops, (long)Float.floatToRawIntBits(0.0F) << 32 | (long)Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 4294967295L, (long)Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32 | (long)Float.floatToRawIntBits(0.0F) & 4294967295L, 8), null, 6);
               q12 policy = lr.c(LocalKeys.overlayAlignment, false);
               Integer keyHash = Long.hashCode(composer.T);
               ComposeState locals = composer.l();
               Transform materialized = d12.G(composer, background);
               composer.d0();
               if (composer.S) {
                  composer.k(ComposerEventKey.nodeFactory);
               } else {
                  composer.m0();
               }

               // The measure policy, locals, key hash and materialized modifier are computed
               // before the node branch and applied after it, in this fixed order.
               MixedUtils.updateIfChanged(LocalKeys.measurePolicySetter, composer, policy);
               MixedUtils.updateIfChanged(LocalKeys.localsSetter, composer, locals);
               MixedUtils.updateIfChanged(LocalKeys.keyHashSetter, composer, keyHash);
               MixedUtils.emitFlag(composer);
               MixedUtils.updateIfChanged(LocalKeys.modifierSetter, composer, materialized);
               // A non-blank title shows title and description in a 54-high clipped card with
               // rounded corners of 13; the shadow is added only when FeatureFlags.enabled()
               // returns false.
               if (!StringUtils.isBlank(item.title)) {
                  composer.a0(-1028967037);
                  String title = item.title;
                  String description = item.description;
                  Transform base = ColorPalette.base;
                  MixedUtils.drawWithContext(title, description, MediaUtils2.clip(bg3.i(base, 54.0F).then(!FeatureFlags.enabled() ? KeyActions.withShadow(base, 10.0F, ShapeDefaults2.rounded(13.0F)) : base), ShapeDefaults2.rounded(13.0F)), null, ProfileConstants2.defaults, composer, 1572864, 1976);
                  composer.p(false);
               } else {
                  composer.a0(-1028394498);
                  // With a blank title only the description is drawn, as text of size 17 in
                  // PackedColor.textColor.
                  ProfileConstants.text(item.description, null, PackedColor.textColor, MixedUtils.fontSize(17), h21.s, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130514);
                  composer.p(false);
               }

               composer.p(true);
            } else {
               composer.U();
            }

            return unit;
         }
         case 1: {
            Holder holder = (Holder)this.playerVisible;
            Transform modifier = (Transform)this.mediaItem;
            x41 composer = (x41)o;
            int flags = ComposerUtils.changedFlags(1);
            InfoRows.InfoRow(holder, modifier, this.color, composer, flags);
            return unit;
         }
         case 2: {
            String label = (String)this.playerVisible;
            String value = (String)this.mediaItem;
            x41 composer = (x41)o;
            int flags = ComposerUtils.changedFlags(385);
            PlayerStatsComposables.InfoTile(label, value, this.color, composer, flags);
            return unit;
         }
         default: {
            ArrayList list = (ArrayList)this.playerVisible;
            Transform modifier = (Transform)this.mediaItem;
            x41 composer = (x41)o;
            int flags = ComposerUtils.changedFlags(49);
            PlayerStatsComposables.StringList(list, modifier, this.color, composer, flags);
            return unit;
         }
      }
   }

   /**
    * Lets the caller choose kind, so the same fields can carry a Holder and Transform for 1, two
    * strings for 2, or an ArrayList and Transform for other values.
    */
   public ComposeLambda2(Object first, Object second, long color, int mask, byte kind) {
      this.kind = kind;
      this.playerVisible = first;
      this.mediaItem = second;
      this.color = color;
   }
}
