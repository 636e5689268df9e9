/*
 * Captures the arguments of a MediaUtils2.LoadingIndicator call so invoke can replay it with a
 * given composer. It passes the stored changed, with bit 1 set, through updateChangedFlags and
 * passes the stored flags unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingIndicatorFunction implements Function2 {
   public final Transform modifier;
   public final Alignment4 alignment;
   public final ComposableLambda content;
   public final short changed;
   public final byte flags;

   public LoadingIndicatorFunction(Transform modifier, Alignment4 alignment, ComposableLambda content, int changed, int flags) {
      this.modifier = modifier;
      this.alignment = alignment;
      this.content = content;
      // Narrowing keeps only the low 16 bits of changed and the low 8 bits of flags; for example,
      // 65542 becomes 6.
      this.changed = (short)changed;
      this.flags = (byte)flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      int updatedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
      MediaUtils2.LoadingIndicator(this.modifier, this.alignment, this.content, composer, updatedFlags, this.flags);
      return Unit.INSTANCE;
   }
}
