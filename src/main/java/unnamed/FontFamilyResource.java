package unnamed;

/** A parsed font-family resource (FamilyResourceEntry): provider requests or font files. */
public interface FontFamilyResource {
}
