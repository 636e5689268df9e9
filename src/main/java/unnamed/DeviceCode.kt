package unnamed

/**
 * A device code from an external service's link flow: the code the user types at the
 * verification URL, the code the device polls with, its lifetime and the poll interval (seconds).
 */
class DeviceCode(
    @JvmField val userCode: String,
    @JvmField val verificationUrl: String,
    @JvmField val deviceCode: String,
    @JvmField val expiresIn: Int,
    @JvmField val interval: Int,
)
