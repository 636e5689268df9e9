package unnamed;

import java.util.Set;

/**
 * media3's WebvttCssStyle: one "::cue" rule of a STYLE block. Its selector (tag, id, classes,
 * voice; empty = every cue) and the properties set (-1 / false = unset; fontSizeUnit 1 px, 2 em,
 * 3 percent; rubyPosition 1 over, 2 under).
 */
public final class CssStyle {
    public String targetId;
    public String targetTag;
    public Set targetClasses;
    public String targetVoice;
    public String fontFamily;
    public int fontColor;
    public boolean hasFontColor;
    public int backgroundColor;
    public boolean hasBackgroundColor;
    public int linethrough;
    public int underline;
    public int bold;
    public int italic;
    public int fontSizeUnit;
    public float fontSize;
    public int rubyPosition;
    public boolean combineUpright;

    /** Whether this rule applies to the whole of a cue with this id (its tag/class/voice are not matched: they target spans). */
    public boolean appliesToCue(String cueId) {
        boolean anyTarget = this.targetTag.isEmpty() && this.targetClasses.isEmpty() && this.targetVoice.isEmpty();
        if (!anyTarget) {
            return false;
        }
        return this.targetId.isEmpty() || this.targetId.equals(cueId);
    }
}
