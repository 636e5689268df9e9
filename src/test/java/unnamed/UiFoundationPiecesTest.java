package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiFoundationPiecesTest {
    private static BatchItem item(final String key) {
        return new BatchItem() {
            public Object getKey() { return key; }
            public int getLane() { return 0; }
            public int getSpan() { return 1; }
            public List getParts() { return Collections.emptyList(); }
            public int getMainAxisSizeWithSpacings() { return 10; }
            public void setOffset(int mainAxisOffset) { }
        };
    }

    @Test
    public void halfWhiteOverBlackIsMidGrey() {
        long grey = ColorLayoutUtils.compositeOver(PackedColor.withAlpha(0.5f, PackedColor.WHITE), PackedColor.BLACK);
        assertEquals(1.0f, PackedColor.getAlpha(grey), 0.01f);
        assertEquals(0.5f, PackedColor.getRed(grey), 0.01f);
        assertEquals(0.5f, PackedColor.getBlue(grey), 0.01f);
    }

    @Test
    public void movingItemsAreOrderedByTheirIndexInTheMap() {
        final Map<Object, Integer> indices = new HashMap<>();
        indices.put("a", 3);
        indices.put("b", 1);
        indices.put("c", 2);
        BatchCallback map = key -> indices.get(key);
        List<BatchItem> items = new ArrayList<>(Arrays.asList(item("a"), item("b"), item("c")));
        ListSorter.sortWith(new OrderComparator(map, (byte) 0), items);
        assertEquals("b", items.get(0).getKey());
        assertEquals("a", items.get(2).getKey());
        // Kinds 2 and 3 (items at the start bound) go the other way.
        ListSorter.sortWith(new OrderComparator(map, (byte) 2), items);
        assertEquals("a", items.get(0).getKey());
        assertEquals("b", items.get(2).getKey());
    }

    @Test
    public void aBringIntoViewRequesterIsListedOnceAndLeaves() {
        CoroutineStepRunner runner = new CoroutineStepRunner();
        Object node = new Object();
        for (int i = 0; i < 20; i++) {
            runner.steps.addListener(new Object());
        }
        runner.steps.addListener(node);
        assertEquals(21, runner.steps.getSize());
        runner.steps.removeListener(node);
        assertEquals(20, runner.steps.getSize());
        assertTrue(!Arrays.asList(runner.steps.getItems()).contains(node));
    }

    @Test
    public void anEmptyItemAnimatorClearsWithoutItems() {
        BatchDispatcher animator = new BatchDispatcher((byte) 0);
        animator.owner = new Object();
        animator.clear();
        assertEquals(0L, animator.takeOverflow());
    }
}
