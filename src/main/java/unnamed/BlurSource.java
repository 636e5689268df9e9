package unnamed;

/**
 * The backdrop a blurred element reads (BlurSupport.blurBackground's source; provided to a screen's
 * cards through BlurSupport.defaultSpring, null = none): a {@link SourceState}, wrapped in
 * {@link Sources} for the blur effect.
 */
public interface BlurSource extends SourceState {
}
