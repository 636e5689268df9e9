package unnamed

/**
 * A playable link that a stream provider found for a title: its URL, the referer (or cookie) the
 * host wants, the video height in pixels, the request headers the player must send, whether it is
 * an HLS playlist, the declared or measured bandwidth, a label (server name) and a sort priority.
 */
data class StreamLink(
    @JvmField val url: String,
    @JvmField val referer: String? = null,
    @JvmField val height: Int = 0,
    @JvmField val headers: Map<String, String>? = null,
    @JvmField val isHls: Boolean = false,
    @JvmField val bandwidth: Long = 0L,
    @JvmField val label: String? = null,
    @JvmField val priority: Int = 0,
) {
    /** The Java half's call with a Kotlin defaults mask (the fields it does not pass take their defaults). */
    constructor(url: String, referer: String?, height: Int, headers: Map<String, String>?, isHls: Boolean, mask: Int) :
        this(url, referer, height, headers, isHls)

    /** A link whose height and bandwidth come from a chosen HLS variant. */
    constructor(url: String, referer: String?, height: Int, headers: Map<String, String>?, bandwidth: Long, isHls: Boolean) :
        this(url, referer, height, headers, isHls, bandwidth)

    /** A provider's link by its server name and quality (StreamExLinkFetcher's named call). */
    constructor(url: String, referer: String?, serverName: String?, quality: Int) :
        this(url, referer, quality, label = serverName)

    /** The link's quality as the providers' reports and sorts read it: its height. */
    val quality: Int get() = height

    /** A one-letter code of the link's kind, which a list filter compares (DispatchFunction kind 4 keeps "p"); no provider sets one yet. */
    @JvmField var code: String? = null
}
