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
