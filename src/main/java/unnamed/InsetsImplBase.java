package unnamed;

/**
 * WindowInsetsCompat.Builder's impl below API 29 ({@link qb4}): no platform builder, so it
 * builds empty insets. From API 29 the builders are {@link kb4}'s, over WindowInsets.Builder.
 */
public class InsetsImplBase extends qb4 {
}
