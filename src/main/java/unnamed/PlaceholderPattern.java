package unnamed;

import java.util.regex.Pattern;

/**
 * A translation key with placeholders (AppLanguages.apply): the literal text before its first
 * placeholder (left) and after its last one (right), the anchored pattern that matches a text of
 * that shape capturing each placeholder, and the translated template.
 */
public final class PlaceholderPattern {
    public final String left;
    public final String right;
    public final Pattern pattern;
    public final String template;

    public PlaceholderPattern(String left, String right, Pattern pattern, String template) {
        this.left = left;
        this.right = right;
        this.pattern = pattern;
        this.template = template;
    }
}
