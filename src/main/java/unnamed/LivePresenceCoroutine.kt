package unnamed

import org.json.JSONObject

private suspend fun flushPendingChanges(manager: AccountRepository) {
    // Errors are swallowed; pending changes stay for a later flush.
    runCatching { manager.flushPendingChanges() }
}

/**
 * Any request failure yields null instead of throwing.
 */
private suspend fun announceLivePresence(manager: AccountRepository): JSONObject? =
    runCatching {
        manager.request(
            "POST",
            "/v1/live",
            payload = JSONObject().put("presence", manager.livePresence())
        )
    }.getOrNull()

private suspend fun prepareLimitedRoomVidy(manager: AccountRepository) {
    runCatching {
        manager.request("POST", "/v1/vidy/limited", JSONObject())
    }
}

private suspend fun afterAccountStateChanges(manager: AccountRepository) {
    runCatching { manager.fetchPublicConfig() }
    // Sync is marked complete even when fetching the public config fails.
    manager.markSyncComplete(true)
}
