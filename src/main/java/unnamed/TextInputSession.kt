/*
 * Starts a text input session through the owner when the node is attached and the provided value
 * lookup returns null; otherwise it reports the interceptor.
 */
package unnamed

val textInputNodeType = ApiService(ClientConfig(11.toByte()), 1.toByte())

suspend fun TextInputNode.establishTextInputSession(action: FlowAction) {
    if (node.isAttached) {
        val owner = layoutState
        if (ComposeHelpers.resolveProvidedValue(layoutNode.textFieldState,
                textInputNodeType
            ) == null
        ) {
            owner.awaitInputSession(action)
        } else {
            Logger3.reportInterceptor()
        }
    } else {
        ErrorLog.log("establishTextInputSession called from an unattached node")
    }
}

/**
 * The cast throws if the owner is not an OwnerView.
 */
suspend fun NodeOwner.awaitInputSession(session: (Any?, Any?) -> Any?): Nothing =
    (this as OwnerView).requestSession(session)
