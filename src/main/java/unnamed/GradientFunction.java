/*
 * Two-argument function that casts its arguments to a tn2 and a Float fraction and passes both
 * with the stored stops to sl1.r. Kind 0 passes false as the flag and every other kind passes
 * true.
 */
package unnamed;

public final class GradientFunction implements e41 {
    public final qe1[] stops;
    public final byte kind;

    public GradientFunction(qe1[] stops, byte ps) {
        this.kind = ps;
        this.stops = stops;
    }

    @Override
    public Object h(Object target, Object candidate) {
        byte type = kind;
        qe1[] colorStopPositions = stops;
        tn2 positionMatch = (tn2) target;
        float fraction = (Float) candidate;
        switch (type) {
            case 0:
                return sl1.r(positionMatch, false,
                        colorStopPositions, fraction);
            default:
                return sl1.r(positionMatch, true, colorStopPositions, fraction);
        }
    }
}
