package unnamed;

/** A Recomposer's state (Compose's Recomposer.State), in order. */
public enum FlowState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
