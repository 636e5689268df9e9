package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Dispatchers the app's Kotlin jobs run blocking work on. */
object KotlinModule {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
