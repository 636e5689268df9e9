/*
 * Subtype of rw carrying an optional Throwable cause; two instances are equal when hm1.q accepts
 * their causes, and a null cause hashes to 0.
 */
package unnamed;

public final class Closed extends rw {
	public final Throwable cause;

	public Closed(Throwable cause) {
		this.cause = cause;
	}

	@Override
	public final boolean equals(Object o) {
		if (o instanceof Closed && hm1.q(cause, ((Closed)o).cause)) return true;
		return false;
	}

	@Override
	public final int hashCode() {
		Throwable th = cause;
		return th != null ? th.hashCode() : 0;
	}

	@Override
	public final String toString() {
		return "Closed(" + cause + ")";
	}
}
