package unnamed;

/** The handle ScreenLambda kind 4 (the title details header) remembers and provides to its content (SharedLocals.LOCAL_HANDLE). */
public final class SharedHandle {
}
