package unnamed;

/** WindowInsetsCompat.Builder's impl for API 34 and up: the platform builder, as from API 29. */
public class InsetsImplApi34 extends InsetsBuilderApi30 {
}
