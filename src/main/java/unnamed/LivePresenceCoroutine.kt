/*
 * Wraps AccountRepository calls in runCatching, so a failing push, post or config poll is
 * swallowed. After an account change, the config poll runs first and the ready flag is set
 * afterwards.
 */
package unnamed

import org.json.JSONObject

private suspend fun flushPendingChanges(manager: AccountRepository) {
    runCatching { manager.pushPendingChanges() }
}

/**
 * Yields null when the request throws or its response is not a JSONObject, since the failed cast
 * is caught too.
 */
private suspend fun announceLivePresence(manager: AccountRepository): JSONObject? =
    runCatching {
        manager.request(
            "POST",
            "/v1/live",
            body = JSONObject().put("presence", manager.buildPresence())
        ) as JSONObject?
    }.getOrNull()

private suspend fun prepareLimitedRoomVidy(manager: AccountRepository) {
    runCatching {
        manager.request("POST", "/v1/vidy/limited", JSONObject())
    }
}

/** After a sign-in, sign-up or pairing (AccountRepository) once its sync ran: the shell's "Starting…" ends. */
internal suspend fun afterAccountStateChanges(manager: AccountRepository) {
    runCatching { manager.pollConfig() }
    // Reached even when pollConfig throws.
    manager.setReady(true)
}
