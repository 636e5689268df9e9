/*
 * Waits 200 ms when variant is 1, otherwise 60 ms, then requests focus on the icon and ignores any
 * failure.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedAction2(private val icon: Icon?, private val variant: Byte) {
    suspend operator fun invoke() {
        delay(if (variant == 1.toByte()) 200L else 60L)
        try {
            icon?.requestFocus()
        } catch (_: Throwable) {
            // failures are ignored
        }
    }
}
