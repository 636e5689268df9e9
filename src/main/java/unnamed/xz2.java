package unnamed;

/** R8 name of Kotlin's Ref.BooleanRef: a boolean a lambda sets for its caller (k = element). */
public final class xz2 {
    public boolean k;
}
