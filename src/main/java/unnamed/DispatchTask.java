/*
 * Runnable that replays one saved call on host.b.i. Action 0 calls u and any other value calls z.
 * Both calls split the Pair argument into an Integer and a PeriodId and pass them with the
 * callback and the listener.
 */
package unnamed;

import android.util.Pair;

public final class DispatchTask implements Runnable {
    public final byte action;
    public final ForwardingListener host;
    public final Pair argument;
    public final LoadInfo callback;
    public final LoadData listener;

    public DispatchTask(ForwardingListener host, Pair argument, LoadInfo callback, LoadData listener, byte action) {
        this.action = action;
        this.host = host;
        this.argument = argument;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void run() {
        byte action = this.action;
        LoadData listener = this.listener;
        LoadInfo callback = this.callback;
        Pair pair = this.argument;
        ForwardingListener host = this.host;
        switch (action) {
            case 0:
                // pair.first must be an Integer and pair.second a PeriodId, or the casts throw
                // ClassCastException.
                host.b.i.u((Integer) pair.first, (PeriodId) pair.second, callback, listener);
                return;
            // Every action value except 0 reaches z, not only 1.
            default:
                host.b.i.z((Integer) pair.first, (PeriodId) pair.second, callback, listener);
                return;
        }
    }
}
