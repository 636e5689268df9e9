package unnamed;

/** ContentScale under a facade name: DEFAULT = Fit (AsyncImage's default). */
public final class ImageScaling {
    public static final ContentScale DEFAULT = ContentScale.Fit;

    private ImageScaling() {
    }
}
