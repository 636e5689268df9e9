package unnamed;

import java.util.List;

/** A TheSportsDB league: its id, its sport, and the lowercase keywords that name it in titles. */
public final class League {
    public final int id;
    public final String sport;
    public final List keywords;

    public League(int id, String sport, List keywords) {
        this.id = id;
        this.sport = sport;
        this.keywords = keywords;
    }
}
