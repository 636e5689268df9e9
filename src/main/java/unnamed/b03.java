package unnamed;

/** R8 name of Kotlin's Ref.ObjectRef: a value a lambda sets for its caller (k = element). */
public final class b03 {
    public Object k;
}
