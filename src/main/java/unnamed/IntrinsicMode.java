package unnamed;

/** Whether an intrinsic size query asks the minimum or the maximum. */
public enum IntrinsicMode {
    Min,
    Max
}
