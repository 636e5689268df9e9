package unnamed;

/**
 * Stand-in for media3's DrmSessionEventListener.EventDispatcher (androidx.media3 can't be had):
 * where DRM session events go; no member of it is called.
 */
public final class DrmEventSource {
}
