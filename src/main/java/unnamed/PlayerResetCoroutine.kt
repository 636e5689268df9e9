package unnamed

class PlayerResetCoroutine(
    private val playerController: FieldCache,
    private val target: FieldCache2,
    private val branch: Byte
) {
    suspend fun run() {
        // branch is not read here. Every call updates playerController with 0f for target.
        FieldCache.update(playerController, 0f, target)
    }
}

/** A player controller's float fields, one per target ([FieldCache2]); update sets one. */
class FieldCache {
    val values = HashMap<FieldCache2, Float>()

    companion object {
        @JvmStatic
        fun update(cache: FieldCache, value: Float, target: FieldCache2) {
            cache.values[target] = value
        }
    }
}

/** A key of a [FieldCache] field. */
class FieldCache2
