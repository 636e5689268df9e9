package unnamed;

/**
 * tv-material's TabRowScope: the receiver a TabRow gives its tabs, telling them whether any
 * tab of the row is focused (IntrinsicsHelper.layoutContent provides it; RangeFactory.create, the Tab,
 * reads it).
 */
public interface TabRowScope {
    boolean hasFocus();
}
