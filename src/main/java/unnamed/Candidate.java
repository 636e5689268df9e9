/*
 * Immutable value holding an id, a type, a title and a score. It has field-by-field equality, a
 * matching hash and a readable Cand(...) string.
 */
package unnamed;

public final class Candidate {
   public final String id;
   public final int type;
   public final String title;
   public final int score;

   public Candidate(int type, int score, String id, String title) {
      this.id = id;
      this.type = type;
      this.title = title;
      this.score = score;
   }

   @Override
   public final boolean equals(Object other) {
      // Two candidates are equal only when all four fields match. A null id or title in this
      // object throws NullPointerException here unless the other object is the same instance.
      if (this != other) {
         boolean matches;
         check: {
            if (other instanceof Candidate) {
               Candidate candidate = (Candidate) other;
               if (this.id.equals(candidate.id) && this.type == candidate.type && this.title.equals(candidate.title) && this.score == candidate.score) {
                  matches = true;
                  break check;
               }
            }

            matches = false;
         }

         if (matches) {
            return true;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Mixes id, type, title and score through the StringFormat helpers with factor 31, reading
      // the same four fields that equals compares. A null id or title throws.
      int idHash = this.id.hashCode();
      int type = this.type;
      return Integer.hashCode(this.score) + StringFormat.hashString(StringFormat.hashInt(type, idHash * 31, 31), 31, this.title);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Cand(id=");
      builder.append(this.id);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", score=");
      builder.append(this.score);
      builder.append(')');
      return builder.toString();
   }
}
