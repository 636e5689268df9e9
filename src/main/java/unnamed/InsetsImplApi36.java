package unnamed;

/** WindowInsetsCompat.Builder's impl for API 36 and up: the platform builder, as from API 29. */
public class InsetsImplApi36 extends InsetsBuilderApi30 {
}
