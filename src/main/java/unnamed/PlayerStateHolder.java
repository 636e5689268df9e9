/*
 * Keeps a replaceable source descriptor alongside a fixed player host and measure context, and
 * reports readiness by asking the player host's current state.
 */
package unnamed;

public final class PlayerStateHolder implements SourceLoadEventListener {
    public SourceDescriptor controller;
    public final PlayerHost player;
    public final MeasureContext settings;

    public PlayerStateHolder(SourceDescriptor sourceDescriptor, PlayerHost playerHost, MeasureContext measureContext) {
        this.controller = sourceDescriptor;
        this.player = playerHost;
        this.settings = measureContext;
    }

    @Override
    public final boolean isReady() {
        return this.player.getState().isReady();
    }
}
