package androidx.emoji2.text;

/**
 * Stand-in for androidx.emoji2's EmojiCompatInitializer (the startup initializer that configures
 * EmojiCompat and delays its load until the first activity resumes). Only its type is used: the
 * app bundles no emoji2, so it configures nothing.
 */
public class EmojiCompatInitializer {
}
