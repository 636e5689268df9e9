package unnamed;

import java.util.List;

public interface SubcomposeChildren extends LayoutScope {
    /**
     * Composes content for the given object and returns the resulting children.
     */
    List subcompose(ContentLambda content, Object obj);
}
