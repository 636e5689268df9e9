package unnamed;

/** WindowInsetsCompat.Builder's impl from API 29: {@link kb4}, the platform's WindowInsets.Builder. */
public class InsetsBuilderApi30 extends kb4 {
}
