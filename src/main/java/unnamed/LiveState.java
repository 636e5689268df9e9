package unnamed;

/**
 * A live game's state on a sports item (MediaItem.game; EspnApi.kt builds it). Only the type is
 * written so far: its members belong to the sports part and come with it.
 */
public final class LiveState {
}
