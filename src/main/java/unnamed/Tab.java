package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The app's top-level sections (navigation tabs). The start tab is stored by name ("startTabName")
 * and by ordinal ("startTab"); the older index preference used Search, Movies, Series, Sports,
 * Collections, MyList, to which Home and Anime were added.
 */
public enum Tab {
    Search("Search"),
    Home("Home"),
    Movies("Movies"),
    Series("Series"),
    Anime("Anime"),
    Sports("Sports"),
    Collections("Collections"),
    MyList("My List");

    public static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /** The name shown for the tab (filter chips, the start-tab setting). */
    public final String label;

    Tab(String label) {
        this.label = label;
    }
}
