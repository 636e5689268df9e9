package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Merged no-argument lambdas (R8), chosen by kind. Kinds 3-7 are the default factories of the
 * Android CompositionLocals in CompositionLocals: they run only when no value was provided, and
 * fail with "CompositionLocal <name> not present". Other kinds are appended by their users.
 */
public final class ClientConfig implements Function0 {
    public final byte kind;

    public ClientConfig(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                CompositionLocals.throwNotPresent("LocalConfiguration");
                return null;
            case 4:
                CompositionLocals.throwNotPresent("LocalContext");
                return null;
            case 5:
                CompositionLocals.throwNotPresent("LocalImageVectorCache");
                return null;
            case 6:
                CompositionLocals.throwNotPresent("LocalResourceIdCache");
                return null;
            case 7:
                CompositionLocals.throwNotPresent("LocalView");
                return null;
            case 29:
                // StreamingSearch's client: the shared one with its own timeouts.
                return HttpClient3.client().newBuilder()
                        .connectTimeout(15, java.util.concurrent.TimeUnit.SECONDS)
                        .readTimeout(20, java.util.concurrent.TimeUnit.SECONDS)
                        .build();
            case 11:
                // The text input interceptor local's default (textInputNodeType): none.
                return null;
            case 27:
                // FilterNavigation.DarkColorScheme's default: Material 3's dark scheme.
                return MaterialDefaults.darkColors;
            case 28:
                // FilterNavigation.LightColorScheme's default: Material 3's light scheme.
                return MaterialDefaults.lightColors;
            default:
                throw new IllegalArgumentException("ClientConfig kind " + this.kind);
        }
    }
}
