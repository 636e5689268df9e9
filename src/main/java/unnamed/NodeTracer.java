package unnamed;

/**
 * ComposeUiNode's companion as the shrunk Layout code reaches it (`NodeTracer.tracer.getClass()`,
 * the null check R8 leaves where `ComposeUiNode.Constructor` is read): tracer is the layout node
 * factory, ComposerEventKey.NODE_FACTORY.
 */
public final class NodeTracer {
    public static final Object tracer = ComposerEventKey.NODE_FACTORY;

    private NodeTracer() {
    }
}
