package unnamed;

import android.view.autofill.AutofillValue;

/** A text autofill value as the platform holds it (Compose's AndroidAutofillValue for text). */
public final class AutofillText {
    public final AutofillValue value;

    public AutofillText(AutofillValue value) {
        this.value = value;
    }
}
