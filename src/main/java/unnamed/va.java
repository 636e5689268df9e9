package unnamed;

/** R8 name of Compose's Path() factory (AndroidPath_androidKt.Path): a() = a new empty path. */
public final class va {
    public static ta a() {
        return new ta();
    }

    private va() {
    }
}
