package unnamed;

/** The name of a semantics property setter (the Kotlin property metadata R8 kept for SemanticsPropertiesKt). */
public final class Setting {
    public final String name;

    public Setting(String name) {
        this.name = name;
    }
}
