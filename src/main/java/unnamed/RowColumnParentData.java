package unnamed;

/**
 * What a Row or Column child tells its parent: its weight (0 for none) and whether it fills the
 * space its weight gives it.
 */
public final class RowColumnParentData {
    public float weight;
    public boolean fill = true;
}
