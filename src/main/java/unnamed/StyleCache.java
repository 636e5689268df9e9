package unnamed;

public abstract class StyleCache {
    public static final Brush defaultStyle;

    static {
        Fill fill = ByteIo.DEFAULT_FILL;
        Alignment alignment = LocalKeys.DEFAULT_ALIGNMENT;
        defaultStyle = new Brush(fill, alignment);
    }

    public static final Brush rememberStyle(Fill fill, Alignment alignment, Composer composer, int i) {
        Brush brush;
        Fill fill2 = ByteIo.DEFAULT_FILL;
        // Only a non-default fill or alignment is remembered in the composer; the default pair
        // returns the shared static Brush.
        if (!fill.equals(fill2) || !alignment.equals(LocalKeys.DEFAULT_ALIGNMENT)) {
            composer.a0(-1446550657);
            int i2 = i & 14;
            int i3 = i & 112;
            // Either argument changed according to the changed flags or the composer
            boolean z = ((i2 ^ 6) > 4 && composer.f(fill))
                    | (((i3 ^ 48) > 32 && composer.f(alignment)) || (i & 48) == 32);
            if ((i & 6) == 4) {
                z = true;
            }
            Object cached = composer.O();
            // A new Brush is built when either argument changed or nothing is stored yet;
            // otherwise the stored one is reused.
            if (z || cached == ComposerDefaults.EMPTY) {
                cached = new Brush(fill, alignment);
                composer.j0(cached);
            }
            brush = (Brush) cached;
            composer.p(false);
            return brush;
        }
        composer.a0(-1446604504);
        composer.p(false);
        return defaultStyle;
    }
}
