package unnamed;

import androidx.emoji2.text.EmojiCompat;

/**
 * emoji2's delayed load (EmojiCompatInitializer's LoadEmojiCompatRunnable): once the first screen
 * has resumed, starts loading EmojiCompat if it has been configured.
 */
public final class EmojiReadyTask implements Runnable {
    @Override
    public void run() {
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().load();
        }
    }
}
