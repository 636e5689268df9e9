package unnamed

/** The pass of a pointer event dispatch a pointer handler waits for (Compose's PointerEventPass). */
enum class SuspendState {
    Initial,
    Main,
    Final
}
