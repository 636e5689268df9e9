/*
 * Value wrapper around an optional NetworkResponse whose equality and hash depend on the response
 * alone; EMPTY holds none.
 */
package unnamed;

public final class WriteResult {
    public static final WriteResult EMPTY = new WriteResult();
    public final NetworkResponse response;

    public WriteResult() {
        this.response = null;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WriteResult)) return false;
        NetworkResponse other = ((WriteResult) o).response;
        if (!hm1.q(this.response, other)) return false;
        return true;
    }


    public final int hashCode() {
        NetworkResponse current = this.response;
        // A null response hashes to 0, so EMPTY hashes to 0.
        return current == null ? 0 : current.hashCode();
    }


    public final String toString() {
        // EMPTY prints as WriteResult(response=null).
        return "WriteResult(response=" + this.response + ")";
    }

    public WriteResult(NetworkResponse response) { this.response = response; }
}
