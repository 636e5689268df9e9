package unnamed;

/**
 * The composer's empty-slot marker (Composer.Empty) under the name ContentLambda6 compares
 * {@code rememberedValue()} with: {@code EMPTY} = the runtime's {@code Composer.Companion.getEmpty()}.
 */
public final class RememberSentinel {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private RememberSentinel() {
    }
}
