package unnamed;

/**
 * The router's (MediaDetailLambda mode 1) name of the home route ({@link RootState}): its branch
 * shows the home screen's section rows for the library and the current profile.
 */
public final class DetailsState {
    public static final RootState INSTANCE = RootState.INSTANCE;

    private DetailsState() {
    }
}
