package unnamed;

import android.view.autofill.AutofillValue;

/** The autofill value stored in the platform's filled-values array. */
public final class AutofillValues {
    private AutofillValues() {
    }

    public static AutofillValue toAutofillValue(Object value) {
        return (AutofillValue) value;
    }
}
