package unnamed;

/**
 * Request headers a data source factory adds to every request it makes (media3
 * HttpDataSource.RequestProperties: kind 27, as TypedHolder's OkHttp factory builds it; nothing
 * sets any yet).
 */
public final class TransitionConfig {
    public final byte kind;

    public TransitionConfig(byte kind) {
        this.kind = kind;
    }
}
