package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow

/** Updater values shared outside UpdateManager. */
object UpdateStore {
    /** The update whose install waits for the install permission; cleared when its install starts. */
    @JvmField
    val pending = MutableStateFlow<UpdateInfo?>(null)

    /** The system installer's last failure message (UpdateReceiver writes it). */
    @JvmField
    val installStatus: MutableState<String?> = mutableStateOf(null)

    /** The same value under the name the prompt clears it by (BackgroundTask). */
    @JvmField
    val installError: MutableState<String?> = installStatus
}
