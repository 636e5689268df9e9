package unnamed;

/**
 * media3's DrmSession as FormatHolder (ProviderConfig) holds it: the DRM session of the current
 * format (no members are called on it).
 */
public interface ProviderHandle {
}
