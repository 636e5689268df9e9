package unnamed;

/**
 * Gives the size an image request loads at, packed as width (high 32 bits) and height (low 32
 * bits) in pixels. A dimension of 0 or less is undefined: that axis keeps the image's own size.
 */
public interface SizeResolver {
    /** Loads images at their original size. */
    SizeResolver ORIGINAL = () -> 0L;

    long size();

    static long pack(int width, int height) {
        return (long) width << 32 | height & 0xffffffffL;
    }

    static int width(long size) {
        return (int) (size >> 32);
    }

    static int height(long size) {
        return (int) size;
    }
}
