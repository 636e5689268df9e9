package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Image request builder options kept in the request's extras (transformations).
 */
public final class RequestOptions {
    /** Extras key of the request's list of transformations. */
    public static final String TRANSFORMATIONS = "coil#transformations";

    private RequestOptions() {
    }

    /**
     * Appends a transformation to the builder's list; the list's cache keys also go into the
     * memory cache key extras, so a transformed image is cached apart from the plain one.
     */
    public static PlayerConfigBuilder addTransformation(PlayerConfigBuilder builder, Transformation transformation) {
        ImageRef extras = builder.overrides instanceof ImageRef ? (ImageRef) builder.overrides : new ImageRef((Extras) builder.overrides);
        List transformations = new ArrayList(transformations(extras.entries.get(TRANSFORMATIONS)));
        transformations.add(transformation);
        extras.set(TRANSFORMATIONS, Collections.unmodifiableList(transformations));
        builder.overrides = extras;
        StringBuilder keys = new StringBuilder();
        for (Object item : transformations) {
            if (keys.length() > 0) {
                keys.append('~');
            }
            keys.append(((Transformation) item).getCacheKey());
        }
        LinkedHashMap memoryKeyExtras = new LinkedHashMap(builder.extras);
        memoryKeyExtras.put(TRANSFORMATIONS, keys.toString());
        builder.extras = memoryKeyExtras;
        builder.mapIsShared = true;
        return builder;
    }

    /** The request's transformations, in the order they run. */
    public static List transformations(PlayerConfig request) {
        return transformations(request.overrides.get(TRANSFORMATIONS));
    }

    private static List transformations(Object value) {
        return value == null ? Collections.emptyList() : (List) value;
    }
}
