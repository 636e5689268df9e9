package unnamed;

/**
 * R8-merged static helpers under the name Geometry; so far Compose's Key(nativeKeyCode)
 * (keyOf = mapKeyCode = toKey). Shared facade: append members with one small insert.
 */
public final class Geometry {
    private Geometry() {
    }

    public static long keyOf(int keyCode) {
        return KeyModifiers.key(keyCode);
    }

    public static long mapKeyCode(int keyCode) {
        return KeyModifiers.key(keyCode);
    }

    public static long toKey(int keyCode) {
        return KeyModifiers.key(keyCode);
    }
}
