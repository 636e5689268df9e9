package unnamed;

/** An edit of a text field's buffer (Compose's EditCommand). */
public interface rp0 {
}
