/*
 * Reports whether it is enabled and supplies layout information as a NodeInfoList.
 */
package unnamed;

public interface LayoutInfoProvider {
    boolean isEnabled();

    NodeInfoList getLayoutInfo();
}
