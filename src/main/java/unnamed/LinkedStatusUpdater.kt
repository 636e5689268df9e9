/*
 * Checks whether a profile is linked and, unless linkedState is already true, writes the linked
 * name (or "Linked", or null when not linked) into statusText and sets linkedFlag.
 */
package unnamed

class LinkedStatusUpdater(
    private val mode: Int,
    private val wrapper: ProfileEntry?,
    private val service: DeviceLinkAuth,
    private val linkedState: z82<Boolean>,
    private val statusText: z82<String?>,
    private val linkedFlag: z82<Boolean>,
) {

    /**
     * Mode 0 returns quietly on a missing profile or id, while any other mode passes wrapper!!.id
     * straight to the service.
     */
    suspend fun run() {
        if (mode == 0) {
            if (wrapper == null) return
            val uid = wrapper.id ?: return
            if (linkedState.value) return
            val status = service.fetchLinkStatus(uid)
            val result = if (status != null && status.linked) status.name ?: "Linked" else null
            statusText.value = result
            linkedFlag.value = true
        } else {
            if (linkedState.value) return
            val status = service.fetchLinkStatus(wrapper!!.id)
            val result = if (status != null && status.linked) status.name ?: "Linked" else null
            statusText.value = result
            linkedFlag.value = true
        }
    }
}
