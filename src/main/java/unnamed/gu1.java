package unnamed;

/**
 * R8 name of foundation's LazyListState as the detail screen holds it ({@code hu1.a} makes it): a
 * {@link SourceContext} (the project's lazy list state) with the shrunk reads {@code h()} =
 * firstVisibleItemIndex and {@code i()} = firstVisibleItemScrollOffset.
 */
public class gu1 extends SourceContext {
    public final int h() {
        return firstVisibleIndex();
    }

    public final int i() {
        return getMax();
    }
}
