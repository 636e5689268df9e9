/*
 * Polls a device-link code until it is linked, refused or expired, and clears statusFlow on every
 * exit. Each round waits the code's interval, with a floor of three seconds, then asks the
 * repository. The first element of the returned pair decides the outcome. On success the link
 * status is published and finishDeviceLink is called; otherwise dispatcherFlow gets a message.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PollingRunner(private val repository: DeviceLinkAuth, private val key: String, private val statusFlow: z82<DeviceCode?>, private val resultFlow: z82<LinkStatus?>, private val scope: CoroutineScope, private val loadingFlag: z82<Boolean>, private val errorFlow: z82<Boolean>, private val messageFlow: Function1<Any?, Any?>, private val dispatcherFlow: z82<String?>) {
    suspend fun run(): Any? {
        val current = statusFlow.value ?: return Unit
        // Expiry is expiresIn seconds from now, e.g. 600 gives ten minutes of polling.
        val deadline = System.currentTimeMillis() + current.expiresIn * 1000L
        while (true) {
            // The deadline is checked before each wait, so the last poll can land up to one
            // interval after it.
            if (System.currentTimeMillis() < deadline) {
                var wait = current.interval
                // A server interval of 1 still waits 3000 ms between polls.
                if (wait < 3) wait = 3
                delay(wait * 1000L)
                val pair = repository.pollDeviceCode(key, current.deviceCode)
                val valid = pair.first
                val text = pair.second
                // true means linked, null means refused with an optional message, and false means
                // still pending, so polling goes on.
                when (valid) {
                    true -> {
                        val rz = LinkStatus(text, true)
                        resultFlow.value = rz
                        statusFlow.value = null
                        finishDeviceLink(scope, loadingFlag, errorFlow, messageFlow, repository)
                        return Unit
                    }
                    null -> {
                        dispatcherFlow.value = text ?: "That code ran out. Start again."
                        statusFlow.value = null
                        return Unit
                    }
                    false -> continue
                }
            }
            dispatcherFlow.value = "That code ran out. Start again."
            statusFlow.value = null
            return Unit
        }
    }
}

/**
 * After a device code is linked: the link dialog stops loading and shows no error, and the
 * caller's callback gets the linked service.
 */
internal fun finishDeviceLink(scope: CoroutineScope, loadingFlag: z82<Boolean>, errorFlow: z82<Boolean>, onLinked: Function1<Any?, Any?>, service: DeviceLinkAuth) {
    loadingFlag.value = false
    errorFlow.value = false
    onLinked.invoke(service)
}
