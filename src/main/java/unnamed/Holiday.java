/*
 * A notice state identified by a holiday id; the same string goes to the superclass, and equality,
 * hashing and toString use only that id.
 */
package unnamed;

public final class Holiday extends NoticeState implements Keyed {
    public final String holidayId;

    public Holiday(String str) {
        super(str);
        this.holidayId = str;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Holiday) && this.holidayId.equals(((Holiday) obj).holidayId);
        }
        return true;
    }

    public final int hashCode() {
        return this.holidayId.hashCode();
    }

    public final String toString() {
        return Utils.concat3("Holiday(id=", this.holidayId, ")");
    }
}
