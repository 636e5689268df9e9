/*
 * Layout scope that can also compose a Function2 content for a given object and return the results
 * as a list.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public interface SubcomposeChildren extends LayoutScope {
    List subcompose(Function2 content, Object obj);
}
