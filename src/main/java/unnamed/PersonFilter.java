/*
 * A route value for a person's page: it hands the TMDB person id, name and photo URL to
 * CountState's constructor and keeps its own copies, which equals, hashCode and toString read.
 */
package unnamed;

/** Navigation route: a person's page (TMDB person id, name, photo). */
public final class PersonFilter extends CountState {
    public final Integer personId;
    public final String name;
    public final String photoUrl;

    public PersonFilter(Integer personId, String name, String photoUrl) {
        super(personId, name, photoUrl);
        this.personId = personId;
        this.name = name;
        this.photoUrl = photoUrl;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonFilter)) {
            return false;
        }
        PersonFilter that = (PersonFilter) other;
        // Two routes match only when the id, the name and the photo URL all match.
        return Equality.areEqual(this.personId, that.personId) && Equality.areEqual(this.name, that.name) && Equality.areEqual(this.photoUrl, that.photoUrl);
    }

    public int hashCode() {
        int h = 0;
        // Each field folds in as h * 31 plus its hash, and a null field adds 0: id 1 with a null
        // name and photo gives ((0*31+1)*31+0)*31+0 = 961.
        h = h * 31 + (this.personId == null ? 0 : this.personId.hashCode());
        h = h * 31 + (this.name == null ? 0 : this.name.hashCode());
        h = h * 31 + (this.photoUrl == null ? 0 : this.photoUrl.hashCode());
        return h;
    }

    public String toString() {
        return "PersonFilter(personId=" + this.personId + ", name=" + this.name + ", photoUrl=" + this.photoUrl + ")";
    }
}
