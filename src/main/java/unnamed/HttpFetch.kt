package unnamed

/** The plain HTTP GET the Kotlin half calls as `HttpClient.fetch(...)`: HttpClient3 with its defaults. */
typealias HttpClient = HttpFetch

object HttpFetch {
    fun fetch(url: String, headers: Map<String, String>): HttpResponse2 =
        HttpClient3.request(url, headers, 0, null, null, 0L, 60)

    fun fetch(url: String, headers: Map<String, String>, maxBytes: Int): HttpResponse2 =
        HttpClient3.request(url, headers, maxBytes, null, null, 0L, 56)
}
