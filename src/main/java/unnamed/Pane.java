package unnamed;

/**
 * An athlete card on a sports item (MediaItem.athlete; EspnApi.kt builds it). Only the type is
 * written so far: its members belong to the sports part and come with it.
 */
public final class Pane {
}
