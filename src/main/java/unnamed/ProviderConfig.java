/*
 * Mutable holder pairing a FormatInfo with a ProviderHandle; both fields start null.
 */
package unnamed;

public final class ProviderConfig {
    public FormatInfo config;
    public ProviderHandle provider;
}
