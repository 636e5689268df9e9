/*
 * A single-argument callback whose payload type and behaviour depend on kind. Kinds 0 and 1 copy
 * values onto a p33, kind 2 tracks watched objects, kind 3 records under a lock, kind 5 draws a
 * drawable, and kind 8 applies a clamped delta. The remaining kinds wrap or forward the payload.
 */
package unnamed;

import android.graphics.drawable.Drawable;

// Several small callbacks in one class; kind selects which one runs.
public final class NodeAction implements q31 {
    public final Object payload;
    public final byte kind;

    /**
     * Ignores placeholder and always uses kind 7, so the payload is a NodeAction that case 7
     * invokes.
     */
    public NodeAction(NodeAction callback, i placeholder) {
        this.kind = 7;
        this.payload = callback;
    }

    @Override
    public Object a(Object obj) {
        byte type = kind;
        Object target = payload;

        switch (type) {
            case 0:
                qd3 fp = (qd3) target;
                p33 d0 = (p33) obj;
                // The first value is fp.b scaled by d0.D.b() rather than copied directly.
                d0.r(fp.b * d0.D.b());
                d0.t(fp.c);
                d0.g(fp.d);
                d0.e(fp.e);
                d0.w(fp.f);
                return o34.a;

            case 1:
                kf3 bp = (kf3) target;
                p33 l3 = (p33) obj;
                l3.p(bp.y);
                l3.q(bp.z);
                l3.c(bp.A);
                l3.E(bp.B);
                l3.G(bp.C);
                l3.r(bp.D);
                l3.j(bp.E);
                l3.k(bp.F);
                l3.o(bp.G);
                l3.f(bp.H);
                l3.B(bp.I);
                l3.t(bp.J);
                l3.g(bp.K);
                l3.i(bp.L);
                l3.e(bp.M);
                l3.w(bp.N);
                l3.h(bp.O);
                // For these last three values a bit in l3.k is set only when the value changes:
                // 0x80000 for H, 0x40000 for G and 0x100000 for C. Equal values leave k untouched.
                int n2 = bp.P;
                if (l3.H != n2) {
                    l3.k |= 0x00080000;
                    l3.H = n2;
                }

                Object n3 = bp.Q;
                if (!hm1.q(l3.G, n3)) {
                    l3.k |= 0x00040000;
                    l3.G = (bq) n3;
                }

                Object n4 = bp.R;
                if (!hm1.q(l3.C, n4)) {
                    l3.k |= 0x00100000;
                    l3.C = (sp1) n4;
                }
                return o34.a;

            case 2:
                qf3 qf = (qf3) target;
                gc3 om = qf.f;
                om.getClass();
                if (!hm1.q(qf.f, om)) {
                    fu2.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }

                // One watched object is kept in qf.c until a second arrives. Both then move into a
                // new set and c is cleared, and every later object goes into the set. The
                // invariant is that c is null whenever e is non-null.
                u82 set = qf.e;
                Object active = qf.c;
                if (set == null) {
                    if (active == null) {
                        qf.c = obj;
                    } else {
                        u82 set1 = o63.a;
                        u82 set2 = new u82();
                        set2.a(active);
                        set2.a(obj);
                        qf.e = set2;
                        qf.c = null;
                    }
                } else {
                    if (active != null) {
                        fu2.b("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    set.a(obj);
                }
                return o34.a;

            case 3:
                nh3 cm = (nh3) target;
                // Under cm.g the i82 is created lazily on the first call, stored in c1.c and
                // registered through c1.f.m under the key, so later calls reuse it.
                synchronized (cm.g) {
                    mh3 c1 = cm.i;
                    c1.getClass();
                    Object key = c1.b;
                    key.getClass();
                    int hash = c1.d;
                    i82 gl0 = c1.c;
                    if (gl0 == null) {
                        gl0 = new i82();
                        c1.c = gl0;
                        c1.f.m(key, gl0);
                    }
                    c1.b(obj, hash, key, gl0);
                }
                return o34.a;

            case 4:
                qa2 l = (qa2) target;
                ((hl0) obj).getClass();
                return new x5(l, (byte) 12);

            case 5:
                Drawable dr = (Drawable) target;
                vn0 ba = (vn0) obj;
                ev aa = ba.H().n();
                // ba.d() packs two float bit patterns: the high 32 bits give the right edge and
                // the low 32 the bottom. Both are truncated toward zero, so 100.7 becomes 100.
                dr.setBounds(0, 0, (int) Float.intBitsToFloat((int) (ba.d() >> 32)),
                        (int) Float.intBitsToFloat((int) (ba.d() & 0xffffffffL)));
                dr.draw(j7.b(aa));
                return o34.a;

            case 6:
                bs3 nb = (bs3) target;
                ((q31) obj).a(nb);
                return o34.a;

            case 7:
                NodeAction cx = (NodeAction) target;
                a14 ac = (a14) obj;
                // Forwards n.y to the wrapped action and returns TRUE. Any other node type is
                // reported through sl.j and yields null.
                if (ac instanceof i6 n) {
                    cx.a(n.y);
                    return Boolean.TRUE;
                }
                sl.j("TextContextMenuDataNode.TraverseKey key " + "must only be attached to instances of " + "TextContextMenuDataNode.");
                return null;

            case 8:
                gt3 fv = (gt3) target;
                float fl = (Float) obj;

                ni2 h1 = fv.a;
                // Clamps the delta so h1 stays within 0 and left.h(), then returns the delta
                // actually applied. With h1 at 90, a limit of 100 and fl of 25, next is 115, so fl
                // becomes 10 and h1 ends at 100. With fl of -95, next is -5, so fl becomes -90 and
                // h1 ends at 0.
                float next = h1.h() + fl;
                ni2 left = fv.b;
                if (next > left.h()) {
                    fl = left.h() - h1.h();
                } else if (next < 0f) {
                    fl = -h1.h();
                }
                h1.i(h1.h() + fl);
                return Float.valueOf(fl);

            default:
                // The argument is only cast; the result wraps the payload with tag 14, as case 4
                // does with tag 12.
                w04 jh = (w04) target;
                hl0 q1 = (hl0) obj;
                return new x5(jh, (byte) 14);
        }
    }

    public NodeAction(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }
}
