/*
 * Base for drawable items that report changes upward: notifyParent passes this object to the
 * callback stored by setParent, and does nothing while none is set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class Attachable {
   public Function1 parent;

   public Function1 getParent() {
      return this.parent;
   }

   public final void notifyParent() {
      Function1 listener = this.getParent();
      if (listener != null) {
         listener.invoke(this);
      }

   }

   public void setParent(Function1 parent) {
      this.parent = parent;
   }

   public abstract void draw(ContentDrawer drawer);
}
