/*
 * Reports crypto type 1 when a format carries DRM init data, else 0; acquiring a session returns
 * null without DRM data and otherwise a handle wrapping a DrmError with code 6001.
 */
package unnamed;

import android.os.Looper;

public final class DrmSessionProvider implements DrmProvider {
    @Override
    public void prepare(Looper looper, PlayerIdentity playerIdentity) {
    }

    @Override
    public int getCryptoType(FormatInfo format) {
        return format.drmInitData != null ? 1 : 0;
    }

    @Override
    public ProviderHandle acquireSession(DrmEventSource eventSource, FormatInfo format) {
        if (format.drmInitData == null) {
            return null;
        }
        return new StateWrapper(new DrmError(new UnsupportedDrmError(), 6001), (byte) 24);
    }
}
