/*
 * Wraps a Throwable as a serializable failure value that compares, hashes and prints by its
 * exception.
 */
package unnamed;

import java.io.Serializable;

public final class FailureResult2 implements Serializable {
	public final Throwable exception;
	public FailureResult2(Throwable exception) {
		// getClass() makes a null exception throw NullPointerException here rather than later in
		// hashCode.
		exception.getClass();
		this.exception = exception;
	}
	@Override
	public final boolean equals(Object other) {
		return other instanceof FailureResult2 ? Strings.q(this.exception, ((FailureResult2)other).exception) : false;
	}
	@Override
	public final int hashCode() {
		return this.exception.hashCode();
	}
	@Override
	public final String toString() {
		return "Failure(" + this.exception + ")";
	}
}
