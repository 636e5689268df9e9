package unnamed;

/** Compose animation's EnterExitState: the states an AnimatedVisibility child passes through. */
public enum or0 {
    PreEnter,
    Visible,
    PostExit
}
