/*
 * A single Function1 whose behavior is picked by the key byte, with each case bound to the one
 * text value. Case 0 tests a CustomList id, cases 1 and default write text as a field, case 2
 * builds a StreamVariant from a stream entry with RESOLUTION and BANDWIDTH attributes, and case 3
 * tests a prefix.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class PlaylistFunction implements Function1 {
    public final byte key;
    public final String text;

    public PlaylistFunction(String text, byte key) {
        this.key = key;
        this.text = text;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.key) {
            case 0:
                // True when the list's id equals text exactly.
                return ((CustomList) it).id.equals(this.text);
            case 1:
                FieldWriter fieldWriter = (FieldWriter) it;
                // Writes text under FieldKeys.key, then finishes the writer with 5. The default
                // case writes the same field without finishing.
                fieldWriter.write(FieldKeys.key, ApiEvent.wrapValue(this.text));
                FieldWriters.finish(fieldWriter, 5);
                return UnitValue.INSTANCE;
            case 2:
                MatchResult match = (MatchResult) it;
                // Group 1 of the match holds the attribute text and group 2 the stream's URL,
                // which is resolved against text as a base. Example:
                // "BANDWIDTH=800000,RESOLUTION=1280x720" gives StreamVariant(720, 800000, url),
                // because the height is the second number.
                String group = (String) match.getGroupValues().get(1);
                Pattern pattern = Pattern.compile("RESOLUTION=(\\d+)x(\\d+)");
                String str = this.text;
                MatchResult find = Matchers.find(pattern.matcher(group), 0, group);
                // A missing RESOLUTION or an unparseable height gives null. A missing or
                // out-of-int-range bandwidth gives 0.
                if (find != null) {
                    String group2 = (String) find.getGroupValues().get(2);
                    Integer num = StringExtensionsKt.toIntOrNull(group2);
                    if (num != null) {
                        int intValue = num.intValue();
                        int i = 0;
                        MatchResult matchAt = ListAccess.matchAt(0, "BANDWIDTH=(\\d+)", group, group);
                        if (matchAt != null) {
                            String str2 = (String) matchAt.getGroupValues().get(1);
                            if (str2 != null) {
                                Integer num2 = StringExtensionsKt.toIntOrNull(str2);
                                if (num2 != null) {
                                    i = num2.intValue();
                                }
                            }
                        }
                        List list = WebFetcher.SUPPORTED_HOSTS;
                        String group3 = (String) match.getGroupValues().get(2);
                        return new StreamVariant(intValue, i, WebFetcher.resolveUrl(str, group3));
                    }
                }
                return null;
            case 3:
                String it2 = (String) it;
                String lowerCase = it2.toLowerCase(Locale.ROOT);
                String str3 = this.text;
                // The comparison is case-sensitive against text, so text must be lowercase to
                // match. Example with text "the": "Theory" gives true, while "THE" gives false
                // because it equals text once lowercased.
                if (StringExtensionsKt.startsWith(lowerCase, str3, false)) {
                    String lowerCase2 = it2.toLowerCase(Locale.ROOT);
                    if (!lowerCase2.equals(str3)) {
                        return true;
                    }
                }
                return false;
            default:
                FieldWriter fieldWriter2 = (FieldWriter) it;
                fieldWriter2.write(FieldKeys.key, ApiEvent.wrapValue(this.text));
                return UnitValue.INSTANCE;
        }
    }
}
