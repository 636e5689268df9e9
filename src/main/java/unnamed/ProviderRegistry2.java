package unnamed;

/** The extension providers under the name the quality picker reads them by: {@link ProviderRegistry}. */
public final class ProviderRegistry2 {
    private ProviderRegistry2() {
    }

    public static java.util.List providers() {
        return ProviderRegistry.providers();
    }

    /** The same list under CollectStreamsCoroutine's name. */
    public static java.util.List getProviders() {
        return ProviderRegistry.providers();
    }
}
