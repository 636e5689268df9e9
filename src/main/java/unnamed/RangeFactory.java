package unnamed;

/**
 * R8-merged static facade; regexFlags is Kotlin's ensureUnicodeCase (the flags a RegexOption set
 * compiles to). Shared: append with one small insert.
 */
public final class RangeFactory {
    public static int regexFlags(int flags) {
        return zl1.n(flags);
    }

    private RangeFactory() {
    }

    /** (details7) PlaybackActionsBar's "Watch Trailer" icon: {@link DetailIcons#trailer()}. */
    public static ImageVector trailerIcon() {
        return DetailIcons.trailer();
    }
}
