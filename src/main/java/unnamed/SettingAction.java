package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * SettingsItemBinder's row press under its name: the same (AppSettings, kind) step as
 * {@link PreferenceAction} (kind 19 channel logos, 17 remove watched, 0 live delay, 5 quality...),
 * which does the work.
 */
public final class SettingAction implements Function0<Object> {
    public final PreferenceAction action;

    public SettingAction(AppSettings settings, byte kind) {
        this.action = new PreferenceAction(settings, kind);
    }

    @Override
    public Object invoke() {
        return this.action.invoke();
    }
}
