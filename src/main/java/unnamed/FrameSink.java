package unnamed;

/**
 * A value the audio/subtitle dialog (TrackSelectionComposable) hands on to its audio handler
 * (TrackFinder) unread: no member of it is used anywhere in the app.
 */
public final class FrameSink {
}
