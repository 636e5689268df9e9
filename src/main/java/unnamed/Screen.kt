package unnamed

/** A top-level screen the app can show, sent as a navigation key (ScopedRunner sends Main). */
sealed interface Screen : Keyed {
    /** The main (home) screen. */
    data object Main : Screen
}
