package unnamed;

/**
 * Another name of the box measure policy ({@code lr.c}); the same objects as {@link q12}.
 */
public interface LayoutPolicy extends q12 {
}
