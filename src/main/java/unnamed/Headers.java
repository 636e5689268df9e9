package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Request-header maps built the Kotlin way (mapOf / map + map) under the facade name the scrapers
 * use. Shared: append with one small insert.
 */
public final class Headers {
    /** mapOf(pairs): a read-only, insertion-ordered header map. */
    public static Map fromPairs(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** mapOf(vararg pairs). */
    public static Map of(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** defaults + extra: extra's values win for the same name. */
    public static Map plus(Map defaults, Map extra) {
        return MapsKt.plus(defaults, extra);
    }

    private Headers() {
    }

    /** The cookies a response set (name=value of each Set-Cookie header), for a Cookie header. */
    public static java.util.List cookies(Map headers) {
        java.util.ArrayList result = new java.util.ArrayList();
        for (Object entry : headers.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            if ("set-cookie".equalsIgnoreCase(String.valueOf(e.getKey())) && e.getValue() != null) {
                result.add(kotlin.text.StringsKt.substringBefore(String.valueOf(e.getValue()), ";", String.valueOf(e.getValue())));
            }
        }
        return result;
    }

    /** OkHttp's headers as a flat list: name 0, value 0, name 1, value 1... */
    public static java.util.List<String> namesAndValues(okhttp3.Headers headers) {
        java.util.ArrayList<String> result = new java.util.ArrayList<>();
        for (int i = 0; i < headers.size(); i++) {
            result.add(headers.name(i));
            result.add(headers.value(i));
        }
        return result;
    }
}
