package unnamed;

/** R8 name of animation-core's SuspendAnimation helpers: K(scope, state) = updateState (the frame's value into the state). */
public final class el1 {
    public static void K(mf scope, of state) {
        state.l.setValue(scope.e.getValue());
    }

    private el1() {
    }
}
