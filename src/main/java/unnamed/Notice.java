/*
 * Value pair of id and text with equality, hash and text form over both fields. equals and
 * hashCode call methods on both fields directly, so both must be non-null.
 */
package unnamed;

public final class Notice {
    public final String id;
    public final String text;

    public Notice(String str, String str2) {
        this.id = str;
        this.text = str2;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Notice) {
                Notice notice = (Notice) obj;
                if (this.id.equals(notice.id) && this.text.equals(notice.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.text.hashCode() + (this.id.hashCode() * 31);
    }

    public final String toString() {
        return StringFormat.concat("Notice(id=", this.id, ", text=", this.text, ")");
    }
}
