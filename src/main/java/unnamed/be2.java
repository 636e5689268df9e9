package unnamed;

/**
 * Compose's OffsetMapping between the field's text and its visual transformation: `w` maps an
 * original offset to the transformed text, `q` a transformed offset back.
 */
public interface be2 {
    be2 IDENTITY = new be2() {
        @Override
        public int w(int offset) {
            return offset;
        }

        @Override
        public int q(int offset) {
            return offset;
        }
    };

    int w(int offset);

    int q(int offset);
}
