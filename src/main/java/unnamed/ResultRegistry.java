package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An activity's result registry (ComponentActivity's ActivityResultRegistry) as its saved state
 * reads it: the request code of each registered key, the keys launched and not yet answered, and
 * the results that came while nobody listened. BundleSaver 0 writes them into the activity's
 * saved state.
 */
public final class ResultRegistry {
    public final Map<String, Integer> requestCodes = new LinkedHashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final Bundle pendingResults = new Bundle();
}
