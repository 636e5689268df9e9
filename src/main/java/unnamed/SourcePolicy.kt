package unnamed

/**
 * What this device is playing, as the presence sent with each sync reports it: title, detail line
 * and poster of the current title; null when nothing plays.
 */
object SourcePolicy {
    @JvmField @Volatile var lastTitle: String? = null
    @JvmField @Volatile var lastQuery: String? = null
    @JvmField @Volatile var lastLanguage: String? = null
}
