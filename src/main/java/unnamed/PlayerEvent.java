package unnamed;

/** A player analytics event's time (media3 AnalyticsListener.EventTime); its readers ignore it. */
public final class PlayerEvent {
}
