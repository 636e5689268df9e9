package unnamed;

import android.content.Context;

/**
 * Stand-in for media3's DefaultRenderersFactory as its subclasses see it (androidx.media3 can't
 * be had; the player stand-in {@link zu0} builds no renderers): the context, a switch a subclass
 * turns on ({@code enabled}; media3 does not say which here) and the audio sink its audio
 * renderers get ({@link #buildBackground}, buildAudioSink: a default sink).
 */
public class SinkFactoryBase {
    public final Context context;
    public boolean enabled;

    public SinkFactoryBase(Context context) {
        this.context = context;
    }

    public OutputSink buildBackground(Context context) {
        return new SinkBuilder(context).build();
    }
}
