package unnamed;

/** LazyLayout's prefetch scheduler (ScreenLambda kind 1): the test one under Robolectric, else the one kept on the view's tag. */
public interface TagService {
}
