package unnamed;

/** A value a layout node is updated with whose setter does nothing (ResultMapper kind 14). */
public interface SlotSpec {
}
