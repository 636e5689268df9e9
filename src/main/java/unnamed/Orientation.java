package unnamed;

/** Compose's Orientation: the axis a scrollable or a list moves along (Vertical first, as in Compose). */
public enum Orientation {
    Vertical,
    Horizontal
}
