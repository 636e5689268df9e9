package unnamed;

/**
 * How text is painted (Compose's TextForegroundStyle): a colour (getCacheKey, unspecified for a
 * brush) or a brush (getValue) with an alpha.
 */
public interface StyleSpec {
    float getAlpha();

    long getCacheKey();

    Brush2 getValue();
}
