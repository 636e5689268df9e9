package unnamed;

/** Kotlin's {@code kotlin.jvm.internal.Lambda} under its shrunk name: the base of lambda classes, holding their arity. */
public abstract class hp1 extends kotlin.jvm.internal.Lambda<Object> {
    public hp1(int arity) {
        super(arity);
    }
}
