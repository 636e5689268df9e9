package unnamed;

/** The layout spec ScreenLambda kind 5 hands to Indicators.animatedLayout (nothing builds that kind). */
public final class LayoutSpec {
}
