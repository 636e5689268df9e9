package unnamed;

import java.util.List;

/**
 * Navigation route: the player for a title (MediaDetailLambda's router shows it through
 * PlayerHelper.showEpisodeCard = ContentUtils.playerScreen). item = the title (the series for an
 * episode), episode = the episode (null for a film), list = the episodes or streams playback moves
 * through, number = the player's retry count (0 on a fresh start; LambdaContent's retry adds one),
 * done = whether it was watched to the end (then no saved progress is offered). The routes the app
 * pushes are its subclass LiveTvFilter (FilterNavigation, ActionHandler), which FilterNavigation
 * replaces on top of the stack instead of stacking.
 */
public class EpisodeState implements Keyed {
    public final MediaItem item;
    public final Episode episode;
    public final List list;
    public final int number;
    public final boolean done;

    public EpisodeState(MediaItem item, Episode episode, List list, int number, boolean done) {
        this.item = item;
        this.episode = episode;
        this.list = list;
        this.number = number;
        this.done = done;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpisodeState)) {
            return false;
        }
        EpisodeState that = (EpisodeState) other;
        return Equality.areEqual(this.item, that.item) && Equality.areEqual(this.episode, that.episode)
                && Equality.areEqual(this.list, that.list) && this.number == that.number && this.done == that.done;
    }

    public int hashCode() {
        int h = this.item == null ? 0 : this.item.hashCode();
        h = h * 31 + (this.episode == null ? 0 : this.episode.hashCode());
        h = h * 31 + (this.list == null ? 0 : this.list.hashCode());
        h = h * 31 + this.number;
        return h * 31 + (this.done ? 1 : 0);
    }

    public String toString() {
        return "EpisodeState(item=" + this.item + ", episode=" + this.episode + ", list=" + this.list + ", number=" + this.number + ", done=" + this.done + ")";
    }
}
