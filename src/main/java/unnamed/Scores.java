/*
 * Holds three optional rating strings with value semantics: each field is compared through
 * Strings.q, the hash is 31-based with null fields counting as 0, and toString is readable.
 */
package unnamed;

public final class Scores {
	public final String imdb;
	public final String rottenTomatoes;
	public final String metacritic;
	public Scores(String imdb, String rottenTomatoes, String metacritic) {
		this.imdb = imdb;
		this.rottenTomatoes = rottenTomatoes;
		this.metacritic = metacritic;
	}
	@Override
	public boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
		if(obj instanceof Scores) {
			if(!Strings.q(this.imdb, ((Scores)obj).imdb)) {
				return false;
			}
			if(!Strings.q(this.rottenTomatoes, ((Scores)obj).rottenTomatoes)) {
				return false;
			}
			return Strings.q(this.metacritic, ((Scores)obj).metacritic);
		}
		return false;
	}
	@Override
	public int hashCode() {
		String imdbValue = this.imdb;
		int metacriticHash = 0;
		int imdbHash = imdbValue == null ? 0 : imdbValue.hashCode();
		String rottenTomatoesValue = this.rottenTomatoes;
		int partial = (rottenTomatoesValue == null ? 0 : rottenTomatoesValue.hashCode()) + imdbHash * 0x1F;
		String metacriticValue = this.metacritic;
		if(metacriticValue != null) {
			metacriticHash = metacriticValue.hashCode();
		}
		// The result is (imdb*31 + rottenTomatoes)*31 + metacritic over the field hashes, so three
		// nulls give 0.
		return (partial * 0x1F + metacriticHash);
	}
	@Override
	public String toString() {
		StringBuilder builder = StringFormat.p("Scores(imdb=", this.imdb, ", rottenTomatoes=", this.rottenTomatoes, ", metacritic=");
		return StringFormat.n(builder, this.metacritic, ")");
	}
}
