package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * TimedSourceFetch's source repository: the account server's client, whose remote config
 * names the source sites (config "pressplay": api, key, referer).
 */
typealias SourceRepository = AccountRepository

/**
 * The warm-up before a timed source fetch: the remote config the source reads is fetched
 * when the app does not hold it yet (AccountRepository.fetchConfig); a config already held is kept.
 */
class WarmUpTask(private val repository: SourceRepository) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (RemoteConfig.config == null) repository.fetchConfig()
        return RemoteConfig.config
    }
}
