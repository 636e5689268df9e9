/*
 * Runs startup initialisation on the IO dispatcher in a fixed order: media repository, title
 * language, configuration, then the API client.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun contextSetup(context: Context, loader: Loader) {
    return withContext(Dispatchers.IO) {
        MediaRepository.init(context)
        TmdbApi.initTitleLanguage(loader.appearance.titleLanguage)
        loadConfig(context, loader)
        ApiClient.init(context)
    }
}
