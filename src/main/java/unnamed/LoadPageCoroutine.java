/*
 * Coroutine body keyed by an int index, whose kind picks one of four jobs. Kind 0 moves a ds1's
 * composition to (index, 0), kind 1 calls l on a gu1, kind 2 caches a z82 String in
 * LabelCache.labels, and kind 3 fetches fanart and pairs it with the index. h builds a fresh copy
 * through n and runs r on it with the unit value.
 */
package unnamed;

// kind selects which of the four coroutine bodies runs for the stored index
public final class LoadPageCoroutine extends aq3 implements e41 {

    public final byte kind;
    public final int pageId;
    public Object source;

    public LoadPageCoroutine(int pageId, z82 shapeGroupState, l80 continuation) {
        super(2, continuation);
        this.kind = (byte) 2;
        this.pageId = pageId;
        this.source = shapeGroupState;
    }

    @Override
    public final Object h(Object object, Object object2) {
        byte kind = this.kind;
        o34 unit = o34.a;
        switch (kind) {
            // Kinds 0 to 2 discard r's result and report unit; kind 3 returns the di2 pair built
            // by r.
            case 0:
                ((LoadPageCoroutine) n((l80) object2, (y73) object)).r(unit);
                return unit;
            case 1:
                ((LoadPageCoroutine) n((l80) object2, (y73) object)).r(unit);
                return unit;
            case 2:
                ((LoadPageCoroutine) n((l80) object2, (t90) object)).r(unit);
                return unit;
            default:
                return ((LoadPageCoroutine) n((l80) object2, (t90) object)).r(unit);
        }
    }

    @Override
    public final l80 n(l80 continuation, Object obj) {
        byte kind = this.kind;
        int pageId = this.pageId;
        switch (kind) {
            // Each copy receives this instance's source reference, so state changed by r is shared
            // with it.
            case 0:
                return new LoadPageCoroutine((ds1) this.source, pageId, continuation, (byte) 0);
            case 1:
                return new LoadPageCoroutine((gu1) this.source, pageId, continuation, (byte) 1);
            case 2:
                return new LoadPageCoroutine(pageId, (z82) this.source, continuation);
            default: {
                // Kind 3 ignores this.source and stores obj, the first argument h received, as the
                // new source.
                LoadPageCoroutine pair = new LoadPageCoroutine(pageId, continuation);
                pair.source = obj;
                return pair;
            }
        }
    }

    @Override
    public final Object r(Object obj) {
        byte kind = this.kind;
        o34 unit = o34.a;
        int ownType = this.pageId;
        switch (kind) {
            case 0: {
                sk1.C(obj);
                ds1 pageState = (ds1) this.source;
                wr1 composition = pageState.d;
                // The dispatcher is reset only when b or c do not already read (index, 0). Either
                // way, a(index, 0) then sets them and e is cleared.
                if (composition.b.h() != ownType || composition.c.h() != 0) {
                    ps1 batchDispatcher = pageState.m;
                    batchDispatcher.d();
                    batchDispatcher.b = null;
                    he0 eventSink = pageState.a;
                }
                composition.a(ownType, 0);
                composition.e = null;
                mq1 target = pageState.j;
                if (target != null) {
                    target.k();
                }
                return unit;
            }
            case 1:
                sk1.C(obj);
                ((gu1) this.source).l(ownType);
                return unit;
            case 2:
                sk1.C(obj);
                // The index is boxed as the key, and the z82 value is cast to String before
                // caching.
                LabelCache.labels.put(new Integer(ownType), (String) ((z82) this.source).getValue());
                return unit;
            default: {
                t90 scope = (t90) this.source;
                sk1.C(obj);
                Integer num = new Integer(ownType);
                Object obj2;
                // Any Throwable from fetchFanart is wrapped in an i33 instead of propagating, and
                // an i33 result is replaced by xq0.k. For example, a failing fetch for index 7
                // yields di2(7, xq0.k).
                try {
                    obj2 = LeagueFanart.fetchFanart(ownType);
                } catch (Throwable th) {
                    obj2 = new i33(th);
                }
                Object obj3;
                if (obj2 instanceof i33) {
                    obj3 = xq0.k;
                } else {
                    obj3 = obj2;
                }
                return new di2(num, obj3);
            }
        }
    }

    public LoadPageCoroutine(int index, l80 continuation) {
        super(2, continuation);
        this.kind = (byte) 3;
        this.pageId = index;
    }

    public LoadPageCoroutine(n83 state, int index, l80 continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.source = state;
        this.pageId = index;
    }
}
