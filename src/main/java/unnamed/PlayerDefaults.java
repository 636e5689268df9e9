/*
 * Holds the fallback values an image request uses for anything its builder left unset, with
 * DEFAULT as the one static set.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import okio.FileSystem;

/**
 * The values an image request takes for whatever its builder left unset.
 */
public final class PlayerDefaults {
    /**
     * DEFAULT reads from the system file system, runs interceptors in an empty context, and runs
     * both fetching and decoding on the IO dispatcher; it enables all three caches and keeps the
     * original size, with FIT scale and EXACT precision.
     */
    public static final PlayerDefaults DEFAULT = new PlayerDefaults(FileSystem.SYSTEM, EmptyCoroutineContext.INSTANCE, Dispatchers.getIO(), Dispatchers.getIO(), CachePolicy.ENABLED, CachePolicy.ENABLED, CachePolicy.ENABLED, SizeResolver.ORIGINAL, Scale.FIT, Precision.EXACT);

    public final FileSystem engine;
    /** Interceptor, fetcher and decoder coroutine contexts. */
    public final CoroutineContext primaryDispatcher;
    public final CoroutineContext secondaryDispatcher;
    public final CoroutineContext tertiaryDispatcher;
    /** Memory, disk and network cache policies. */
    public final CachePolicy primaryStyle;
    public final CachePolicy secondaryStyle;
    public final CachePolicy tertiaryStyle;
    /**
     * The size resolver, scale and precision defaults, held under these names; they line up with
     * PlayerConfig's sizeResolver, scale and precision.
     */
    public final SizeResolver shape;
    public final Scale typography;
    public final Precision animation;

    /**
     * The arguments follow the field order, contexts before cache policies, unlike PlayerConfig's
     * constructor.
     */
    public PlayerDefaults(FileSystem engine, CoroutineContext primaryDispatcher, CoroutineContext secondaryDispatcher, CoroutineContext tertiaryDispatcher, CachePolicy primaryStyle, CachePolicy secondaryStyle, CachePolicy tertiaryStyle, SizeResolver shape, Scale typography, Precision animation) {
        this.engine = engine;
        this.primaryDispatcher = primaryDispatcher;
        this.secondaryDispatcher = secondaryDispatcher;
        this.tertiaryDispatcher = tertiaryDispatcher;
        this.primaryStyle = primaryStyle;
        this.secondaryStyle = secondaryStyle;
        this.tertiaryStyle = tertiaryStyle;
        this.shape = shape;
        this.typography = typography;
        this.animation = animation;
    }
}
