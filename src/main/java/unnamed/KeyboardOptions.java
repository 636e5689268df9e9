/*
 * Immutable keyboard settings for a text field, with value equality over autocorrect, keyboard
 * type and IME action. The constructor takes defaults from bits of defaultMarker, and hashCode
 * mixes the same three fields. toString names the type and action through KeyboardTypes and
 * ImeActions and prints fixed text for the other options.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keyboard options for text fields.
 */
public final class KeyboardOptions {
    public final Boolean autoCorrectEnabled;
    public final int keyboardType;
    public final int imeAction;

    /**
     * Bit 2 of defaultMarker gives a null autocorrect (FALSE otherwise), bit 4 gives keyboardType
     * 0, and bit 8 gives imeAction -1; for example, a marker of 12 yields autocorrect FALSE, type
     * 0 and action -1 whatever was passed.
     */
    public KeyboardOptions(int keyboardType, int imeAction, int defaultMarker) {
        Boolean autoCorrectDefault = Boolean.FALSE;
        this.autoCorrectEnabled = ((defaultMarker & 2) != 0) ? null : autoCorrectDefault;
        this.keyboardType = (defaultMarker & 4) != 0 ? 0 : keyboardType;
        this.imeAction = (defaultMarker & 8) != 0 ? -1 : imeAction;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof KeyboardOptions options) {
                if (Intrinsics.areEqual(this.autoCorrectEnabled, options.autoCorrectEnabled)
                        && this.keyboardType == options.keyboardType
                        && this.imeAction == options.imeAction) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Uses the same fields as equals, so equal options get equal hashes.
        int result = Integer.hashCode(-1) * 31;
        Boolean autoCorrect = this.autoCorrectEnabled;
        result += autoCorrect != null ? ((Object)autoCorrect).hashCode() : 0;
        result = StringFormat.combineHash(keyboardType, result * 31, 31);
        return StringFormat.combineHash(imeAction, result, 29791);
    }

    public final String toString() {
        String keyboardTypeName = KeyboardTypes.toName(this.keyboardType);
        String imeActionName = ImeActions.toName(this.imeAction);
        StringBuilder builder = new StringBuilder("KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=");
        builder.append(this.autoCorrectEnabled);
        builder.append(", keyboardType=");
        builder.append(keyboardTypeName);
        builder.append(", imeAction=");
        return ListAccess.appendTwo(builder, imeActionName, ", platformImeOptions=null, showKeyboardOnFocus=null, hintLocales=null)");
    }
}
