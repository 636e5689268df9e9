package unnamed;

/** How long a blur source keeps its captured content; only the default (while drawn) is used. */
public final class SourceRetention {
    public final String name;

    public SourceRetention(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
