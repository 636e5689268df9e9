/*
 * A key-event callback that returns TRUE when it consumes the event. It consumes every key while a
 * maintenance state is set. Otherwise it records the key time, plays navigation sounds on action-2
 * events and handles Home keys on action-1 events by resetting the navigation stack and the home
 * library. While the visible state is true it consumes every key and hides that state on an
 * action-1 event. Events not handled by any of these return FALSE.
 */
package unnamed;

import android.os.SystemClock;
import android.view.KeyEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class KeyEventHandler2 implements q31 {
    public final Keyed navigator;
    public final AppSettings settings;
    public final NavSoundPlayer soundPlayer;
    public final HomeLibrary focusState;
    public final SnapshotStateList keyStack;
    public final TimestampState clock;
    public final MutableState visible;

    public KeyEventHandler2(Keyed activityState, AppSettings settingsHolder, NavSoundPlayer navSoundPlayer, HomeLibrary homeLibrary, SnapshotStateList parcelableList, TimestampState timestampState, MutableState observableState) {
        this.navigator = activityState;
        this.settings = settingsHolder;
        this.soundPlayer = navSoundPlayer;
        this.focusState = homeLibrary;
        this.keyStack = parcelableList;
        this.clock = timestampState;
        this.visible = observableState;
    }

    @Override // unnamed.Callback
    public final Object a(Object obj) {
        int i;
        KeyEventWrapper keyEventWrapper = (KeyEventWrapper) obj;
        KeyEvent event = keyEventWrapper.event;
        event.getClass();
        // While a maintenance value is present, every key is swallowed before the timestamp or any
        // sound is touched.
        if ((String) SourceSettings.maintenanceState.getValue() != null) {
            return Boolean.TRUE;
        }
        // The timestamp is also copied into the shared AppDispatchers.lastKeyTime, so code outside
        // this handler can read when the last key arrived.
        clock.setTimestamp(System.currentTimeMillis());
        AppDispatchers.lastKeyTime = clock.getTimestamp();
        if (KeyEvents.getAction(event) == 2) {
            // Directions map to 1 for up, 2 for down, 3 for left and 4 for right, and every other
            // key maps to 0.
            long key = Geometry.toKey(event.getKeyCode());
            if (KeyMatcher.matches(key, KeyMatcher.DirectionUp)) {
                i = 1;
            } else if (KeyMatcher.matches(key, KeyMatcher.DirectionDown)) {
                i = 2;
            } else if (KeyMatcher.matches(key, KeyMatcher.DirectionLeft)) {
                i = 3;
            } else if (KeyMatcher.matches(key, KeyMatcher.DirectionRight)) {
                i = 4;
            } else {
                i = 0;
            }
            NavSoundPlayer navSoundPlayer = soundPlayer;
            Keyed activityState = navigator;
            // these states play no navigation sounds
            boolean muted = activityState instanceof d73 || activityState instanceof j73 || EqualityUtils.areEqual(activityState, b73.a) || activityState instanceof w63;
            // Sounds play only when the setting is on, the current state is not a muted one and
            // the visible state is false.
            if (((Boolean) settings.navSounds.getValue()).booleanValue() && !muted && !FilterNavigation.readBoolean(visible)) {
                if (i == 0) {
                    // The select sound plays only on the first press of Center or Enter (repeat
                    // count 0), never on auto-repeat.
                    if (event.getRepeatCount() == 0 && (KeyMatcher.matches(key, KeyMatcher.DirectionCenter) || KeyMatcher.matches(key, KeyMatcher.Enter))) {
                        navSoundPlayer.soundPool.play(navSoundPlayer.selectSoundId, 0.4f, 0.4f, 1, 0, 1.0f);
                    }
                } else {
                    navSoundPlayer.getClass();
                    // Example: after a tick at 1000 ms uptime, an event at 1050 stays silent (50 <
                    // 70), while one at 1070 plays and moves lastTickMillis to 1070.
                    long l = SystemClock.uptimeMillis();
                    // throttle the tick sound while a direction key is held
                    if (l - navSoundPlayer.lastTickMillis >= 70) {
                        navSoundPlayer.lastTickMillis = l;
                        navSoundPlayer.soundPool.play(navSoundPlayer.tickSoundId, 0.35f, 0.35f, 1, 0, 1.0f);
                    }
                }
            }
        }
        HomeLibrary homeLibrary = focusState;
        if (!FilterNavigation.readBoolean(visible) && homeLibrary != null && KeyEvents.getAction(event) == 1 && (KeyMatcher.matches(Geometry.toKey(event.getKeyCode()), KeyMatcher.Home) || KeyMatcher.matches(Geometry.toKey(event.getKeyCode()), KeyMatcher.MoveHome))) {
            // Pops entries until at most the first one remains.
            while (keyStack.size() > 1) {
                keyStack.remove(keyStack.size() - 1);
            }
            // If the remaining entry is not RootState, the stack is rebuilt to hold RootState
            // alone.
            if (!EqualityUtils.areEqual(ListUtils.last(keyStack), RootState.INSTANCE)) {
                keyStack.clear();
                keyStack.add(RootState.INSTANCE);
            }
            // Section and tab go back to 0, and pageState is incremented, so its value changes on
            // every Home press even when both indexes are already 0.
            homeLibrary.sectionIndex.setValue(0);
            homeLibrary.tabIndex.setValue(0);
            homeLibrary.pageState.setValue(homeLibrary.pageState.getValue() + 1);
            return Boolean.TRUE;
        }
        MutableState observableState = visible;
        if (FilterNavigation.readBoolean(observableState)) {
            if (KeyEvents.getAction(event) == 1) {
                observableState.setValue(Boolean.FALSE);
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
