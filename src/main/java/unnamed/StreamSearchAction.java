package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * PlayerActionBar's "Check for Stream" (kind 1) for a live item without a stream id:
 * unless a search runs already, it looks the game up in the live-sports schedule
 * (StreamRepository.loadStreams, on IO) and shows what it finds; the found streams are kept in
 * ComponentRegistry under the item's id (the part before ':'), where the row reads them next time.
 * "Looking for a stream…" shows while it runs, "No stream yet" after it found none.
 */
public final class StreamSearchAction implements Function0<Object> {
    public final CoroutineScope scope;
    public final State searching;
    public final MediaItem media;
    public final State streams;
    public final State searched;
    public final byte kind;

    public StreamSearchAction(CoroutineScope scope, State searching, MediaItem media, State streams, State searched, byte kind) {
        this.scope = scope;
        this.searching = searching;
        this.media = media;
        this.streams = streams;
        this.searched = searched;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if ((Boolean) this.searching.getValue()) {
            return Unit.INSTANCE;
        }
        ((MutableState) this.searching).setValue(Boolean.TRUE);
        BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> {
            List found;
            try {
                found = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (s2, c2) -> StreamRepository.INSTANCE.loadStreams(this.media, (Continuation) c2));
            } catch (Exception e) {
                found = EmptyList.INSTANCE;
            }
            if (!found.isEmpty()) {
                String id = this.media.id;
                synchronized (ComponentRegistry.cache) {
                    ComponentRegistry.cache.put(StringsKt.substringBefore(id, ':', id), found);
                }
            }
            ((MutableState) this.streams).setValue(found);
            ((MutableState) this.searched).setValue(Boolean.TRUE);
            ((MutableState) this.searching).setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
