/*
 * Replaces HTML character references in a string. It scans for '&', takes the text up to the next
 * ';' as a candidate, and decodes it as a decimal or hex code point or from a small table of named
 * entities. Each successful decode is memoized in a shared concurrent map, and anything that does
 * not decode is copied through unchanged.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Decodes the HTML character references left in scraped titles (&#NNN;, &#xHH; and named
 * entities). `cache` keeps each reference already decoded.
 */
public final class EntityDecoder {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static String decode(String text) {
        if (text.indexOf('&') < 0) {
            return text;
        }
        StringBuilder out = new StringBuilder(text.length());
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            int end = c == '&' ? text.indexOf(';', i) : -1;
            // A candidate needs at least one character between '&' and ';' and may span at most 13
            // characters including both, so "&amp;" (end - i = 4) qualifies but a ';' far along
            // the text does not.
            if (end > i + 1 && end - i <= 12) {
                String ref = text.substring(i, end + 1);
                String decoded = (String) cache.get(ref);
                // Only successful decodes are cached, so an unknown reference is decoded again
                // each time it appears.
                if (decoded == null) {
                    decoded = decodeReference(ref);
                    if (decoded != null) {
                        cache.put(ref, decoded);
                    }
                }
                if (decoded != null) {
                    out.append(decoded);
                    i = end + 1;
                    continue;
                }
            }
            out.append(c);
            i++;
        }
        return out.toString();
    }

    private static String decodeReference(String ref) {
        String body = ref.substring(1, ref.length() - 1);
        // Both a malformed number and a code point that Character.toChars rejects land in the
        // catch, so "&#;" or "&#x;" (empty digits) yield null and the '&' is copied literally.
        try {
            if (body.startsWith("#x") || body.startsWith("#X")) {
                return new String(Character.toChars(Integer.parseInt(body.substring(2), 16)));
            }
            if (body.startsWith("#")) {
                return new String(Character.toChars(Integer.parseInt(body.substring(1))));
            }
        } catch (IllegalArgumentException e) {
            return null;
        }
        switch (body) {
            case "amp": return "&";
            case "lt": return "<";
            case "gt": return ">";
            case "quot": return "\"";
            case "apos": return "'";
            case "nbsp": return "\u00a0";
            case "ndash": return "\u2013";
            case "mdash": return "\u2014";
            case "hellip": return "\u2026";
            case "rsquo": return "\u2019";
            case "lsquo": return "\u2018";
            case "rdquo": return "\u201d";
            case "ldquo": return "\u201c";
            // Only this short table of names is known; any other name yields null and stays as
            // written.
            default: return null;
        }
    }

    private EntityDecoder() {
    }
}
