package unnamed;

/** Something that carries out one action when KindAction is clicked. */
public interface ActionOwner {
   void perform();
}
