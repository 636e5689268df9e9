package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for media3's BaseDataSource (androidx.media3 can't be had): keeps the transfer
 * listeners of a data source and tells them of its transfer (initializing, started with the spec,
 * bytes read, ended).
 */
public abstract class BaseByteSource implements DataSource {
    public final boolean isNetwork;
    public final ArrayList<TransferListener> listeners = new ArrayList<>(1);
    public DataSpec dataSpec;

    public BaseByteSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        if (!this.listeners.contains(transferListener)) {
            this.listeners.add(transferListener);
        }
    }

    public final void transferInitializing() {
        for (TransferListener listener : this.listeners) {
            listener.onTransferInitializing(this, this.dataSpec, this.isNetwork);
        }
    }

    public final void transferStarted(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
        for (TransferListener listener : this.listeners) {
            listener.onTransferStart(this, dataSpec, this.isNetwork);
        }
    }

    public final void bytesTransferred(int bytesTransferred) {
        DataSpec dataSpec = this.dataSpec;
        for (TransferListener listener : this.listeners) {
            listener.onBytesTransferred(this, dataSpec, this.isNetwork, bytesTransferred);
        }
    }

    public final void transferEnded() {
        DataSpec dataSpec = this.dataSpec;
        for (TransferListener listener : this.listeners) {
            listener.onTransferEnd(this, dataSpec, this.isNetwork);
        }
        this.dataSpec = null;
    }
}
