package unnamed;

/** Guava's CharMatcher constants as a Splitter uses them: DEFAULT = CharMatcher.none() (a new Splitter trims nothing). */
public final class Delimiters {
    public static final TrimMatcher DEFAULT = new TrimMatcher() {
        @Override
        public boolean matches(char c) {
            return false;
        }

        @Override
        public String toString() {
            return "CharMatcher.none()";
        }
    };

    private Delimiters() {
    }
}
