package unnamed;

import java.util.List;

/**
 * Bound function reference (Kotlin's FunctionReferenceImpl; its arity/owner/name/signature/flags kept as given, no reflection) to HomeLibrary.seasonWatched(List),
 * the title screen's season check (MediaDetailLambda mode 1, kind 3): true when the list has
 * episodes and each has finished (its saved progress is stored as 1.0 from 95% on, see
 * HomeLibrary.recordProgress).
 */
public final class WatchedReference implements q31 {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final byte kind;

    public WatchedReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.kind = kind;
    }

    @Override
    public final Object a(Object value) {
        HomeLibrary library = (HomeLibrary) this.receiver;
        List episodes = (List) value;
        boolean watched = !episodes.isEmpty();
        for (Object episode : episodes) {
            Float progress = (Float) library.episodeProgress.get(HomeLibrary.episodeKey((Episode) episode));
            if (progress == null || progress < 0.95f) {
                watched = false;
                break;
            }
        }
        return watched;
    }
}
