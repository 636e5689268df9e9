package unnamed;

/**
 * The value Utils.createDuration returns. Nothing reads a member of it.
 */
public class n10 {
}
