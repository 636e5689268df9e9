package unnamed;

/** Compose's ResolvedTextDirection. */
public enum v23 {
    Ltr,
    Rtl
}
