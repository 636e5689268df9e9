package unnamed

/**
 * What this device is playing, as the presence sent with each sync reports it: title, detail line
 * and poster of the current title; null when nothing plays.
 */
object SourcePolicy {
    @JvmField @Volatile var lastTitle: String? = null
    @JvmField @Volatile var lastQuery: String? = null
    @JvmField @Volatile var lastLanguage: String? = null

    /**
     * (player7b) The extension provider ([ProviderRegistry]) of that name (its id), or null: a stream
     * from one has other sources to offer (the audio list's "Original").
     */
    @JvmStatic
    fun providerByName(name: String): BaseProvider? = ProviderRegistry.providers().firstOrNull { it.id == name }
}
