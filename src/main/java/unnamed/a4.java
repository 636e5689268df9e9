package unnamed;

import kotlin.Unit;

/**
 * Merged LaunchedEffect blocks by kind (e41). Kind 5: the app shell's effect keyed on the remote
 * config's "home" section (FeatureFlags2.homeState); FeatureFlags2 already keeps the section and
 * its prefs copy, and nothing else in the tree reads it, so the block has nothing more to apply.
 * Kind 3 (ContentLambda2 kind 21, a modifier node's snapshot observer; nothing constructs it) is a
 * copy of library internals: unsupported.
 */
public final class a4 implements e41 {
    public final Object first;
    public final byte kind;

    public a4(Object first, Object completion, byte kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        if (this.kind == 5) {
            return Unit.INSTANCE;
        }
        throw new UnsupportedOperationException();
    }
}
