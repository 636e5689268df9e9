package unnamed;

/**
 * The helper ScraperHolder creates with its instance when it loads. Nothing in the app reads it, so
 * it holds nothing.
 */
public final class ScraperHelper {
}
