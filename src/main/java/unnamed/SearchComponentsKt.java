/*
 * Builds a media search screen with Jetpack Compose. An on-screen keyboard edits a query held by
 * HomeLibrary, and the screen shows popular titles while that query is blank and filtered, sorted
 * search results otherwise, alongside suggestion chips, filter chips and voice input through
 * SearchFieldState. searchScreen is the entry point: it derives its lists from library state, then
 * lays out keyboardPanel (one drawKeyButton per keyRows character plus wide command keys) beside
 * the result grid. letterKeyboard and textKey form a second, uppercase keyboard that textField
 * forwards to, and resultCard and posterCard each render one MediaItem with a focus-dependent
 * title colour. Each composable computes per-argument change bits, skips when nothing changed,
 * registers a restart block, and must keep its remember and changed calls in a fixed order because
 * slots are read sequentially.
 */
package unnamed;

import java.util.Map;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.collections.EmptyList;
import kotlin.sequences.FilteringSequence;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Declares only static members and, being abstract, cannot be instantiated directly. Callers reach
 * every composable statically and pass in their own Composer, which carries all per-call state
 * between recompositions.
 */
public abstract class SearchComponentsKt {
    /**
     * Height of every textKey and width of letterKeyboard's character keys. letterKeyboard also
     * derives its bottom-row key width from it: 42 * 2 + keyPadding 6 = 90, so one wide key spans
     * two character keys plus the gap between them.
     */
    public static final float keySize = 42.0f;
    /**
     * Spacing that letterKeyboard uses both between its rows and between keys in a row. The same
     * gap is counted once in the 90-unit wide-key width.
     */
    public static final float keyPadding = 6.0f;
    /**
     * Side length drawKeyButton gives every keyboardPanel key: both dimensions for plain keys,
     * only the height for filled keys, whose width comes from the caller. Wide keys use 38 * 3 + 2
     * * keyMargin 6 = 126, three key widths plus the two gaps they span.
     */
    public static final float keyGap = 38.0f;
    /**
     * Spacing keyboardPanel puts between its rows and between keys within a row. It is also the
     * gap counted twice in the 126-unit wide keys.
     */
    public static final float keyMargin = 6.0f;
    // Width of the on-screen keyboard: six keys plus five gaps
    public static final float spaceKeyWidth = 6.0f * 5.0f + 38.0f * 6.0f;

    /**
     * Character layout shared by keyboardPanel and letterKeyboard: each string is one row and each
     * character one key, so editing a string changes both keyboards. The character at row 0,
     * column 0 is the key that receives the focus requester.
     */
    public static final List keyRows;

    static {
        // Six rows of six characters, 36 keys in all: the 26 letters first, then the ten digits
        // starting from 1. List order is display order, top to bottom.
        keyRows = CollectionUtils.listOf(new String[]{"abcdef", "ghijkl", "mnopqr", "stuvwx", "yz1234", "567890"});
    }

    /**
     * Draws one keyboardPanel key as a clickable surface showing label, sized either as a square
     * or as a full-height key depending on isFilled. In flags, bit 4 means isSelected was not
     * supplied and defaults to false; bit 8 does the same for isFilled. changed carries the
     * caller's per-argument knowledge in three-bit slots: label 6, modifier 48, isSelected 384,
     * isFilled 3072, onClick 24576.
     */
    public static final void drawKeyButton(int changed, int flags, Function0 onClick, Composer composer, Transform modifier, String label, boolean isSelected, boolean isFilled) {
        // Opens a restart group under a fixed key. The matching endRestartGroup runs on both the
        // drawing path and the skip path, and the two calls must stay paired.
        composer.startRestartGroup(1417468129);
        int newBits;
        // When the caller left label's slot at zero, the composer compares label with the value
        // stored on the last pass and records 4 for changed or 2 for unchanged. A nonzero slot
        // from the caller is kept as is. Each later slot follows the same pattern with its own
        // pair of bits.
        if ((changed & 6) == 0) {
            newBits = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            newBits = changed;
        }
        if ((changed & 48) == 0) {
            newBits |= composer.changed(modifier) ? 32 : 16;
        }
        int selectedDefault = flags & 4;
        // With the default flag set, isSelected's slot is forced to 384, whose low bit 128 reads
        // as unchanged to the skip test. The false value itself is only substituted inside the
        // drawing branch.
        if (selectedDefault != 0) {
            newBits |= 384;
        } else if ((changed & 384) == 0) {
            newBits |= composer.changed(isSelected) ? 256 : 128;
        }
        int filledDefault = flags & 8;
        if (filledDefault != 0) {
            newBits |= 3072;
        } else if ((changed & 3072) == 0) {
            newBits |= composer.changed(isFilled) ? 2048 : 1024;
        }
        // onClick is compared by instance identity, so a caller passing a fresh lambda on every
        // pass forces a redraw. keyboardPanel keeps its click wrappers in remembered slots so that
        // the instances stay the same.
        if ((changed & 24576) == 0) {
            newBits |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // Skips the body only when the masked bits equal exactly 9362 = 2 + 16 + 128 + 1024 +
        // 8192. That means each of the five slots carries its low unchanged bit and bit 0 is
        // clear. For example, a changed label sets slot value 4, clearing bit 1, so the comparison
        // fails and the key is redrawn. Bit 0 is also handed to shouldExecute as its second
        // argument.
        if (composer.shouldExecute((newBits & 9363) != 9362, newBits & 1)) {
            if (selectedDefault != 0) {
                isSelected = false;
            }
            if (filledDefault != 0) {
                isFilled = false;
            }
            float buttonDimension = SearchComponentsKt.keyGap;
            // A filled key takes only the 38-unit height and keeps whatever width the caller's
            // modifier sets, 126 for the wide keys. An unfilled key is given the 38-unit size in
            // both directions.
            Transform sized = isFilled ? BoxKt.height(modifier, buttonDimension) : BoxKt.size(modifier, buttonDimension);
            CornerSizeSpec cornerSize = CornerSizes.of(10.0f);
            CornerShape shape = new CornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
            long keyColor = PackedColor.WHITE;
            // Hands everything to ResultUtils.surface: the click action, the sized modifier, a
            // 10-unit radius on all four corners, and a colour set built from 6%-alpha white,
            // primaryText, white and black. It also passes a 1.08 scale and a composable lambda
            // wrapping KeyLabelContent with isSelected and label. The packed argument shifts
            // onClick's slot down by 12, turning 8192/16384 into 2/4, so surface sees onClick's
            // change state in its own first slot.
            ResultUtils.surface(onClick, sized, false, shape, LocalKeys.colors(PackedColor.withAlpha(0.06f, keyColor), TextColorKt.primaryText, keyColor, PackedColor.BLACK, 0L, 0L, composer, 3462, 240), LocalKeys.scale(1.08f), null, null, AsyncHelper.composableLambda(-830340034, new KeyLabelContent(isSelected, label, (byte) 0), composer), composer, (newBits >> 12) & 14 | 100663296, 196);
        } else {
            // Nothing this key depends on was reported changed, so the composer keeps the
            // previously emitted content for the whole group.
            composer.skipToGroupEnd();
        }
        // When a scope comes back, the registered KeyButtonBlock captures the original arguments,
        // including the raw changed and flags rather than newBits. A later invalidation can then
        // rerun this function alone and redo every comparison.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new KeyButtonBlock(label, modifier, isSelected, isFilled, onClick, changed, flags));
        }
    }

    /**
     * Lays out keyRows as square character keys in a column of rows, then a row with space and
     * delete and a row with clear and voice, all inside one focus group. Each character key's
     * click goes through a remembered KeyClickAction built from onKey and that character. The four
     * command keys get their callbacks directly. Argument slots: focusRequester 14, onKey 112,
     * onSpace 896, onDelete 7168, onClear 57344, onVoice 458752.
     */
    public static final void keyboardPanel(Icon focusRequester, Function1 onKey, Function0 onSpace, Function0 onDelete, Function0 onClear, Function0 onVoice, Composer composer, int changed) {
        Function2 modifierKey = LocalKeys.modifierKey;
        Function2 hashKey = LocalKeys.hashKey;
        Function2 compositionKey = LocalKeys.compositionKey;
        Function2 layoutKey = LocalKeys.layoutKey;
        BiasAlignment.Vertical spacedRow = LocalKeys.spacedRow;
        composer.startRestartGroup(-1969534964);
        // Unlike drawKeyButton, every argument is compared here regardless of the caller's bits,
        // which are ORed in afterwards. searchScreen passes 0, so for that caller the result rests
        // on these comparisons alone.
        int newBits = changed | (composer.changed(focusRequester) ? 4 : 2) | (composer.changedInstance(onKey) ? 32 : 16)
                | (composer.changedInstance(onSpace) ? 256 : 128) | (composer.changedInstance(onDelete) ? 2048 : 1024)
                | (composer.changedInstance(onClear) ? 16384 : 8192) | (composer.changedInstance(onVoice) ? 131072 : 65536);
        // 74898 is 9362 + 65536: the all-unchanged pattern extended with onVoice's slot. Any
        // changed argument breaks the match and redraws the panel, for instance a new onDelete
        // lambda that sets 2048 instead of 1024.
        if (composer.shouldExecute((newBits & 74899) != 74898, newBits & 1)) {
            // True only when the focusRequester comparison reported changed (slot value 4). It
            // decides whether the remembered focus-properties callback must be rebuilt around the
            // new requester.
            int requesterChanged = (newBits & 14) == 4 ? 1 : 0;
            // rememberedValue reads the next slot in order, so this read and every other remember
            // in the method must occur in the same sequence on each pass. The EMPTY sentinel marks
            // a slot that was never written, which is how first composition is detected.
            Object focusProperties = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (requesterChanged != 0 || focusProperties == empty) {
                focusProperties = new IconCallback(focusRequester, (byte) 4);
                composer.updateRememberedValue(focusProperties);
            }
            Function1 focusCallback = (Function1) focusProperties;
            Transform panelColor = ColorPalette.INSTANCE;
            // The whole keyboard becomes a single focus group whose focus properties come from the
            // remembered callback built around focusRequester.
            Transform panelModifier = ClipModifiers.focusGroup(Closeables.focusProperties(panelColor, focusCallback));
            float spacing = SearchComponentsKt.keyMargin;
            // Outer column: rows stacked with keyMargin spacing and aligned to the start edge.
            RowColumnPolicy verticalArrangement = StyleCache.columnPolicy(new ArrangementSpacedAligned(spacing, new DebugLog((byte) 23)), BiasAlignment.START, composer, 6);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Transform drawKeyboardRows = Materializer.materialize(composer, panelModifier);
            // Emits the column's layout node: on first composition a node is created from
            // NODE_FACTORY, and on later passes the existing node is reused. The four sets that
            // follow write the measure policy, composition locals, compound-key hash and
            // materialized modifier into that node. The same sequence repeats for every row below.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposerEventKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MixedUtils.set(layoutKey, composer, verticalArrangement);
            MixedUtils.set(compositionKey, composer, locals);
            Utils.setHash(hashCode, composer, hashKey, composer);
            MixedUtils.set(modifierKey, composer, drawKeyboardRows);
            // The row loop sits in a replace group, so its variable number of child groups is
            // bracketed as one unit. Because keyRows is a constant list, every pass emits the same
            // 6 rows of 6 keys.
            composer.startReplaceGroup(-1968141355);
            Iterator iterator = SearchComponentsKt.keyRows.iterator();
            int rowIndex = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextRowIndex = rowIndex + 1;
                // Guards the index counter against wrapping past Integer.MAX_VALUE into negative
                // values. With six rows it is never reached.
                if (rowIndex < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                String row = (String) next;
                // Each row gets its own horizontal arrangement with keyMargin spacing and
                // LocalKeys.spacedRow vertical alignment. It materializes the plain base modifier
                // rather than the panel's focus-group modifier.
                RowColumnPolicy horizontalArrangement = ShapeDefaults.rememberShape(new ArrangementSpacedAligned(spacing, new DebugLog((byte) 23)), spacedRow, composer, 6);
                int rowHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Transform rowContainer = Materializer.materialize(composer, panelColor);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MixedUtils.set(layoutKey, composer, horizontalArrangement);
                MixedUtils.set(compositionKey, composer, rowLocals);
                Utils.setHash(rowHash, composer, hashKey, composer);
                MixedUtils.set(modifierKey, composer, rowContainer);
                composer.startReplaceGroup(-1302471880);
                int count = 0;
                int i = 0;
                while (i < row.length()) {
                    char charAt = row.charAt(i);
                    int nextCount = count + 1;
                    String valueOf = String.valueOf(charAt);
                    // The first key takes the keyboard's focus requester
                    Transform transform = rowIndex == 0 && count == 0 ? AsyncHelper.focusRequester(panelColor, focusRequester) : panelColor;
                    // True when onKey's slot reported a new instance (32). It is combined with the
                    // character check below, so the click wrapper is rebuilt when either the
                    // character or the callback changes.
                    int callbackChanged = (newBits & 112) == 32 ? 1 : 0;
                    Object rememberedValue = composer.rememberedValue();
                    int charChanged;
                    // Stores this key's character in its own slot and compares it on the next
                    // pass, so a different character at this slot position forces a new wrapper.
                    // With the constant keyRows each key keeps its character, and in practice only
                    // onKey changes matter.
                    if (rememberedValue instanceof Character && charAt == ((Character) rememberedValue).charValue()) {
                        charChanged = 0;
                    } else {
                        composer.updateRememberedValue(charAt);
                        charChanged = 1;
                    }
                    int invalid = charChanged | callbackChanged;
                    Object wrapper = composer.rememberedValue();
                    // Reuses the remembered KeyClickAction unless the character or onKey changed.
                    // Keeping the same instance lets drawKeyButton's identity check on onClick
                    // report unchanged, so untouched keys can skip.
                    if (invalid != 0 || wrapper == empty) {
                        wrapper = new KeyClickAction(onKey, charAt, (byte) 0);
                        composer.updateRememberedValue(wrapper);
                    }
                    // changed 0 makes drawKeyButton compare every argument itself. flags 12 (bits
                    // 4 and 8) makes both isSelected and isFilled fall back to false, so character
                    // keys are unselected 38-by-38 squares and the literal false arguments here
                    // are ignored.
                    SearchComponentsKt.drawKeyButton(0, 12, (Function0) wrapper, composer, transform, valueOf, false, false);
                    i++;
                    count = nextCount;
                }
                composer.endReplaceGroup();
                composer.endNode();
                rowIndex = nextRowIndex;
            }
            composer.endReplaceGroup();
            // Row of space and delete: each is a filled key 126 units wide, laid out with the same
            // arrangement as the character rows.
            RowColumnPolicy horizontalArrangement2 = ShapeDefaults.rememberShape(new ArrangementSpacedAligned(spacing, new DebugLog((byte) 23)), spacedRow, composer, 6);
            int hash2 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap alignedRow = composer.getCurrentCompositionLocalMap();
            Transform rowContainer2 = Materializer.materialize(composer, panelColor);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MixedUtils.set(layoutKey, composer, horizontalArrangement2);
            MixedUtils.set(compositionKey, composer, alignedRow);
            Utils.setHash(hash2, composer, hashKey, composer);
            MixedUtils.set(modifierKey, composer, rowContainer2);
            float wideKey = SearchComponentsKt.keyGap * 3.0f + 2.0f * spacing;
            // newBits << 6 & 57344 moves onSpace's slot (128/256) up to drawKeyButton's onClick
            // slot (8192/16384). 0xc36 fills the label, modifier and isFilled slots, so
            // drawKeyButton skips comparing them. flags 4 defaults only isSelected, so the true
            // given for isFilled holds and the key keeps the 126-unit width.
            SearchComponentsKt.drawKeyButton(newBits << 6 & 57344 | 0xc36, 4, onSpace, composer, BoxKt.width(panelColor, wideKey), "space", false, true);
            // Same pattern for delete: a shift of 3 moves onDelete's slot (1024/2048) to
            // 8192/16384.
            SearchComponentsKt.drawKeyButton(newBits << 3 & 57344 | 0xc36, 4, onDelete, composer, BoxKt.width(panelColor, wideKey), "delete", false, true);
            composer.endNode();
            RowColumnPolicy horizontalArrangement3 = ShapeDefaults.rememberShape(new ArrangementSpacedAligned(spacing, new DebugLog((byte) 23)), spacedRow, composer, 6);
            int hash3 = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap smallTrack = composer.getCurrentCompositionLocalMap();
            Transform rowContainer3 = Materializer.materialize(composer, panelColor);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MixedUtils.set(layoutKey, composer, horizontalArrangement3);
            MixedUtils.set(compositionKey, composer, smallTrack);
            Utils.setHash(hash3, composer, hashKey, composer);
            MixedUtils.set(modifierKey, composer, rowContainer3);
            // onClear's slot already sits at 8192/16384, so it is masked without shifting.
            SearchComponentsKt.drawKeyButton(newBits & 57344 | 0xc36, 4, onClear, composer, BoxKt.width(panelColor, wideKey), "clear", false, true);
            // The voice key shifts onVoice's slot (65536/131072) down by 3 to 8192/16384. 0xdb6
            // also fills isSelected's slot and flags is 0, so isSelected = true is honoured. This
            // is the only keyboardPanel key drawn as selected.
            SearchComponentsKt.drawKeyButton(newBits >> 3 & 57344 | 0xdb6, 0, onVoice, composer, BoxKt.width(panelColor, wideKey), "voice", true, true);
            composer.endNode();
            // Closes the outer column node. Every row node was closed by its own endNode, so opens
            // and closes balance one to one with startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart block keeps the caller's original changed value, not newBits, so a rerun
            // recomputes every comparison.
            scopeUpdateScope.updateScope(new KeyboardPanelBlock(focusRequester, onKey, onSpace, onDelete, onClear, onVoice, changed));
        }
    }

    /**
     * Draws one letterKeyboard key: a surface of the given width by keySize (42) with an 8-unit
     * corner radius, a transparent resting colour set, a 1.12 scale and the default glow, showing
     * label through LabelContent. flags bit 4 means modifier was not supplied; the base modifier
     * then replaces it inside the drawing branch, which is why callers may pass null. Slots: label
     * 6, width 48, modifier 384, onClick 3072.
     */
    public static final void textKey(String label, float width, Transform modifier, Function0 onClick, Composer composer, int changed, int flags) {
        composer.startRestartGroup(2094601997);
        int newBits;
        if ((changed & 6) == 0) {
            newBits = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            newBits = changed;
        }
        if ((changed & 48) == 0) {
            newBits |= composer.changed(width) ? 32 : 16;
        }
        // When modifier is defaulted its slot is forced to 384, so the skip test treats it as
        // unchanged even though the caller passed null.
        int modifierDefault = flags & 4;
        Transform keyModifier;
        if (modifierDefault != 0) {
            newBits |= 384;
            keyModifier = modifier;
        } else if ((changed & 384) == 0) {
            keyModifier = modifier;
            newBits |= composer.changed(modifier) ? 256 : 128;
        } else {
            keyModifier = modifier;
        }
        if ((changed & 3072) == 0) {
            newBits |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1170 = 2 + 16 + 128 + 1024 is the all-four-unchanged pattern. A changed width, for
        // instance, sets 32 instead of 16 and forces a redraw.
        if (composer.shouldExecute((newBits & 1171) != 1170, newBits & 1)) {
            if (modifierDefault != 0) {
                // Substitutes the base modifier for the default. keyModifier is later captured by
                // the restart block, so a rerun receives the substituted value along with the same
                // flags.
                keyModifier = ColorPalette.INSTANCE;
            }
            // Width comes from the caller (42 for character keys, 90 for the bottom row) and
            // height is always keySize, so every letterKeyboard key shares one height.
            Transform sized = BoxKt.widthHeight(keyModifier, width, SearchComponentsKt.keySize);
            CornerSizeSpec cornerSize = CornerSizes.of(8.0f);
            CornerShape cornerShape = new CornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
            // newBits >> 9 & 14 moves onClick's slot (1024/2048) to surface's first slot (2/4).
            // Unlike drawKeyButton, the resting container colour here is fully transparent.
            ResultUtils.surface(onClick, sized, false, cornerShape, LocalKeys.colors(PackedColor.TRANSPARENT, TextColorKt.primaryText, PackedColor.WHITE, PackedColor.BLACK, 0L, 0L, composer, 3462, 240), LocalKeys.scale(1.12f), null, LocalKeys.defaultGlow(), AsyncHelper.composableLambda(-440572976, new LabelContent(label, (byte) 1), composer), composer, newBits >> 9 & 14 | 100663296, 68);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new TextKeyBlock(label, width, keyModifier, onClick, changed, flags));
        }
    }

    /**
     * Uppercase variant of keyboardPanel built from textKey. It renders keyRows as 42-unit
     * labelled keys, then one bottom row of Space, delete and Clear keys 90 units wide, with no
     * voice key. The remembered KeyClickAction for each key is built from the original character,
     * not from the uppercased label.
     */
    public static final void letterKeyboard(Icon focusRequester, Function1 onKey, Function0 onSpace, Function0 onDelete, Function0 onClear, Composer composer, int changed) {
        Function2 modifierKey = LocalKeys.modifierKey;
        Function2 hashKey = LocalKeys.hashKey;
        Function2 compositionKey = LocalKeys.compositionKey;
        Function2 layoutKey = LocalKeys.layoutKey;
        BiasAlignment.Vertical spacedRow = LocalKeys.spacedRow;
        composer.startRestartGroup(686844861);
        // No per-argument comparisons feed this test: it uses the caller's changed bits directly.
        // A caller passing 0 therefore always runs the body. Only bits that already assert all
        // five arguments unchanged (9362 after masking) let it skip.
        if (composer.shouldExecute((changed & 9363) != 9362, changed & 1)) {
            // This comparison is made on every executed pass and occupies its own slot, even
            // though its result only decides whether the focus callback is rebuilt.
            boolean requesterChanged = composer.changed(focusRequester);
            Object containerSurface = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (requesterChanged || containerSurface == empty) {
                containerSurface = new IconCallback(focusRequester, (byte) 6);
                composer.updateRememberedValue(containerSurface);
            }
            Function1 focusCallback = (Function1) containerSurface;
            Transform base = ColorPalette.INSTANCE;
            Transform kbModifier = ClipModifiers.focusGroup(Closeables.focusProperties(base, focusCallback));
            float padding = SearchComponentsKt.keyPadding;
            RowColumnPolicy vertical = StyleCache.columnPolicy(new ArrangementSpacedAligned(padding, new DebugLog((byte) 23)), BiasAlignment.START, composer, 6);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Transform materialized = Materializer.materialize(composer, kbModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 kbLayout = ComposerEventKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(kbLayout);
            } else {
                composer.useNode();
            }
            MixedUtils.set(layoutKey, composer, vertical);
            MixedUtils.set(compositionKey, composer, locals);
            // Writes the hash with MixedUtils.set followed by applyHash, where keyboardPanel uses
            // Utils.setHash; this method repeats the same form for each row node and the bottom
            // row.
            MixedUtils.set(hashKey, composer, hashCode);
            MixedUtils.applyHash(composer);
            MixedUtils.set(modifierKey, composer, materialized);
            composer.startReplaceGroup(1120290667);
            Iterator iterator = SearchComponentsKt.keyRows.iterator();
            int rowIndex = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextRowIndex = rowIndex + 1;
                if (rowIndex < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                String row = (String) next;
                RowColumnPolicy rememberShape = ShapeDefaults.rememberShape(new ArrangementSpacedAligned(padding, new DebugLog((byte) 23)), spacedRow, composer, 6);
                int rowHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Transform rowModifier = Materializer.materialize(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(kbLayout);
                } else {
                    composer.useNode();
                }
                MixedUtils.set(layoutKey, composer, rememberShape);
                MixedUtils.set(compositionKey, composer, rowLocals);
                MixedUtils.set(hashKey, composer, rowHash);
                MixedUtils.applyHash(composer);
                MixedUtils.set(modifierKey, composer, rowModifier);
                composer.startReplaceGroup(-861280430);
                int i = 0;
                int column = 0;
                while (i < row.length()) {
                    char c = row.charAt(i);
                    int nextColumn = column + 1;
                    // Only the label is uppercased, using Locale.ROOT so the result does not vary
                    // with the device locale. Digits pass through unchanged: 'q' shows as Q while
                    // '7' stays 7.
                    String character = String.valueOf(c).toUpperCase(Locale.ROOT);
                    Transform lp = rowIndex == 0 && column == 0 ? AsyncHelper.focusRequester(base, focusRequester) : base;
                    Object ch = composer.rememberedValue();
                    int charChanged;
                    if (ch instanceof Character && c == ((Character) ch).charValue()) {
                        charChanged = 0;
                    } else {
                        composer.updateRememberedValue(c);
                        charChanged = 1;
                    }
                    // onKey is compared again for every key, each comparison taking its own slot,
                    // rather than read once from change bits as keyboardPanel does.
                    boolean keyChanged = composer.changedInstance(onKey);
                    Object dispatchLambda = composer.rememberedValue();
                    if (charChanged != 0 || keyChanged || dispatchLambda == empty) {
                        dispatchLambda = new KeyClickAction(onKey, c, (byte) 1);
                        composer.updateRememberedValue(dispatchLambda);
                    }
                    Function0 onKeyClick = (Function0) dispatchLambda;
                    // changed 48 fills width's slot, so textKey does not compare the constant 42.
                    // flags 0 means lp is always used as the modifier.
                    SearchComponentsKt.textKey(character, SearchComponentsKt.keySize, lp, onKeyClick, composer, 48, 0);
                    i++;
                    column = nextColumn;
                }
                composer.endReplaceGroup();
                composer.endNode();
                rowIndex = nextRowIndex;
            }
            composer.endReplaceGroup();
            // Bottom-row key width: 42 * 2 + 6 = 90, matching two character keys and the gap
            // between them.
            float width = SearchComponentsKt.keySize * 2.0f + padding;
            RowColumnPolicy bottomRow = ShapeDefaults.rememberShape(new ArrangementSpacedAligned(padding, new DebugLog((byte) 23)), spacedRow, composer, 6);
            int bottomHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap alignment2 = composer.getCurrentCompositionLocalMap();
            Transform kbModifier3 = Materializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(kbLayout);
            } else {
                composer.useNode();
            }
            MixedUtils.set(layoutKey, composer, bottomRow);
            MixedUtils.set(compositionKey, composer, alignment2);
            MixedUtils.set(hashKey, composer, bottomHash);
            MixedUtils.applyHash(composer);
            MixedUtils.set(modifierKey, composer, kbModifier3);
            // changed 54 (6 + 48) fills the label and width slots, so textKey compares only
            // onClick. flags 4 with a null modifier makes textKey fall back to the base modifier.
            SearchComponentsKt.textKey("Space", width, null, onSpace, composer, 54, 4);
            // The delete key's label is a single symbol character, unlike the word labels of its
            // neighbours.
            SearchComponentsKt.textKey("\u232b", width, null, onDelete, composer, 54, 4);
            SearchComponentsKt.textKey("Clear", width, null, onClear, composer, 54, 4);
            composer.endNode();
            // Closes the outer column; the bottom row holds exactly three keys.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new LetterKeyboardBlock(focusRequester, onKey, onSpace, onDelete, onClear, changed, (byte) 5));
        }
    }

    /**
     * Renders one search result: a 118-unit-wide column holding a 104-unit square clickable
     * surface with ResultTitleContent, followed by the title and a shortened subtitle. A
     * remembered focused flag, created false and handed to the onFocusChanged handler, decides
     * whether the title is full white or 85% white. focusRequester may be null, in which case none
     * is attached. Slots: item 14, focusRequester 112, onClick 896.
     */
    public static final void resultCard(MediaItem item, Icon focusRequester, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1856195027);
        int newBits = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(focusRequester) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute((newBits & 147) != 146, newBits & 1)) {
            // focused is remembered without a key, so it persists across recompositions even if a
            // different item arrives at this position. It is only discarded when the card leaves
            // composition.
            Object focusedValue = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (focusedValue == empty) {
                focusedValue = MixedUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            Transform base = ColorPalette.INSTANCE;
            // Uses the same 118-unit width that posterCard gives its column.
            Transform cardWidth = BoxKt.width(base, 118.0f);
            BiasAlignment.Horizontal center = BiasAlignment.CENTER_HORIZONTALLY;
            RowColumnPolicy main = StyleCache.columnPolicy(FetchBuilders.TOP, center, composer, 48);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Transform kbModifier = Materializer.materialize(composer, cardWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerEventKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            MixedUtils.set(LocalKeys.layoutKey, composer, main);
            MixedUtils.set(LocalKeys.compositionKey, composer, locals);
            Integer hash = hashCode;
            MixedUtils.set(LocalKeys.hashKey, composer, hash);
            MixedUtils.applyHash(composer);
            MixedUtils.set(LocalKeys.modifierKey, composer, kbModifier);
            // A null focusRequester leaves the 104-unit size modifier without a requester;
            // otherwise the requester is chained onto it.
            Transform imageModifier = focusRequester != null ? AsyncHelper.focusRequester(BoxKt.size(base, 104.0f), focusRequester) : BoxKt.size(base, 104.0f);
            Object focusHandler = composer.rememberedValue();
            if (focusHandler == empty) {
                focusHandler = new QualifiedAction(focused, (byte) 8);
                composer.updateRememberedValue(focusHandler);
            }
            // The focus handler wraps the modifier that is passed to the surface, so it observes
            // focus on the surface rather than on the text beneath it.
            Transform showDescription = ProfileConstants.onFocusChanged(imageModifier, (Function1) focusHandler);
            CornerSizeSpec corner = CornerSizes.defaultCorner;
            CornerShape cornerShape = new CornerShape(corner, corner, corner, corner);
            long cardColor = TextColorKt.cardSurface;
            ClickableSurfaceColors colors = LocalKeys.colors(cardColor, 0L, cardColor, 0L, 0L, 0L, composer, 0, 250);
            long white = PackedColor.WHITE;
            vy border = p6.e(null, new rq(r8.d(3.0f, white), cornerShape, 2), composer, 29);
            // newBits >> 6 & 14 moves onClick's slot (128/256) to surface's first slot (2/4). The
            // colour set passes cardSurface for both colour arguments it fills; the surface also
            // gets a 1.1 scale, a border and the default glow.
            ResultUtils.surface(onClick, showDescription, false, cornerShape, colors, LocalKeys.scale(1.1f), border, LocalKeys.defaultGlow(), AsyncHelper.composableLambda(583117716, new ResultTitleContent(item, (byte) 0), composer), composer, newBits >> 6 & 14 | 100663296, 4);
            ComposerUtils.spacer(composer, BoxKt.height(base, 10.0f));
            // The title is semi-bold at sp(13), white while focused and 85% white otherwise.
            // Reading focused.getValue() here ties this scope to that state, so a focus change
            // redraws the card.
            ProfileConstants.text(item.title, null, ((Boolean) focused.getValue()).booleanValue() ? white : PackedColor.withAlpha(0.85f, white), MixedUtils.sp(13), TextWeight.SEMI_BOLD, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
            // The subtitle shows only the part of meta before the first occurrence of the
            // separator literal passed here, in secondaryText at sp(11).
            ProfileConstants.text(StringUtils.substringBefore(item.meta, " \u00b7 "), null, TextColorKt.secondaryText, MixedUtils.sp(11), null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122866);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new DispatchLambda(item, focusRequester, onClick, changed, (byte) 22, false));
        }
    }

    /**
     * Top-level search composable. It reads the query from library, keeps three filter choices in
     * remembered state, and passes a keyed loader for the query to launchedEffect. It derives the
     * popular list, the filtered results and the suggestion chips from library state, and wires
     * voice input through a remembered SearchFieldState. It then lays out a row: the query field
     * and keyboardPanel on the left; chips, a heading with a count and the result grid on the
     * right. Slots: library 14, onOpen 112.
     */
    public static final void searchScreen(HomeLibrary library, Function1 onOpen, Composer composer, int changed) {
        BasicShape searchStyle = BasicShapes.RECTANGLE;
        State errorState = library.errorState;
        composer.startRestartGroup(-1260012160);
        int newBits = changed | (composer.changed(library) ? 4 : 2) | (composer.changedInstance(onOpen) ? 32 : 16);
        // 19 = 16 + 2 + 1: the body is skipped only when both library and onOpen report unchanged
        // and bit 0 is clear.
        if (composer.shouldExecute((newBits & 19) != 18, newBits & 1)) {
            // The query is read once per pass, and every derived value below is keyed on this one
            // string.
            String str = library.query();
            boolean queryChanged = composer.changed(str);
            int libraryBits = newBits & 14;
            // The open callback is rebuilt when onOpen is a new instance, the query text changed,
            // or library itself changed (slot value 4). It is handed to ResultsContent, so it
            // always carries the query of the pass that built it.
            boolean openInvalid = (newBits & 112) == 32 | (queryChanged | libraryBits == 4);
            Object openValue = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (openInvalid || openValue == empty) {
                openValue = new LambdaAction(str, library, onOpen, (byte) 23);
                composer.updateRememberedValue(openValue);
            }
            Function1 content = (Function1) openValue;
            Object typeValue = composer.rememberedValue();
            // The three filters start as All, Any Year and Best Match and are remembered without
            // keys. They therefore survive query changes, and a new search keeps the previous
            // filter choices.
            if (typeValue == empty) {
                typeValue = MixedUtils.mutableStateOf("All");
                composer.updateRememberedValue(typeValue);
            }
            State uk = (MutableState) typeValue;
            Object yearValue = composer.rememberedValue();
            if (yearValue == empty) {
                yearValue = MixedUtils.mutableStateOf("Any Year");
                composer.updateRememberedValue(yearValue);
            }
            State uk2 = (MutableState) yearValue;
            Object sortValue = composer.rememberedValue();
            if (sortValue == empty) {
                sortValue = MixedUtils.mutableStateOf("Best Match");
                composer.updateRememberedValue(sortValue);
            }
            State uk3 = (MutableState) sortValue;
            // This second comparison of str occupies its own slot; removing either this call or
            // the earlier one shifts every later remembered value.
            boolean loaderInvalid = composer.changed(str) | libraryBits == 4;
            Object loaderValue = composer.rememberedValue();
            if (loaderInvalid || loaderValue == empty) {
                loaderValue = new SearchLoader(str, library, null);
                composer.updateRememberedValue(loaderValue);
            }
            // The SearchLoader, built from the query and library and replaced whenever either
            // changes, is handed to Strings.launchedEffect with the query string as its key.
            Strings.launchedEffect((Function2) loaderValue, composer, str);
            Map sources = library.sources();
            Tab moviesTab = Tab.Movies;
            Object movies = sources.get(moviesTab);
            Map sources2 = library.sources();
            Tab seriesTab = Tab.Series;
            Object series = sources2.get(seriesTab);
            // Only the Movies and Series entries of sources() are compared, so changes to any
            // other tab never rebuild the popular list.
            boolean sourcesChanged = composer.changed(movies) | composer.changed(series);
            Object popularValue = composer.rememberedValue();
            EmptyList emptyList = EmptyList.INSTANCE;
            // Builds the popular list from the first row of each tab. An entry that is not a
            // LoadedPage, or one without rows or a first row, contributes an empty list for that
            // side.
            if (sourcesChanged || popularValue == empty) {
                Object targetType2 = library.sources().get(moviesTab);
                LoadedPage mediaRow;
                if (targetType2 instanceof LoadedPage) {
                    mediaRow = (LoadedPage) targetType2;
                } else {
                    mediaRow = null;
                }
                List movieRows;
                MediaRow firstMovieRow;
                List list2;
                if (mediaRow != null && (movieRows = mediaRow.rows) != null && (firstMovieRow = (MediaRow) FloatMath.firstOrNull(movieRows)) != null) {
                    list2 = firstMovieRow.items;
                } else {
                    list2 = null;
                }
                if (list2 == null) {
                    list2 = emptyList;
                }
                Object map2 = library.sources().get(seriesTab);
                LoadedPage mediaRow3;
                if (map2 instanceof LoadedPage) {
                    mediaRow3 = (LoadedPage) map2;
                } else {
                    mediaRow3 = null;
                }
                List seriesRows;
                MediaRow firstSeriesRow;
                List seriesItems;
                if (mediaRow3 != null && (seriesRows = mediaRow3.rows) != null && (firstSeriesRow = (MediaRow) FloatMath.firstOrNull(seriesRows)) != null) {
                    seriesItems = firstSeriesRow.items;
                } else {
                    seriesItems = null;
                }
                if (seriesItems == null) {
                    seriesItems = emptyList;
                }
                // Interleave movies and series, then append whatever is left of the longer list
                Iterator movieIterator = list2.iterator();
                Iterator seriesIterator = seriesItems.iterator();
                // The initial capacity is the smaller list's size, which is the number of pairs
                // the zip loop below can produce.
                ArrayList pairs = new ArrayList<>(Math.min(CollectionHelpers.collectionSizeOrDefault(list2), CollectionHelpers.collectionSizeOrDefault(seriesItems)));
                while (movieIterator.hasNext() && seriesIterator.hasNext()) {
                    MediaItem[] pair = new MediaItem[2];
                    Object movie = movieIterator.next();
                    MediaItem show = (MediaItem) seriesIterator.next();
                    pair[0] = (MediaItem) movie;
                    pair[1] = show;
                    pairs.add(CollectionUtils.listOf(pair));
                }
                // Worked example: movies [A, B, C] and series [X] give pairs [[A, X]], flattened
                // to [A, X]. Dropping 1 movie leaves [B, C] and dropping 3 series leaves nothing,
                // so the result is [A, X, B, C]. At most one of the two drops can be non-empty.
                ArrayList minus2 = FloatMath.plus(FloatMath.plus(CollectionHelpers.flatten(pairs), FloatMath.drop(list2, seriesItems.size())), FloatMath.drop(seriesItems, list2.size()));
                ArrayList element2 = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(minus2));
                popularValue = element2;
                int size = minus2.size();
                int index = 0;
                while (index < size) {
                    Object minus = minus2.get(index);
                    index++;
                    MediaItem popularItem = (MediaItem) minus;
                    // Each popular entry is a MediaItem.copy of the source item whose id is
                    // formatted from the "pop-" prefix and the original id; the copy is what the
                    // grid shows, not the source item.
                    element2.add(MediaItem.copy(popularItem, StringFormat.format("pop-", popularItem.id), null, null, null, null, null, null, null, null, 0L, null,
                            false, 2097150));
                }
                composer.updateRememberedValue(popularValue);
            }
            // list3 starts as the popular list and is swapped for the filtered results below when
            // the query is not blank.
            List list3 = (List) popularValue;
            // The results list may be null as well as empty. Filtering and suggestions treat null
            // as an empty list, while the heading tells a null list apart from an empty one.
            List bounds = (List) library.resultsState.getValue();
            String typeFilter = (String) uk.getValue();
            String yearFilter = (String) uk2.getValue();
            String str4 = (String) uk3.getValue();
            boolean resultsChanged = composer.changed(bounds);
            // The filtered list is recomputed when the results list or any of the three filter
            // values changes; each comparison takes its own slot in this fixed order.
            boolean filterInvalid = composer.changed(typeFilter) | resultsChanged | composer.changed(yearFilter) | composer.changed(str4);
            Object filteredValue = composer.rememberedValue();
            if (filterInvalid || filteredValue == empty) {
                Iterable source = bounds == null ? emptyList : bounds;
                ArrayList filtered = new ArrayList<>();
                filteredValue = filtered;
                for (Object element : source) {
                    MediaItem result = (MediaItem) element;
                    String mediaType = result.mediaType;
                    Integer year = result.year;
                    // Entries whose mediaType is "person" skip both the type test and the year
                    // test and are always added.
                    if (!Strings.areEqual(mediaType, "person")) {
                        // Type filter: All keeps every entry, Movies keeps only mediaType "movie",
                        // and Shows keeps only "tv". Any other type value drops every non-person
                        // entry.
                        if (!Strings.areEqual((String) uk.getValue(), "All") && ((!Strings.areEqual((String) uk.getValue(), "Movies")
                                || !Strings.areEqual(mediaType, "movie")) && (!Strings.areEqual((String) uk.getValue(), "Shows") || !Strings.areEqual(mediaType, "tv")))) {
                            continue;
                        }
                        String decade = (String) uk2.getValue();
                        // Year filter: Any Year, or any value not listed here, falls to the
                        // default branch and keeps the entry.
                        switch (decade) {
                            case "2000s": {
                                int intValue;
                                if (year != null) {
                                    intValue = year;
                                } else {
                                    intValue = 0;
                                }
                                // A missing year counts as 0, so 2000s drops entries without a
                                // year. For example, year 2009 passes and 2010 does not; 2010s
                                // applies the same rule to 2010 through 2019.
                                if (2000 <= intValue && intValue < 2010) {
                                    break;
                                }
                                continue;
                            }
                            case "2010s": {
                                int intValue;
                                if (year != null) {
                                    intValue = year;
                                } else {
                                    intValue = 0;
                                }
                                if (2010 <= intValue && intValue < 2020) {
                                    break;
                                }
                                continue;
                            }
                            case "2020s":
                                // 2020s has no upper bound: 2024 and 2031 both pass, while a
                                // missing year (read as 0) does not.
                                if ((year != null ? year.intValue() : 0) >= 2020) {
                                    break;
                                }
                                continue;
                            case "Older":
                                // Older substitutes 3000 for a missing year, so undated entries
                                // fail the below-2000 test just as they fail the other decade
                                // filters.
                                if ((year != null ? year.intValue() : 3000) < 2000) {
                                    break;
                                }
                                continue;
                            default:
                                break;
                        }
                    }
                    filtered.add(element);
                }
                // Newest and Top Rated produce a new sorted list with their comparators, and that
                // list replaces the filtered one as the remembered value. Best Match, or any other
                // value, keeps the order the results arrived in.
                String sort = (String) uk3.getValue();
                if (Strings.areEqual(sort, "Newest")) {
                    filteredValue = FloatMath.sortedWith(filtered, new ResultComparator((byte) 11));
                } else if (Strings.areEqual(sort, "Top Rated")) {
                    filteredValue = FloatMath.sortedWith(filtered, new ResultComparator((byte) 12));
                }
                composer.updateRememberedValue(filteredValue);
            }
            List filteredResults = (List) filteredValue;
            // For a non-blank query the grid shows the filtered results instead of the popular
            // list. A query of only spaces counts as blank here, so it still shows the popular
            // list even though the field displays those spaces and the caret.
            if (!StringUtils.isBlank(str)) {
                list3 = filteredResults;
            }
            // Suggestions depend only on the results and the query, not on the filters, so chips
            // are drawn from the unfiltered results.
            boolean suggestionsInvalid = composer.changed(bounds) | composer.changed(str);
            Object suggestionsValue = composer.rememberedValue();
            if (suggestionsInvalid || suggestionsValue == empty) {
                // The query is passed through StringUtils.trim and lowercased with Locale.ROOT, so
                // Dune and DUNE produce the same needle, dune, for the matching predicate.
                String needle = StringUtils.trim(str).toString().toLowerCase(Locale.ROOT);
                List source = bounds == null ? emptyList : bounds;
                ListSequence sequence = new ListSequence(source, (byte) 0);
                ItemFunction firstFilter = new ItemFunction((byte) 6);
                FilteringSequence filteredSequence = new FilteringSequence(sequence, true, firstFilter);
                ItemFunction mapper = new ItemFunction((byte) 7);
                ChainedIterable mapped = new ChainedIterable(filteredSequence, mapper, (byte) 3);
                QueryPredicate matchesQuery = new QueryPredicate(needle, (byte) 3);
                // At most four distinct suggestions matching the typed text
                suggestionsValue = SequenceUtils.toList(SequenceUtils.take(SequenceUtils.distinct(new FilteringSequence(mapped, true, matchesQuery)), 4));
                composer.updateRememberedValue(suggestionsValue);
            }
            List searchScreenOrEmpty2 = (List) suggestionsValue;
            // The heading is chosen in this order: blank query; loading with no results list yet;
            // non-null error; empty results list; normal results heading. Because the error test
            // comes before the empty test, a failed search with an empty list shows the error
            // text. Example: query dune, not loading, no error and results [] gives the no-matches
            // heading with dune quoted.
            String heading = StringUtils.isBlank(str) ? "Popular Right Now"
                    : ((Boolean) library.loadingState.getValue()).booleanValue() && bounds == null ? "Searching\u2026"
                    : (String) errorState.getValue() != null ? StringFormat.format("Couldn't search: ", (String) errorState.getValue())
                    : bounds != null && bounds.isEmpty() ? Utils.join("No matches for \u201c", str, "\u201d")
                    : Utils.join("Results for \u201c", str, "\u201d");
            // keyboardFocus is passed down to keyboardPanel, which attaches it to the first
            // character key and builds the panel's focus-properties callback from it.
            Icon keyboardFocus = library.keyboardFocus;
            int recognizedInvalid = libraryBits == 4 ? 1 : 0;
            Object recognizedValue = composer.rememberedValue();
            if (recognizedInvalid != 0 || recognizedValue == empty) {
                recognizedValue = new ActionDispatcher2(library, (byte) 7);
                composer.updateRememberedValue(recognizedValue);
            }
            Function1 callback = (Function1) recognizedValue;
            // The Context comes from the composition local. SearchFieldState is remembered without
            // a key, so it is created with the first Context seen and kept even if that local
            // later changes.
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            Object voiceValue = composer.rememberedValue();
            if (voiceValue == empty) {
                voiceValue = new SearchFieldState(context);
                composer.updateRememberedValue(voiceValue);
            }
            SearchFieldState searchFieldState = (SearchFieldState) voiceValue;
            // rememberUpdatedState keeps the latest recognized-speech callback in a state object.
            // The remembered handlers below can then reach the current callback without being
            // rebuilt each time the callback instance changes.
            MutableState state = MixedUtils.rememberUpdatedState(callback, composer);
            FocusedVisibility focusedVisibility2 = new FocusedVisibility((byte) 0);
            boolean voiceChanged = composer.changedInstance(searchFieldState);
            Object permissionValue = composer.rememberedValue();
            if (voiceChanged || permissionValue == empty) {
                permissionValue = new VisibilityCallback(searchFieldState, (byte) 0);
                composer.updateRememberedValue(permissionValue);
            }
            // Two launchers are remembered. The one built with FocusedVisibility 0 routes its
            // result into searchFieldState through VisibilityCallback 0; the one built with
            // FocusedVisibility 1 routes its result through QualifiedAction 18 to the updated
            // callback state.
            SaveableState tX4 = ProfileConstants.rememberLauncher(focusedVisibility2, (Function1) permissionValue, composer);
            FocusedVisibility focusedVisibility = new FocusedVisibility((byte) 1);
            boolean stateChanged = composer.changed(state);
            Object speechValue = composer.rememberedValue();
            if (stateChanged || speechValue == empty) {
                speechValue = new QualifiedAction(state, (byte) 18);
                composer.updateRememberedValue(speechValue);
            }
            SaveableState tX3 = ProfileConstants.rememberLauncher(focusedVisibility, (Function1) speechValue, composer);
            boolean stateChanged2 = composer.changed(state);
            Object resultValue = composer.rememberedValue();
            if (stateChanged2 || resultValue == empty) {
                resultValue = new QualifiedAction(state, (byte) 19);
                composer.updateRememberedValue(resultValue);
            }
            Function1 callback2 = (Function1) resultValue;
            // searchFieldState's three hooks are reassigned during composition on every executed
            // pass, so they point at this pass's remembered lambdas; a skipped pass leaves the
            // previous assignments in place.
            searchFieldState.resultHandler = callback2;
            boolean permissionLauncherChanged = composer.changedInstance(tX4);
            Object permissionAction = composer.rememberedValue();
            if (permissionLauncherChanged || permissionAction == empty) {
                permissionAction = new FocusedAction(tX4, (byte) 0);
                composer.updateRememberedValue(permissionAction);
            }
            Function0 requestPermission = (Function0) permissionAction;
            searchFieldState.permissionRequest = requestPermission;
            boolean speechLauncherChanged = composer.changedInstance(tX3);
            Object speechAction = composer.rememberedValue();
            if (speechLauncherChanged || speechAction == empty) {
                speechAction = new FocusedAction(tX3, (byte) 1);
                composer.updateRememberedValue(speechAction);
            }
            Function0 requestSpeech = (Function0) speechAction;
            searchFieldState.speechRequest = requestSpeech;
            boolean voiceChanged2 = composer.changedInstance(searchFieldState);
            Object disposeValue = composer.rememberedValue();
            if (voiceChanged2 || disposeValue == empty) {
                disposeValue = new VisibilityCallback(searchFieldState, (byte) 1);
                composer.updateRememberedValue(disposeValue);
            }
            Function1 dl = (Function1) disposeValue;
            Strings.disposableEffect(EffectKeys.INSTANCE, dl, composer);
            // The overlay is drawn only while searchFieldState.listening is true. Both branches
            // open a replace group with distinct keys, so the group structure after this point is
            // the same whichever branch ran.
            if ((Boolean) searchFieldState.listening.getValue()) {
                composer.startReplaceGroup(-944728507);
                SearchSupport.listeningOverlay(searchFieldState, composer, 0);
            } else {
                composer.startReplaceGroup(778205616);
            }
            composer.endReplaceGroup();
            boolean voiceChanged3 = composer.changedInstance(searchFieldState);
            Object voiceStart = composer.rememberedValue();
            if (voiceChanged3 || voiceStart == empty) {
                // The voice key's action, rebuilt only when the remembered searchFieldState
                // instance changes; with its unkeyed remember, that instance is created once.
                voiceStart = (Function0) () -> { searchFieldState.e(); return kotlin.Unit.INSTANCE; };
                composer.updateRememberedValue(voiceStart);
            }
            Function0 action = (Function0) voiceStart;
            // The current voiceTrigger value is the key of a second effect, whose BackgroundTask
            // is rebuilt when library or searchFieldState changes.
            Integer imageVector = library.voiceTrigger.current();
            boolean requestInvalid = libraryBits == 4 | composer.changedInstance(searchFieldState);
            Object requestValue = composer.rememberedValue();
            if (requestInvalid || requestValue == empty) {
                requestValue = new BackgroundTask(library, searchFieldState, null, (byte) 15);
                composer.updateRememberedValue(requestValue);
            }
            Strings.launchedEffect((Function2) requestValue, composer, imageVector);
            // The root row fills the available size with a small top inset and attaches a
            // remembered SearchCallback built around library through onKey; the callback is
            // rebuilt only when library changes.
            Transform transform4 = AsyncHelper.padding(BoxKt.fillMaxSizeModifier, 0.0f, 6.0f, 0.0f, 0.0f, 13);
            int keyInvalid = libraryBits == 4 ? 1 : 0;
            Object keyValue = composer.rememberedValue();
            if (keyInvalid != 0 || keyValue == empty) {
                keyValue = new SearchCallback(library, (byte) 1);
                composer.updateRememberedValue(keyValue);
            }
            Transform transform = AsyncHelper.onKey(transform4, (Function1) keyValue);
            LinearArrangement start = FetchBuilders.START;
            RowColumnPolicy rememberShape = ShapeDefaults.rememberShape(start, LocalKeys.spacedRow, composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap alignment = composer.getCurrentCompositionLocalMap();
            Transform kbModifier = Materializer.materialize(composer, transform);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposerEventKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 layoutKey = LocalKeys.layoutKey;
            MixedUtils.set(layoutKey, composer, rememberShape);
            Function2 compositionKey = LocalKeys.compositionKey;
            MixedUtils.set(compositionKey, composer, alignment);
            Integer hash = hashCode;
            Function2 hashKey = LocalKeys.hashKey;
            MixedUtils.set(hashKey, composer, hash);
            MixedUtils.applyHash(composer);
            Function2 modifierKey = LocalKeys.modifierKey;
            MixedUtils.set(modifierKey, composer, kbModifier);
            Transform base = ColorPalette.INSTANCE;
            // The left column is spaceKeyWidth (258) wide, with padding. It holds the query row, a
            // divider and keyboardPanel, spaced 10 apart.
            Transform width2 = BoxKt.width(AsyncHelper.padding(base, 48.0f, 0.0f, 28.0f, 0.0f, 10), SearchComponentsKt.spaceKeyWidth);
            ArrangementSpacedAligned panelSpacing = new ArrangementSpacedAligned(10.0f, new DebugLog((byte) 23));
            BiasAlignment.Horizontal topStart = BiasAlignment.START;
            RowColumnPolicy main = StyleCache.columnPolicy(panelSpacing, topStart, composer, 6);
            int panelHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap alignment2 = composer.getCurrentCompositionLocalMap();
            Transform kbModifier3 = Materializer.materialize(composer, width2);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MixedUtils.set(layoutKey, composer, main);
            MixedUtils.set(compositionKey, composer, alignment2);
            Utils.setHash(panelHash, composer, hashKey, composer);
            MixedUtils.set(modifierKey, composer, kbModifier3);
            BiasAlignment.Vertical spacedColumn = LocalKeys.spacedColumn;
            RowColumnPolicy rememberShape2 = ShapeDefaults.rememberShape(start, spacedColumn, composer, 48);
            int fieldHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap alignment3 = composer.getCurrentCompositionLocalMap();
            Transform kbModifier2 = Materializer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MixedUtils.set(layoutKey, composer, rememberShape2);
            MixedUtils.set(compositionKey, composer, alignment3);
            Utils.setHash(fieldHash, composer, hashKey, composer);
            MixedUtils.set(modifierKey, composer, kbModifier2);
            // The icon colour and the text switch together on an empty query: secondaryText with
            // the placeholder word Search, otherwise white with the query itself.
            AnimationSpecs.searchIcon(20.0f, str.length() == 0 ? TextColorKt.secondaryText : PackedColor.WHITE, composer, 6);
            ComposerUtils.spacer(composer, BoxKt.width(base, 10.0f));
            String str2 = str.length() == 0 ? "Search" : str;
            long queryColor = str.length() == 0 ? TextColorKt.secondaryText : PackedColor.WHITE;
            long querySize = MixedUtils.sp(22);
            TextWeight weight = TextWeight.SEMI_BOLD;
            ProfileConstants.text(str2, new BorderWidthSpec(1.0f, false), queryColor, querySize, weight, 0L, null, 0L, 4, false, 1, 0, null, null, composer, 199680, 3120,
                    120784);
            // The caret exists only for a non-empty query. Its alpha animates from 1 to 0 with a
            // 530 tween repeated forever in reverse, so one full fade-out and fade-in spans two
            // tweens. The caret itself is a 2-by-24 box with a 3-unit leading inset. The empty
            // branch opens its own replace group, so the group count matches either way.
            if (str.length() > 0) {
                composer.startReplaceGroup(-208048777);
                // Blinking caret after the typed text
                State caret = MixedUtils.animateFloat(MixedUtils.rememberInfiniteTransition("caret", composer, 0), 1.0f, 0.0f, InfiniteSpecs.repeatForever(AppUtils.tween(530, 0, null, 6), androidx.compose.animation.core.RepeatMode.Reverse), "blink",
                        composer, 29112, 0);
                ShapeBox.box(Strings.background(AsyncHelper.alpha(BoxKt.widthHeight(AsyncHelper.padding(base, 3.0f, 0.0f, 0.0f, 0.0f, 14), 2.0f, 24.0f),
                        ((Number) caret.getValue()).floatValue()), PackedColor.WHITE, searchStyle), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-207763360);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // A one-unit-high line across the column's full width, in 18% white, separates the
            // query row from the keyboard.
            Transform divider = BoxKt.height(BoxKt.fillMaxWidth(base, 1.0f), 1.0f);
            long white = PackedColor.WHITE;
            ShapeBox.box(Strings.background(divider, PackedColor.withAlpha(0.18f, white), searchStyle), composer, 6);
            int typedInvalid = libraryBits == 4 ? 1 : 0;
            Object typedValue = composer.rememberedValue();
            if (typedInvalid != 0 || typedValue == empty) {
                typedValue = new ActionDispatcher2(library, (byte) 6);
                composer.updateRememberedValue(typedValue);
            }
            Function1 onClickAction = (Function1) typedValue;
            int spaceInvalid = libraryBits == 4 ? 1 : 0;
            Object spaceValue = composer.rememberedValue();
            if (spaceInvalid != 0 || spaceValue == empty) {
                spaceValue = new KeyAction(library, (byte) 11);
                composer.updateRememberedValue(spaceValue);
            }
            Function0 layoutDirection2 = (Function0) spaceValue;
            int deleteInvalid = libraryBits == 4 ? 1 : 0;
            Object deleteValue = composer.rememberedValue();
            if (deleteInvalid != 0 || deleteValue == empty) {
                deleteValue = new KeyAction(library, (byte) 12);
                composer.updateRememberedValue(deleteValue);
            }
            Function0 layoutDirection = (Function0) deleteValue;
            int clearInvalid = libraryBits == 4 ? 1 : 0;
            Object clearValue = composer.rememberedValue();
            if (clearInvalid != 0 || clearValue == empty) {
                clearValue = new KeyAction(library, (byte) 13);
                composer.updateRememberedValue(clearValue);
            }
            // The character callback (ActionDispatcher2) and the three KeyAction wrappers are
            // remembered and keyed only on library, so keyboardPanel receives the same instances
            // across passes and its identity checks can report unchanged. The voice key uses the
            // voiceStart action. changed 0 makes keyboardPanel compare every argument itself.
            keyboardPanel(keyboardFocus, onClickAction, layoutDirection2, layoutDirection, (Function0) clearValue, action, composer, 0);
            composer.endNode();
            Transform kbModifier4 = BoxKt.fillMaxHeight(new BorderWidthSpec(1.0f, true), 1.0f);
            RowColumnPolicy main2 = StyleCache.columnPolicy(FetchBuilders.TOP, topStart, composer, 0);
            int resultsHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap alignment4 = composer.getCurrentCompositionLocalMap();
            Transform transform5 = Materializer.materialize(composer, kbModifier4);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MixedUtils.set(layoutKey, composer, main2);
            MixedUtils.set(compositionKey, composer, alignment4);
            Utils.setHash(resultsHash, composer, hashKey, composer);
            MixedUtils.set(modifierKey, composer, transform5);
            // With a blank query the chip row lists the collected recent searches instead of
            // suggestions; the swap applies to this pass only.
            if (StringUtils.isBlank(str)) {
                SnapshotStateList parcelableList = library.recentSearches;
                searchScreenOrEmpty2 = ClipModifiers.collectState(parcelableList).items;
            }
            // The chip row and its spacer appear only when there is something to show. An empty
            // list leaves an empty replace group in their place, keeping the group structure
            // stable.
            if (!searchScreenOrEmpty2.isEmpty()) {
                composer.startReplaceGroup(146196740);
                AnimationSpecs.chipRow(8.0f, 60.0f, AsyncHelper.composableLambda(1536327742, new DispatchLambda(str, searchScreenOrEmpty2, library), composer), composer, 438, 0);
                ComposerUtils.spacer(composer, BoxKt.height(base, 8.0f));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(147010707);
                composer.endReplaceGroup();
            }
            // Filter chips appear only for a non-blank query with at least one result. They
            // receive the three filter states, and any change to those states rebuilds the
            // filtered list through the comparisons above.
            if (!StringUtils.isBlank(str) && bounds != null && !bounds.isEmpty()) {
                composer.startReplaceGroup(147119548);
                AnimationSpecs.chipRow(8.0f, 60.0f, AsyncHelper.composableLambda(938909927, new DispatchLambda(uk, uk2, uk3, (byte) 20), composer), composer, 438, 0);
                ComposerUtils.spacer(composer, BoxKt.height(base, 4.0f));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(148033459);
                composer.endReplaceGroup();
            }
            Transform kbModifier6 = AsyncHelper.padding(base, 0.0f, 0.0f, 48.0f, 0.0f, 11);
            RowColumnPolicy horizontalArrangement = ShapeDefaults.rememberShape(start, spacedColumn, composer, 48);
            int headingHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap alignment5 = composer.getCurrentCompositionLocalMap();
            Transform kbModifier5 = Materializer.materialize(composer, kbModifier6);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MixedUtils.set(layoutKey, composer, horizontalArrangement);
            MixedUtils.set(compositionKey, composer, alignment5);
            Utils.setHash(headingHash, composer, hashKey, composer);
            MixedUtils.set(modifierKey, composer, kbModifier5);
            long headingSize = MixedUtils.sp(16);
            // The heading uses the same semi-bold weight as the query text, at sp(16), in white.
            ProfileConstants.text(heading, new BorderWidthSpec(1.0f, false), white, headingSize, weight, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 200064, 3120,
                    120784);
            if (!StringUtils.isBlank(str) && bounds != null && !bounds.isEmpty()) {
                composer.startReplaceGroup(873290125);
                ComposerUtils.spacer(composer, BoxKt.width(base, 8.0f));
                // The count shows shown-of-total only when filters removed something: 5 of 12
                // results kept gives 5 of 12, while all 12 kept gives just 12.
                ProfileConstants.text(filteredResults.size() != bounds.size() ? filteredResults.size() + " of " + bounds.size() : String.valueOf(bounds.size()),
                        null, TextColorKt.secondaryText, MixedUtils.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(873514999);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // Provides the grid cell configuration built from 8 and 120 to ResultsContent.
            // ResultsContent receives library, the query, the open callback and the list chosen
            // above: popular items for a blank query, filtered results otherwise.
            AppUtils.provide(ProvidedValues.current.provides(AnimationSpecs.gridCells(8.0f, 120.0f, composer)), AsyncHelper.composableLambda(239225807, new ResultsContent(library, str, content, list3), composer), composer, 56);
            // Closes the right column and then the root row. Together with the earlier endNode
            // calls, this balances every startReusableNode in the method.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope fVar2 = composer.endRestartGroup();
        if (fVar2 != null) {
            // The restart block keeps library, onOpen and the caller's original bits, so a rerun
            // repeats every comparison.
            fVar2.updateScope(new SearchScreenBlock(library, onOpen, changed, (byte) 8));
        }
    }

    /**
     * Renders one poster: a 118-unit-wide column whose focus handler shares the remembered focused
     * flag used for the title colour. The column contains AnimationSpecs.mediaCard in Poster
     * style, the title, and a year line when a year can be found. Slots: item 14, focusRequester
     * 112, onClick 896, onLongClick 7168; 1170 is the all-unchanged pattern for those four.
     */
    public static final void posterCard(MediaItem item, Icon focusRequester, Function0 onClick, Function0 onLongClick, Composer composer, int changed) {
        composer.startRestartGroup(-1372559992);
        int newBits = changed | (composer.changed(item) ? 4 : 2) | (composer.changed(focusRequester) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changedInstance(onLongClick) ? 2048 : 1024);
        if (composer.shouldExecute((newBits & 1171) != 1170, newBits & 1)) {
            Object focusedValue = composer.rememberedValue();
            Object empty = ComposerDefaults.EMPTY;
            if (focusedValue == empty) {
                focusedValue = MixedUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedValue);
            }
            MutableState focused = (MutableState) focusedValue;
            Transform base = ColorPalette.INSTANCE;
            Transform kbModifier2 = BoxKt.width(base, 118.0f);
            Object focusHandler = composer.rememberedValue();
            if (focusHandler == empty) {
                focusHandler = new QualifiedAction(focused, (byte) 7);
                composer.updateRememberedValue(focusHandler);
            }
            // Here the focus handler sits on the whole column rather than on the card surface as
            // in resultCard, so focus events from anything inside the column reach it.
            Transform focusAware = ProfileConstants.onFocusChanged(kbModifier2, (Function1) focusHandler);
            RowColumnPolicy main = StyleCache.columnPolicy(FetchBuilders.TOP, BiasAlignment.START, composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap alignment = composer.getCurrentCompositionLocalMap();
            Transform kbModifier = Materializer.materialize(composer, focusAware);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposerEventKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            MixedUtils.set(LocalKeys.layoutKey, composer, main);
            MixedUtils.set(LocalKeys.compositionKey, composer, alignment);
            Integer hash = hashCode;
            MixedUtils.set(LocalKeys.hashKey, composer, hash);
            MixedUtils.applyHash(composer);
            MixedUtils.set(LocalKeys.modifierKey, composer, kbModifier);
            // Shifting by 3 moves focusRequester (16/32), onClick (128/256) and onLongClick
            // (1024/2048) up one slot each, matching mediaCard's argument order, in which the
            // literal CardStyle.Poster takes the second slot. item's slot stays in place through
            // newBits & 14.
            int shifted = newBits << 3;
            AnimationSpecs.mediaCard(item, CardStyle.Poster, focusRequester, onClick, onLongClick, false, true, composer, newBits & 14 | 0x180030 | shifted & 896 | shifted & 7168 | shifted & 57344,
                    32);
            ComposerUtils.spacer(composer, BoxKt.height(base, 8.0f));
            ProfileConstants.text(item.title, null, ((Boolean) focused.getValue()).booleanValue() ? PackedColor.WHITE : PackedColor.withAlpha(0.85f, PackedColor.WHITE), MixedUtils.sp(13), TextWeight.SEMI_BOLD, 0L,
                    null, MixedUtils.sp(16), 2, false, 2, 0, null, null, composer, 199680, 3126, 119762);
            // The year line prefers item.year and only falls back to parsing meta when it is null.
            Integer year = item.year;
            String surfaceRadius2;
            if (year != null) {
                surfaceRadius2 = String.valueOf(year.intValue());
            } else {
                // Fall back to a four-digit year at the start of the subtitle
                String candidate = StringUtils.substringBefore(item.meta, " ");
                // Only a token of exactly four digit characters qualifies. 1999 Drama yields 1999,
                // while PG-13 Drama or 99 min yield null and no year line is drawn.
                // Character.isDigit also accepts digits from other scripts.
                boolean allDigits = candidate.length() == 4;
                for (int index = 0; allDigits && index < candidate.length(); index++) {
                    if (!Character.isDigit(candidate.charAt(index))) {
                        allDigits = false;
                    }
                }
                surfaceRadius2 = allDigits ? candidate : null;
            }
            // Both branches open a replace group with distinct keys, so the group after the title
            // is structured the same whether or not a year is shown.
            if (surfaceRadius2 != null) {
                composer.startReplaceGroup(-1251767691);
                ProfileConstants.text(surfaceRadius2, null, TextColorKt.secondaryText, MixedUtils.sp(11), null, 0L, null, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122866);
            } else {
                composer.startReplaceGroup(-150028368);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope3 = composer.endRestartGroup();
        if (scopeUpdateScope3 != null) {
            scopeUpdateScope3.updateScope(new PosterCardBlock(item, focusRequester, onClick, onLongClick, changed, (byte) 1));
        }
    }

    /** ContentLambda6's name of {@link #letterKeyboard} (the rename-list dialog's keyboard). */
    public static final void textField(FocusRequester focusRequester, Function1 onKey, Function0 onSpace, Function0 onDelete, Function0 onClear, Composer composer, int changed) {
        // Forwards every argument unchanged, including the caller's changed bits. Because of the
        // cast, the FocusRequester passed in must itself be an Icon or null; otherwise it throws
        // ClassCastException.
        letterKeyboard((Icon) focusRequester, onKey, onSpace, onDelete, onClear, composer, changed);
    }
}
