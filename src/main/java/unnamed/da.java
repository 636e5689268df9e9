package unnamed;

/**
 * An ImageBitmap under its shrunk name (LambdaAction kind 27: the glow drawn behind each bulb and
 * the star), over the tree's BitmapImage `a`.
 */
public final class da {
    public final BitmapImage a;

    public da(BitmapImage a) {
        this.a = a;
    }
}
