package unnamed

/** Whether a profile is linked with an external service, and the service's user name if known. */
class LinkStatus(@JvmField val name: String?, @JvmField val linked: Boolean)
