/*
 * Holds three shared BooleanState constants; UNSPECIFIED is the one built from null.
 */
package unnamed;

public abstract class HttpMethods {
    public static final BooleanState GET = new BooleanState("GET");
    public static final BooleanState POST = new BooleanState(Headers2.CONTENT_TYPE);
    public static final BooleanState UNSPECIFIED = new BooleanState(null);
}
