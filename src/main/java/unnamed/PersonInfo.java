package unnamed;

/** A person as a cast list or search shows them before their page loads: TMDB id, name, photo. */
public final class PersonInfo {
    public final int id;
    public final String name;
    public final String imageUrl;

    public PersonInfo(int id, String name, String imageUrl) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
    }
}
