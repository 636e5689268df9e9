package unnamed;

/**
 * An entry of the status list PosterItemContent kind 0 shows (AppComposablesKt.ItemDetails):
 * no caller reads a member of it, and no list of them is built in the tree (plain type for its name).
 */
public interface Status {
}
