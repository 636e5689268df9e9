package unnamed;

/**
 * Where a loaded image came from.
 */
public enum ImageDataSource {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
