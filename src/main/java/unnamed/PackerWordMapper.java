package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * Unpacks one word of an eval-packed script (p,a,c,k,e,d): the word is an index in the given radix
 * into the word list; an index outside the list, or an empty entry, keeps the word as it is.
 */
public final class PackerWordMapper implements Function1 {
    public final int radix;
    public final List words;

    public PackerWordMapper(int radix, List words) {
        this.radix = radix;
        this.words = words;
    }

    @Override
    public Object invoke(Object it) {
        String word = ((MatchResult) it).getValue();
        int index;
        try {
            index = Integer.parseInt(word, radix);
        } catch (NumberFormatException e) {
            return word;
        }
        if (index < 0 || index >= words.size()) {
            return word;
        }
        String replacement = (String) words.get(index);
        return replacement == null || replacement.isEmpty() ? word : replacement;
    }
}
