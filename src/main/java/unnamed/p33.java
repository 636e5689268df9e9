package unnamed;

/**
 * Compose's GraphicsLayerScope under its shrunk name, as LambdaAction kind 3 (a flip: scale and
 * rotation about both axes animated, camera distance 16 * density, the usual flip idiom) writes it:
 * p/q = scaleX/scaleY, j/k = rotationX/rotationY, f = cameraDistance (the order NodeAction's
 * graphicsLayer kind sets GraphicsLayerElement's fields in: p q c E G r j k o f B t g i e w h);
 * D = the density the layer is drawn at.
 */
public abstract class p33 extends LayerScope {
    public bh0 D;

    public final void p(float scaleX) {
        setScaleX(scaleX);
    }

    public final void q(float scaleY) {
        setScaleY(scaleY);
    }

    public final void j(float rotationX) {
        setRotationX(rotationX);
    }

    public final void k(float rotationY) {
        setRotationY(rotationY);
    }

    public final void f(float cameraDistance) {
        setCameraDistance(cameraDistance);
    }
}
