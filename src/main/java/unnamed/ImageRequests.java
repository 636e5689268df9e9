package unnamed;

/** Image request builder options under LambdaContent's facade name (shared: append). */
public final class ImageRequests {
    private ImageRequests() {
    }

    /** ImageRequest.Builder.transformations(vararg): the builder's transformations, in this order (on a fresh builder). */
    public static PlayerConfigBuilder setTransformations(PlayerConfigBuilder builder, Transformation[] transformations) {
        for (Transformation transformation : transformations) {
            RequestOptions.addTransformation(builder, transformation);
        }
        return builder;
    }
}
