package unnamed;

/** The cursor state ScreenLambda's default kind remembers from the local flag (LocalCursorBlinkEnabled). */
public final class FlagState {
    public final boolean flag;

    public FlagState(boolean flag) {
        this.flag = flag;
    }
}
