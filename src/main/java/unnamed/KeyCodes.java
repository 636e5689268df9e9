package unnamed;

/** Compose's Key(nativeKeyCode) under an R8 name. Shared facade: append members with one small insert. */
public final class KeyCodes {
    private KeyCodes() {
    }

    public static long toKey(int keyCode) {
        return KeyModifiers.key(keyCode);
    }
}
