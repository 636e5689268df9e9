package unnamed

import android.content.Context
import android.os.Build
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

// Helpers of the in-app updater (UpdateManager, TvChannelSearchJob).

/** The update manifest that UpdateManager.checkForUpdates reads. */
internal const val UPDATE_MANIFEST_URL =
    "https://github.com/example-owner/example-updates/releases/latest/download/update.json"

/** This build's versionCode, as the update dialog and the optimize offer name it ("1.0.40 (41)"). */
internal const val APP_VERSION_CODE = 41

/** An update host's answer: its status and body (null when it sent none). */
internal class HttpReply(val code: Int, val body: ByteArray?)

/** GET from an update host, following redirects; any status comes back, null when the host can't be reached. */
internal fun httpGet(url: String): HttpReply? = try {
    val connection = URL(url).openConnection() as HttpURLConnection
    connection.connectTimeout = 15000
    connection.readTimeout = 30000
    connection.setRequestProperty("User-Agent", "MediaApp-Updater")
    try {
        val code = connection.responseCode
        val body = (if (code in 200..299) connection.inputStream else connection.errorStream)?.use { it.readBytes() }
        HttpReply(code, body)
    } finally {
        connection.disconnect()
    }
} catch (e: IOException) {
    null
}

/**
 * Reads the update manifest with PlatformCompat.fetchUpdateInfo's rules: versionCode and apkUrl are
 * required (a missing one throws), the APK must be https with a 64-character sha256 (else null);
 * API 31+ takes dmUrl/dmSha256, API 28-30 dm28Url/dm28Sha256, each kept only if https / 64 long.
 */
internal fun parseUpdateInfo(json: String): UpdateInfo? {
    val obj = JSONObject(json)
    val versionCode = obj.getInt("versionCode")
    val apkUrl = obj.getString("apkUrl")
    if (!apkUrl.startsWith("https://")) return null
    val sha256 = obj.optString("sha256")
    if (sha256.length != 64) return null
    val variant = when {
        Build.VERSION.SDK_INT >= 31 -> "dm"
        Build.VERSION.SDK_INT >= 28 -> "dm28"
        else -> null
    }
    val dmUrl = variant?.let { obj.optString(it + "Url") }?.takeIf { it.startsWith("https://") }
    val dmSha256 = variant?.let { obj.optString(it + "Sha256") }?.takeIf { it.length == 64 }
    return UpdateInfo(
        versionCode,
        obj.optString("versionName", versionCode.toString()),
        apkUrl,
        sha256,
        obj.optString("notes"),
        dmUrl,
        dmSha256,
        false,
    )
}

/**
 * The optimize offer: the manifest's build when it is this same version and brings a .dm for this
 * API level (installed again with it, the app starts and scrolls smoother); null otherwise.
 */
internal fun fetchSameVersionOffer(): UpdateInfo? {
    val info = httpGet(UPDATE_MANIFEST_URL)
        ?.takeIf { it.code in 200..299 }
        ?.body?.toString(Charsets.UTF_8)
        ?.let { runCatching { parseUpdateInfo(it) }.getOrNull() }
        ?: return null
    if (info.versionCode != APP_VERSION_CODE || info.dmUrl == null || info.dmSha256 == null) return null
    return info.copy(sameVersion = true)
}

/** Whether this app may ask the system to install packages (REQUEST_INSTALL_PACKAGES granted). */
internal fun canInstallPackages(context: Context): Boolean =
    Build.VERSION.SDK_INT < 26 || context.packageManager.canRequestPackageInstalls()

/** Hands the APK to the system installer. */
internal suspend fun launchApkInstall(context: Context, file: File): ApkInstallerHandoff =
    withContext(KotlinModule.dispatcher) {
        try {
            UpdateInstaller.installPackage(context, file)
            ApkInstallerHandoff.Committed
        } catch (e: Throwable) {
            ApkInstallerHandoff.SystemError
        }
    }
