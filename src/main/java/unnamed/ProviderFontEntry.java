package unnamed;

import java.util.List;

/**
 * One request of a provider font family (a fallback child or the family's own query): the
 * FontRequest plus the fallback's system font family and variation settings (may be null).
 */
public final class ProviderFontEntry extends FontRequest {
    public final String systemFontFamily;
    public final String variationSettings;

    public ProviderFontEntry(String providerAuthority, String providerPackage, String query, List certificates, String systemFontFamily, String variationSettings) {
        super(providerAuthority, providerPackage, query, certificates);
        this.systemFontFamily = systemFontFamily;
        this.variationSettings = variationSettings;
    }
}
