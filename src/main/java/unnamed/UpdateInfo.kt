package unnamed

/**
 * One build offered by the update manifest (update.json): its versionCode and name, the APK's
 * https address and SHA-256, the release notes, and the dex metadata file (.dm) that goes with the
 * APK on this API level. [sameVersion] marks the optimize offer: the running version again, with
 * its .dm, rather than a newer one.
 */
data class UpdateInfo(
    @JvmField val versionCode: Int,
    @JvmField val versionName: String,
    @JvmField val apkUrl: String,
    @JvmField val apkSha256: String?,
    @JvmField val notes: String,
    @JvmField val dmUrl: String?,
    @JvmField val dmSha256: String?,
    @JvmField val sameVersion: Boolean,
)
