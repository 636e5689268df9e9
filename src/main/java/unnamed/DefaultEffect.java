package unnamed;

/**
 * The effect input that names no sources (LambdaContent kind 0): the effect then applies to the
 * element's own content, so a graphics layer is put in front of it. BlurSupport never passes it.
 */
public final class DefaultEffect implements EffectType {
    public static final DefaultEffect INSTANCE = new DefaultEffect();

    private DefaultEffect() {
    }
}
