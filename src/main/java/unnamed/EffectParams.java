package unnamed;

/** The style of a backdrop-blur effect (LambdaContent kind 0's second value): {@link BrushProvider}. */
public interface EffectParams {
}
