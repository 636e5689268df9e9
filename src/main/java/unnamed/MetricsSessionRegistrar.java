/*
 * Runnable that creates a media metrics listener for the context. If creation succeeds, it adds
 * the listener to the analytics collector of service when enabled is set, and always stores the
 * listener's LogSessionId in the shared holder. When MetricsListener.create returns null, it logs
 * a warning and returns without touching the holder.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.LogSessionId;

public final class MetricsSessionRegistrar implements Runnable {
	public final Context context;
	public final boolean enabled;
	public final zu0 service;
	public final PlayerIdHolder sessionHolder;

    public MetricsSessionRegistrar(Context context, boolean enabled, zu0 player, PlayerIdHolder s) {
		this.context = context;
		this.enabled = enabled;
		this.service = player;
		this.sessionHolder = s;
	}

    @Override
    public final void run() {
		Context context = this.context;
		boolean enabled = this.enabled;
		zu0 service = this.service;
        PlayerIdHolder sessionHolder = this.sessionHolder;
        MetricsListener metricsSession = MetricsListener.create(context);
        if (metricsSession == null) {
            MiscUtils.warn("MediaMetricsService unavailable.");
            return;
        }
        if (enabled) {
            MetricsCollector metrics = service.analyticsCollector;
            // getClass() throws NullPointerException if analyticsCollector is null, before
            // anything is added.
            metrics.getClass();
            metrics.listeners.add(metricsSession);
		}
        LogSessionId sessionId = metricsSession.getLogSessionId();
        // The id is written while holding the holder's monitor, so it is ordered with any other
        // code that synchronises on the same PlayerIdHolder.
        synchronized (sessionHolder) {
            LogSessionIdHolder logId = sessionHolder.logSessionIdHolder;
            logId.getClass();
            logId.setLogSessionId(sessionId);
        }
    }
}
