package unnamed

/**
 * Where the in-app updater stands, as UpdateManager keeps it and the update dialog shows it.
 * The names are the app's own: [Downloading] waits for the install permission ("Allow Installs"),
 * [Installing] is the download under way with its progress (0..1), [Downloaded] holds a verified
 * APK, [Installed] means the APK was handed to the system installer.
 */
sealed class UpdateState {
    data object Idle : UpdateState()

    data object Checking : UpdateState()

    data object UpToDate : UpdateState()

    data class Available(@JvmField val info: UpdateInfo) : UpdateState()

    data class Downloading(@JvmField val info: UpdateInfo) : UpdateState()

    data class Installing(@JvmField val info: UpdateInfo, @JvmField val progress: Float) : UpdateState()

    data class Downloaded(@JvmField val info: UpdateInfo) : UpdateState()

    data class Installed(@JvmField val info: UpdateInfo) : UpdateState()

    data class Error(@JvmField val message: String, @JvmField val info: UpdateInfo?) : UpdateState()
}
