/*
 * Parcelable creator that rebuilds a SnapshotStateList from a parcel laid out as an int count
 * followed by that many values. Both createFromParcel overloads share readValueList; the one
 * without a loader passes null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class ValueListCreator implements Parcelable.ClassLoaderCreator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return readValueList(parcel, null);
   }

   @Override
   public final Object[] newArray(int size) {
      // Only allocates the typed array; its slots are filled by the caller.
      return new SnapshotStateList[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
      return readValueList(parcel, loader);
   }

   public static SnapshotStateList readValueList(Parcel parcel, ClassLoader loader) {
      // A null loader falls back to this class's own loader for readValue.
      if (loader == null) {
         loader = ValueListCreator.class.getClassLoader();
      }

      int count = parcel.readInt();
      // A zero count returns an empty list without building a persistent list.
      if (count == 0) {
         return new SnapshotStateList();
      } else {
         // Values are read in parcel order into a builder, and the built persistent list seeds the
         // snapshot list.
         PersistentList.Builder builder = ExtensionsKt.persistentListOf().builder();

         for (int i = 0; i < count; ++i) {
            builder.add(parcel.readValue(loader));
         }

         return new SnapshotStateList(builder.build());
      }
   }
}
