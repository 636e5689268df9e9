package unnamed;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * ChannelListContent's lazy item (scope, index, composer, changed): one channel of the list with
 * the listing config, the channel and extra maps, the selected id, a count, a label, the select
 * callback, the first row's focus requester and two states. Its body is in no first-commit file and
 * nothing builds ChannelListContent: composing it throws.
 */
public final class ChannelItemContent implements Function4 {
    public ChannelItemContent(ArrayList items, Object config, Map channelMap, String selectedId, int count, String label, Map extraMap,
                              Function1 onSelect, Icon icon, androidx.compose.runtime.MutableState primaryState, androidx.compose.runtime.MutableState secondaryState) {
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        throw new UnsupportedOperationException("ChannelItemContent: the channel item's body is in no first-commit file");
    }
}
