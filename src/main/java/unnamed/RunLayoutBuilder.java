/*
 * Splits one line into LayoutRun objects. runProvider gives the line's start index and run
 * lengths, and the two int arrays in the WhitespaceFinder give each run's width. LayoutFactory
 * makes each run from its absolute index, width, line-relative start, length and indent.
 */
package unnamed;

public final class RunLayoutBuilder {
    public final WhitespaceFinder widthSource;
    public final WhitespaceFinder widths;
    public final int indentWidth;
    public final RunProvider runProvider;
    public final int totalCount;
    public final LayoutFactory layoutFactory;

    public RunLayoutBuilder(WhitespaceFinder widths, int totalCount, int indentWidth, LayoutFactory layoutFactory, RunProvider runProvider) {
        this.widthSource = widths;
        // Both fields refer to the same finder. One feeds the width lookups and the other goes
        // into the finished LayoutLine.
        this.widths = widths;
        this.totalCount = totalCount;
        this.indentWidth = indentWidth;
        this.layoutFactory = layoutFactory;
        this.runProvider = runProvider;
    }

    /**
     * A single item uses text[start]. A span instead uses text[last] + scanner[last] −
     * scanner[start]; for start 2 and length 3 that is text[4] + scanner[4] − scanner[2]. Negative
     * results are clamped to 0.
     */
    public final long computeWidth(int start, int length) {
        int widthCode;
        WhitespaceFinder widths = this.widths;
        int[] arrWidth = (int[]) widths.text;

        if (length == 1) {
            widthCode = arrWidth[start];
        } else {
            int leftCode = start + length - 1;
            int rightCode = ((int[]) widths.scanner)[leftCode];
            widthCode = arrWidth[leftCode] + rightCode - ((int[]) widths.scanner)[start];
        }

        if (widthCode < 0) {
            widthCode = 0;
        }

        if (!(widthCode >= 0)) {
            Preconditions.check("width must be >= 0");
            return ConstraintUtils.clamp(widthCode, widthCode, 0, Integer.MAX_VALUE);
        } else {
            return ConstraintUtils.clamp(widthCode, widthCode, 0, Integer.MAX_VALUE);
        }
    }

    public final LayoutLine buildLine(int lineNumber) {
        RunSpan info = runProvider.get(lineNumber);
        int startRun = info.startIndex;
        int runsCount = info.spans.size();
        boolean indented;
        // A line is not indented when it has no runs or its runs reach totalCount. For example,
        // startRun 5 with 3 runs and total 8 is the last line, so it gets indent 0.
        if (runsCount == 0 || (startRun + runsCount) == totalCount) {
            indented = false;
        } else {
            indented = true;
        }
        int indent = indented ? indentWidth : 0;
        LayoutRun[] runs = new LayoutRun[runsCount];
        // Start offsets begin at 0 on every line, while the index given to the factory is absolute
        // (i + startRun).
        int start = 0;
        int i = 0;
        while (i < runsCount) {
            LayoutRun run;
            int length = (int) ((ItemSpan) info.spans.get(i)).value;
            long width = computeWidth(start, length);
            run = layoutFactory.create(i + startRun, width, start, length, indent);
            start += length;
            runs[i] = run;
            i += 1;
        }
        return new LayoutLine(lineNumber, runs, widthSource, info.spans, indent);

    }


}
