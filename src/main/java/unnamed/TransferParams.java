package unnamed;

/**
 * Parameters of an ICC parametric transfer curve (Compose's TransferParameters):
 * y = (a x + b)^gamma + e for x >= d, else c x + f.
 */
public final class TransferParams {
    public final double gamma;
    public final double coefficientA;
    public final double coefficientB;
    public final double coefficientC;
    public final double coefficientD;
    public final double coefficientE;
    public final double coefficientF;

    public TransferParams(double gamma, double a, double b, double c, double d, double e, double f) {
        this.gamma = gamma;
        this.coefficientA = a;
        this.coefficientB = b;
        this.coefficientC = c;
        this.coefficientD = d;
        this.coefficientE = e;
        this.coefficientF = f;
    }
}
