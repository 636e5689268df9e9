package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

import tv.oblazo.app.MainActivity;

/**
 * MainActivity's start-up steps (R8-merged Function0s; kind selects the body). Each runs once in
 * onCreate; a failure is logged and reported, and the other steps still run.
 * <ul>
 * <li>5 "channels", 7 "scores", 9 "dns": nothing in this tree keeps state for them to set up
 * (ChannelCatalog caches under CollectionRepository.cacheDir, which onCreate has set; the ESPN
 * client and host lookups keep none), so they do nothing.</li>
 * <li>6 "sports": gives the sports stream repository the application context, which it falls back
 * to when resolving a page without an activity.</li>
 * <li>8 "settings": opens the remote-config preferences (FeatureFlags2.prefs) and restores the flags
 * and the home layout that the last loadConfig stored there.</li>
 * </ul>
 */
public final class StartupStep implements Function0 {
    public final MainActivity activity;
    public final byte kind;

    public StartupStep(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                StreamRepository.INSTANCE.setAppContext(this.activity.getApplicationContext());
                return Unit.INSTANCE;
            case 8: {
                SharedPreferences prefs = this.activity.getSharedPreferences("config", 0);
                FeatureFlags2.prefs = prefs;
                String flags = prefs.getString("flags", null);
                try {
                    if (flags != null) {
                        FeatureFlags2.parseFlags(new JSONObject(flags));
                    }
                    String home = prefs.getString("home", null);
                    if (home != null) {
                        FeatureFlags2.homeState.setValue(new JSONObject(home));
                    }
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException("stored remote config is not JSON", e);
                }
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
