/*
 * Shared RectFactory singleton built with the argument 0.
 */
package unnamed;

public final class DefaultRectFactory extends RectFactory {
    public static final DefaultRectFactory INSTANCE = new DefaultRectFactory();

    public DefaultRectFactory() {
        super(0);
    }
}
