package unnamed

import androidx.compose.runtime.CompositionLocalMap
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope

/** The owner a text input session is asked of (the layout owner). */
typealias NodeOwner = Owner

/** The owner's view that runs text input sessions. */
typealias OwnerView = AndroidComposeView

/** A text input session's block: a suspend lambda over the session (raw Function2 with its continuation). */
typealias FlowAction = (Any?, Any?) -> Any?

/** The node itself (Compose's DelegatableNode.node). */
val ModifierNode.node: ModifierNode
    get() = this

/** The owner of a text input node's layout node (requireOwner). */
val TextInputNode.layoutState: NodeOwner
    get() = requireNotNull(NodeUtils.requireLayoutNode(this).z) { "The node is not attached to an owner" }

/** The composition locals of a layout node (null before it has any). */
val ComposerEventKey?.textFieldState: CompositionLocalMap?
    get() = this?.localMap

/**
 * Starts a text input session on this view: [session] runs over an [InputSessionHolder] in a
 * scope that lives until the caller is cancelled (a session never ends by itself).
 */
suspend fun OwnerView.requestSession(session: (Any?, Any?) -> Any?): Nothing = coroutineScope {
    @Suppress("UNCHECKED_CAST")
    (session as suspend (InputSessionHolder) -> Any?)(InputSessionHolder(this@requestSession, textInputService, this))
    awaitCancellation()
}
