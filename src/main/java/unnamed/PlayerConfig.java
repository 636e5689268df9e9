/*
 * A fixed image request whose fields are all set once in the constructor; newBuilder hands this
 * request and a context to PlayerConfigBuilder to derive a changed copy, and equals and hashCode
 * read the same thirteen fields, so equal requests also hash equal.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import okio.FileSystem;

/**
 * An image request: the data to load (a URL string, Uri, File...), its target, the memory cache
 * key extras, where fetching and decoding run, the cache policies, the placeholder, error and
 * fallback factories, size, scale and precision, extras (transformations), plus what the builder
 * set itself (styles) and the defaults it fell back on.
 */
public final class PlayerConfig {
    public final Context context;
    public final Object source;
    public final ImageTarget dataSource;
    public final Map extras;
    public final FileSystem fileSystem;
    public final CoroutineContext interceptorContext;
    public final CoroutineContext fetcherContext;
    public final CoroutineContext decoderContext;
    public final CachePolicy memoryCachePolicy;
    public final CachePolicy diskCachePolicy;
    public final CachePolicy networkCachePolicy;
    public final Function1 placeholderFactory;
    public final Function1 errorFactory;
    public final Function1 fallbackFactory;
    public final SizeResolver sizeResolver;
    public final Scale scale;
    public final Precision precision;
    public final Extras overrides;
    public final Styles styles;
    public final PlayerDefaults defaults;

    /**
     * The arguments run in a different order from the fields: the three cache policies come before
     * the three coroutine contexts, so callers pass the memory, disk and network policies first,
     * then the interceptor, fetcher and decoder contexts.
     */
    public PlayerConfig(Context context, Object source, ImageTarget dataSource, Map extras, FileSystem fileSystem, CachePolicy memoryCachePolicy, CachePolicy diskCachePolicy, CachePolicy networkCachePolicy, CoroutineContext interceptorContext, CoroutineContext fetcherContext, CoroutineContext decoderContext, Function1 placeholderFactory, Function1 errorFactory, Function1 fallbackFactory, SizeResolver sizeResolver, Scale scale, Precision precision, Extras overrides, Styles styles, PlayerDefaults defaults) {
        this.context = context;
        this.source = source;
        this.dataSource = dataSource;
        this.extras = extras;
        this.fileSystem = fileSystem;
        this.memoryCachePolicy = memoryCachePolicy;
        this.diskCachePolicy = diskCachePolicy;
        this.networkCachePolicy = networkCachePolicy;
        this.interceptorContext = interceptorContext;
        this.fetcherContext = fetcherContext;
        this.decoderContext = decoderContext;
        this.placeholderFactory = placeholderFactory;
        this.errorFactory = errorFactory;
        this.fallbackFactory = fallbackFactory;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.precision = precision;
        this.overrides = overrides;
        this.styles = styles;
        this.defaults = defaults;
    }

    /** A builder that starts from this request (coil's newBuilder). */
    public PlayerConfigBuilder newBuilder(Context context) {
        // The context is passed apart from this request, so the builder gets it alongside the
        // request's own context field.
        return new PlayerConfigBuilder(this, context);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PlayerConfig)) {
            return false;
        } else {
            PlayerConfig that = (PlayerConfig) other;
            // The file system, the three coroutine contexts and the placeholder, error and
            // fallback factories are not compared, so two requests that differ only there are
            // equal; cache policies, scale and precision are compared with ==.
            return this.context.equals(that.context) && Equality.areEqual(this.source, that.source) && Equality.areEqual(this.dataSource, that.dataSource)
                    && this.extras.equals(that.extras) && this.memoryCachePolicy == that.memoryCachePolicy && this.diskCachePolicy == that.diskCachePolicy
                    && this.networkCachePolicy == that.networkCachePolicy && Equality.areEqual(this.sizeResolver, that.sizeResolver)
                    && this.scale == that.scale && this.precision == that.precision && this.overrides.equals(that.overrides)
                    && this.styles.equals(that.styles) && this.defaults.equals(that.defaults);
        }
    }

    @Override
    public int hashCode() {
        // Hashes exactly the thirteen fields that equals compares, in the same order; adding a
        // field to one without the other would break the rule that equal requests share a hash.
        return java.util.Objects.hash(this.context, this.source, this.dataSource, this.extras, this.memoryCachePolicy, this.diskCachePolicy, this.networkCachePolicy, this.sizeResolver, this.scale, this.precision, this.overrides, this.styles, this.defaults);
    }

    @Override
    public String toString() {
        // Prints only the data and the extras, under the name ImageRequest.
        return "ImageRequest(data=" + this.source + ", extras=" + this.extras + ")";
    }
}
