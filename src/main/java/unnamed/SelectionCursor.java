/*
 * Moves a caret over a text with an optional layout, through a packed selection long whose low 32
 * bits are the caret read by getCursorOffset. Offsets go into layout space with offsetMapping.w
 * and mostly come back through offsetMapping.q before they are stored. Every move* method first
 * clears the cached x in state.a, then stores its target as a collapsed selection via
 * setSelection. Only getVerticalOffset fills that cache, so repeated calls to it keep one x.
 * Without a layout, the find methods return null and isLtr returns true.
 */
package unnamed;

import java.util.List;

public final class SelectionCursor {
    public final gg annotatedText;
    public final long initialSelection;
    public final mu3 layout;
    public final be2 offsetMapping;
    public final tu3 state;
    /**
     * Starts equal to initialSelection and is replaced by setSelection or collapseSelection.
     */
    public long selection;
    public final gg transformedText;
    public final wt3 textSelection;
    public final nu3 request;

    public SelectionCursor(wt3 textSelection,
                           be2 offsetMapping, nu3 request, tu3 state) {
        this.annotatedText = textSelection.a;
        this.initialSelection = textSelection.b;

        mu3 r;
        if (request != null)
            r = request.a;
        else
            r = null;

        this.layout = r;
        this.offsetMapping = offsetMapping;
        this.state = state;
        this.selection = initialSelection;
        // The same gg as annotatedText, so length checks against either agree.
        this.transformedText = annotatedText;
        this.textSelection = textSelection;
        this.request = request;
    }

    /**
     * When uu3.c(selection) holds, the callback supplies at most one command, returned as a
     * single-element list or as null. Otherwise two fixed commands are returned: a y00 with empty
     * text and an ed3 with uu3.f(selection) at both ends.
     */
    public final List getTextHighlights(q31 callback) {
        if (uu3.c(selection)) {
            rp0 command = (rp0) callback.a(this);
            if (command != null)
                return gm1.W(command);
            return null;
        }
        return gm1.X(
                new rp0[] {
                        new y00("", 0),
                        new ed3(uu3.f(selection), uu3.f(selection)) });
    }

    public final Integer findUpOffset() {
        Integer num = null;
        mu3 textLayout = layout;
        if (textLayout != null) {
            h72 charSequence = textLayout.b;

            // Takes the uu3.e end, maps it into layout space, finds its line, and maps c(line,
            // true) back.
            int rangeStart = uu3.e(selection);
            be2 offsetMapping = this.offsetMapping;

            int charSequenceValue = offsetMapping.w(rangeStart);
            int lineForOffset = charSequence.d(charSequenceValue);
            int upInfo = charSequence.c(lineForOffset, true);

            num = offsetMapping.q(upInfo);
        }
        return num;
    }

    public final Integer findDownOffset() {
        Integer num = null;
        mu3 textLayout = layout;
        if (textLayout != null) {
            // Uses the uu3.f end instead, with textLayout.g for the line.
            int rangeEnd = uu3.f(selection);
            be2 offsetMapping = this.offsetMapping;

            int charSequenceValue2 = offsetMapping.w(rangeEnd);
            int lineForOffset2 = textLayout.b.d(charSequenceValue2);
            num = offsetMapping.q(textLayout.g(lineForOffset2));
        }
        return num;
    }

    public final Integer findNextWordEnd() {
        Integer num = null;
        mu3 textLayout = layout;
        if (textLayout != null) {
            // Scans forward from the caret, clamping each index to the last character. The low
            // half of j(index) is accepted only if it lies past the position; otherwise the
            // position advances by one. For example, from 3, if j(3)'s low half is 5, the result
            // is q(5). Reaching the text length returns that length unmapped.
            int charSequence = getCursorOffset();
            while (true) {
                if (charSequence < annotatedText.l.length()) {
                    int index = charSequence;
                    if (charSequence > transformedText.l.length() - 1) {
                        index = transformedText.l.length() - 1;
                    }
                    long wordBoundary = textLayout.j(index);
                    long rangePacked3 = uu3.c;
                    int intValue2 = (int) (wordBoundary & 4294967295L);
                    if (intValue2 <= charSequence) {
                        charSequence++;
                    } else {
                        num = offsetMapping.q(intValue2);
                        break;
                    }
                } else {
                    num = annotatedText.l.length();
                    break;
                }
            }
        }
        return num;
    }

    public final Integer findPrevWordStart() {
        Integer num = null;
        mu3 textLayout = layout;
        if (textLayout != null) {
            // Mirrors findNextWordEnd with the high half of j(index), which must lie before the
            // position. The scan stops at 0 and returns 0.
            int charSequence = getCursorOffset();
            while (true) {
                int index = charSequence;
                if (index > 0) {
                    if (charSequence > transformedText.l.length() - 1) {
                        index = transformedText.l.length() - 1;
                    }
                    long wordBoundary = textLayout.j(index);
                    long rangePacked3 = uu3.c;
                    int intValue2 = (int) (wordBoundary >> 32);
                    if (intValue2 >= charSequence) {
                        charSequence--;
                    } else {
                        num = offsetMapping.q(intValue2);
                        break;
                    }
                } else {
                    num = 0;
                    break;
                }
            }
        }
        return num;
    }

    /**
     * Only v23.Rtl at the caret makes this false.
     */
    public final boolean isLtr() {

        mu3 textLayout = layout;
        v23 direction;
        if (textLayout != null) {
            direction = textLayout.h(getCursorOffset());
        } else {
            direction = null;
        }
        if (direction == v23.Rtl)
            return false;

        return true;
    }

    // negative for decrease line
    public final int getVerticalOffset(mu3 provider, int v) {
        // The first call stores x from provider.c(offset).a, and later calls reuse it until a
        // move* method clears it.
        int offset = getCursorOffset();
        tu3 state = this.state;
        if (state.a == null) {
            state.a = provider.c(offset).a;
        }

        h72 layout = provider.b;
        int line = layout.d(offset);
        int targetLine = line + v;
        // A target above the first line gives 0, and one at or past layout.f gives the text
        // length; neither is mapped back.
        if (targetLine < 0) {
            return 0;
        }
        if (targetLine >= layout.f) {
            return transformedText.l.length();
        }

        // The y probe is 1 less than layout.b(targetLine).
        float floatValue = layout.b(targetLine) - 1.0f;

        Number x = state.a;
        x.getClass();

        float floatValue7 = x.floatValue();

        // The cached x is used only inside the target line: below f(line) for left-to-right text,
        // above e(line) otherwise. Outside it, the result is c(targetLine, true) without q.
        if ((!isLtr() || floatValue7 < provider.f(targetLine)) &&
                (isLtr() || floatValue7 > provider.e(targetLine))) {

            // x fills the high 32 bits and y the low 32 bits of the position passed to layout.g.
            long intToLongBox = Float.floatToRawIntBits(floatValue7);
            return offsetMapping.q(
                    layout.g((intToLongBox << 32) | (Float.floatToRawIntBits(floatValue) & 0xFFFFFFFFL)));
        }
        return layout.c(targetLine, true);
    }

    public final int getOffsetForPosition(nu3 nu, int v) {
        wp1 startHandleRect1 = nu.b;
        mu3 textLayout = nu.a;
        tz2 bounds;
        // Bounds come from nu.c.O(nu.b, true) when both are present and the result is non-null;
        // otherwise tz2.e is used.
        if ((startHandleRect1 != null) && (nu.c != null)) {
            wp1 innerRaw = nu.c;
            if ((innerRaw != null) && (bounds = innerRaw.O(startHandleRect1, true)) != null)
                ;
            else
                bounds = tz2.e;
        } else
            bounds = tz2.e;
        // Starts from the caret of the initial textSelection, not the current selection.
        long rangePacked = textSelection.b;
        long rangePacked2 = uu3.c;
        be2 offsetMapping = this.offsetMapping;

        int charSequenceValue = offsetMapping.w((int) (rangePacked & 0x00000000FFFFFFFFL));

        tz2 cursorRect = textLayout.c(charSequenceValue);

        float halfRightXFloat = cursorRect.a;
        int temp = (int) (bounds.c() & 0x00000000FFFFFFFFL);

        // y shifts by the low half of bounds.c(), read as a float, times v. For example, 200 with
        // v = -1 gives cursorRect.b minus 200.
        float topYFloat = cursorRect.b + Float.intBitsToFloat(temp) * v;

        long bitNotRight = ((long) Float.floatToRawIntBits(halfRightXFloat)) << 32;
        long bitNotLeft = 0x00000000FFFFFFFFL & ((long) Float.floatToRawIntBits(topYFloat));
        long normalize = bitNotRight | bitNotLeft;
        return offsetMapping.q(textLayout.b.g(normalize));
    }

    /**
     * Left-to-right text jumps via moveToStartOfWord. Otherwise mm1.l from the caret picks the
     * target, and -1 leaves the selection unchanged.
     */
    public final void moveLeft() {
        state.a = null;
        // Is there any text to work with?
        if (transformedText.l.length() > 0) {
            // Does the text flow left to right around the current position?
            if (isLtr()) {
                moveToStartOfWord();
            } else {
                // No, this text moves right to left.
                state.a = null;
                if (transformedText.l.length() > 0) {
                    String transformedText = this.transformedText.l;
                    long selection = this.selection;
                    long rangeConstant = uu3.c;
                    int l1;
                    int selection2 = (int) (selection & 0x00000000FFFFFFFFL);
                    l1 = mm1.l(
                            transformedText,
                            selection2);
                    if (l1 != -1) {
                        setSelection(l1, l1);
                    }
                }
            }
        }
    }

    public final void moveRight() {
        state.a = null;
        gg vs = transformedText;
        String text = vs.l;

        String text2 = vs.l;
        if (text.length() > 0) {
            int o;
            o = zl1.o(text2, uu3.e(this.selection));

            // If zl1.o returns the start unchanged and that is not the text end, the search
            // retries one further on so the caret still advances. For example, start 4 in a
            // 10-char text retries from 5.
            if (o == uu3.e(this.selection) && o != text2.length()) {
                o = zl1.o(text2, o + 1);
            }
            setSelection(o, o);
        }
    }

    public final void moveToStartOfWord() {
        state.a = null;
        if (transformedText.l.length() > 0) {
            String transformedText = this.transformedText.l;
            long selection = this.selection;
            long rangeConstant = uu3.c;
            int l1;
            int selection2 = (int) (selection & 0x00000000FFFFFFFFL);
            // A result of -1 from mm1.s keeps the current selection.
            l1 = mm1.s(transformedText, selection2);
            if (l1 != -1) {
                setSelection(l1, l1);
            }
        }
    }

    public final void moveToEndOfWord() {
        state.a = null;
        gg transformedText = this.transformedText;

        String s1 = transformedText.l;
        String s2 = transformedText.l;
        if (s1.length() > 0) {
            int p;

            p = zl1.p(s2, uu3.f(this.selection));

            // Mirrors moveRight: an unchanged result above 0 retries from one position back.
            if (p == uu3.f(this.selection) && p != 0) {
                p = zl1.p(s2, p - 1);
            }

            setSelection(p, p);
        }
    }

    /**
     * The reverse of moveLeft: left-to-right text uses mm1.l, and right-to-left text uses
     * moveToStartOfWord.
     */
    public final void moveBackward() {
        tu3 state = this.state;
        state.a = null;
        gg transformedText = this.transformedText;
        if (transformedText.l.length() > 0) {
            if(isLtr()){
                state.a = null;
                if (transformedText.l.length() > 0) {
                    String transformedText2 = transformedText.l;
                    long selection = this.selection;
                    long rangeConstant = uu3.c;
                    int l1;
                    int selection2 = (int) (selection & 0x00000000FFFFFFFFL);
                    l1 = mm1.l(
                            transformedText2,
                            selection2);
                    if (l1 != -1) {
                        setSelection(l1, l1);
                        return;
                    }
                }
                return;
            }

            moveToStartOfWord();
        }
    }

    public final void moveUp() {
        state.a = null;
        gg transformedText = this.transformedText;
        if (transformedText.l.length() > 0) {
            Number cursorPositionUp = findUpOffset();
            // A missing layout makes findUpOffset return null, so nothing moves.
            if (cursorPositionUp != null) {
                int intValue = cursorPositionUp.intValue();
                setSelection(intValue, intValue);
            }
        }
    }

    public final void moveDown() {
        state.a = null;
        gg transformedText = this.transformedText;
        if (transformedText.l.length() > 0) {
            Number cursorPositionDown = findDownOffset();
            // Likewise, findDownOffset returns null without a layout.
            if (cursorPositionDown != null) {
                int intValue = cursorPositionDown.intValue();
                setSelection(intValue, intValue);
            }
        }
    }

    /** Keeps the start of the initial selection and the end of the current one */
    public final void collapseSelection() {
        if (transformedText.l.length() > 0) {
            long selection = this.selection;
            long rangeConstant = uu3.c;
            // For example, an initial high half of 2 and a current low half of 9 become zl1.b(2,
            // 9).
            selection =
                    zl1.b(
                            (int)(initialSelection >> 32),
                            (int)(selection & 0x00000000FFFFFFFFL)
                    );
            this.selection = selection;
        }
    }

    // Sets the selection
    public final void setSelection(int start, int end) {
        // Overwrites without clamping; the move methods pass equal ends for a caret.
        this.selection = zl1.b(start, end);
    }

    /** Returns the current offset of the cursor */
    public final int getCursorOffset() {
        long packed = this.selection;
        long rangeConstant = uu3.c;
        // Only the low half is read, and it is mapped into layout space for layout calls.
        return this.offsetMapping.w((int) (packed & 0x00000000FFFFFFFFL));
    }
}
