/*
 * Clears cache/updates, opens the APK's address over https, and checks free space against the
 * announced length. It then streams the body to disk while hashing it and reporting progress, and
 * compares the digest with the manifest's. The optional .dm goes through the same https opener
 * afterwards, but any failure there only deletes it. Problems surface as IOExceptions whose
 * messages are shown to the user; the verified APK file is returned.
 */
package unnamed

import android.content.Context
import android.os.StatFs
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

/**
 * Downloads an update's APK (and its .dm, when the manifest names one) into cache/updates, with the
 * same rules as the download coroutine (SourceLoadContinuation kind 5): earlier downloads are
 * removed first, redirects must stay https, the free space must hold the APK three times plus
 * 30 MB, and the APK must match its SHA-256. A .dm that fails is dropped; the APK still goes.
 */
object UpdateDownloader {
    private const val STORAGE_HINT =
        "). Free some space (Settings > Storage: clear cached data or remove apps you don't use), then try again."

    @JvmStatic
    fun downloadUpdate(context: Context, info: UpdateInfo, listener: ProgressCallback): File {
        // Emptying the folder before downloading means dexMetadataFor can find only the .dm
        // fetched by this call, never a stale one. If listing fails, nothing is deleted.
        val dir = File(context.cacheDir, "updates")
        dir.mkdirs()
        dir.listFiles()?.forEach { it.delete() }
        val out = File(dir, "update-${info.versionCode}.apk")
        val digest = MessageDigest.getInstance("SHA-256")
        val connection = openHttps(info.apkUrl)
        try {
            val length = connection.contentLengthLong
            // If StatFs throws, free counts as unlimited, so the space check passes.
            val free = runCatching { StatFs(dir.path).availableBytes }.getOrDefault(Long.MAX_VALUE)
            // For a Content-Length of 50,000,000 bytes, needed is 50,000,000 × 3 + 30,000,000 =
            // 180,000,000, reported as 180 MB. When the length is unknown (-1), 8,000,000 is
            // assumed instead, giving 54 MB.
            val needed = (if (length > 0) length else 8_000_000L) * 3L + 30_000_000L
            if (free < needed) {
                throw IOException(
                    "Not enough free storage to update (about ${needed / 1_000_000L} MB free is needed, only " +
                        "${free / 1_000_000L} MB is" + STORAGE_HINT
                )
            }
            try {
                connection.inputStream.use { input ->
                    out.outputStream().use { output ->
                        val buffer = ByteArray(65536)
                        // Progress is written/length, reported only when the length is known:
                        // 25,000,000 of 50,000,000 reports 0.5.
                        var written = 0L
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            digest.update(buffer, 0, read)
                            written += read
                            if (length > 0) listener.onProgress(written.toFloat() / length)
                        }
                    }
                }
            } catch (e: IOException) {
                // The partial file is removed before rethrowing. Write errors whose message names
                // a full disk are reworded into the storage hint.
                out.delete()
                if (isStorageFull(e.message ?: "")) {
                    throw IOException("Not enough free storage to update (the device ran out of room while saving it$STORAGE_HINT")
                }
                throw e
            }
        } finally {
            // Runs on every path, including the free-space IOException thrown before any body is
            // read.
            connection.disconnect()
        }
        // The digest covers exactly the bytes written. A null apkSha256 never matches, so the APK
        // is deleted and rejected.
        if (!hex(digest.digest()).equals(info.apkSha256, ignoreCase = true)) {
            out.delete()
            throw IOException("Download was corrupted (checksum mismatch). Try again.")
        }
        val dmUrl = info.dmUrl
        val dmSha256 = info.dmSha256
        if (dmUrl != null && dmSha256 != null) {
            val dmFile = File(dir, "update-${info.versionCode}.dm")
            // Network, redirect and I/O failures and a hash mismatch all end as false. The file is
            // deleted, and the APK is still returned.
            val ok = runCatching {
                val dm = openHttps(dmUrl)
                try {
                    dm.inputStream.use { input -> dmFile.outputStream().use { input.copyTo(it) } }
                } finally {
                    dm.disconnect()
                }
                hex(MessageDigest.getInstance("SHA-256").digest(dmFile.readBytes())).equals(dmSha256, ignoreCase = true)
            }.getOrDefault(false)
            if (!ok) dmFile.delete()
        }
        return out
    }

    /** The .dm file that was downloaded with [apk], if any. */
    @JvmStatic
    fun dexMetadataFor(apk: File): File? =
        File(apk.parentFile, apk.nameWithoutExtension + ".dm").takeIf { it.isFile }

    /**
     * %02x on a Byte prints its unsigned value in two digits (-1 becomes ff), so 32 digest bytes
     * become 64 characters.
     */
    private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

    /** As PlatformCompat.isStorageFullMessage. */
    private fun isStorageFull(message: String): Boolean =
        message.lowercase().let { lower ->
            listOf("enospc", "no space", "insufficient_storage", "not enough space", "not enough storage").any { it in lower }
        }

    /** Follows up to 5 redirects by hand, each of which must stay https; a 2xx answer is returned open. */
    private fun openHttps(address: String): HttpURLConnection {
        var url = URL(address)
        // Six attempts are one request plus up to five redirects. A sixth redirect answer falls
        // through to Too many redirects.
        repeat(6) {
            val connection = url.openConnection() as HttpURLConnection
            connection.connectTimeout = 15000
            connection.readTimeout = 30000
            // Redirects are followed by hand so that each hop's protocol can be checked before it
            // is opened.
            connection.instanceFollowRedirects = false
            connection.setRequestProperty("User-Agent", "MediaApp-Updater")
            val code = connection.responseCode
            // The connection is returned undisconnected; the caller reads it and disconnects it.
            if (code in 200..299) return connection
            if (code !in listOf(301, 302, 303, 307, 308)) {
                connection.disconnect()
                throw IOException("Update server returned $code")
            }
            // Location is resolved against the current URL, so relative redirects work.
            url = URL(url, connection.getHeaderField("Location"))
            connection.disconnect()
            // A non-https target is rejected before any request is sent to it.
            if (url.protocol != "https") throw IOException("Update server redirected to a non-https address.")
        }
        throw IOException("Too many redirects")
    }
}
