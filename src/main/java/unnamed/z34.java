package unnamed;

/**
 * The animation state a scroll animation frame is built with, under its shrunk name; LambdaAction
 * kind 4's constructor takes it and does not keep it.
 */
public abstract class z34 {
}
