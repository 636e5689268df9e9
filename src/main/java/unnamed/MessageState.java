/*
 * Holds the message route's title and body, both possibly null. Equality and hashing use both
 * fields, so two routes with the same text compare equal and hash alike.
 */
package unnamed;

/** The router's full-screen message route (title over body; MessageBanner.show draws it). */
public class MessageState implements Keyed {
    public final String title;
    public final String body;

    public MessageState(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageState)) {
            return false;
        }
        MessageState that = (MessageState) other;
        return Equality.areEqual(this.title, that.title) && Equality.areEqual(this.body, that.body);
    }

    public int hashCode() {
        // A null field adds 0, so (null, null) hashes to 0 and (null, body) hashes to
        // body.hashCode().
        return (this.title == null ? 0 : this.title.hashCode()) * 31 + (this.body == null ? 0 : this.body.hashCode());
    }

    public String toString() {
        return "MessageState(title=" + this.title + ", body=" + this.body + ")";
    }
}
