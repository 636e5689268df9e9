/*
 * Final subclass of PathClose that adds no fields or behaviour of its own.
 */
package unnamed;

public final class Close extends PathClose {
}
