package unnamed

import androidx.compose.runtime.MutableState
import org.json.JSONObject

/**
 * A person's page data (the router's CountState route, RouterScreens.personPage): TMDB's person/{id}
 * and its combined credits (cast and crew), as PersonDetails. Movies and shows are the distinct titles
 * of the credits in TMDB's order; the known-for titles are the 20 most popular of them.
 */
object PersonPageLoader {
    suspend fun load(personId: Int): PersonDetails {
        val person = CollectionRepository.fetchJson("person/$personId", emptyMap())
        val credits = CollectionRepository.fetchJson("person/$personId/combined_credits", emptyMap())
        val all = (CollectionRepository.toObjects(credits.optJSONArray("cast")) + CollectionRepository.toObjects(credits.optJSONArray("crew")))
            .distinctBy { it.optString("media_type") + ":" + it.optInt("id") }
        fun items(type: String, list: List<JSONObject>) =
            list.filter { it.optString("media_type") == type }.mapNotNull { CollectionRepository.toMediaItem(it, type, "person") }
        val knownFor = all.sortedByDescending { it.optDouble("popularity", 0.0) }.take(20)
            .mapNotNull { CollectionRepository.toMediaItem(it, it.optString("media_type"), "person") }
        return PersonDetails.fromJson(person, knownFor, items("movie", all), items("tv", all))
    }

    /** Loads the page into [state] (a failed request leaves it as it is: the page keeps loading). */
    @JvmStatic
    suspend fun loadInto(personId: Int, state: MutableState<Any?>) {
        runCatching { load(personId) }.onSuccess { state.value = it }
    }
}
