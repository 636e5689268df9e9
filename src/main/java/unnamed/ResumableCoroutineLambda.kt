/*
 * Suspend function object over an EventScope: each invoke hands the input, together with the
 * captured scope, owner, source, transform and onError, to Flows.handleEvents and does nothing
 * else.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class ResumableCoroutineLambda(
    private val scope: CoroutineScope,
    private val owner: InteractionState,
    private val source: Callback,
    private val transform: suspend (String, String) -> String?,
    private val onError: Callback
) : suspend (EventScope) -> Unit {
    override suspend fun invoke(input: EventScope) {
        Flows.handleEvents(
            input = input,
            scope = scope,
            owner = owner,
            source = source,
            transform = transform,
            onError = onError
        )
    }
}
