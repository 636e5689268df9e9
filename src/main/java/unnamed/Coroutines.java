package unnamed;

/** kotlinx.coroutines' launch as the Java half calls it (an R8-merged facade; append members). */
public final class Coroutines {
    private Coroutines() {
    }

    /** scope.launch(context, block): the mask's bits mark defaulted arguments (as ByteIo.launch). */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask) {
        return ByteIo.launch(scope, context, block, mask);
    }
}
