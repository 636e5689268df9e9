package unnamed;

/**
 * A media data source (media3 DataSource) under the name TypedHolder's factory kind
 * gives it; the app's player is the stand-in, so nothing reads through it yet.
 */
public interface LayoutTransition {
}
