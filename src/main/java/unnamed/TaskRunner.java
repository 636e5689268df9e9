/*
 * Runs one of several small actions chosen by tag when invoked as a Function0, reading its three
 * arguments as whatever types that tag expects. Tags that act on state holders, library objects or
 * views return Unit, while tags 6, 7 and 14 compute and return lists of home rows. Any Throwable
 * raised inside is rethrown unchanged, so checked exceptions leave invoke without wrapping. abort
 * runs the same action.
 */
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

public final class TaskRunner implements Function0 {
    /**
     * Picks the branch in invoke; any byte without its own case, negative or 18 and up, falls to
     * the default branch.
     */
    public final byte tag;
    /**
     * Each argument's type and meaning depend on tag; a mismatch fails with ClassCastException at
     * the cast.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    @Override
    public final Object invoke() {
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
                    owner.release();
                    // PackedState is an AtomicInteger shared through the pool, so the change is
                    // made with a compare-and-set retry loop.
                    AtomicInteger counter = (PackedState) pool.state;
                    int tagValue = expectedTag.value;

                    // bits 27..30 hold a tag; the count is only decremented while the tag matches
                    int current;
                    int updated;
                    do {
                        current = counter.get();
                        // Example: with tagValue 3 and a word of (3 << 27) + 5 the new word is (3
                        // << 27) + 4; any other tag in bits 27..30 writes the same word back
                        // unchanged.
                        updated = (current >>> 27 & 0xF) == tagValue ? current - 1 : current;
                    } while (!counter.compareAndSet(current, updated));

                    retVal = unit;
                    break;
                }

                case 1: {
                    throw new UnsupportedOperationException();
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
                        // Requests are taken from the queue's end; a null bounds result counts as
                        // reached, and the loop stops at the first request still away from an
                        // anchor, leaving it queued.
                        size--;
                        FloatRect requested = (FloatRect) ((BringIntoViewRequest) queue.content[size]).boundsProvider.invoke();
                        if (requested == null ? false : !AnchoredDraggable.isAtAnchor(draggable, requested, 0L, 0L, 3)) {
                            break;
                        }
                        MutableVector pendingQueue = batch.queue;
                        ((BringIntoViewRequest) pendingQueue.removeAt(pendingQueue.getSize() - 1)).continuation.resumeWith(unit);
                    }

                    // animating is cleared only once the anchors rectangle is non-null and
                    // reached.
                    if (draggable.animating) {
                        FloatRect anchor = (FloatRect) draggable.anchors.run();
                        if (anchor != null && AnchoredDraggable.isAtAnchor(draggable, anchor, 0L, 0L, 3)) {
                            draggable.animating = false;
                        }
                    }

                    // Whatever the queue held, the animatable's current value is set from
                    // calculateOffset for this lane.
                    animatable.setCurrentValue(draggable.calculateOffset(lane, 0L));
                    retVal = unit;
                    break;
                }

                case 3: {
                    Function0 action = (Function0) arg0;
                    Function1 callback = (Function1) arg1;
                    String value = (String) arg2;
                    // action runs before callback receives value.
                    action.invoke();
                    callback.invoke(value);
                    retVal = unit;
                    break;
                }

                case 4: {
                    throw new UnsupportedOperationException();
                }

                case 5: {
                    // The callback is read from callbackState when the task runs and passed false;
                    // selection is then cleared and onDone runs last.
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

                    // Built section rows for the tab come first, then the override's rows, and
                    // applyHomeOrder reorders the merge; the result is cast to ArrayList below, so
                    // it must be one.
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
                            // An item stays only when it is neither hidden in the library nor
                            // whitelisted per MediaUtils.
                            if (!library.isHidden(media) && !MediaUtils.isWhitelisted(media)) {
                                visibleItems.add(item);
                            }
                        }

                        // Each row is replaced by a copy that carries only the kept items.
                        filteredRows.add(MediaRow.copy(row, null, null, visibleItems, 55));
                    }

                    // Rows left empty are dropped: a row whose three items are all hidden
                    // disappears, while one with a single visible item stays.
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

                    // Without an override the result is null; unlike tag 6, no items or rows are
                    // filtered.
                    List list = (sectionOverride != null) ?
                            library.applyHomeOrder(tab, ListUtils.plus(library.buildSectionRows(tab), sectionOverride.rows))
                            : null;
                    retVal = list;
                    break;
                }

                case 8: {
                    throw new UnsupportedOperationException();
                }

                case 9: {
                    Function2 block = (Function2) arg0;
                    Ref.ObjectRef ref = (Ref.ObjectRef) arg1;
                    MeasureContext measureContext = (MeasureContext) arg2;
                    // The node is read from the ref when the task runs, so a later assignment to
                    // ref.element is seen.
                    Convenience node = (Convenience) ref.element;

                    MutableScatterMap scopes = node.scopeMap;
                    // The scope map and each ScopeEntry are created on first use for a node and
                    // measure context, then reused.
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
                    // valid is cleared on every run, reused entries included, before block runs
                    // with the entry and context.
                    scopeEntry.valid = false;
                    block.invoke(scopeEntry, measureContext);
                    retVal = unit;
                    break;
                }

                case 10: {
                    HomeLibrary library = (HomeLibrary) arg0;
                    CustomList customList = (CustomList) arg1;
                    MutableState confirmDelete = (MutableState) arg2;
                    // Deletion takes two calls: the first arms confirmDelete; the second removes
                    // custom lists with a matching id, saves, selects "mylist" and disarms the
                    // flag.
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
                    throw new UnsupportedOperationException();
                }

                case 12: {
                    Notice notice = (Notice) arg0;
                    SharedPreferences preferences = (SharedPreferences) arg1;
                    ComposeHelpers.markNoticeSeen(notice, preferences, (MutableState) arg2);
                    retVal = unit;
                    break;
                }

                case 13: {
                    throw new UnsupportedOperationException();
                }

                case 14: {
                    HomeLibrary library = (HomeLibrary) arg0;
                    List extraRows = (List) arg1;
                    HomeLibrary currentLibrary = (HomeLibrary) arg2;

                    // Ordering uses library while the section comes from currentLibrary; extra
                    // rows from arg1 follow the built rows, as in tag 6.
                    List rows = library.applyHomeOrder(currentLibrary.getCurrentSection(),
                            ListUtils.plus(library.buildSectionRows(currentLibrary.getCurrentSection()), extraRows));

                    ArrayList visibleRows = new ArrayList();
                    ArrayList rowList = (ArrayList) rows;
                    int rowCount = rowList.size();

                    for (int i = 0; i < rowCount; ++i) {
                        Object row = rowList.get(i);
                        MediaRow content = (MediaRow) row;

                        // Rows of style Service and rows without items are left out; items inside
                        // kept rows are not filtered.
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
                    // The chip value is reset to -1 on every run; expanded is set to false only
                    // while visible is true.
                    chips.setIntValue(-1);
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
                    accounts.signOut();
                    // Clearing before the add leaves StartRoute as the only back-stack entry.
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

                    // With no custom lists toggleMyList runs at once; otherwise only the list
                    // picker is shown.
                    if (library.customLists.isEmpty()) {
                        library.toggleMyList(media);
                    } else {
                        showListPicker.setValue(true);
                    }

                    retVal = unit;
                    break;
                }

                // The listener is detached from the view and the entry removed from the listeners
                // of the view's container.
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
            // rethrow never returns normally; the throw here only gives the catch block a required
            // exit.
            throw rethrow(e);
        }
    }

    /**
     * TypedHolder's one-shot Cancellable (its TaskRunner form) calls this on its first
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
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without being declared
     * or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
