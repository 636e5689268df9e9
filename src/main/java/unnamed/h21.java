package unnamed;

/**
 * FontWeight under its obfuscated name: q medium, r semi-bold, s bold, t extra-bold.
 */
public final class h21 extends FontWeight {
    public static final h21 q = new h21(500);
    public static final h21 r = new h21(600);
    public static final h21 s = new h21(700);
    public static final h21 t = new h21(800);

    public h21(int weight) {
        super(weight);
    }
}
