package unnamed;

import java.util.List;

/** Kotlin's List.lastIndex (an R8-merged facade; append members). */
public final class ListBounds {
    private ListBounds() {
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }
}
