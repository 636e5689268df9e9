/*
 * Receives track choices with settings state, optionally with a float scale, and changes of
 * track-group index.
 */
package unnamed;

public interface SelectionCallback {
    void onTrackSelected(FlowBuilder flowBuilder, SettingsState settingsState);

    void onIndexChanged(TrackGroupInfo trackGroup, int trackGroupIndex);

    void onTrackSelectedWithScale(FlowBuilder flowBuilder, float f, SettingsState settingsState);
}
