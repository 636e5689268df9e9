/*
 * Stand-in for the MovieBox source's client (outside code: the first commit calls it, but its
 * client and protocol are not in the app). Its calls go over HTTP to api.moviebox.example, which
 * the stand-in server's MovieBox part (stubs/standin/MovieBoxPart.java) answers from the catalogue:
 * a search of subjects by title, type, year and episode, and a subject's streams.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

object MovieBoxApi {
    private const val BASE = "https://api.moviebox.example"
    private val client = OkHttpClient()

    /** A title the source holds: its id there, name, year and type ("movie" or "tv"). */
    class Subject(val id: String, val title: String, val year: Int, val type: String)

    class SearchResult(val items: List<Subject>)

    /** A lookup's answer: the subject found (null: none) and its streams. */
    class Streams(val subject: Subject?, val value: List<StreamLink>)

    private fun get(path: String, params: Map<String, Any?>): JSONObject? {
        val url = "$BASE$path".toHttpUrl().newBuilder()
        for ((k, v) in params) if (v != null) url.addQueryParameter(k, v.toString())
        client.newCall(Request.Builder().url(url.build()).build()).execute().use { response ->
            if (!response.isSuccessful) return null
            return JSONObject(response.body!!.string())
        }
    }

    /** The subjects matching a title (a show's only when it has the episode); [extra] is unused (callers pass null). */
    suspend fun search(title: String, type: String?, season: Int?, episode: Int?, year: Int?, extra: Any?): SearchResult =
        withContext(Dispatchers.IO) {
            val json = get("/search", mapOf("q" to title, "type" to type, "year" to year, "se" to season, "ep" to episode))
            val arr = json?.optJSONArray("items")
            SearchResult((0 until (arr?.length() ?: 0)).mapNotNull { i ->
                arr!!.optJSONObject(i)?.let { Subject(it.optString("id"), it.optString("title"), it.optInt("year"), it.optString("type")) }
            })
        }

    /** The streams of the first subject [search] finds, as "MovieBox" links (HLS, by resolution). */
    suspend fun getStreams(title: String, type: String?, season: Int?, episode: Int?, year: Int?, extra: Any?): Streams {
        val subject = search(title, type, season, episode, year, extra).items.firstOrNull() ?: return Streams(null, emptyList())
        return withContext(Dispatchers.IO) {
            val arr = get("/play", mapOf("id" to subject.id, "se" to season, "ep" to episode))?.optJSONArray("streams")
            Streams(subject, (0 until (arr?.length() ?: 0)).mapNotNull { i ->
                arr!!.optJSONObject(i)?.let {
                    val url = it.optString("url")
                    StreamLink(url, BASE, it.optInt("resolution"), null, url.contains(".m3u8"), label = "MovieBox")
                }
            })
        }
    }
}
