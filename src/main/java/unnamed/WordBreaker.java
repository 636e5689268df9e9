package unnamed;

/** Finds emoji boundaries in a text (emoji2's EmojiCompat as the text field asks it): the start of the emoji at an offset, or -1. */
public interface WordBreaker {
    int previousBoundary(CharSequence text, int offset);
}
