package unnamed;

/**
 * Stand-in for media3's TransferListener (androidx.media3 can't be had): told when a data source
 * starts opening a spec, has opened it, has read bytes from it, and has closed it.
 */
public interface TransferListener {
    void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork);

    void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork);

    void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred);

    void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork);
}
