package unnamed;

/** Which side an intrinsic size query asks. */
public enum IntrinsicDimension {
    Width,
    Height
}
