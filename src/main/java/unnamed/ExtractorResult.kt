package unnamed

/**
 * What StreamExtractor resolves a hoster page to: the video height in pixels (measured from an HLS
 * playlist, or 720 when it cannot be), the playable URL, the headers the player must send with it
 * (Referer, User-Agent) and whether the URL is an HLS playlist.
 */
data class ExtractorResult(
    @JvmField val quality: Int,
    @JvmField val url: String,
    @JvmField val headers: Map<String, String>,
    @JvmField val isM3U8: Boolean,
)
