package unnamed;

import okhttp3.Call;

/**
 * An OkHttp-backed data source (media3 OkHttpDataSource) as TypedHolder's factory kind
 * makes it: the call factory, the user agent (null: OkHttp's own) and the factory's default
 * request headers.
 */
public final class TransitionImpl implements LayoutTransition {
    public final Call.Factory callFactory;
    public final String userAgent;
    public final TransitionConfig defaultRequestProperties;

    public TransitionImpl(Call.Factory callFactory, String userAgent, TransitionConfig defaultRequestProperties) {
        this.callFactory = callFactory;
        this.userAgent = userAgent;
        this.defaultRequestProperties = defaultRequestProperties;
    }
}
