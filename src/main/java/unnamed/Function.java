package unnamed;

/** A one-argument function under the shrunk interface's name (applyFunction = apply). */
public interface Function {
    Object applyFunction(Object value);
}
