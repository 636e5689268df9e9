package unnamed;

/** The prefetch scheduler ScreenLambda kind 1 remembers under Robolectric (no view is looked up). */
public final class TestTagService implements TagService {
}
