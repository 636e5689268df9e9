/*
 * Composable slot lambda that takes an item scope, a composer and changed flags and emits one
 * layout node whose modifier is built from a remembered ClipOperation made from the captured
 * coroutine scope, brush, radius and state. Kind 0 reads first and second as a MediaItem and
 * MediaDetails and renders an information section inside the node. Any other kind reads them as a
 * Badge and a click function and renders a poster badge with a remembered click action. Both
 * branches skip the whole group when shouldExecute says no work is needed, and always return Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ScaffoldSlot implements ComposableLambdaN {
   /**
    * kind chooses the branch and with it the types that first and second must have.
    */
   public final byte kind;
   public final CoroutineScope clip;
   public final SourceContext brush;
   public final float radius;
   public final Object first;
   public final Object second;
   public final MutableState callback;

   public ScaffoldSlot(CoroutineScope clip, SourceContext brush, float radius, Object first, Object second, MutableState callback, byte kind) {
      this.kind = kind;
      this.clip = clip;
      this.brush = brush;
      this.radius = radius;
      this.first = first;
      this.second = second;
      this.callback = callback;
   }

   @Override
   public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Object result;
      if (kind != 0) {
         Badge badge = (Badge)this.first;
         Function1 onClick = (Function1)this.second;
         ItemState itemState = (ItemState)scopeArg;
         SlotComposer composer = SlotComposer.wrap(composerArg);
         int changedFlags = (Integer)changedArg;
         result = Unit.INSTANCE;
         itemState.getClass();
         // shouldExecute gets bit 0 of the flags and whether bits 0 and 4 together differ from
         // exactly 16; flags 16 pass false, flags 0 or 17 pass true. When it returns false the
         // group is skipped through skipCurrentGroup.
         if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
            CoroutineScope clip = this.clip;
            boolean invalid = composer.changedInstance(clip);
            SourceContext brush = this.brush;
            boolean brushChanged = composer.changed(brush);
            float radius = this.radius;
            // The clip operation is rebuilt only when the scope instance, brush or radius changed
            // or nothing was remembered yet; the non-short-circuit | keeps every changed() call
            // running on each pass.
            invalid |= brushChanged | composer.changed(radius);
            Object clipOperation = composer.rememberedValue();
            if (invalid || clipOperation == ComposerSentinels.EMPTY) {
               // Byte 6 here and 5 in the kind-0 branch are the only difference in how the
               // operation is built.
               clipOperation = new ClipOperation(clip, this.callback, brush, radius, (byte)6);
               composer.updateRememberedValue(clipOperation);
            }

            Transform modifier = ProfileConstants.createModifier(ColorPalette.DEFAULT, (Function1)clipOperation);
            MeasurePolicy2 policy = ContentScaleKt.createLayout(LocalKeys.CONTENT, false);
            // The long key hash is folded to an int with Long.hashCode before it is boxed and
            // stored on the node.
            int keyHash = Long.hashCode(composer.keyHash);
            ComposeState locals = composer.currentCompositionLocals();
            Transform resolved = BoxKt.resolveModifier(composer, modifier);
            Composables.CURRENT.getClass();
            composer.startRestartGroup();
            // When inserting, a new group starts under endMarker, otherwise skipToGroupEnd runs;
            // both paths then set policy, composition locals, key hash, a flag and the resolved
            // modifier, in that order, in each branch.
            if (composer.inserting) {
               composer.startGroup(ComposerEventKey.endMarker);
            } else {
               composer.skipToGroupEnd();
            }

            MixedUtils.updateIfChanged(LocalKeys.POLICY, composer, policy);
            MixedUtils.updateIfChanged(LocalKeys.DENSITY, composer, locals);
            Integer boxedKeyHash = keyHash;
            MixedUtils.updateIfChanged(LocalKeys.KEY_HASH, composer, boxedKeyHash);
            MixedUtils.emitFlag(composer);
            MixedUtils.updateIfChanged(LocalKeys.MODIFIER, composer, resolved);
            boolean clickChanged = composer.changed(onClick);
            boolean badgeChanged = composer.changed(badge);
            Object clickAction = composer.rememberedValue();
            // The click action is remembered the same way, rebuilt when onClick or badge changed
            // or nothing is stored.
            if (clickChanged | badgeChanged || clickAction == ComposerSentinels.EMPTY) {
               clickAction = new PlaybackRequest(onClick, badge, (byte)13);
               composer.updateRememberedValue(clickAction);
            }

            PosterBadges.PosterBadge(badge, (Function0)clickAction, composer, 0);
            // Closes the group opened above; each branch pairs one startRestartGroup with one
            // end(true).
            composer.end(true);
         } else {
            composer.skipCurrentGroup();
         }
      } else {
         MediaItem item = (MediaItem)this.first;
         MediaDetails details = (MediaDetails)this.second;
         ItemState itemState = (ItemState)scopeArg;
         SlotComposer composer = SlotComposer.wrap(composerArg);
         int changedFlags = (Integer)changedArg;
         result = Unit.INSTANCE;
         itemState.getClass();
         if (composer.shouldExecute(changedFlags & 1, (changedFlags & 17) != 16)) {
            CoroutineScope clip = this.clip;
            boolean clipChanged = composer.changedInstance(clip);
            SourceContext brush = this.brush;
            boolean invalid = clipChanged | composer.changed(brush);
            float radius = this.radius;
            invalid |= composer.changed(radius);
            Object clipOperation = composer.rememberedValue();
            if (invalid || clipOperation == ComposerSentinels.EMPTY) {
               clipOperation = new ClipOperation(clip, this.callback, brush, radius, (byte)5);
               composer.updateRememberedValue(clipOperation);
            }

            Transform modifier = ProfileConstants.createModifier(ColorPalette.DEFAULT, (Function1)clipOperation);
            MeasurePolicy2 policy = ContentScaleKt.createLayout(LocalKeys.CONTENT, false);
            int keyHash = Long.hashCode(composer.keyHash);
            ComposeState locals = composer.currentCompositionLocals();
            Transform resolved = BoxKt.resolveModifier(composer, modifier);
            Composables.CURRENT.getClass();
            composer.startRestartGroup();
            if (composer.inserting) {
               composer.startGroup(ComposerEventKey.endMarker);
            } else {
               composer.skipToGroupEnd();
            }

            MixedUtils.updateIfChanged(LocalKeys.POLICY, composer, policy);
            MixedUtils.updateIfChanged(LocalKeys.DENSITY, composer, locals);
            Integer boxedKeyHash = keyHash;
            MixedUtils.updateIfChanged(LocalKeys.KEY_HASH, composer, boxedKeyHash);
            MixedUtils.emitFlag(composer);
            MixedUtils.updateIfChanged(LocalKeys.MODIFIER, composer, resolved);
            // Passes 0 as the changed flags to InformationSection.
            MovieDetailComposables.InformationSection(item, details, composer, 0);
            composer.end(true);
         } else {
            composer.skipCurrentGroup();
         }
      }

      return result;
   }
}
