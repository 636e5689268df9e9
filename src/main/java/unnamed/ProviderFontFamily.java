package unnamed;

import java.util.List;

/**
 * A downloadable font family (ProviderResourceEntry): its requests, fetch strategy (1 = blocking),
 * timeout in ms and the system font family to use when the provider can't be reached.
 */
public final class ProviderFontFamily implements FontFamilyResource {
    public final List requests;
    public final int fetchStrategy;
    public final int timeoutMs;
    public final String systemFontFamilyName;

    public ProviderFontFamily(List requests, int fetchStrategy, int timeoutMs, String systemFontFamilyName) {
        this.requests = requests;
        this.fetchStrategy = fetchStrategy;
        this.timeoutMs = timeoutMs;
        this.systemFontFamilyName = systemFontFamilyName;
    }
}
