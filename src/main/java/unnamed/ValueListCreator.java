package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator for ParcelableList, with and without a class loader.
 */
public final class ValueListCreator implements Parcelable.ClassLoaderCreator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      return readValueList(parcel, null);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ParcelableList[size];
   }

   @Override
   public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
      return readValueList(parcel, loader);
   }

   /**
    * Reads an int count and then that many values. A null loader falls back to this class's
    * loader, and a count of zero or less yields no elements.
    */
   public static ParcelableList readValueList(Parcel parcel, ClassLoader loader) {
      if (loader == null) {
         loader = ValueListCreator.class.getClassLoader();
      }

      int count = parcel.readInt();
      if (count == 0) {
         return new ParcelableList();
      } else {
         ListBuilder builder = ListFactory.EMPTY.builder();

         for (int i = 0; i < count; ++i) {
            builder.add(parcel.readValue(loader));
         }

         return new ParcelableList(builder.build());
      }
   }
}
