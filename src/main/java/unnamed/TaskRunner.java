package unnamed;

import kotlin.jvm.internal.Ref;

import android.content.SharedPreferences;
import android.view.View;

import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One ClickAction class that chooses its behaviour by tag. The types of arg0 to arg2 depend on the
 * tag. A mismatched tag and argument set fails with ClassCastException when run.
 */
public final class TaskRunner implements Function0 {
    public final byte tag;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * This constructor always builds a tag-4 task. The marker is not stored.
     */
    public TaskRunner(Composer composer, ByteIo changes, SlotTableReader reader, LambdaMarker marker) {
        this.tag = 4;
        this.arg0 = composer;
        this.arg1 = changes;
        this.arg2 = reader;
    }

    @Override
    public final Object invoke() {
        // Any throwable, including checked ones, is rethrown unchanged through rethrow.
        try {
            byte tag = this.tag;
            Object retVal = null;
            Unit unit = Unit.INSTANCE;
            Object arg2 = this.arg2;
            Object arg1 = this.arg1;
            Object arg0 = this.arg0;

            switch (tag) {
                case 0: {
                    PermitOwner owner = (PermitOwner) arg0;
                    PermitPool pool = (PermitPool) arg1;
                    IntBox expectedTag = (IntBox) arg2;
                    // The owner is released before the shared count is updated.
                    owner.release();
                    AtomicInteger counter = (PackedState) pool.state;
                    int tagValue = expectedTag.value;

                    // bits 27..30 hold a tag; the count is only decremented while the tag matches
                    int current;
                    int updated;
                    do {
                        current = counter.get();
                        // If the tag no longer matches, the same value is written back, so the
                        // loop still ends. Example: tag bits equal to tagValue turn a count of 3
                        // into 2.
                        updated = (current >>> 27 & 0xF) == tagValue ? current - 1 : current;
                    } while (!counter.compareAndSet(current, updated));

                    retVal = unit;
                    break;
                }

                case 1: {
                    PlayerController controller = (PlayerController) arg0;
                    FloatRect bounds = PlayerController.boundsFor(controller, (RootNode) arg1, (PlaybackRequest) arg2);
                    if (bounds != null) {
                        AnchoredDraggable container = controller.container;
                        // An offset of -1 means the container has not been placed yet.
                        if (PackedLongs.equal(container.offset, -1L)) {
                            StateChecks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }

                        // flipping both packed sign bits negates the target offset
                        retVal = bounds.translate(container.calculateTargetOffset(bounds, container.getOffset(), 0L) ^ 0x8000000080000000L);
                    }
                    break;
                }

                case 2: {
                    AnchoredDraggable draggable = (AnchoredDraggable) arg0;
                    Shelf animatable = (Shelf) arg1;
                    Easing lane = (Easing) arg2;
                    RequestBatch batch = draggable.pending;

                    // resume every queued request whose bounds are already visible
                    while (true) {
                        MutableVector queue = batch.queue;
                        int size = queue.getSize();
                        if (size == 0) {
                            break;
                        }
                        if (size == 0) {
                            Logger2.error("MutableVector is empty.");
                            return retVal;
                        }
                        // Requests are checked from the end of the queue, newest first.
                        size--;
                        FloatRect requested = (FloatRect) ((BringIntoViewRequest) queue.content[size]).boundsProvider.invoke();
                        // A null bounds counts as visible and is resumed. The loop stops at the
                        // first request not at its anchor, so older requests wait even if they are
                        // visible.
                        if (requested == null ? false : !AnchoredDraggable.isAtAnchor(draggable, requested, 0L, 0L, 3)) {
                            break;
                        }
                        MutableVector pendingQueue = batch.queue;
                        ((BringIntoViewRequest) pendingQueue.removeAt(pendingQueue.getSize() - 1)).continuation.resumeWith(unit);
                    }

                    // The animating flag is cleared only once the current anchor has been reached.
                    if (draggable.animating) {
                        FloatRect anchor = (FloatRect) draggable.anchors.run();
                        if (anchor != null && AnchoredDraggable.isAtAnchor(draggable, anchor, 0L, 0L, 3)) {
                            draggable.animating = false;
                        }
                    }

                    // The current value is recomputed after the pending requests are resolved.
                    animatable.setCurrentValue(draggable.calculateOffset(lane, 0L));
                    retVal = unit;
                    break;
                }

                case 3: {
                    Function0 action = (Function0) arg0;
                    Function1 callback = (Function1) arg1;
                    String value = (String) arg2;
                    // The action always runs before the callback receives the string.
                    action.invoke();
                    callback.invoke(value);
                    retVal = unit;
                    break;
                }

                case 4: {
                    // runs the composer against the given reader while recording into the given change list
                    Composer composer = (Composer) arg0;
                    ByteIo changes = (ByteIo) arg1;
                    SlotTableReader reader = (SlotTableReader) arg2;
                    ChangeRecorder recorder = composer.changeRecorder;
                    applyWithChanges(composer, changes, recorder, reader);
                    retVal = unit;
                    break;
                }

                case 5: {
                    Function0 onDone = (Function0) arg0;
                    MutableState callbackState = (MutableState) arg1;
                    MutableState selection = (MutableState) arg2;
                    ((Function1) callbackState.getValue()).invoke(Boolean.valueOf(false));
                    selection.setValue(null);
                    onDone.invoke();
                    retVal = unit;
                    break;
                }

                case 6: {
                    HomeLibrary library = (HomeLibrary) arg0;
                    Tab tab = (Tab) arg1;
                    SectionSource source = (SectionSource) arg2;

                    // Builds the section rows plus the override rows in home order. Each row is
                    // then filtered down to its visible items.
                    List rows = library.applyHomeOrder(tab,
                            ListUtils.plus(library.buildSectionRows(tab), ((SectionOverride) source).rows));
                    ArrayList<Object> filteredRows = new ArrayList<>(CollectionSizes.sizeOf(rows));
                    ArrayList rowList = (ArrayList) rows;
                    int rowCount = rowList.size();

                    for (int i = 0; i < rowCount; ++i) {
                        MediaRow row = (MediaRow) rowList.get(i);
                        List items = row.items;
                        ArrayList visibleItems = new ArrayList();

                        for (Object item : items) {
                            MediaItem media = (MediaItem) item;
                            // An item is dropped when the library hides it or when
                            // MediaUtils.isWhitelisted returns true.
                            if (!library.isHidden(media) && !MediaUtils.isWhitelisted(media)) {
                                visibleItems.add(item);
                            }
                        }

                        filteredRows.add(MediaRow.copy(row, null, null, visibleItems, 55));
                    }

                    // Rows left with no items are removed, including rows that were empty to begin
                    // with.
                    ArrayList<Object> nonEmptyRows = new ArrayList<>();
                    int filteredCount = filteredRows.size();
                    for (int i = 0; i < filteredCount; ++i) {
                        Object row = filteredRows.get(i);
                        if (!((MediaRow) row).items.isEmpty()) {
                            nonEmptyRows.add(row);
                        }
                    }

                    retVal = nonEmptyRows;
                    break;
                }

                case 7: {
                    SectionOverride sectionOverride = (SectionOverride) arg0;
                    HomeLibrary library = (HomeLibrary) arg1;
                    Tab tab = (Tab) arg2;

                    // A null override gives null rather than the default rows.
                    List list = (sectionOverride != null) ?
                            library.applyHomeOrder(tab, ListUtils.plus(library.buildSectionRows(tab), sectionOverride.rows))
                            : null;
                    retVal = list;
                    break;
                }

                case 8: {
                    DerivedRecord record = (DerivedRecord) arg0;
                    SourceContext context = (SourceContext) arg1;
                    ItemState itemState = (ItemState) arg2;
                    SlotsHost slotHost = (SlotsHost) record.getValue();
                    PositionedScope scope = new PositionedScope((PositionInfo) context.layoutState.position.getValue(), slotHost);
                    retVal = new ItemProvider(context, slotHost, itemState, scope);
                    break;
                }

                case 9: {
                    Function2 block = (Function2) arg0;
                    Ref.ObjectRef ref = (Ref.ObjectRef) arg1;
                    MeasureContext measureContext = (MeasureContext) arg2;
                    Convenience node = (Convenience) ref.element;

                    MutableScatterMap scopes = node.scopeMap;
                    // The scope map is created lazily on first use for this node.
                    if (scopes == null) {
                        long[] emptyGroup = EmptyArrays.EMPTY_GROUP;
                        scopes = new MutableScatterMap();
                        node.scopeMap = scopes;
                    }

                    Object entry = scopes.get(measureContext);
                    if (entry == null) {
                        entry = new ScopeEntry(node);
                        scopes.set(measureContext, entry);
                    }

                    ScopeEntry scopeEntry = (ScopeEntry) entry;
                    // The entry is marked invalid before each run of block, whether it is new or
                    // reused.
                    scopeEntry.valid = false;
                    block.invoke(scopeEntry, measureContext);
                    retVal = unit;
                    break;
                }

                case 10: {
                    HomeLibrary library = (HomeLibrary) arg0;
                    CustomList customList = (CustomList) arg1;
                    MutableState confirmDelete = (MutableState) arg2;
                    // Deleting takes two presses. The first sets confirmDelete. The second removes
                    // the list, saves, selects "mylist" and resets the flag.
                    if (((Boolean) confirmDelete.getValue()).booleanValue()) {
                        String id = customList.id;
                        library.getClass();
                        MutableLists.removeIf(library.customLists, new PlaylistFunction(id, (byte) 0));
                        library.saveLists();
                        library.selectedListKey.setValue("mylist");
                        confirmDelete.setValue(false);
                    } else {
                        confirmDelete.setValue(true);
                    }

                    retVal = unit;
                    break;
                }

                case 11: {
                    Function1 configure = (Function1) arg0;
                    RootNode node = (RootNode) arg1;
                    LoadState state = (LoadState) arg2;
                    // configure writes into the shared layerScope object. The result is then
                    // compared with the shape, clip and bounds stored on the node.
                    TextLayoutResult scope = RootNode.layerScope;
                    configure.invoke(scope);

                    boolean sameShape = Strings.areEqual(node.shape, scope.shape);
                    boolean clipChanged = node.clip != scope.clip;
                    ShapeOutline outline = scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
                    boolean sameBounds = Strings.areEqual(node.outlineBounds, outline.bounds());
                    // outlineChanged tracks only whether the outline bounds differ, not the shape
                    // or clip.
                    state.outlineChanged = !sameBounds;

                    if (!sameShape || clipChanged || !sameBounds) {
                        node.shape = scope.shape;
                        node.clip = scope.clip;

                        ShapeOutline currentOutline = scope.outline;
                        FloatRect rounded = FloatRect.ZERO;
                        FloatRect bounds;
                        // With no outline or no bounds, FloatRect.ZERO is stored.
                        if (currentOutline == null || (bounds = currentOutline.bounds()) == null) {
                            bounds = rounded;
                        }
                        node.outlineBounds = bounds;

                        ShapeOutline latestOutline = scope.outline;
                        if (latestOutline != null) {
                            FloatRect latestBounds = latestOutline.bounds();
                            if (latestBounds != null) {
                                // roundedBounds stays ZERO unless the latest outline has bounds.
                                Cardinal edges = ProfileRowComposable.roundOut(latestBounds);
                                rounded = new FloatRect(edges.left, edges.top, edges.right, edges.bottom);
                            }
                        }

                        node.roundedBounds = rounded;
                        // Invalidation happens only after the first run, because outlineReady is
                        // set below. It then needs a clip toggle, or a shape change while
                        // clipping. A change in bounds alone never invalidates.
                        if (node.outlineReady) {
                            if (clipChanged || (node.clip && !sameShape)) {
                                node.owner.invalidate();
                            }
                        }
                    }

                    node.outlineReady = true;
                    retVal = unit;
                    break;
                }

                case 12: {
                    Notice notice = (Notice) arg0;
                    SharedPreferences preferences = (SharedPreferences) arg1;
                    ComposeHelpers.markNoticeSeen(notice, preferences, (MutableState) arg2);
                    retVal = unit;
                    break;
                }

                case 13: {
                    GroupHandle group = (GroupHandle) arg0;
                    CommandTarget target = (CommandTarget) arg1;
                    CommandResult result = (CommandResult) arg2;

                    if (group != null) {
                        // Moves the target by the distance from its current index to the group's
                        // index.
                        target.moveTo(target.indexOf(group) - target.currentIndex);
                    }

                    List frames = ClipModifiers.collectFrames(target, null, target.currentIndex, null);
                    ComposeStackTraceFrame lastFrame = (ComposeStackTraceFrame) ListUtils.lastOrNull(frames);
                    Integer line;
                    if (lastFrame != null) {
                        line = lastFrame.line;
                    } else {
                        line = null;
                    }

                    List remaining = result.framesAfter(line);
                    // The first remaining frame is replaced by one that keeps its group key but
                    // takes the line of the last collected frame.
                    if (line != null && !remaining.isEmpty()) {
                        ComposeStackTraceFrame firstFrame = (ComposeStackTraceFrame) ListUtils.first(remaining);
                        List rest = ListUtils.drop(remaining, 1);
                        int groupKey = firstFrame.groupKey;
                        remaining = ListUtils.plus(CollectionUtils.listOf(new ComposeStackTraceFrame(groupKey, null, line)), rest);
                    }

                    retVal = new TraceResult(ListUtils.plus(frames, remaining), result.trace());
                    break;
                }

                case 14: {
                    HomeLibrary library = (HomeLibrary) arg0;
                    List extraRows = (List) arg1;
                    HomeLibrary currentLibrary = (HomeLibrary) arg2;

                    List rows = library.applyHomeOrder(currentLibrary.getCurrentSection(),
                            ListUtils.plus(library.buildSectionRows(currentLibrary.getCurrentSection()), extraRows));

                    ArrayList visibleRows = new ArrayList();
                    ArrayList rowList = (ArrayList) rows;
                    int rowCount = rowList.size();

                    for (int i = 0; i < rowCount; ++i) {
                        Object row = rowList.get(i);
                        MediaRow content = (MediaRow) row;

                        // Rows of type Service and rows without items are left out.
                        if (content.style != ImageType.Service && !content.items.isEmpty()) {
                            visibleRows.add(row);
                        }
                    }

                    retVal = visibleRows;
                    break;
                }

                case 15: {
                    ChipState chips = (ChipState) arg0;
                    MutableState visible = (MutableState) arg1;
                    MutableState expanded = (MutableState) arg2;
                    chips.setIntValue(-1);
                    // expanded is reset only while visible is true. select(-1) runs in either
                    // case.
                    if (((Boolean) visible.getValue()).booleanValue()) {
                        expanded.setValue(false);
                    }

                    retVal = unit;
                    break;
                }

                case 16: {
                    AccountRepository accounts = (AccountRepository) arg0;
                    SnapshotStateList backStack = (SnapshotStateList) arg1;
                    MutableState pending = (MutableState) arg2;
                    // Signs out, then resets the back stack to hold only the start route, then
                    // clears the pending value.
                    accounts.signOut();
                    backStack.clear();
                    backStack.add(StartRoute.INSTANCE);
                    pending.setValue(null);
                    retVal = unit;
                    break;
                }

                case 17: {
                    HomeLibrary library = (HomeLibrary) arg0;
                    MediaItem media = (MediaItem) arg1;
                    MutableState showListPicker = (MutableState) arg2;

                    // With no custom lists the item is toggled in My List directly. Otherwise the
                    // list picker is shown.
                    if (library.customLists.isEmpty()) {
                        library.toggleMyList(media);
                    } else {
                        showListPicker.setValue(true);
                    }

                    retVal = unit;
                    break;
                }

                // Covers every tag not matched above. It detaches the listener and drops the entry
                // from the view's container.
                default: {
                    View view = (y40) arg0;
                    AttachListener listener = (AttachListener) arg1;
                    Preconditions entry = (Preconditions) arg2;

                    view.removeOnAttachStateChangeListener(listener);
                    ModifierUtils.containerOf(view).listeners.remove(entry);
                    retVal = unit;
                }
            }

            return retVal;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * (knot3) TypedHolder's one-shot Cancellable (its TaskRunner form) calls this on its first
     * cancel: the cancel action is this task, so it runs it.
     */
    public final void abort() {
        invoke();
    }

    public TaskRunner(Object arg0, Object arg1, Object arg2, byte tag) {
        this.tag = tag;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Swaps in the given change list and reader and clears both node-count overrides for one
     * recomposition. Each nested finally restores one value, so all are restored even if
     * recomposition throws.
     */
    private static void applyWithChanges(Composer composer, ByteIo changes, ChangeRecorder recorder, SlotTableReader reader) {
        ByteIo previousChanges = recorder.changes;

        try {
            recorder.changes = changes;
            SlotTableReader previousReader = composer.reader;
            int[] previousOverrides = composer.nodeCountOverrides;
            NodeCountMap previousVirtualOverrides = composer.nodeCountVirtualOverrides;
            composer.nodeCountOverrides = null;
            composer.nodeCountVirtualOverrides = null;

            try {
                composer.reader = reader;
                boolean previousRootStart = recorder.rootStartPending;

                try {
                    // The root start is not pending during this recomposition. The previous flag
                    // is restored afterwards.
                    recorder.rootStartPending = false;
                    composer.recomposeContent(null, null);
                } finally {
                    recorder.rootStartPending = previousRootStart;
                }
            } finally {
                composer.reader = previousReader;
                composer.nodeCountOverrides = previousOverrides;
                composer.nodeCountVirtualOverrides = previousVirtualOverrides;
            }
        } finally {
            recorder.changes = previousChanges;
        }

    }

    /**
     * The unchecked cast to T lets checked throwables pass without wrapping or declaring. The
     * return type lets callers write "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
