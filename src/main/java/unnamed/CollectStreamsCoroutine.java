/*
 * Decides, from the streams already found for a title, which further lookups to start, and starts
 * them on the coroutine scope without waiting for them. invoke calls create, which copies every
 * captured value into a fresh instance and stores the scope there, then runs invokeSuspend on that
 * copy. scope is set only in create, so an instance built straight from the constructor has no
 * scope to run on. invokeSuspend finds the tallest stream height and checks it, the
 * excluded-provider set and the "fourk" flag to choose among a 4KHDHub loader, a "Server 1" title
 * lookup, a Cinejoy task and one task per enabled registry provider. The variant byte is handed to
 * every copy and every started task; the two branches of each switch are otherwise the same.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CollectStreamsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope and passes it to every launch.
     */
    public Object scope;
    /**
     * 0 selects the first branch of each switch and any other value the second; create turns any
     * nonzero value into 1 in the copy.
     */
    public final byte variant;
    public final MediaItem $callback;
    /**
     * Provider names to skip: "4KHDHub", "Server 1", "Cinejoy" and the ids of registry providers
     * are all checked against it.
     */
    public final Set $excludedProviders;
    public final Episode $language;
    public final int $quality;
    /**
     * Elements are cast to StreamLink, and only their height is read.
     */
    public final List $streams;
    public final String $title;

    public CollectStreamsCoroutine(List list, Set set, MediaItem mediaItem, String str, Episode episode, int i, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.$streams = list;
        this.$excludedProviders = set;
        this.$callback = mediaItem;
        this.$title = str;
        this.$language = episode;
        this.$quality = i;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope2 = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Both branches do the same thing: build a copy bound to the scope, run its body with Unit
        // as the resumed value, and return Unit whatever the body returned, including null.
        switch (variant) {
            case 0:
                ((CollectStreamsCoroutine) create(continuation, coroutineScope2)).invokeSuspend(unit);
                return unit;
            default:
                ((CollectStreamsCoroutine) create(continuation, coroutineScope2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only swaps the argument order, so both overloads share one copying routine.
        return create(completion, value);
    }

    /**
     * Returns a new instance rather than this one, so each run gets its own scope; the given
     * continuation becomes the new instance's completion.
     */
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.variant) {
            case 0:
                int i = this.$quality;
                CollectStreamsCoroutine collectStreamsCoroutine = new CollectStreamsCoroutine(this.$streams, this.$excludedProviders, this.$callback, this.$title, this.$language, i, continuation, (byte) 0);
                collectStreamsCoroutine.scope = obj;
                return collectStreamsCoroutine;
            default:
                int i2 = this.$quality;
                CollectStreamsCoroutine collectStreamsCoroutine2 = new CollectStreamsCoroutine(this.$streams, this.$excludedProviders, this.$callback, this.$title, this.$language, i2, continuation, (byte) 1);
                collectStreamsCoroutine2.scope = obj;
                return collectStreamsCoroutine2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        List list = this.$streams;
        Set<String> set = this.$excludedProviders;
        Episode episode = this.$language;
        String title = this.$title;
        MediaItem mediaItem = this.$callback;
        switch (variant) {
            case 0: {
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                // Rethrows if the value the body was resumed with is a failure; invoke always
                // passes Unit, which goes through.
                ResultKt.throwOnFailure(obj);
                boolean isEmpty = list.isEmpty();
                // 2160 lines: the best stream found is already 4K
                boolean lacksFourK = false;
                // Example: heights 720 and 1080 give a maximum of 1080, below 2160, so lacksFourK
                // is true; heights 2160 and 720 give 2160 and leave it false. An empty list counts
                // as lacking 4K.
                if (isEmpty) {
                    lacksFourK = true;
                } else {
                    Iterator it = list.iterator();
                    // A non-empty list whose iterator yields nothing is reported and ends the body
                    // with null instead of Unit.
                    if (!it.hasNext()) {
                        ErrorLog.report();
                        return null;
                    }
                    int maxHeight = ((StreamLink) it.next()).height;
                    while (it.hasNext()) {
                        int height = ((StreamLink) it.next()).height;
                        if (maxHeight < height) {
                            maxHeight = height;
                        }
                    }
                    if (maxHeight < 2160) {
                        lacksFourK = true;
                    }
                }
                // Starts the 4KHDHub loader only when no 4K stream is known, 4KHDHub is not
                // excluded and the "fourk" flag reads true; the flag is read only after the first
                // two checks pass.
                if (lacksFourK && !set.contains("4KHDHub") && FeatureFlags2.getFlag("fourk", true)) {
                    ByteIo.launch(coroutineScope2, null, new MediaSourceLoaderTask(mediaItem, title, episode, null, (byte) 0), 3);
                }
                // The title lookup runs only when nothing at all was found; any stream, even one
                // below 4K, skips it.
                if (list.isEmpty() && !set.contains("Server 1")) {
                    ByteIo.launch(coroutineScope2, null, new TitleLookupCoroutine(mediaItem, title, episode, null, (byte) 0), 3);
                }
                // The maximum is computed a second time from the same list; at 2160 or more the
                // body stops here, so Cinejoy and registry providers start only when no 4K stream
                // exists yet.
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    if (!it.hasNext()) {
                        ErrorLog.report();
                        return null;
                    }
                    int maxHeight = ((StreamLink) it.next()).height;
                    while (it.hasNext()) {
                        int height = ((StreamLink) it.next()).height;
                        if (maxHeight < height) {
                            maxHeight = height;
                        }
                    }
                    if (maxHeight >= 2160) {
                        return unit;
                    }
                }
                // Trace for an empty list, nothing excluded and the flag true: the 4KHDHub loader
                // and the title lookup start above, then Cinejoy and every enabled registry
                // provider start here.
                if (FeatureFlags2.getFlag("fourk", true)) {
                    if (!set.contains("Cinejoy")) {
                        ByteIo.launch(coroutineScope2, null, new CinejoyProviderCoroutine(this.$quality, title, episode, null, (byte) 0), 3);
                    }
                    Iterable providers = ProviderRegistry2.getProviders();
                    // Enabled, non-excluded providers are copied into their own list before any
                    // task is launched.
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : providers) {
                        if (((BaseProvider) obj2).enabled && !set.contains(((BaseProvider) obj2).id)) {
                            arrayList.add(obj2);
                        }
                    }
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        BaseProvider baseProvider = (BaseProvider) arrayList.get(i);
                        // Each provider gets its own task carrying the captured quality, title and
                        // episode value.
                        ByteIo.launch(coroutineScope2, null, new RegistryProviderCoroutine(baseProvider, this.$quality, this.$title, this.$language, null, (byte) 0), 3);
                    }
                }
                // Unit is returned whether or not anything was started.
                return unit;
            }
            default: {
                // Same steps as the first branch; only the variant byte passed to each started
                // task differs.
                CoroutineScope coroutineScope22 = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                boolean isEmpty2 = list.isEmpty();
                boolean lacksFourK = false;
                if (isEmpty2) {
                    lacksFourK = true;
                } else {
                    Iterator it2 = list.iterator();
                    if (!it2.hasNext()) {
                        ErrorLog.report();
                        return null;
                    }
                    int maxHeight = ((StreamLink) it2.next()).height;
                    while (it2.hasNext()) {
                        int height = ((StreamLink) it2.next()).height;
                        if (maxHeight < height) {
                            maxHeight = height;
                        }
                    }
                    if (maxHeight < 2160) {
                        lacksFourK = true;
                    }
                }
                if (lacksFourK && !set.contains("4KHDHub") && FeatureFlags2.getFlag("fourk", true)) {
                    ByteIo.launch(coroutineScope22, null, new MediaSourceLoaderTask(mediaItem, title, episode, null, (byte) 1), 3);
                }
                if (list.isEmpty() && !set.contains("Server 1")) {
                    ByteIo.launch(coroutineScope22, null, new TitleLookupCoroutine(mediaItem, title, episode, null, (byte) 1), 3);
                }
                if (!list.isEmpty()) {
                    Iterator it2 = list.iterator();
                    if (!it2.hasNext()) {
                        ErrorLog.report();
                        return null;
                    }
                    int maxHeight = ((StreamLink) it2.next()).height;
                    while (it2.hasNext()) {
                        int height = ((StreamLink) it2.next()).height;
                        if (maxHeight < height) {
                            maxHeight = height;
                        }
                    }
                    if (maxHeight >= 2160) {
                        return unit;
                    }
                }
                // Same gate as the first branch: the second maximum check above has already
                // returned when a 4K stream exists.
                if (FeatureFlags2.getFlag("fourk", true)) {
                    if (!set.contains("Cinejoy")) {
                        ByteIo.launch(coroutineScope22, null, new CinejoyProviderCoroutine(this.$quality, title, episode, null, (byte) 1), 3);
                    }
                    Iterable providers2 = ProviderRegistry2.getProviders();
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj3 : providers2) {
                        if (((BaseProvider) obj3).enabled && !set.contains(((BaseProvider) obj3).id)) {
                            arrayList2.add(obj3);
                        }
                    }
                    int size2 = arrayList2.size();
                    for (int i = 0; i < size2; i++) {
                        BaseProvider baseProvider2 = (BaseProvider) arrayList2.get(i);
                        ByteIo.launch(coroutineScope22, null, new RegistryProviderCoroutine(baseProvider2, this.$quality, this.$title, this.$language, null, (byte) 1), 3);
                    }
                }
                return unit;
            }
        }
    }
}
