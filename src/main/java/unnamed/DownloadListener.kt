package unnamed

import kotlinx.coroutines.withContext
import java.io.File

/**
 * Progress of an update download, shown as the Installing state's progress. A late callback is
 * dropped once the state has left Installing or moved to another versionCode (as in
 * UpdateManager.installUpdate), so a decline or a newer install is not overwritten.
 */
internal class DownloadListener(
    private val manager: UpdateManager,
    private val update: UpdateInfo,
) : ProgressCallback {
    override fun onProgress(progress: Float) {
        val current = manager.state
        if (current is UpdateState.Installing && current.info.versionCode == update.versionCode) {
            manager.setState(current.copy(progress = progress))
        }
    }
}

/** Downloads and verifies [info]'s APK; null when the download fails or the checksum does not match. */
internal suspend fun UpdateManager.downloadApk(info: UpdateInfo, onProgress: (Float) -> Unit): File? =
    withContext(KotlinModule.dispatcher) {
        runCatching { UpdateDownloader.downloadUpdate(context, info) { onProgress(it) } }.getOrNull()
    }
