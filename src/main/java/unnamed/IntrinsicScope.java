package unnamed;

/** The intrinsic scope as some files name it; every LayoutScope is one. */
public interface IntrinsicScope extends IntrinsicMeasureScope {
}
