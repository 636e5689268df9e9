package androidx.compose.ui.input.pointer

/**
 * The block of a pointer-input modifier: it runs in the modifier node's pointer-input scope (and
 * restarts when the modifier's keys change). Compose UI is the project's own; Java files import
 * this interface under its Compose name.
 */
fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
