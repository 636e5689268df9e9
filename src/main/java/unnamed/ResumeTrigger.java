/*
 * a() calls owner.q.g(2) when F, N or d0 is set on the owner; with only N set, a null M throws
 * first.
 */
package unnamed;

public final class ResumeTrigger implements q13 {

    public final hv0 owner;

    public ResumeTrigger(hv0 owner) {
        this.owner = owner;
    }

    public final void a() {
        hv0 owner = this.owner;
        if (!owner.F) {
            if (owner.N) {
                owner.M.getClass();
            } else if (!owner.d0) {
                return;
            }
        }
        owner.q.g(2);
    }

}
