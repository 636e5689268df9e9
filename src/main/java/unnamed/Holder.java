package unnamed;

/** The scope of a lazy grid's span lambda (LazyGridItemSpanScope); the span callers ignore it. */
public interface Holder {
}
