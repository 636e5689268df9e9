package unnamed;

/**
 * R8 name of Compose's GraphicsLayer as a draw context holds it (DrawContext.graphicsLayer): the
 * layer a draw pass records into. Callers only save it, pass it on and put it back.
 */
public final class f61 {
}
