package unnamed;

/** A queued text input command (Compose's TextInputServiceAndroid.TextInputCommand), in its order. */
public enum du3 {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
