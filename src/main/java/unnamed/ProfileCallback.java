package unnamed;

import kotlin.jvm.functions.Function0;

/** The profile section's "Switch Profile" action (LambdaContent kind 6). */
public interface ProfileCallback extends Function0 {
}
