package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The intro screen's poster download (SourceLoadContinuation kind 2, IntroScreenKt's DownloadBlock):
 * each of the first 24 saved poster URLs is fetched once, kept as a file in the app's cache, and
 * decoded into the screen's bitmap cache (ProgressCache, keyed by URL).
 */

/** Fetches poster images: from its cache dir when a copy is there, else over HTTP (then stored). */
class PinMessageProvider(@JvmField val dir: File) {
    fun load(url: String): Bitmap? {
        val file = File(dir, Integer.toHexString(url.hashCode()) + ".img")
        if (!file.isFile || file.length() == 0L) {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = 10000
                connection.readTimeout = 15000
                if (connection.responseCode !in 200..299) return null
                dir.mkdirs()
                try {
                    connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
                } catch (e: Throwable) {
                    file.delete()
                    throw e
                }
            } finally {
                connection.disconnect()
            }
        }
        return BitmapFactory.decodeFile(file.path)
    }
}

/** The one provider of a download run, caching under cacheDir/intro-posters. */
object PinMessageProviderFactory {
    @JvmStatic
    fun create(context: Context): PinMessageProvider = PinMessageProvider(File(context.cacheDir, "intro-posters"))
}

/**
 * One poster's transfer (a launched block): a URL already in the cache is left alone; otherwise it
 * is loaded on the IO dispatcher and put into the cache. A failed load leaves the URL out.
 */
class StartTransferCallback(
    private val context: Context, private val url: String, private val provider: PinMessageProvider,
    private val cache: ProgressCache, private val unused: Any?,
) : Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        val block: suspend () -> Any? = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    private suspend fun run() {
        if (cache.containsKey(url)) return
        val bitmap = withContext(Dispatchers.IO) { runCatching { provider.load(url) }.getOrNull() } ?: return
        @Suppress("UNCHECKED_CAST")
        (cache as MutableMap<Any?, Any?>)[url] = bitmap
    }
}
