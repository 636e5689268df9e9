/*
 * Builds the library screen's UI through a composer object. libraryContent reads the selected tab,
 * filter, sort and custom lists from HomeLibrary and resolves the tab. It then sends the history,
 * stats and rated tabs to historySection, statsSection and ratedSection, and draws every other tab
 * as its own filtered and sorted list view. The sections build their buttons with filterChip, and
 * list naming goes through listNameDialog. Each composable follows the same order: b0 with a fixed
 * key, a dirty bit mask, composer.R choosing between the body and U, and finally an object holding
 * the arguments stored in scope.d when composer.t() returns a scope. Local state lives in composer
 * slots that are read with O and filled with j0 when they still hold d50.a, while timeAgo is a
 * plain helper with no composer.
 */
package unnamed;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class LibraryScreen {
    /**
     * libraryContent matches each label here by its text. Movies keeps mediaType "movie", Shows
     * keeps "tv" and Unwatched drops watched items. All matches no branch, so every item stays.
     */
    public static final List filterLabels = gm1.X(new String[]{"All", "Movies", "Shows", "Unwatched"});
    /**
     * libraryContent compares the current sort value with these strings. A–Z, Newest and Rating
     * each select a KeySelector variant, while Recently added matches no branch and leaves the
     * filtered items in source order.
     */
    public static final List sortLabels = gm1.X(new String[]{"Recently added", "A–Z", "Newest", "Rating"});

    /**
     * Draws one chip through sk1.c. In defaults, bit 4 means showCheck was omitted and becomes
     * false, and bit 8 means modifier was omitted and becomes d52.b. Every caller in this class
     * passes a null modifier together with defaults 8.
     */
    public static final void filterChip(int changed, int defaults, o31 onClick, x41 composer, Transform modifier, String label, boolean selected, boolean showCheck) {
        // Both getClass calls dereference their argument, so a null label or onClick fails here
        // with a NullPointerException before any composer call.
        label.getClass();
        onClick.getClass();
        composer.b0(12992701);
        int dirty;
        // Each argument owns a bit group in changed: label 6, selected 0x30, showCheck 0x180,
        // modifier 0xc00 and onClick 0x6000. A zero group gets asked through f, g or h, and the
        // answer picks the higher code (4, 32, 256, 2048, 16384) when true and the lower one
        // otherwise. Modifier is the exception and is always asked.
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        int showCheckDefault = defaults & 4;
        // A defaulted showCheck sets both bits of its group, 0x180. That includes bit 128, so for
        // the test below it counts like an unchanged value.
        if (showCheckDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(showCheck) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        int flags;
        // A defaulted modifier sets 0xc00, which includes bit 1024 that the test below looks for.
        if (modifierDefault != 0) {
            flags = dirty | 0xc00;
        } else {
            flags = dirty | (composer.f(modifier) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.h(onClick) ? 16384 : 8192;
        }
        Transform chipModifier;
        // Example from historySection: changed 432 (0x1B0) and defaults 8. The label group is
        // zero, so label is asked. The selected (0x30) and showCheck (0x180) groups arrive already
        // set, modifier gets 0xc00 from the default, and onClick is asked. The second argument to
        // R is false only when bit 0 is clear and bits 2, 16, 128, 1024 and 8192 are all set.
        if (composer.R(flags & 1, (flags & 0x2493) != 9362)) {
            // Defaults are applied only in this branch. The U branch keeps the modifier exactly as
            // passed.
            if (showCheckDefault != 0) {
                showCheck = false;
            }
            if (modifierDefault != 0) {
                chipModifier = d52.b;
            } else {
                chipModifier = modifier;
            }
            // The single shape from q43.a() fills all five slots of zy.
            CornerShape shape = q43.a();
            zy shapes = new zy(shape, shape, shape, shape, shape);
            float alpha;
            long contentColor;
            // Content color is a00.c in both branches. Selection only raises the container alpha
            // from 0.06 to 0.18 and switches the second color from TextColorKt.secondaryText to
            // a00.c.
            if (selected) {
                contentColor = a00.c;
                alpha = 0.18F;
            } else {
                contentColor = a00.c;
                alpha = 0.06F;
            }
            // The bit argument repacks flags for sk1.c. flags >> 12 & 0xe moves onClick's group
            // (bits 13–15) to bits 1–3, and flags >> 6 & 0x70 moves modifier's group (bits 10–12)
            // to bits 4–6, matching sk1.c's first two parameters. The chip content gets label,
            // showCheck and selected through ChipContent.
            sk1.c(onClick, chipModifier, false, shapes, p6.g(a00.c(alpha, contentColor), selected ? contentColor : TextColorKt.secondaryText, contentColor, a00.b, 0L, 0L, composer, 3456, 240), p6.j(1.05F),
                    null, null, p60.Y(-744444096, new ChipContent(label, showCheck, selected), composer), composer, flags >> 12 & 0xe | 0x6000000 | flags >> 6 & 0x70,
                    196);
        } else {
            composer.U();
            chipModifier = modifier;
        }
        // The stored object keeps the caller's original changed and defaults, not the computed
        // flags, along with the resolved showCheck and modifier.
        fz2 scope = composer.t();
        if (scope != null) {
            scope.d = new FilterChipRestart(label, selected, showCheck, chipModifier, onClick, changed, defaults);
        }
    }

    /**
     * Shows either a message for empty history, or a Clear History chip above a content block
     * built from LibraryUpdate. The chip uses a two-press confirmation flag kept in a composer
     * slot.
     */
    public static final void historySection(HomeLibrary library, q31 onOpen, x41 composer, int changed) {
        composer.b0(1616951699);
        // Unlike filterChip, library and onOpen are always asked. (dirty & 0x13) != 18 is false
        // only when bit 0 is clear and both groups report their low codes, 2 and 16.
        int dirty = changed | (composer.f(library) ? 4 : 2) | (composer.h(onOpen) ? 32 : 16);
        fz2 scope;
        LibraryUpdate update;
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            // The first time through, the slot still holds d50.a, so a false flag is created and
            // stored. Later calls read the same state object back.
            Object confirmSlot = composer.O();
            Object empty = d50.a;
            if (confirmSlot == empty) {
                confirmSlot = tj1.x(Boolean.FALSE);
                composer.j0(confirmSlot);
            }
            MutableState confirmClear = (MutableState) confirmSlot;
            Boolean confirming = (Boolean) confirmClear.getValue();
            confirming.getClass();
            Object resetSlot = composer.O();
            if (resetSlot == empty) {
                // The reset task is created only once and passed to hm1.h together with the
                // current confirming value.
                resetSlot = new StatusResetTask(confirmClear, null, (byte) 0);
                composer.j0(resetSlot);
            }
            hm1.h((e41) resetSlot, composer, confirming);
            boolean noHistory = library.historyEntries.isEmpty();
            d52 base = d52.b;
            // Empty history returns early. The group opened by a0 is closed first, and the stored
            // scope object uses tag 2, while the normal exit at the end uses tag 3.
            if (noHistory) {
                composer.a0(-1744852768);
                long color = TextColorKt.secondaryText;
                long fontSize = tj1.r(16);
                ar.l("Nothing watched yet. What you watch shows up here.", p60.R(base, 48.0F, 40.0F), color, fontSize, null, 0L, null,
                        0L, 0, false, 0, 0, null, null, composer, 3510, 0, 131056);
                composer.p(false);
                scope = composer.t();
                if (scope != null) {
                    update = new LibraryUpdate(library, onOpen, changed, (byte) 2);
                    scope.d = update;
                    return;
                }
                return;
            }
            composer.a0(-1744653841);
            composer.p(false);
            Transform rowModifier = p60.S(base, 48.0F, 0.0F, 2);
            // Emits a row node. It is created with mq1.e0 when composer.S is true and reused
            // through m0 otherwise. Measure policy, locals, key hash and modifier are then set in
            // that order, and the node is closed by p(true) after its children.
            RowColumnPolicy rowPolicy = w43.a(fw.h, p6.u, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            ik2 locals = composer.l();
            Transform materialized = d12.G(composer, rowModifier);
            x40.c.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(mq1.e0);
            } else {
                composer.m0();
            }
            tj1.F(p6.J, composer, rowPolicy);
            tj1.F(p6.I, composer, locals);
            Integer keyHashValue = keyHash;
            tj1.F(p6.K, composer, keyHashValue);
            tj1.A(composer);
            tj1.F(p6.H, composer, materialized);
            // The label follows confirmClear: true shows the confirmation prompt, and false shows
            // Clear History.
            String label = ((Boolean) confirmClear.getValue()).booleanValue() ? "Press again to clear everything" : "Clear History";
            // (dirty & 0xe) == 4 means library was reported changed. In that case the cached click
            // action is rebuilt around the new library; otherwise the stored action is reused.
            int libraryChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object clearSlot = composer.O();
            if (libraryChanged != 0 || clearSlot == empty) {
                clearSlot = new ClearHistoryAction(library, confirmClear, (byte) 2);
                composer.j0(clearSlot);
            }
            // 432 presets the selected and showCheck groups because both are literals. Defaults 8
            // turns the null modifier into d52.b.
            filterChip(432, 8, (o31) clearSlot, composer, null, label, false, true);
            composer.p(true);
            a40.G(0.0F, 0.0F, p60.Y(1091193341, new LibraryUpdate(library, onOpen), composer), composer, 384, 3);
        } else {
            composer.U();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        update = new LibraryUpdate(library, onOpen, changed, (byte) 3);
        scope.d = update;
    }

    /**
     * Shows a menu for one media item. While creatingList is true, the New List dialog appears
     * instead of the menu.
     */
    public static final void listItemMenu(HomeLibrary library, MediaItem item, o31 onDismiss, x41 composer, int changed) {
        library.getClass();
        onDismiss.getClass();
        composer.b0(527340338);
        // Bit groups are library 6, item 0x30 and onDismiss 0x180, and all three are always asked.
        int dirty = (composer.f(library) ? 4 : 2) | changed | (composer.f(item) ? 32 : 16) | (composer.h(onDismiss) ? 256 : 128);
        fz2 scope;
        ListItemUpdate update;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            Object creatingSlot = composer.O();
            Object empty = d50.a;
            if (creatingSlot == empty) {
                creatingSlot = tj1.x(Boolean.FALSE);
                composer.j0(creatingSlot);
            }
            State creatingList = (MutableState) creatingSlot;
            if ((Boolean) creatingList.getValue()) {
                composer.a0(-994205555);
                // The create action is rebuilt when library (code 4) or item (code 32) was
                // reported changed, so the stored action holds the current pair.
                int inputsChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
                Object createSlot = composer.O();
                if (inputsChanged != 0 || createSlot == empty) {
                    createSlot = new LambdaAction(library, item, creatingList, (byte) 18);
                    composer.j0(createSlot);
                }
                // 54 is 0x36, which fills both the title and initial-name groups. listNameDialog
                // therefore asks the composer about neither of these literals.
                listNameDialog("New List", "", (q31) createSlot, composer, 54);
                composer.p(false);
                scope = composer.t();
                if (scope != null) {
                    update = new ListItemUpdate(library, item, onDismiss, changed, (byte) 0);
                    scope.d = update;
                    return;
                }
                return;
            }
            composer.a0(-994048912);
            composer.p(false);
            Object focusSlot = composer.O();
            // A FocusRequester already in the slot is reused. When the slot still holds d50.a,
            // qx0.f(composer) supplies one instead.
            FocusRequester focusRequester = (FocusRequester) (focusSlot == empty ? qx0.f(composer) : focusSlot);
            Object focusEffectSlot = composer.O();
            if (focusEffectSlot == empty) {
                focusEffectSlot = new EffectAction(focusRequester, null, (byte) 10);
                composer.j0(focusEffectSlot);
            }
            // The focus effect is built once and passed with the constant o34.a.
            hm1.h((e41) focusEffectSlot, composer, o34.a);
            // dirty >> 6 & 0xe moves onDismiss's group (bits 7–9) to bits 1–3 for ce4.l's first
            // parameter. MatchRowAction receives the item, onDismiss, library, the focus requester
            // and the creatingList flag.
            ce4.l(onDismiss, null, p60.Y(-238552055, new MatchRowAction(item, onDismiss, library, focusRequester, creatingList, (byte) 2), composer), composer, dirty >> 6 & 0xe | 0x180, 2);
        } else {
            composer.U();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        // The normal exit stores tag 1, while the dialog path above stores tag 0.
        update = new ListItemUpdate(library, item, onDismiss, changed, (byte) 1);
        scope.d = update;
    }

    /**
     * Chip whose container color depends on whether value equals Boolean.TRUE. In defaults, bit 4
     * means modifier was omitted and becomes d52.b.
     */
    public static final void toggleChip(String label, Boolean value, Transform modifier, o31 onClick, x41 composer, int changed, int defaults) {
        composer.b0(1923760603);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The Boolean value is asked with f, the same check used for other object arguments.
            dirty |= composer.f(value) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        int flags;
        Transform chipModifier;
        if (modifierDefault != 0) {
            flags = dirty | 0x180;
            chipModifier = modifier;
        } else {
            chipModifier = modifier;
            flags = dirty | (composer.f(modifier) ? 256 : 128);
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.h(onClick) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the low code of each of the four groups (2, 16, 128, 1024). Since
        // 1170 is 0x492, the second argument is false only when bit 0 is clear and every group
        // holds its low code.
        if (composer.R(flags & 1, (flags & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                chipModifier = d52.b;
            }
            Transform sized = bg3.c(chipModifier, 1.0F);
            CornerShape shape = q43.b(12.0F);
            zy shapes = new zy(shape, shape, shape, shape, shape);
            // Example: a TRUE value gives a00.c at alpha 0.12, while FALSE or any other value
            // gives a00.f.
            long containerColor = hm1.q(value, Boolean.TRUE) ? a00.c(0.12F, a00.c) : a00.f;
            long contentColor = a00.c;
            sk1.c(onClick, sized, false, shapes, p6.g(containerColor, contentColor, contentColor, a00.b, 0L, 0L, composer, 3504, 240), null, null, null,
                    p60.Y(54818078, new CaseDispatch(label, value, (byte) 5), composer), composer, flags >> 9 & 0xe | 0x6000000, 228);
        } else {
            composer.U();
        }
        fz2 scope = composer.t();
        if (scope != null) {
            // The stored object holds chipModifier, which is already d52.b when defaulted,
            // together with the original defaults.
            scope.d = new ToggleChipUpdate(label, value, chipModifier, onClick, changed, defaults);
        }
    }

    /**
     * Top-level library body. It resolves the tab, emits a header, draws the section for that tab,
     * and then shows listNameDialog while editingListId holds an id.
     */
    public static final void libraryContent(HomeLibrary library, q31 onOpen, x41 composer, int changed) {
        library.getClass();
        MutableState sortState = library.selectedSort;
        MutableState filterState = library.selectedFilter;
        SnapshotStateList customLists = library.customLists;
        onOpen.getClass();
        composer.b0(-1130415177);
        int dirty = changed | (composer.f(library) ? 4 : 2) | (composer.h(onOpen) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            // editingListId starts as null. Any non-null value opens listNameDialog at the end of
            // this method.
            Object editingSlot = composer.O();
            Object empty = d50.a;
            if (editingSlot == empty) {
                editingSlot = tj1.x(null);
                composer.j0(editingSlot);
            }
            State editingListId = (MutableState) editingSlot;
            Object confirmSlot = composer.O();
            if (confirmSlot == empty) {
                confirmSlot = tj1.x(Boolean.FALSE);
                composer.j0(confirmSlot);
            }
            MutableState confirmDelete = (MutableState) confirmSlot;
            String tab = (String) library.selectedTab.getValue();
            // A tab that is neither built in nor an existing custom list falls back to "mylist".
            knownTab: {
                if (!hm1.q(tab, "mylist") && !hm1.q(tab, "history") && !hm1.q(tab, "rated")
                        && !hm1.q(tab, "stats")) {
                    missing: {
                        // An empty customLists skips the search and goes straight to the fallback.
                        // Otherwise the loop leaves knownTab as soon as a list id equals tab, and
                        // it reaches the fallback only after the iterator runs out.
                        if (customLists == null || !customLists.isEmpty()) {
                            ListIterator iterator = customLists.listIterator();
                            ListIterator listIterator;
                            do {
                                listIterator = (ListIterator) iterator;
                                if (!listIterator.hasNext()) {
                                    break missing;
                                }
                            } while (!((CustomList) listIterator.next()).id.equals(tab));
                            break knownTab;
                        }
                    }
                    // Setting tab to null lets the single null check below substitute "mylist".
                    tab = null;
                }
            }
            if (tab == null) {
                tab = "mylist";
            }
            // Looks up the custom list whose id equals the resolved tab. A built-in tab finds one
            // only if a custom list carries exactly that id, so selectedList normally stays null
            // and the view shows library.myList.
            ListIterator iterator = customLists.listIterator();
            Object match;
            do {
                ListIterator listIterator = (ListIterator) iterator;
                if (!listIterator.hasNext()) {
                    match = null;
                    break;
                }
                match = listIterator.next();
            } while (!((CustomList) match).id.equals(tab));
            CustomList selectedList = (CustomList) match;
            // Opens the outer column node, following the same creation and setter order as the row
            // layouts.
            Transform columnModifier = p60.U(bg3.c, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            RowColumnPolicy columnPolicy = r00.a(fw.i, p6.x, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            ik2 locals = composer.l();
            Transform materialized = d12.G(composer, columnModifier);
            x40.c.getClass();
            composer.d0();
            boolean inserting = composer.S;
            Function0 nodeFactory = mq1.e0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            Function2 setMeasurePolicy = p6.J;
            tj1.F(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = p6.I;
            tj1.F(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = p6.K;
            tj1.F(setKeyHash, composer, keyHashValue);
            tj1.A(composer);
            Function2 setModifier = p6.H;
            tj1.F(setModifier, composer, materialized);
            // The header block receives library, the resolved tab and editingListId.
            a40.G(0.0F, 0.0F, p60.Y(-1683334141, new DispatchLambda(library, tab, editingListId, (byte) 11), composer), composer, 384, 3);
            d52 base = d52.b;
            al1.d(composer, bg3.d(base, 10.0F));
            // Each hash case is paired with an equals check. Any tab that is not exactly history,
            // stats or rated therefore reaches the default list view below.
            int tabHash = tab.hashCode();
            content: {
                if (tabHash != 108285828) {
                    if (tabHash != 109757599) {
                        if (tabHash == 926934164 && tab.equals("history")) {
                            composer.a0(1093702371);
                            // dirty & 0x7e forwards the library and onOpen groups without bit 0.
                            // statsSection takes only library's group, through 0xe.
                            historySection(library, onOpen, composer, dirty & 0x7e);
                            composer.p(false);
                            break content;
                        }
                    } else if (tab.equals("stats")) {
                        composer.a0(1093630637);
                        statsSection(library, composer, dirty & 0xe);
                        composer.p(false);
                        break content;
                    }
                } else if (tab.equals("rated")) {
                    composer.a0(1093781669);
                    ratedSection(library, onOpen, composer, dirty & 0x7e);
                    composer.p(false);
                    break content;
                }
                // Default view for mylist and custom lists: a row of filter chips, a sort chip,
                // Rename and Delete chips for custom lists, then the items or a message.
                composer.a0(1093963639);
                Transform rowModifier = p60.S(base, 48.0F, 0.0F, 2);
                RowColumnPolicy rowPolicy = w43.a(new sh(8.0F, new DebugLog((byte) 23)), p6.v, composer, 54);
                int rowKeyHash = Long.hashCode(composer.T);
                ik2 rowLocals = composer.l();
                Transform rowMaterialized = d12.G(composer, rowModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                tj1.F(setMeasurePolicy, composer, rowPolicy);
                tj1.F(setLocals, composer, rowLocals);
                qx0.r(rowKeyHash, composer, setKeyHash, composer);
                tj1.F(setModifier, composer, rowMaterialized);
                composer.a0(-880142316);
                // One chip per filter label, selected when filterState equals that label. Its
                // action is rebuilt when library changed or f reports the label changed. 384
                // (0x180) presets only showCheck, because selected varies from chip to chip.
                for (String filter : (List<String>) LibraryScreen.filterLabels) {
                    boolean selected = hm1.q((String) filterState.getValue(), filter);
                    boolean inputsChanged = (dirty & 0xe) == 4 | composer.f(filter);
                    Object selectSlot = composer.O();
                    if (inputsChanged || selectSlot == empty) {
                        selectSlot = new PlaybackRequest(library, filter, (byte) 23);
                        composer.j0(selectSlot);
                    }
                    filterChip(384, 8, (o31) selectSlot, composer, null, filter, selected, true);
                }
                composer.p(false);
                al1.d(composer, bg3.k(base, 10.0F));
                // Example: a sort value of Rating gives the chip text "Sort: Rating  ▾".
                String sortLabel = qx0.m("Sort: ", (String) sortState.getValue(), "  ▾");
                int libraryBits = dirty & 0xe;
                int libraryChanged = libraryBits == 4 ? 1 : 0;
                Object sortSlot = composer.O();
                if (libraryChanged != 0 || sortSlot == empty) {
                    sortSlot = new SortMenuAction(library, (byte) 3);
                    composer.j0(sortSlot);
                }
                filterChip(432, 8, (o31) sortSlot, composer, null, sortLabel, false, true);
                // Rename and Delete appear only while a custom list is selected. Otherwise a0 and
                // p(false) open and close an empty group in their place.
                if (selectedList != null) {
                    composer.a0(-1514221045);
                    al1.d(composer, bg3.k(base, 10.0F));
                    boolean listChanged = composer.f(selectedList);
                    Object renameSlot = composer.O();
                    if (listChanged || renameSlot == empty) {
                        renameSlot = new PlaybackRequest(selectedList, editingListId, (byte) 24);
                        composer.j0(renameSlot);
                    }
                    // 438 (0x1B6) also presets the label group, because "Rename" is a literal.
                    filterChip(438, 8, (o31) renameSlot, composer, null, "Rename", false, true);
                    // Delete uses the same two-press label scheme as Clear History, driven by
                    // confirmDelete. Its action is rebuilt when the list or library changes.
                    String deleteLabel = ((Boolean) confirmDelete.getValue()).booleanValue() ? "Press again to delete" : "Delete List";
                    boolean deleteChanged = composer.f(selectedList) | libraryBits == 4;
                    Object deleteSlot = composer.O();
                    if (deleteChanged || deleteSlot == empty) {
                        deleteSlot = new ListDeleteAction(library, selectedList, confirmDelete, (byte) 10);
                        composer.j0(deleteSlot);
                    }
                    filterChip(432, 8, (o31) deleteSlot, composer, null, deleteLabel, false, true);
                    composer.p(false);
                } else {
                    composer.a0(-1513634835);
                    composer.p(false);
                }
                composer.p(true);
                // confirmDelete is read again after the chips and passed with a second
                // StatusResetTask (tag 1) to hm1.h.
                Boolean confirming = (Boolean) confirmDelete.getValue();
                confirming.booleanValue();
                Object resetSlot = composer.O();
                if (resetSlot == empty) {
                    resetSlot = new StatusResetTask(confirmDelete, null, (byte) 1);
                    composer.j0(resetSlot);
                }
                hm1.h((e41) resetSlot, composer, confirming);
                al1.d(composer, bg3.d(base, 6.0F));
                List source;
                // Items come from the selected custom list, or from library.myList when no custom
                // list is selected.
                if (selectedList != null) {
                    source = selectedList.items;
                } else {
                    source = library.myList;
                }
                ArrayList filtered = new ArrayList<>();
                List shown = filtered;
                Iterator sourceIterator = source.iterator();
                while (sourceIterator.hasNext()) {
                    Object next = sourceIterator.next();
                    MediaItem mediaItem = (MediaItem) next;
                    String filter = (String) filterState.getValue();
                    int filterHash = filter.hashCode();
                    boolean keep;
                    // Each hash branch checks again with equals. Example: filter Shows with an
                    // item whose mediaType is movie gives keep false. Unwatched drops an item only
                    // when library.isWatched returns true, and All or any unmatched text keeps
                    // every item.
                    if (filterHash != -1984392349) {
                        if (filterHash != 79860982) {
                            if (filterHash == 546766037 && filter.equals("Unwatched") && library.isWatched(mediaItem)) {
                                keep = false;
                            } else {
                                keep = true;
                            }
                        } else if (filter.equals("Shows")) {
                            keep = hm1.q(mediaItem.mediaType, "tv");
                        } else {
                            keep = true;
                        }
                    } else if (filter.equals("Movies")) {
                        keep = hm1.q(mediaItem.mediaType, "movie");
                    } else {
                        keep = true;
                    }
                    if (keep) {
                        filtered.add(next);
                    }
                }
                // Only A–Z, Rating and Newest replace shown with tz.d1 and a KeySelector variant.
                // Any other value leaves the filtered list untouched.
                String sort = (String) sortState.getValue();
                int sortHash = sort.hashCode();
                if (sortHash != -1964972026) {
                    if (sortHash != -1854235203) {
                        if (sortHash == 317096 && sort.equals("A–Z")) {
                            shown = tz.d1(shown, new KeySelector((byte) 26));
                        }
                    } else if (sort.equals("Rating")) {
                        shown = tz.d1(shown, new KeySelector((byte) 28));
                    }
                } else if (sort.equals("Newest")) {
                    shown = tz.d1(shown, new KeySelector((byte) 27));
                }
                // The messages are checked in order. An empty custom list names the list, an empty
                // myList asks the user to press +, and a non-empty source whose items were all
                // filtered out says nothing matches.
                if (shown.isEmpty()) {
                    composer.a0(1096129423);
                    String message = source.isEmpty() && selectedList != null
                            ? qx0.m("Nothing in ", selectedList.name, " yet. Open any title and choose Lists to add it.")
                            : source.isEmpty() ? "Your list is empty. Press + on any title to add it."
                            : "Nothing matches that filter.";
                    long color = TextColorKt.secondaryText;
                    long fontSize = tj1.r(16);
                    Transform messageModifier = p60.R(base, 48.0F, 40.0F);
                    ar.l(message, messageModifier, color, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
                    composer.p(false);
                } else {
                    composer.a0(1096718516);
                    // DispatchLambda receives the filtered and sorted items, library and onOpen.
                    a40.G(0.0F, 0.0F, p60.Y(1871255371, new DispatchLambda(shown, library, onOpen, (byte) 1, false), composer), composer, 384, 3);
                    composer.p(false);
                }
                composer.p(false);
            }
            composer.p(true);
            // After the column closes, a non-null editingListId opens listNameDialog. An id that
            // matches no list gives a New List dialog with an empty name. A match gives Rename
            // List, prefilled with the list's name.
            String editingId = (String) editingListId.getValue();
            if (editingId == null) {
                composer.a0(645909545);
                composer.p(false);
            } else {
                composer.a0(645909546);
                Object found = null;
                ListIterator listsIterator = customLists.listIterator();
                while (true) {
                    ListIterator listIterator = (ListIterator) listsIterator;
                    if (!listIterator.hasNext()) {
                        break;
                    }
                    Object next = listIterator.next();
                    if (((CustomList) next).id.equals(editingId)) {
                        found = next;
                        break;
                    }
                }
                CustomList editedList = (CustomList) found;
                String title = editedList != null ? "Rename List" : "New List";
                String initialName = editedList != null ? editedList.name : "";
                // The save action is rebuilt when the found list or library changed. It receives
                // editingListId along with them.
                boolean inputsChanged = composer.f(editedList) | (dirty & 0xe) == 4;
                Object saveSlot = composer.O();
                if (inputsChanged || saveSlot == empty) {
                    saveSlot = new LambdaAction(editedList, library, editingListId, (byte) 15);
                    composer.j0(saveSlot);
                }
                listNameDialog(title, initialName, (q31) saveSlot, composer, 0);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        fz2 scope = composer.t();
        if (scope != null) {
            scope.d = new LibraryUpdate(library, onOpen, changed, (byte) 1);
        }
    }

    /**
     * Dialog with a name field seeded from initialName. onSave must be non-null, because getClass
     * dereferences it.
     */
    public static final void listNameDialog(String title, String initialName, q31 onSave, x41 composer, int changed) {
        onSave.getClass();
        composer.b0(-1456044701);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // onSave's group is always asked, even when the caller preset it. Title and initialName
        // are asked only when their groups are zero.
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.f(initialName) ? 32 : 16) : dirty) | (composer.h(onSave) ? 256 : 128);
        if (composer.R(flags & 1, (flags & 0x93) != 146)) {
            Object nameSlot = composer.O();
            Object empty = d50.a;
            if (nameSlot == empty) {
                // The name state is seeded only while the slot is still empty. A different
                // initialName on a later call does not overwrite the text already stored.
                nameSlot = tj1.x(initialName);
                composer.j0(nameSlot);
            }
            MutableState name = (MutableState) nameSlot;
            Object focusSlot = composer.O();
            FocusRequester focusRequester = (FocusRequester) (focusSlot == empty ? qx0.f(composer) : focusSlot);
            Object focusEffectSlot = composer.O();
            if (focusEffectSlot == empty) {
                focusEffectSlot = new EffectAction(focusRequester, null, (byte) 11);
                composer.j0(focusEffectSlot);
            }
            hm1.h((e41) focusEffectSlot, composer, o34.a);
            // (flags & 0x380) == 256 means onSave was reported changed, so the dismiss action that
            // wraps it is rebuilt.
            int saveChanged = (flags & 0x380) == 256 ? 1 : 0;
            Object dismissSlot = composer.O();
            if (saveChanged != 0 || dismissSlot == empty) {
                dismissSlot = new ResetAction(onSave, (byte) 4);
                composer.j0(dismissSlot);
            }
            // ContentLambda6 receives the title, the focus requester, the name state and onSave.
            ce4.l((o31) dismissSlot, null, p60.Y(-2005059398, new ContentLambda6(title, focusRequester, name, onSave), composer), composer, 384, 2);
        } else {
            composer.U();
        }
        fz2 scope = composer.t();
        if (scope != null) {
            scope.d = new FilterUpdate(title, initialName, onSave, changed, (byte) 3);
        }
    }

    /**
     * Lists rated titles under three filter chips, All, Liked and Not for me, each showing a
     * count.
     */
    public static final void ratedSection(HomeLibrary library, q31 onOpen, x41 composer, int changed) {
        composer.b0(-104744925);
        int dirty = changed | (composer.f(library) ? 4 : 2) | (composer.h(onOpen) ? 32 : 16);
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            Object filterSlot = composer.O();
            Object empty = d50.a;
            if (filterSlot == empty) {
                // A value of 0 means no filter. The Liked and Not for me chips test for 1 and -1.
                filterSlot = tj1.x(0);
                composer.j0(filterSlot);
            }
            MutableState ratingFilter = (MutableState) filterSlot;
            SnapshotStateList ratings = library.rated;
            int liked;
            // Two passes count entries with rating 1 and entries with rating -1. If a count wraps
            // below zero, gm1.n0 is called and the method throws. An empty list gives 0 without
            // iterating.
            if (ratings == null || !ratings.isEmpty()) {
                ListIterator iterator = ratings.listIterator();
                liked = 0;
                while (true) {
                    ListIterator listIterator = (ListIterator) iterator;
                    if (!listIterator.hasNext()) {
                        break;
                    }
                    if (((RatingEntry) listIterator.next()).rating == 1 && ++liked < 0) {
                        gm1.n0();
                        throw null;
                    }
                }
            } else {
                liked = 0;
            }
            int disliked;
            if (ratings == null || !ratings.isEmpty()) {
                ListIterator iterator = ratings.listIterator();
                disliked = 0;
                while (true) {
                    ListIterator listIterator = (ListIterator) iterator;
                    if (!listIterator.hasNext()) {
                        break;
                    }
                    if (((RatingEntry) listIterator.next()).rating == -1 && ++disliked < 0) {
                        gm1.n0();
                        throw null;
                    }
                }
            } else {
                disliked = 0;
            }
            boolean noRatings = ratings.isEmpty();
            d52 base = d52.b;
            // No ratings returns early with tag 4 in the stored scope object, while the normal
            // exit uses tag 5.
            if (noRatings) {
                composer.a0(1985454361);
                long color = TextColorKt.secondaryText;
                long fontSize = tj1.r(16);
                ar.l("Nothing rated yet. Give a title a thumbs up or down and it shows up here.",
                        p60.R(base, 48.0F, 40.0F), color, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3510, 0,
                        131056);
                composer.p(false);
                fz2 scope = composer.t();
                if (scope != null) {
                    scope.d = new LibraryUpdate(library, onOpen, changed, (byte) 4);
                    return;
                }
                return;
            }
            composer.a0(1985675391);
            composer.p(false);
            Transform rowModifier = p60.S(base, 48.0F, 0.0F, 2);
            RowColumnPolicy rowPolicy = w43.a(new sh(8.0F, new DebugLog((byte) 23)), p6.u, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            ik2 locals = composer.l();
            Transform materialized = d12.G(composer, rowModifier);
            x40.c.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(mq1.e0);
            } else {
                composer.m0();
            }
            tj1.F(p6.J, composer, rowPolicy);
            tj1.F(p6.I, composer, locals);
            Integer keyHashValue = keyHash;
            tj1.F(p6.K, composer, keyHashValue);
            tj1.A(composer);
            tj1.F(p6.H, composer, materialized);
            // Example: ratings 1, -1, 1 and 0 give counts of 4, 2 and 1 for the three chips. A
            // rating outside ±1 is counted only under All.
            String allLabel = a61.l("All · ", ratings.size());
            boolean allSelected = ((Number) ratingFilter.getValue()).intValue() == 0;
            Object allSlot = composer.O();
            if (allSlot == empty) {
                allSlot = new SetStateAction(ratingFilter, (byte) 18);
                composer.j0(allSlot);
            }
            // 24960 is 0x6180, which presets the onClick and showCheck groups. Each action slot is
            // created once and never rebuilt, and showCheck is a literal.
            filterChip(24960, 8, (o31) allSlot, composer, null, allLabel, allSelected, true);
            String likedLabel = a61.l("Liked · ", liked);
            boolean likedSelected = ((Number) ratingFilter.getValue()).intValue() == 1;
            Object likedSlot = composer.O();
            if (likedSlot == empty) {
                likedSlot = new SetStateAction(ratingFilter, (byte) 19);
                composer.j0(likedSlot);
            }
            filterChip(24960, 8, (o31) likedSlot, composer, null, likedLabel, likedSelected, true);
            String dislikedLabel = a61.l("Not for me · ", disliked);
            boolean dislikedSelected = ((Number) ratingFilter.getValue()).intValue() == -1;
            Object dislikedSlot = composer.O();
            if (dislikedSlot == empty) {
                dislikedSlot = new SetStateAction(ratingFilter, (byte) 20);
                composer.j0(dislikedSlot);
            }
            filterChip(24960, 8, (o31) dislikedSlot, composer, null, dislikedLabel, dislikedSelected, true);
            composer.p(true);
            // A filter of 0 keeps every entry; otherwise only entries whose rating equals the
            // filter are kept. Example: filter -1 over ratings 1, -1, 1 keeps only the -1 entry.
            ArrayList shown = new ArrayList<>();
            ListIterator iterator = ratings.listIterator();
            while (true) {
                ListIterator listIterator = (ListIterator) iterator;
                if (!listIterator.hasNext()) {
                    break;
                }
                Object next = listIterator.next();
                RatingEntry entry = (RatingEntry) next;
                if (((Number) ratingFilter.getValue()).intValue() != 0 && entry.rating != ((Number) ratingFilter.getValue()).intValue()) {
                    continue;
                }
                shown.add(next);
            }
            a40.G(0.0F, 0.0F, p60.Y(-1316463859, new RatedListContent(shown, library, onOpen, (byte) 0), composer), composer, 384, 3);
        } else {
            composer.U();
        }
        fz2 scope = composer.t();
        if (scope != null) {
            scope.d = new LibraryUpdate(library, onOpen, changed, (byte) 5);
        }
    }

    /**
     * Card with a bold title and one numbered row for each Pair of name text and count text.
     */
    public static final void rankedList(String title, ArrayList rows, Transform modifier, x41 composer, int changed) {
        Function2 setModifier = p6.H;
        Function2 setKeyHash = p6.K;
        Function2 setLocals = p6.I;
        Function2 setMeasurePolicy = p6.J;
        composer.b0(1721985379);
        // Only rows and modifier are asked here; title's group comes from changed alone.
        int dirty = changed | (composer.h(rows) ? 32 : 16) | (composer.f(modifier) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            Transform cardModifier = p60.Q(hm1.u(modifier, TextColorKt.surfaceColor, q43.b(16.0F)), 18.0F);
            RowColumnPolicy columnPolicy = r00.a(new sh(10.0F, new DebugLog((byte) 23)), p6.x, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            ik2 locals = composer.l();
            Transform materialized = d12.G(composer, cardModifier);
            x40.c.getClass();
            composer.d0();
            boolean inserting = composer.S;
            Function0 nodeFactory = mq1.e0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            tj1.F(setMeasurePolicy, composer, columnPolicy);
            tj1.F(setLocals, composer, locals);
            tj1.F(setKeyHash, composer, keyHash);
            tj1.A(composer);
            tj1.F(setModifier, composer, materialized);
            ar.l(title, null, a00.c, tj1.r(17), h21.r, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            // The empty case opens a group that holds the message, and the other case opens an
            // empty group. The same p(false) closes whichever was opened.
            if (rows.isEmpty()) {
                composer.a0(-1049065945);
                ar.l("Watch a few things and this fills in.", null, TextColorKt.secondaryText, tj1.r(14), null, 0L, null, 0L, 0, false, 0,
                        0, null, null, composer, 3462, 0, 131058);
            } else {
                composer.a0(1838780565);
            }
            composer.p(false);
            composer.a0(-1049062218);
            int size = rows.size();
            int position = 0;
            int index = 0;
            while (position < size) {
                Object row = rows.get(position);
                position++;
                // rank is index + 1, so the first row shows 1. If index wraps negative, gm1.o0 is
                // called and the method throws.
                int rank = index + 1;
                if (index < 0) {
                    gm1.o0();
                    throw null;
                }
                // Each row must be a Pair whose first and second values are Strings, or the casts
                // throw ClassCastException.
                Pair pair = (Pair) row;
                String name = (String) pair.getFirst();
                String count = (String) pair.getSecond();
                BiasAlignment.Vertical centerVertically = p6.v;
                RowColumnPolicy rowPolicy = w43.a(fw.h, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.T);
                ik2 rowLocals = composer.l();
                d52 base = d52.b;
                Transform rowMaterialized = d12.G(composer, base);
                x40.c.getClass();
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                tj1.F(setMeasurePolicy, composer, rowPolicy);
                tj1.F(setLocals, composer, rowLocals);
                tj1.F(setKeyHash, composer, rowKeyHash);
                tj1.A(composer);
                tj1.F(setModifier, composer, rowMaterialized);
                String rankText = String.valueOf(rank);
                long rankColor = TextColorKt.mutedText;
                long rankSize = tj1.r(14);
                ar.l(rankText, bg3.k(base, 22.0F), rankColor, rankSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
                long nameColor = a00.c;
                long nameSize = tj1.r(15);
                ar.l(name, new br1(1.0F, true), nameColor, nameSize, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 3456, 3120,
                        120816);
                ar.l(count, null, TextColorKt.secondaryText, tj1.r(13), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                composer.p(true);
                index = rank;
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.U();
        }
        fz2 scope = composer.t();
        if (scope != null) {
            scope.d = new DispatchLambda(title, rows, modifier, changed, (byte) 13);
        }
    }

    /**
     * Card with a small uppercase caption made from label, and the value in 30-size text below it.
     */
    public static final void sectionHeader(String label, String value, Transform modifier, x41 composer, int changed) {
        composer.b0(-973093402);
        int dirty = changed | (composer.f(value) ? 32 : 16) | (composer.f(modifier) ? 256 : 128);
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            Transform cardModifier = p60.R(hm1.u(modifier, TextColorKt.surfaceColor, q43.b(16.0F)), 18.0F, 16.0F);
            RowColumnPolicy columnPolicy = r00.a(fw.i, p6.x, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            ik2 locals = composer.l();
            Transform materialized = d12.G(composer, cardModifier);
            x40.c.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(mq1.e0);
            } else {
                composer.m0();
            }
            tj1.F(p6.J, composer, columnPolicy);
            tj1.F(p6.I, composer, locals);
            Integer keyHashValue = keyHash;
            tj1.F(p6.K, composer, keyHashValue);
            tj1.A(composer);
            tj1.F(p6.H, composer, materialized);
            // toUpperCase uses Locale.ROOT, so the caption's case mapping does not depend on the
            // device locale.
            String caption = wy3.a(label).toUpperCase(Locale.ROOT);
            caption.getClass();
            long captionColor = TextColorKt.mutedText;
            long captionSize = tj1.r(11);
            h21 weight = h21.s;
            ar.l(caption, null, captionColor, captionSize, weight, tj1.r(1), null, 0L, 0, false, 0, 0, null, null, composer, 12782976, 0, 130898);
            al1.d(composer, bg3.d(d52.b, 6.0F));
            // dirty >> 3 & 0xe forwards value's group (bits 4–6) as the group of the text
            // argument.
            ar.l(value, null, a00.c, tj1.r(30), weight, 0L, null, 0L, 0, false, 0, 0, null, null, composer, dirty >> 3 & 0xe | 0x30d80,
                    0, 131026);
            composer.p(true);
        } else {
            composer.U();
        }
        fz2 scope = composer.t();
        if (scope != null) {
            scope.d = new DispatchLambda(label, value, modifier, changed, (byte) 12);
        }
    }

    /**
     * Works out viewing statistics from library state and hands them all to StatsContent for
     * display.
     */
    public static final void statsSection(HomeLibrary library, x41 composer, int changed) {
        composer.b0(-237354155);
        int dirty = (composer.f(library) ? 4 : 2) | changed;
        // With a single parameter the mask is 3. The second argument to R is false only when
        // (dirty & 3) is exactly 2.
        if (composer.R(dirty & 1, (dirty & 3) != 2)) {
            SnapshotStateMap progress = library.episodeProgress;
            SnapshotStateList history = library.historyEntries;
            // Progress of 95% or more counts as finished.
            LinkedHashMap finished = new LinkedHashMap<>();
            for (Map.Entry entry : (Iterable<Map.Entry>) progress.entrySet()) {
                // Example: a progress of 0.96 is kept in finished, while 0.94 is not.
                if (((Number) entry.getValue()).floatValue() >= 0.95F) {
                    finished.put(entry.getKey(), entry.getValue());
                }
            }
            int moviesWatched;
            // Counts only completed history entries whose item has mediaType movie. An empty
            // history gives 0, and a count that wraps negative makes the method throw after
            // gm1.n0.
            if (history == null || !history.isEmpty()) {
                ListIterator iterator = history.listIterator();
                moviesWatched = 0;
                while (true) {
                    ListIterator listIterator = (ListIterator) iterator;
                    if (!listIterator.hasNext()) {
                        break;
                    }
                    HistoryEntry entry = (HistoryEntry) listIterator.next();
                    if (entry.completed && hm1.q(entry.item.mediaType, "movie") && ++moviesWatched < 0) {
                        gm1.n0();
                        throw null;
                    }
                }
            } else {
                moviesWatched = 0;
            }
            Iterable finishedKeys = (Iterable) finished.keySet();
            ArrayList titleIds = new ArrayList<>(uz.w0(finishedKeys));
            for (String key : (Iterable<String>) finishedKeys) {
                titleIds.add(bn3.B0(key, ":"));
            }
            // titleCount is the size of the result of tz.l1 followed by tz.i1 over the bn3.B0
            // values of the finished keys, each split at ":".
            int titleCount = tz.i1(tz.l1(titleIds)).size();
            // Example: 5430 seconds gives 90 minutes, shown as "1h 30m", and 2700 seconds gives
            // "45m". The division truncates, so 119 seconds shows as "1m".
            long minutes = library.watchTimeSeconds.h() / 60L;
            String watchTime;
            if (minutes >= 60L) {
                watchTime = minutes / 60L + "h " + minutes % 60L + "m";
            } else {
                watchTime = minutes + "m";
            }
            ArrayList genres = new ArrayList<>();
            ListIterator historyIterator = history.listIterator();
            while (true) {
                ListIterator listIterator = (ListIterator) historyIterator;
                if (!listIterator.hasNext()) {
                    break;
                }
                // Each history item's meta is split on • and ·, and each part then goes through
                // bn3.F0. Only parts that are non-empty and for which in3.X returns null are
                // collected as genre words.
                Iterable parts = bn3.v0(((HistoryEntry) listIterator.next()).item.meta, new String[]{"•", "·"}, 6);
                ArrayList trimmed = new ArrayList<>(uz.w0(parts));
                for (String part : (Iterable<String>) parts) {
                    trimmed.add(bn3.F0(part).toString());
                }
                ArrayList words = new ArrayList<>();
                int trimmedSize = trimmed.size();
                int position = 0;
                while (position < trimmedSize) {
                    Object part = trimmed.get(position);
                    position++;
                    String word = (String) part;
                    if (word.length() > 0 && in3.X(word) == null) {
                        words.add(part);
                    }
                }
                yz.A0(genres, words);
            }
            // jf2.p is applied to the collected words, its map entries are ordered with
            // KeySelector variant 29, and the result goes to tz.e1 with 5.
            List topGenres = tz.e1(tz.d1((Iterable) jf2.p(new ListSource(genres)).entrySet(), new KeySelector((byte) 29)), 5);
            ArrayList historyItems = new ArrayList<>(uz.w0(history));
            ListIterator itemIterator = history.listIterator();
            while (true) {
                ListIterator listIterator = (ListIterator) itemIterator;
                if (!listIterator.hasNext()) {
                    break;
                }
                historyItems.add(((HistoryEntry) listIterator.next()).item);
            }
            // Items from history and library.extraItems are merged, and items without a tmdbId are
            // dropped. titlesById maps each id's text to a title, and a repeated id keeps the
            // title of the later put.
            ArrayList allItems = tz.a1(historyItems, library.extraItems);
            ArrayList withId = new ArrayList<>();
            int allSize = allItems.size();
            int position = 0;
            while (position < allSize) {
                Object candidate = allItems.get(position);
                position++;
                if (((MediaItem) candidate).tmdbId != null) {
                    withId.add(candidate);
                }
            }
            // The map's capacity is u02.g0 of the item count, raised to at least 16.
            int capacity = u02.g0(uz.w0(withId));
            int mapCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap titlesById = new LinkedHashMap<>(mapCapacity);
            int withIdSize = withId.size();
            int itemPosition = 0;
            while (itemPosition < withIdSize) {
                Object candidate = withId.get(itemPosition);
                itemPosition++;
                MediaItem mediaItem = (MediaItem) candidate;
                Integer id = mediaItem.tmdbId;
                id.getClass();
                titlesById.put(String.valueOf(id.intValue()), mediaItem.title);
            }
            Iterable progressKeys = (Iterable) finished.keySet();
            // Finished progress keys pass through ListSource tag 1 and jf2.p, are ordered with
            // ItemComparator and cut by tz.e1 with 5. An entry whose key has no title in
            // titlesById is left out of topTitles.
            Iterable topCounts = tz.e1(tz.d1((Iterable) jf2.p(new ListSource(progressKeys, (byte) 1)).entrySet(), new ItemComparator((byte) 0)), 5);
            ArrayList topTitles = new ArrayList<>();
            for (Map.Entry entry : (Iterable<Map.Entry>) topCounts) {
                String name = (String) titlesById.get(entry.getKey());
                Pair pair;
                if (name != null) {
                    Object count = entry.getValue();
                    pair = new Pair(name, count);
                } else {
                    pair = null;
                }
                if (pair != null) {
                    topTitles.add(pair);
                }
            }
            // StatsContent receives the watch-time text, the movie count, the finished map,
            // titleCount, library, topGenres and topTitles.
            a40.G(0.0F, 0.0F, p60.Y(-1218862401, new StatsContent(watchTime, moviesWatched, finished, titleCount, library, topGenres, topTitles), composer), composer, 384, 3);
        } else {
            composer.U();
        }
        fz2 scope = composer.t();
        if (scope != null) {
            scope.d = new StatsUpdate(changed, library);
        }
    }

    /**
     * Draws a ✓ in a box whose modifier chain applies hm1.u with a00.c and q43.a().
     */
    public static final void checkIcon(x41 composer, int changed) {
        composer.b0(-777912240);
        // The second argument to R here is changed != 0, so it is false only when changed is 0.
        if (composer.R(changed & 1, changed != 0)) {
            Transform badgeModifier = hm1.u(bg3.i(p60.Q(d52.b, 6.0F), 22.0F), a00.c, q43.a());
            q12 boxPolicy = lr.c(p6.p, false);
            int keyHash = Long.hashCode(composer.T);
            ik2 locals = composer.l();
            Transform materialized = d12.G(composer, badgeModifier);
            x40.c.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(mq1.e0);
            } else {
                composer.m0();
            }
            tj1.F(p6.J, composer, boxPolicy);
            tj1.F(p6.I, composer, locals);
            Integer keyHashValue = keyHash;
            tj1.F(p6.K, composer, keyHashValue);
            tj1.A(composer);
            tj1.F(p6.H, composer, materialized);
            ar.l("✓", null, a00.b, tj1.r(12), h21.s, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0,
                    131026);
            composer.p(true);
        } else {
            composer.U();
        }
        fz2 scope = composer.t();
        if (scope != null) {
            scope.d = new ResultMapper(changed, (byte) 15);
        }
    }

    /** checkIcon for callers holding the runtime's composer (restart lambdas): the shrunk body takes an x41. */
    public static final void checkIcon(androidx.compose.runtime.Composer composer, int changed) {
        checkIcon((x41) x41.of(composer), changed);
    }

    /**
     * Gives the age of a millisecond timestamp as text, using whole minutes elapsed since j2.
     * Example: 90 minutes gives "1 h ago" and 3000 minutes gives "2 days ago", both by integer
     * division. 10080 minutes (7 days) or more formats j2 as a medium date in the default locale.
     * A timestamp in the future gives negative minutes and returns "Just now".
     */
    public static final String timeAgo(long j2) {
        long jCurrentTimeMillis = (System.currentTimeMillis() - j2) / 60000;
        if (jCurrentTimeMillis < 2) {
            return "Just now";
        }
        if (jCurrentTimeMillis < 60) {
            return jCurrentTimeMillis + " min ago";
        }
        if (jCurrentTimeMillis < 1440) {
            return (jCurrentTimeMillis / 60) + " h ago";
        }
        if (jCurrentTimeMillis < 10080) {
            return (jCurrentTimeMillis / 1440) + " days ago";
        }
        String str = DateFormat.getDateInstance(2).format(new Date(j2));
        str.getClass();
        return str;
    }
}
