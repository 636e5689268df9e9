package unnamed;

/** How a blurred element draws its backdrop: NORMAL, the blurred backdrop under the style's tints (the only mode BlurSupport uses). */
public enum BlurMode implements EffectSpec {
    NORMAL
}
