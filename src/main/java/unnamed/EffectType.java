package unnamed;

/**
 * What a backdrop-blur effect reads (LambdaContent kind 0's first value): the blur sources
 * ({@link Sources}, as BlurSupport passes them) or {@link DefaultEffect} (no sources: the effect
 * works on its own content, which a graphics layer then records).
 */
public interface EffectType {
}
