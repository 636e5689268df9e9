package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import java.util.SortedMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The quality picker's choice (StreamSourceResolver's options): "auto" lets the player pick the
 * video track again (no override; no pinned height), "size:&lt;height&gt;" pins that height's track
 * (an override on its group: heights maps a height to (group, track)), any other id is a server
 * whose source at the option's index plays: the server, its sources and the index become the
 * current ones and the url state gets the source's URL. The picker then closes (its shown flag).
 * The context, state store, rule and dismiss state it is built with are not read.
 */
public final class QualitySelectHandler implements Function1 {
    public final ExoPlayer player;
    public final SortedMap heights;
    public final Context context;
    public final MutableState shown;
    public final MutableIntState pinnedHeight;
    public final SnapshotStateMap sources;
    public final MutableState server;
    public final MutableIntState sourceIndex;
    public final StateStore stateStore;
    public final MutableState serverSources;
    public final MutableState url;
    public final PlaybackRules rule;
    public final MutableState onDismiss;

    public QualitySelectHandler(ExoPlayer player, SortedMap heights, Context context, MutableState shown, MutableIntState pinnedHeight, SnapshotStateMap sources,
                                MutableState server, MutableIntState sourceIndex, StateStore stateStore, MutableState serverSources, MutableState url, PlaybackRules rule,
                                MutableState onDismiss) {
        this.player = player;
        this.heights = heights;
        this.context = context;
        this.shown = shown;
        this.pinnedHeight = pinnedHeight;
        this.sources = sources;
        this.server = server;
        this.sourceIndex = sourceIndex;
        this.stateStore = stateStore;
        this.serverSources = serverSources;
        this.url = url;
        this.rule = rule;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object obj) {
        TrackOption option = (TrackOption) obj;
        String id = option.languageId;
        zu0 engine = (zu0) this.player;
        if ("auto".equals(id)) {
            engine.setSelectionParameters(new SelectionParams(new SelectionParamsBuilder(engine.selectionParameters()).clearOverridesOfType(2)));
            this.pinnedHeight.setIntValue(0);
        } else if (id != null && id.startsWith("size:")) {
            int height = Integer.parseInt(id.substring(5));
            Pair track = (Pair) this.heights.get(height);
            if (track != null) {
                c04 group = (c04) track.getFirst();
                engine.setSelectionParameters(new SelectionParams(new SelectionParamsBuilder(engine.selectionParameters()).setTypeDisabled(2, false)
                        .addOverride(new SelectionOverride(group.mediaTrackGroup, ((Number) track.getSecond()).intValue()))));
                this.pinnedHeight.setIntValue(height);
            }
        } else if (id != null) {
            List links = (List) this.sources.get(id);
            if (links != null && option.index >= 0 && option.index < links.size()) {
                this.server.setValue(id);
                this.serverSources.setValue(links);
                this.sourceIndex.setIntValue(option.index);
                this.pinnedHeight.setIntValue(0);
                this.url.setValue(((StreamLink) links.get(option.index)).url);
            }
        }
        this.shown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
