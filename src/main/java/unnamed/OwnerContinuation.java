/*
 * Suspension frame tied to a CollectionRepository; resume records the incoming result and sets the
 * top bit of resumeFlags.
 */
package unnamed;

public final class OwnerContinuation extends SuspendFrame {
    public final CollectionRepository repository;
    public int resumeFlags;
    public Object result;

    public OwnerContinuation(CollectionRepository collectionRepository, SuspendFrame frame) {
        super(frame);
        this.repository = collectionRepository;
    }

    public final Object resume(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        throw new UnsupportedOperationException();
    }
}
