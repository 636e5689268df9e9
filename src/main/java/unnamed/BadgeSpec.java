package unnamed;

/**
 * A film collection as the details screen's collection card shows it (MovieDetailComposables
 * badgeCard; ComposeSectionRenderer kind 0 reads it under the name AppEntry): its title, a
 * backdrop image drawn behind the card and a cover (poster) image; either image may be null.
 */
public final class BadgeSpec {
    public final String title;
    public final String backgroundImage;
    public final String coverImage;

    public BadgeSpec(String title, String backgroundImage, String coverImage) {
        this.title = title;
        this.backgroundImage = backgroundImage;
        this.coverImage = coverImage;
    }
}
