package unnamed;

/** The player control a key last used, for the on-screen feedback (KeyEventHandler3). */
public enum ControlAction {
    PlayPause,
    Forward,
    Rewind
}
