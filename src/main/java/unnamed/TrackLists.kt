package unnamed

import android.view.MotionEvent

/** Pointer event checks. */
object TrackLists {
    /**
     * Whether the event comes from a precision pointer (Compose's isPrecisionPointer): every
     * pointer in it is a mouse.
     */
    @JvmStatic
    fun matches(event: Any?): Boolean {
        if (event !is MotionEvent) return false
        for (i in 0 until event.pointerCount) {
            if (event.getToolType(i) != MotionEvent.TOOL_TYPE_MOUSE) return false
        }
        return event.pointerCount > 0
    }
}
