/*
 * Subtype of rw1 carrying a link url and an optional pu3 style; two instances are equal when the
 * urls match and hm1.q accepts the styles.
 */
package unnamed;

public final class UrlLinkAnnotation extends rw1 {
	public final String url;
	public final pu3 style;

	public UrlLinkAnnotation(String url, pu3 style) {
		this.url = url;
		this.style = style;
	}

	@Override
	public final boolean equals(Object o) {
		if (this != o) {
			if (o instanceof UrlLinkAnnotation) {
				UrlLinkAnnotation that = (UrlLinkAnnotation)o;
				if (this.url.equals(that.url) && hm1.q(this.style, that.style)) return true;
				return false;
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int result = this.url.hashCode() * 31;
		pu3 linkStyle = this.style;
		// A null style hashes as 0, and the result is ((url hash * 31) + style hash) * 31.
		return (result + (linkStyle != null ? linkStyle.hashCode() : 0)) * 31;
	}

	@Override
	public final String toString() {
		// The style is left out of the text.
		return "LinkAnnotation.Url(url=" + this.url + ")";
	}
}
