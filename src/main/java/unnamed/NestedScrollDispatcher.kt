package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollDispatcher {
    var dispatchScope: CoroutineScope? = null
    var scopeProvider: ClickAction = ScopeProvider(this)

    /**
     * Logs an error and returns null when the provider has no scope.
     */
    fun requireCoroutineScope(): CoroutineScope? {
        return (scopeProvider.scope() ?: run {
            ErrorLog.error(
                "in order to access nested coroutine " +
                        "scope you need to attach dispatcher" +
                        " to the `Modifier.nestedScroll` first."
            )
            null
        })
    }

    var parent: NestedScrollNode? = null
    var child: NestedScrollNode? = null

    /**
     * Unlike dispatchPostScroll, there is no child fallback here.
     */
    suspend fun dispatchPreFling(
        available: Long
    ): c64 {
        // Without a parent delegate this yields c64(0L).
        return parent?.delegate()?.dispatchPreFling(available) ?: c64(0L)
    }

    suspend fun dispatchPostScroll(
        consumed: Long,
        available: Long
    ): c64 {
        // falls back to child when parent has no delegate
        return if (parent?.delegate() != null) (
            parent?.delegate()?.dispatchPostScroll(consumed, available) ?: c64(0L)
        ) else (
            child?.dispatchPostScroll(consumed, available) ?: c64(0L)
        )
    }
}
