package unnamed;

/**
 * A device-description type that FireTvDetector stands for (no members are called on it).
 */
public interface DeviceInfo {
}
