/*
 * Value pairing a provider name with its logo URL; two instances are equal when both strings are
 * equal.
 */
package unnamed;

public final class Provider {
	public final String name;
	public final String logoUrl;

	public Provider(String name, String logoUrl) {
		this.name = name;
		this.logoUrl = logoUrl;
	}

	@Override
	public final boolean equals(Object o) {
		if (this != o) {
			if (o instanceof Provider) {
				Provider that = (Provider)o;
				// Both fields are dereferenced, so a null name or logoUrl throws
				// NullPointerException here and in hashCode.
				if (this.name.equals(that.name) && this.logoUrl.equals(that.logoUrl)) return true;
				return false;
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int h = this.name.hashCode();
		h = h * 31 + this.logoUrl.hashCode();
		return h;
	}

	@Override
	public final String toString() {
		return StringFormat.o("Provider(name=", this.name, ", logoUrl=", this.logoUrl, ")");
	}
}
