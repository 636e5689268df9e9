package unnamed;

/** A shared key object: MediaUtils2.lockObject keys the retained pointer-input node. */
public final class ChunkBuffer {
}
