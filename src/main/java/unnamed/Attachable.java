package unnamed;

public abstract class Attachable {
   public Parent parent;

   public q31 getParent() {
      return this.parent;
   }

   /**
    * Does nothing while no parent is set. A subclass overriding getParent changes who is notified.
    */
   public final void notifyParent() {
      q31 listener = this.getParent();
      if (listener != null) {
         listener.a(this);
      }

   }

   public void setParent(Parent parent) {
      this.parent = parent;
   }

   public abstract void draw(ContentDrawer drawer);
}
