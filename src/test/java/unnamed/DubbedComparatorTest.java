/*
 * Checks that DubbedComparator, used with List.sort, moves entries whose "dub" field is 1 ahead of
 * the rest only when it is built with true.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DubbedComparatorTest {
    private static List<String> order(boolean preferDubbed) throws Exception {
        List<JSONObject> streams = new ArrayList<>(Arrays.asList(
                new JSONObject("{\"name\":\"sub\",\"dub\":0}"),
                new JSONObject("{\"name\":\"plain\"}"),
                new JSONObject("{\"name\":\"dub\",\"dub\":1}")));
        // With true, sub, plain, dub becomes dub, sub, plain; with false the order stays as it
        // was.
        streams.sort(new DubbedComparator(preferDubbed));
        List<String> names = new ArrayList<>();
        for (JSONObject stream : streams) {
            names.add(stream.getString("name"));
        }
        return names;
    }

    @Test
    public void dubbedStreamsComeFirstOnlyWhenPreferred() throws Exception {
        assertEquals(Arrays.asList("dub", "sub", "plain"), order(true));
        // The sort is stable: entries on the same side keep their order, and a missing flag counts as not dubbed.
        assertEquals(Arrays.asList("sub", "plain", "dub"), order(false));
    }
}
