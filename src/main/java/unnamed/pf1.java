/*
 * Task that calls G.n on qf1 with the stored mode and time. An IOException goes to qf1.b with
 * codes 2 and 2, and -1 is always returned.
 */
package unnamed;

import java.io.IOException;

public final class pf1 extends mr3 {
    public final qf1 e;
    public final int f;
    public final long g;

    public pf1(String tag, qf1 timer, int mode, long time) {
        super(tag, true);
        this.e = timer;
        this.f = mode;
        this.g = time;
    }

    @Override
    public long a() {
        qf1 plan = this.e;
        try {
            plan.G.n(this.f, this.g);
        } catch (IOException ce) {
            plan.b(2, 2, ce);
        }
        return -1L;
    }
}
