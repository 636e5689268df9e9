package unnamed

import kotlinx.coroutines.delay

class StatusResetTask(
    val state: StateCell<Any?>,
) {
    suspend fun hideAfterLongDelay() {
        NoticeList.items
        // The cell must hold a Boolean here; any other value makes the cast throw.
        if (state.value as Boolean) {
            delay(3000)
            NoticeList.items
            state.value = false
        }
    }

    suspend fun showAfterShortDelay() {
        delay(600)
        ThemeHolder.styles
        state.value = true
    }

    suspend fun clearLoadingAfterDelay() {
        if (state.value as String? != null) {
            val value = state.value as String?
            if (value == null || !value.startsWith("Loading ")) {
                delay(4500)
                state.value = null
            }
        }
    }

    suspend fun clearAfterMediumDelay() {
        delay(350)
        state.value = null
    }

    suspend fun clearAfterDelay() {
        if (state.value != null) {
            delay(2000)
            state.value = null
        }
    }

    suspend fun showAfterMediumDelay() {
        delay(1500)
        FilterNavigation.brushLight
        state.value = true
    }

    suspend fun clearIfSet() {
        if (state.value != null) {
            state.value = null
        }
    }

    suspend fun flashThenHide() {
        // This sets true at once and false after 3.5 seconds, whatever the earlier value was.
        state.value = true
        delay(3500)
        state.value = false
    }
}
