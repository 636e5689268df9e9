package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Compose's saver helpers: {@link #save} runs a saver's save block (a Function2 of scope and value)
 * on a value, false standing for null; the savers that ResultMapper's AnnotatedString and
 * TextRange savers nest.
 */
public final class SaverFactory {
    /** The style-range list of an AnnotatedString: the ranges as a list (each range as it is). */
    public static final Function2 SAVER = (scope, value) -> {
        List ranges = (List) value;
        ArrayList saved = new ArrayList(ranges.size());
        for (Object range : ranges) {
            saved.add(save(range, (s, v) -> v, (Scope) scope));
        }
        return saved;
    };

    /** A TextUnit: false when unspecified, else its raw value and its unit type. */
    public static final Function2 TEXT_UNIT_SAVER = (scope, value) -> {
        long packed = ((TextUnit) value).value;
        if (TextUnit.isEqual(packed, TextUnit.UNSPECIFIED)) {
            return false;
        }
        ArrayList saved = new ArrayList(2);
        saved.add(TextUnit.getRawValue(packed));
        saved.add(TextUnit.getUnitType(packed));
        return saved;
    };

    private SaverFactory() {
    }

    public static Object save(Object value, Function2 saver, Scope scope) {
        if (value == null) {
            return false;
        }
        Object saved = saver.invoke(scope, value);
        return saved != null ? saved : false;
    }
}
