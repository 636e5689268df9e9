/*
 * Immutable value for one cast entry: a numeric id, a name, a character and a photo URL. Equality
 * compares all four fields and hashCode mixes the same four, so equal members hash alike. The null
 * checks in hashCode show that character and photoUrl may be null, while name is used directly and
 * must be set.
 */
package unnamed;

public final class CastMember {
    public final int id;
    public final String name;
    public final String character;
    public final String photoUrl;

    public CastMember(int i, String str, String str2, String str3) {
        this.id = i;
        this.name = str;
        this.character = str2;
        this.photoUrl = str3;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CastMember) {
                CastMember castMember = (CastMember) obj;
                // name is compared with its own equals, so a null name fails here; the two
                // optional fields go through Strings.areEqual instead.
                if (this.id == castMember.id && this.name.equals(castMember.name) && Strings.areEqual(this.character, castMember.character) && Strings.areEqual(this.photoUrl, castMember.photoUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int m = HashUtils.combine(Integer.hashCode(this.id) * 31, 31, this.name);
        String str = this.character;
        // A null character or photoUrl adds 0 to the running hash rather than throwing.
        int hashCode = (m + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.photoUrl;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        return "CastMember(id=" + this.id + ", name=" + this.name + ", character=" + this.character + ", photoUrl=" + this.photoUrl + ")";
    }
}
