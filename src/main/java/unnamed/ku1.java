package unnamed;

/**
 * The scope a ComposableLambda content block gets in ContentLambda2 kind 26 (a restart that runs
 * the block with the scope it was given; nothing constructs it). Only handed on.
 */
public interface ku1 {
}
