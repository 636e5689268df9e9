package unnamed;

public abstract class DefaultsHolder {
   /**
    * One static instance, shared by every user of this class.
    */
   public static final HashedSet empty = new HashedSet(0);
}
