package unnamed;

import android.app.Activity;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;

/**
 * The app's interface mode (AppSettings.interfaceMode: 0 Auto, 1 TV, 2 Phone) against the hosting
 * activity; R8-merged, chosen by the constructor. (AppSettings, Activity), SettingsScreen's
 * "Interface" row: a press moves to the next mode, stores it under "interface" (AppSettings reads it
 * from there) and recreates the activity, which applies the mode at start. (Activity, AppSettings),
 * FilterNavigation.bindActivityCallback's effect: applies the mode to the activity as MainActivity
 * does at start (ProfileRowComposable.touchLayout and the sensor orientation: full sensor on a large
 * screen, else portrait, for the phone layout; landscape otherwise); nothing to undo on dispose.
 */
public final class InterfaceClickHandler implements Function1 {
    public final AppSettings settings;
    public final Activity activity;
    public final byte kind;

    public InterfaceClickHandler(AppSettings settings, Activity activity) {
        this.settings = settings;
        this.activity = activity;
        this.kind = 0;
    }

    public InterfaceClickHandler(Activity activity, AppSettings settings) {
        this.settings = settings;
        this.activity = activity;
        this.kind = 1;
    }

    @Override
    public Object invoke(Object argument) {
        AppSettings settings = this.settings;
        Activity activity = this.activity;
        if (this.kind == 0) {
            int next = (settings.interfaceMode.get() + 1) % 3;
            settings.interfaceMode.set(next);
            settings.prefs.edit().putInt("interface", next).apply();
            if (activity != null) {
                activity.recreate();
            }
            return kotlin.Unit.INSTANCE;
        }
        boolean phoneLayout = settings.usesTouchLayout(activity);
        ProfileRowComposable.touchLayout = phoneLayout;
        activity.setRequestedOrientation(phoneLayout ? activity.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? 10 : 7 : 6);
        return (DisposableEffectResult) () -> {
        };
    }
}
