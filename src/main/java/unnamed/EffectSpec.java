package unnamed;

/** How a backdrop-blur effect draws (LambdaContent kind 0's third value): {@link BlurMode}. */
public interface EffectSpec {
}
