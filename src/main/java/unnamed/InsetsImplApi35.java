package unnamed;

/** WindowInsetsCompat.Builder's impl for API 35 and up: the platform builder, as from API 29. */
public class InsetsImplApi35 extends InsetsBuilderApi30 {
}
