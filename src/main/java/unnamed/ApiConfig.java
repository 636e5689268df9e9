package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Merged no-argument lambdas (R8), chosen by kind: default factories of CompositionLocals
 * (the tree's ApiConfig users are CompositionLocal definitions). Their bodies are not in the first
 * commit, so a read of such a local with no value provided fails, as ClientConfig's unknown kinds
 * do. Kinds whose body is known are added by their users.
 */
public final class ApiConfig implements Function0 {
    public final byte kind;

    public ApiConfig(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal default ApiConfig kind " + this.kind + " not present");
    }
}
