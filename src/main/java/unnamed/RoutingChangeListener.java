/*
 * Forwards audio routing changes to a background executor by wrapping the owning AudioOutput and
 * the router in a DispatchRunnable. It does nothing while the owner's routingListener is null.
 */
package unnamed;

import android.media.AudioRouting;

public final class RoutingChangeListener implements AudioRouting.OnRoutingChangedListener {
    public final AudioOutput owner;

    public RoutingChangeListener(AudioOutput owner) {
        this.owner = owner;
    }

    @Override
    public final void onRoutingChanged(AudioRouting router) {
        if (this.owner.routingListener == null) {
            return;
        }

        ComparisonUtil.getBackgroundExecutor().execute(
            new DispatchRunnable(this.owner, router, (byte) 5)
        );
    }
}
