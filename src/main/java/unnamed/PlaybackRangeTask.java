/*
 * When b() runs, writes the stored start and end into the player's range selection, marks it
 * inactive, then hands that selection to the session callback if one is set.
 */
package unnamed;

public final class PlaybackRangeTask implements o31 {
    public final long endMs;
    public final RangeSelectionOwner player;
    public final PlayerStateHolder session;
    public final long startMs;

    public PlaybackRangeTask(RangeSelectionOwner player, long startMs, long endMs, PlayerStateHolder session) {
        this.player = player;
        this.startMs = startMs;
        this.endMs = endMs;
        this.session = session;
    }

    @Override
    public final Object b() {
        // All three fields are written before the callback runs, so it sees the new bounds.
        this.player.rangeSelection().active = false;
        this.player.rangeSelection().startMs = this.startMs;
        this.player.rangeSelection().endMs = this.endMs;
        Callback callback = this.session.session.callback();
        if (callback != null) {
            callback.accept(this.player.rangeSelection());
        }
        return o34.a;
    }
}
