package unnamed;

/** A navigation key: a value that names one destination (Holiday(id) and the like). */
public interface Keyed {
}
