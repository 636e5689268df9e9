/*
 * Runnable that performs one of two deferred actions, chosen by the kind that each constructor
 * fixes. Kind 0 pushes an enabled flag to a player and notifies its listeners only when the flag
 * changes. Kind 1 processes a pending connection's handle and retries the connection when enabled
 * and nothing is pending.
 */
package unnamed;

import java.io.IOException;

public final class DeferredTask implements Runnable {
        public final byte kind;
        public final Object source;
        public final boolean flag;

        public DeferredTask(ListenerRelay relay, boolean enabled) {
            this.kind = 0;
            this.source = relay;
            this.flag = enabled;
        }

        @Override // java.lang.Runnable
        public final void run() {
            byte kind = this.kind;
            boolean enabled = this.flag;
            Object target = this.source;
            switch (kind) {
                case 0:
                    RelayListener relayListener = ((ListenerRelay) target).listener;
                    String deviceInfo = DolbyUtils.DEVICE_STRING;
                    PlayerCore player = ((PlayerListenerImpl) relayListener).player;
                    // Comparing first means that setting the same value again sends no event 23.
                    if (player.enabledFlag != enabled) {
                        player.enabledFlag = enabled;
                        player.listeners.sendEvent(23, new FlagEvent(enabled));
                        return;
                    }
                    return;
                default:
                    DecoderFactoryHolder defaultDecoderFactory = ((CallbackOwner) ((AsyncCodecCallbacks) target).owner).factory;
                    PendingConnection connection = (PendingConnection) defaultDecoderFactory.target;
                    // The handle is processed whether or not a retry follows.
                    ComposerUtils.process(connection.handle);
                    // A retry starts only when no request is pending, so this task does not start
                    // a second one alongside it.
                    if (enabled && connection.pending == null) {
                        connection.retry();
                        return;
                    }
                    return;
            }
        }

        public DeferredTask(AsyncCodecCallbacks defaultDecoderListener, IOException iOException, boolean enabled) {
            this.kind = 1;
            this.source = defaultDecoderListener;
            this.flag = enabled;
        }
    }
