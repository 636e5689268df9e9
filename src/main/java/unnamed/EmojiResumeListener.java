/*
 * A lifecycle observer that, on resume, posts an EmojiReadyTask to the main looper to run after
 * 500 ms, using an asynchronous handler from API 28 on. It then registers itself with the held
 * registry.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiResumeListener implements LifecycleObserver {
    public final EmojiLifecycleRegistry emojiCompatInitializer;

    public EmojiResumeListener(EmojiCompatInitializer initializer, EmojiLifecycleRegistry emojiLifecycleRegistry) {
        this.emojiCompatInitializer = emojiLifecycleRegistry;
    }

    @Override
    public void onResume(HasStyle lifecycleOwner) {
        (Build.VERSION.SDK_INT >= 28 ? HandlerApi28.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper()))
                .postDelayed(new EmojiReadyTask(), 500);
        // Registration happens right after posting, before the delayed task has run.
        emojiCompatInitializer.register(this);
    }
}
