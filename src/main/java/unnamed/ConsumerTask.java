/*
 * A navigation action bound to a SnapshotStateList and a MutableState. Calling b() runs one of
 * seven moves picked by actionId, each of which edits the list and state through AppComposablesKt
 * or FilterNavigation, and then returns UnitValue.INSTANCE. One class serves every move, so a
 * caller picks the move with the byte it passes in.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;

public final class ConsumerTask implements o31 {
   public final byte actionId;
   public final SnapshotStateList list;
   public final MutableState state;

   public ConsumerTask(SnapshotStateList list, MutableState state, byte actionId) {
      this.actionId = actionId;
      this.list = list;
      this.state = state;
   }

   @Override
   public final Object b() {
      // 0 pops the back stack, 1 navigates to DefaultDestination, 2 pops a filter, and 3 to 5 push
      // PrimaryFilter, SecondaryFilter and TertiaryFilter.
      switch (this.actionId) {
         case 0:
            AppComposablesKt.popBackStack(this.list, this.state);
            return UnitValue.INSTANCE;
         case 1:
            AppComposablesKt.navigateTo(this.list, this.state, DefaultDestination.INSTANCE);
            return UnitValue.INSTANCE;
         case 2:
            FilterNavigation.popFilter(this.list, this.state);
            return UnitValue.INSTANCE;
         case 3:
            FilterNavigation.pushFilter(this.list, this.state, PrimaryFilter.INSTANCE);
            return UnitValue.INSTANCE;
         case 4:
            FilterNavigation.pushFilter(this.list, this.state, SecondaryFilter.INSTANCE);
            return UnitValue.INSTANCE;
         case 5:
            FilterNavigation.pushFilter(this.list, this.state, TertiaryFilter.INSTANCE);
            return UnitValue.INSTANCE;
         // Any other id pushes QuaternaryFilter. Because byte is signed, that includes negative
         // ids.
         default:
            FilterNavigation.pushFilter(this.list, this.state, QuaternaryFilter.INSTANCE);
            return UnitValue.INSTANCE;
      }
   }
}
