package unnamed;

/** The measurable as some files name it; measurables implement this. */
public interface MeasurableNode extends IntrinsicMeasurable {
}
