package unnamed;

/** An event about an applied snapshot, handed to a callback that maps it to a ResultValue. */
public interface SnapshotEvent {
}
