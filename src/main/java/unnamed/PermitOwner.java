package unnamed;

/** What holds a permit of a {@link PermitPool}; release() lets go of what it guards. */
public interface PermitOwner {
    void release();
}
