/*
 * Value object tying a media item to a date string and a label, with equality, hashing and text
 * all built from those three fields.
 */
package unnamed;

public final class Reminder {
   public final MediaItem item;
   public final String date;
   public final String label;

   public Reminder(MediaItem item, String date, String label) {
      this.item = item;
      this.date = date;
      this.label = label;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Reminder) {
            Reminder reminder = (Reminder)other;
            // The fields are compared with equals called on this reminder's values, so a null
            // field here can throw a NullPointerException.
            if (this.item.equals(reminder.item) && this.date.equals(reminder.date) && this.label.equals(reminder.label)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Uses the same three fields as equals, so equal reminders hash alike.
      int hash = StringFormat.hashWith(this.item.hashCode() * 31, 31, this.date);
      return this.label.hashCode() + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Reminder(item=");
      builder.append(this.item);
      builder.append(", date=");
      builder.append(this.date);
      builder.append(", label=");
      return StringFormat.appendTwo(builder, this.label, ")");
   }
}
