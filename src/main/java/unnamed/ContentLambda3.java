/*
 * A closure that holds a snapshot of the arguments for ContentUtils.render, covering media,
 * episode, playback timings, speed, pause and motion flags, siblings, index, navigation and
 * playback callback. When invoked with a composer, it calls render again with the same snapshot.
 * It has the (Composer, Integer) shape that Compose uses for a restartable group's update lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda3 implements Function2 {
    public final MediaItem $media;
    public final Episode $episode;
    public final long $position;
    public final long $duration;
    public final long $buffered;
    public final float $speed;
    public final boolean $paused;
    public final boolean $reduceMotion;
    public final long $lastInteractionMillis;
    public final List $siblings;
    public final int $index;
    public final Transform $navigation;
    public final Function1 $playback;
    /**
     * The caller's changed flags, which invoke adjusts before passing them on to render.
     */
    public final int $$changed;

    public ContentLambda3(MediaItem $media, Episode $episode, long $position, long $duration, long $buffered, float $speed, boolean $paused, boolean $reduceMotion, long $lastInteractionMillis, List $siblings, int $index, Transform $navigation, Function1 $playback, int $$changed) {
        this.$media = $media;
        this.$episode = $episode;
        this.$position = $position;
        this.$duration = $duration;
        this.$buffered = $buffered;
        this.$speed = $speed;
        this.$paused = $paused;
        this.$reduceMotion = $reduceMotion;
        this.$lastInteractionMillis = $lastInteractionMillis;
        this.$siblings = $siblings;
        this.$index = $index;
        this.$navigation = $navigation;
        this.$playback = $playback;
        this.$$changed = $$changed;
    }

    @Override // unnamed.Function2
    public Object invoke(Object composer, Object changed) {
        Composer p = (Composer) composer;
        ((Integer) changed).getClass();
        // Flags passed to render come from updateChangedFlags applied to the caller's flags with bit 1 set.
        int flags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        // Arguments go in the same order as the constructor, with only the composer taken from the
        // call, so every replay uses the values captured at construction.
        ContentUtils.render(this.$media, this.$episode, this.$position, this.$duration, this.$buffered, this.$speed, this.$paused, this.$reduceMotion, this.$lastInteractionMillis, this.$siblings, this.$index, this.$navigation, this.$playback, p, flags);
        return Unit.INSTANCE;
    }
}
