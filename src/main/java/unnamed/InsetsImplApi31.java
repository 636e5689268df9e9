package unnamed;

/** WindowInsetsCompat.Builder's impl for API 31 and up: the platform builder, as from API 29. */
public class InsetsImplApi31 extends InsetsBuilderApi30 {
}
