package unnamed;

/**
 * kotlinx.coroutines' ListClosed node: added last to a NodeList, it forbids later nodes that need
 * any of forbiddenElementsBit's permission bits.
 */
public final class ClosedMarker {
    public final int forbiddenElementsBit;

    public ClosedMarker(int forbiddenElementsBit) {
        this.forbiddenElementsBit = forbiddenElementsBit;
    }
}
