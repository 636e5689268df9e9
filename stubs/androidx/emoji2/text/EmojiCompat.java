package androidx.emoji2.text;

/**
 * Stand-in for androidx.emoji2's EmojiCompat (Google's repository can't be reached). Only the
 * members the app calls: the app bundles no emoji font and nothing ever configures EmojiCompat,
 * so isConfigured() stays false and get() fails as the library's does before init().
 */
public class EmojiCompat {
    private static volatile EmojiCompat instance;

    public static boolean isConfigured() {
        return instance != null;
    }

    public static EmojiCompat get() {
        EmojiCompat compat = instance;
        if (compat == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return compat;
    }

    /** Starts loading the emoji metadata; the stand-in has none to load. */
    public void load() {
    }
}
