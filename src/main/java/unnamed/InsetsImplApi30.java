package unnamed;

/** WindowInsetsCompat.Builder's impl for API 30 and up: the platform builder, as from API 29. */
public class InsetsImplApi30 extends InsetsBuilderApi30 {
}
