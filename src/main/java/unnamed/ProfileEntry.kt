package unnamed

/** One local profile as ProfileRepository stores it in the "profiles" prefs ("list"). */
data class ProfileEntry(
    @JvmField val color: Int,
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val avatar: String?,
    @JvmField val kids: Boolean,
)
