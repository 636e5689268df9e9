package unnamed;

import java.util.Set;

/** kotlin's setOf(element), as WebViewSniffer builds its allowed-origin rules. */
public final class SetFactory {
    private SetFactory() {
    }

    /** A set of one origin rule ("*" = every origin). */
    public static Set<String> originsOf(String rule) {
        return java.util.Collections.singleton(rule);
    }
}
