package unnamed;

/** LazyLayout's item provider as ScreenLambda kind 1 receives it (nothing builds that kind). */
public interface ContentModel {
}
