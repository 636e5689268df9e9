package unnamed;

/** The current text layout of a text field or text (TextLayoutResultProxy): result.paragraphs. */
public class ParagraphHolder {
    /** (for ui's StateActionFunction) The inner text field's coordinates, set when it is positioned (TextLayoutResultProxy.innerTextFieldCoordinates). */
    public Rect2 bounds;
    public final Result result;

    public ParagraphHolder(TextLayout paragraphs) {
        this.result = new Result(paragraphs);
    }

    /** TextLayoutResult as selection reads it: the laid-out paragraphs. */
    public static final class Result {
        public final TextLayout paragraphs;

        public Result(TextLayout paragraphs) {
            this.paragraphs = paragraphs;
        }
    }
}
