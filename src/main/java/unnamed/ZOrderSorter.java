/*
 * Orders nodes for traversal. collectMatching walks the tree depth first and keeps each node that
 * passes accept and is either z-ordered or a group. orderedChildren groups a sibling list into
 * rows by vertical overlap, sorts the rows and then each row by layout direction, and splices each
 * z-ordered node's own ordered children in after it or in its place. The two methods recurse into
 * each other, and a SortBuffer keyed by nodeId carries the nested lists back up.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class ZOrderSorter {
    /**
     * Index 0 wraps RTL_ORDER and index 1 wraps LTR_ORDER, each inside two NodeComparator layers.
     */
    public static final Comparator[] COMPARATORS;
    public static final ChildCache nodeCache;

    static {
        Comparator[] comparators = new Comparator[2];
        for (int i = 0; i < 2; i++) {
            SingleByteHolder order = i == 0 ? SingleByteHolder.RTL_ORDER : SingleByteHolder.LTR_ORDER;
            NodeComparator inner = new NodeComparator(order, (byte) 2);
            comparators[i] = new NodeComparator(inner, (byte) 3);
        }
        COMPARATORS = comparators;
        nodeCache = new ChildCache((byte) 19);
    }

    public static final void collectMatching(ZNode node, ArrayList list, NodePredicate accept, NodePredicate isGroup, SortBuffer buffer) {
        Object zOrdered = node.config.properties.get(ModifierKeys.zOrderKey);
        // A missing zOrderKey counts as false.
        boolean isZOrdered = ((Boolean) (zOrdered == null ? Boolean.FALSE : zOrdered)).booleanValue();
        if ((isZOrdered || ((Boolean) isGroup.test(node)).booleanValue()) && ((Boolean) accept.test(node)).booleanValue()) {
            list.add(node);
        }
        // A z-ordered node does not pass its children up. They are ordered as their own group and
        // stored in buffer under its nodeId, and the walk stops here.
        if (isZOrdered) {
            buffer.put(node.nodeId, orderedChildren(node, accept, isGroup, ZNode.childrenOf(7, node)));
            return;
        }
        List childrenOf = ZNode.childrenOf(7, node);
        int size = childrenOf.size();
        for (int i = 0; i < size; i++) {
            collectMatching((ZNode) childrenOf.get(i), list, accept, isGroup, buffer);
        }
    }

    public static final ArrayList orderedChildren(ZNode node, NodePredicate accept, NodePredicate isGroup, List list) {
        SortBuffer unused = EmptyBuffers.EMPTY;
        SortBuffer sortBuffer = new SortBuffer();
        ArrayList collected = new ArrayList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            collectMatching((ZNode) list.get(i), collected, accept, isGroup, sortBuffer);
        }
        int isRtl = node.layoutNode.layoutDirection == LayoutDirection.Rtl ? 1 : 0;
        // Group nodes into rows of vertically overlapping bounds.
        ArrayList rows = new ArrayList(collected.size() / 2);
        int lastIndex = collected.size() - 1;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                ZNode child = (ZNode) collected.get(index);
                addToRow:
                {
                    // The first collected node always starts a row. Each later node joins the
                    // first row whose vertical range overlaps its own, and a node or row with top
                    // >= bottom never overlaps anything.
                    if (index != 0) {
                        FloatRect bounds = child.bounds();
                        float top = bounds.top;
                        float bottom = bounds.bottom;
                        boolean empty = bounds.top >= bounds.bottom;
                        int lastRow = rows.size() - 1;
                        if (lastRow >= 0) {
                            int rowIndex = 0;
                            while (true) {
                                FloatRect rect = (FloatRect) ((Pair2) rows.get(rowIndex)).first;
                                float rowTop = rect.top;
                                float rowBottom = rect.bottom;
                                boolean rowEmpty = rect.top >= rect.bottom;
                                if (!empty && !rowEmpty) {
                                    if (Math.max(top, rowTop) < Math.min(bottom, rowBottom)) {
                                        // Joining narrows the row band to the overlap. A row
                                        // spanning 0..100 and a child spanning 50..150 give 50 <
                                        // 100, so the row becomes 50..100; a later child at
                                        // 110..120 then fails 110 < 100 and starts a new row.
                                        FloatRect merged = new FloatRect(Math.max(rect.left, 0.0f), Math.max(rect.top, top), Math.min(rect.right, Float.POSITIVE_INFINITY), Math.min(rowBottom, bottom));
                                        rows.set(rowIndex, new Pair2(merged, ((Pair2) rows.get(rowIndex)).second));
                                        ((List) ((Pair2) rows.get(rowIndex)).second).add(child);
                                        break addToRow;
                                    }
                                }
                                if (rowIndex == lastRow) {
                                    break;
                                } else {
                                    rowIndex++;
                                }
                            }
                        }
                    }
                    // CollectionUtils.listOf must yield a mutable list, since later children are
                    // added to it.
                    rows.add(new Pair2(child.bounds(), CollectionUtils.listOf(new ZNode[]{child})));
                }
                if (index == lastIndex) {
                    break;
                } else {
                    index++;
                }
            }
        }
        SortUtils.sortWith(SingleByteHolder.ORDER, rows);
        ArrayList<ZNode> ordered = new ArrayList();
        // isRtl ^ 1 maps an Rtl layout (1) to index 0, the RTL_ORDER comparator, and any other
        // direction to index 1.
        Comparator comparator = COMPARATORS[isRtl ^ 1];
        int rowCount = rows.size();
        for (int i = 0; i < rowCount; i++) {
            Pair2 pair = (Pair2) rows.get(i);
            SortUtils.sortWith(comparator, (List) pair.second);
            ordered.addAll((Collection) pair.second);
        }
        SortUtils.sortWith(new ByteValue((byte) 18), ordered);
        int position = 0;
        // Splices nested groups. A node with a buffered list is dropped unless isGroup accepts it,
        // then its list is inserted at the current position and stepped over. For [A, B] with A
        // holding [c, d], a non-group A yields [c, d, B] and a group A yields [A, c, d, B]; either
        // way the loop resumes at B.
        while (position <= ordered.size() - 1) {
            List nested = (List) sortBuffer.get(((ZNode) ordered.get(position)).nodeId);
            if (nested != null) {
                if (!((Boolean) isGroup.test(ordered.get(position))).booleanValue()) {
                    ordered.remove(position);
                } else {
                    position++;
                }
                ordered.addAll(position, nested);
                position += nested.size();
            } else {
                position++;
            }
        }
        return ordered;
    }
}
