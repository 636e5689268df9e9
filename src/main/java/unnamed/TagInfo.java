package unnamed;

import java.util.List;

/** What a media tag tells of its media: its chapters ({@link Chapter}), in order, or null. */
public final class TagInfo {
    public final List chapters;

    public TagInfo(List chapters) {
        this.chapters = chapters;
    }
}
