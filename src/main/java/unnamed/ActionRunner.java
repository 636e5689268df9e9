/*
 * A two-argument function whose behaviour is chosen by the kind byte fixed at construction, and
 * whose payload holds the data that each case casts back to its own type. Kinds 0 and 1 search a
 * CharSequence from a start index and return a Pair of match index and match length, or null when
 * nothing matches. Kind 2 renders a ContentSlot, kind 5 forwards to a one-argument function, and
 * kinds outside 0 to 5 align a size through an Alignment4.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionRunner implements Function2 {
    public final byte kind;
    public final Object payload;

    public ActionRunner(ContentSlot slot, int i) {
        this.kind = (byte) 2;
        this.payload = slot;
    }

    /**
     * The byte must agree with the payload type its case casts to; a mismatch shows up only at
     * invoke time, as a ClassCastException.
     */
    public ActionRunner(Object obj, byte b) {
        this.kind = b;
        this.payload = obj;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        switch (i) {
            case 0:
                // The payload is a list of strings, obj is the text and obj2 is the start index.
                List list = (List) payload;
                CharSequence charSequence = (CharSequence) obj;
                int intValue = (Integer) obj2;
                charSequence.getClass();
                Pair pair2 = null;
                // first of the strings that occurs at or after the start index, with its position
                Pair match = null;
                // A single string is searched with StringSearch.indexOf instead of the
                // position-by-position scan below.
                if (list.size() == 1) {
                    int size = list.size();
                    if (size == 0) {
                        ErrorUtils.noSuchElement("List is empty.");
                        return pair2;
                    }
                    if (size != 1) {
                        Logger4.illegalArgument("List has more than one element.");
                        return pair2;
                    }
                    String str = (String) list.get(0);
                    int index = StringSearch.indexOf(charSequence, str, intValue, false, 4);
                    if (index >= 0) {
                        match = new Pair(index, str);
                    }
                } else {
                    // A negative start is clamped to 0, so a start of -3 scans from the beginning.
                    intValue = intValue < 0 ? 0 : intValue;
                    // The range runs up to length() inclusive, so the end of the text is tried
                    // too. A start past the end makes the range empty, and the result is null.
                    SteppedIntRange range = new ClosedIntRange(intValue, charSequence.length(), 1);
                    boolean isString = charSequence instanceof String;
                    int step = range.step;
                    int last = range.last;
                    if (step > 0 && intValue <= last || step < 0 && last <= intValue) {
                        while (true) {
                            String found = null;
                            Iterator iterator = list.iterator();
                            // At each position the candidates are tried in list order, so the
                            // first listed match wins even when a later one is longer.
                            while (iterator.hasNext()) {
                                String candidate = (String) iterator.next();
                                boolean matches = isString
                                        ? candidate.regionMatches(0, (String) charSequence, intValue, candidate.length())
                                        : StringSearch.regionMatches(candidate, 0, charSequence, intValue, candidate.length(), false);
                                if (matches) {
                                    found = candidate;
                                    break;
                                }
                            }
                            if (found != null) {
                                match = new Pair(intValue, found);
                                break;
                            }
                            if (intValue == last) {
                                break;
                            }
                            intValue += step;
                        }
                    }
                }
                if (match != null) {
                    // Example: text "abcd", list ["cd", "x"], start 0. Positions 0 and 1 fail, and
                    // "cd" matches at 2, giving Pair(2, "cd") and then Pair(2, 2).
                    pair2 = new Pair(match.getFirst(), ((String) match.getSecond()).length());
                }
                return pair2;
            case 1:
                char[] cArr = (char[]) payload;
                CharSequence charSequence2 = (CharSequence) obj;
                Pair pair22 = null;
                int intValue2 = (Integer) obj2;
                charSequence2.getClass();
                // Finds the first character at or after the start index that equals any char in
                // the payload array, so every hit has length 1.
                int intValue3 = StringSearch.indexOfAny(charSequence2, cArr, intValue2, false);
                if (intValue3 >= 0) {
                    pair22 = new Pair(intValue3, 1);
                }
                return pair22;
            case 2:
                ContentSlot slot = (ContentSlot) payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The int argument is unboxed but not passed on; render gets flags derived from
                // the constant 7.
                slot.render(composer, ComposerUtils.updateChangedFlags(7));
                return unit;
            case 3:
                TextClassification textClassification = (TextClassification) payload;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                throw new UnsupportedOperationException();
            case 4:
                RemoteAction remoteAction = (RemoteAction) payload;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                throw new UnsupportedOperationException();
            // Passes only the first argument to the wrapped function, discards its result and
            // returns Unit.
            case 5:
                ((Function1) payload).invoke(obj);
                return unit;
            default:
                Alignment4 owner = (Alignment4) payload;
                long measuredSize = (Long) obj;
                LayoutDirection layoutDirection = (LayoutDirection) obj2;
                // The measured size goes in as the second argument of align, with 0L as the first,
                // and the packed long result is boxed.
                long packed = owner.align(0L, measuredSize, layoutDirection);
                return Long.valueOf(packed);
        }
    }
}
