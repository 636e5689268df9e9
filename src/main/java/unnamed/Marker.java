package unnamed;

/**
 * A marker type with no members (MixedUtils implements it; ValueExtractor case 13 casts to it).
 */
public interface Marker {
}
