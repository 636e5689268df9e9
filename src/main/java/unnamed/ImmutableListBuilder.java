package unnamed;

import java.util.ArrayList;

/**
 * Guava's ImmutableList.Builder ({@link PreferenceList#builder()}): add elements (nulls refused),
 * then build the read-only list. {@code b}/{@code f} are add/build under their shrunk names.
 */
public final class ImmutableListBuilder {
    private final ArrayList<Object> elements = new ArrayList<>();

    public ImmutableListBuilder add(Object element) {
        element.getClass();
        this.elements.add(element);
        return this;
    }

    public ImmutableListBuilder b(Object element) {
        return add(element);
    }

    public PreferenceList build() {
        return PreferenceList.copyOf(this.elements);
    }

    public PreferenceList f() {
        return build();
    }
}
