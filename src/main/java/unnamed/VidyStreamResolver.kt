package unnamed

/** RequestStore's name for [VidyChecker] (the Vidy provider: cached stream resolving). */
typealias VidyStreamResolver = VidyChecker
