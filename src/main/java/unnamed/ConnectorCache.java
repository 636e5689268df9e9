package unnamed;

/**
 * Colour-space connectors made so far, by source id | destination id << 6.
 */
public final class ConnectorCache {
    public static final IntKeyMap CACHE = new IntKeyMap();

    private ConnectorCache() {
    }
}
