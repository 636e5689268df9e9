/*
 * Lazily splits a CharSequence into String tokens. Each character matched by the splitter's
 * DelimiterMatcher ends a token, and characters matched by the TrimMatcher are stripped from both
 * ends of the token. A limit can make the remainder of the input the last token. hasNext finds the
 * next token and caches it in pendingToken; next hands it over and resets the state so that the
 * following hasNext searches on from searchPos.
 */
package unnamed;

import java.util.Iterator;

public final class SplitIterator implements Iterator {

    public final Splitter splitter;
    public final TrimMatcher trimMatcher;
    public int state;
    /**
     * Index where the next separator scan starts; -1 once the end of the input has been consumed.
     */
    public int searchPos;
    public String pendingToken;
    /**
     * Tokens still allowed before the remainder is taken whole. It starts at Integer.MAX_VALUE and
     * drops by one per token until it reaches 1.
     */
    public int limit;
    public final CharSequence sequence;

    public SplitIterator(Splitter splitter, TypedHolder holder, CharSequence sequence) {
        super();
        this.splitter = splitter;
        // Starting in the not-yet-computed state makes the first hasNext run the search.
        this.state = 2;
        this.searchPos = 0;
        this.trimMatcher = (TrimMatcher) holder.primary;
        this.limit = Integer.MAX_VALUE;
        this.sequence = sequence;
    }

    // State 1 means a token is ready, 2 not yet computed, 3 exhausted and 4 failed.
    @Override
    public final boolean hasNext() {
        // A ready token returns true without scanning, and an exhausted iterator returns false;
        // only the not-yet-computed state reaches the search.
        ComposerUtils.checkState(this.state != 4);
        int stateMinusOne = Utils.minusOne(this.state);
        if (stateMinusOne != 0) {
            if (stateMinusOne != 2) {
                // The state is set to failed before scanning, so an exception thrown mid-scan, for
                // instance by a matcher, leaves state 4 for the check at the top to refuse.
                this.state = 4;
                int startOfToken = this.searchPos;
                String token;
                // Example with ',' as delimiter and space as trim: for "a, b", the first token
                // ends at index 1 ("a") and searchPos becomes 2. The second scan finds no
                // separator, so the token runs to the end and its leading space is trimmed, giving
                // "b". The third call sees searchPos -1 and ends.
                while (true) {
                    int separatorStart = this.searchPos;
                    if (separatorStart == -1) {
                        this.state = 3;
                        token = null;
                        break;
                    }

                    DelimiterMatcher delimiterMatcher = (DelimiterMatcher) this.splitter.matcher;
                    CharSequence chars = this.sequence;
                    int length = chars.length();
                    ComposerUtils.checkPositionIndex(separatorStart, length);

                    while (true) {
                        // Reaching the end without a match gives -1, meaning this token runs to
                        // the end of the input. For "a," the second scan starts at index 2, equal
                        // to the length, so a final empty token is produced. Adjacent separators
                        // likewise yield empty tokens.
                        if (separatorStart >= length) {
                            separatorStart = -1;
                            break;
                        }
                        if (delimiterMatcher.matches(chars.charAt(separatorStart))) {
                            break;
                        }
                        separatorStart++;
                    }

                    int tokenEnd;
                    int separatorEnd;
                    if (separatorStart == -1) {
                        tokenEnd = chars.length();
                        this.searchPos = -1;
                        separatorEnd = -1;
                    } else {
                        tokenEnd = separatorStart;
                        separatorEnd = separatorStart + 1;
                        this.searchPos = separatorEnd;
                    }

                    if (separatorEnd == startOfToken) {
                        ++separatorEnd;
                        this.searchPos = separatorEnd;
                        if (separatorEnd > chars.length()) {
                            this.searchPos = -1;
                        }
                        continue;
                    }

                    // Trimming runs from both ends, so a token made only of trim characters
                    // becomes an empty string.
                    while (startOfToken < tokenEnd && trimMatcher.matches(chars.charAt(startOfToken))) {
                        startOfToken++;
                    }

                    while (tokenEnd > startOfToken && trimMatcher.matches(chars.charAt(tokenEnd - 1))) {
                        tokenEnd--;
                    }

                    int limit = this.limit;
                    // Once the limit has counted down to 1, this token extends to the end of the
                    // input, the trailing trim is redone, and searchPos -1 ends the iteration. A
                    // limit of 2 on "a,b,c" gives "a" and then "b,c".
                    if (limit == 1) {
                        tokenEnd = chars.length();
                        this.searchPos = -1;
                        while (tokenEnd > startOfToken && trimMatcher.matches(chars.charAt(tokenEnd - 1))) {
                            tokenEnd--;
                        }
                    } else {
                        this.limit = limit - 1;
                    }

                    token = chars.subSequence(startOfToken, tokenEnd).toString();
                    break;
                }

                // pendingToken stays null when the input is exhausted.
                pendingToken = token;
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Resetting the state to 2 makes the next hasNext compute a fresh token instead of reporting
     * the cached one. pendingToken is cleared once it is taken.
     */
    @Override
    public final Object next() {
        if (this.hasNext()) {
            this.state = 2;
            String result = this.pendingToken;
            this.pendingToken = null;
            return result;
        } else {
            ErrorLog.fail();
            return null;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
