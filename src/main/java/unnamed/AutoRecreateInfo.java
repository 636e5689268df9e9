package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The names of the components to recreate after the owner is recreated (savedstate's
 * Recreator.SavedStateProvider): registered in the registry under "androidx.savedstate.Restarter"
 * when made, it saves them as the list "classes_to_restore".
 */
public final class AutoRecreateInfo implements SavedStateProvider {
    public final Set<String> classNames = new LinkedHashSet<>();

    public AutoRecreateInfo(TypedHolder registry) {
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("classes_to_restore", new ArrayList<>(this.classNames));
        return bundle;
    }
}
