/*
 * Implements several single-method callback interfaces at once, each method casting the two
 * constructor objects to the types its interface needs. kind only chooses a branch in a and
 * accept. b advances a timing state, d scores codec info against a format, and e forwards events
 * with an event wrapper. a and accept pass load and frame events on. run reads a source into a
 * loadable, and u rebuilds request properties before creating a data source.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class SwitchConsumer implements ax1, zw1, qv3, l22, f70, jb0, df3 {

    public final byte kind;
    public final Object first;
    public final Object second;

    public SwitchConsumer(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean b() {
        ru2 state = (ru2) first;
        km timing = (km) second;
        // Work is done only while q is false; once q is true it is returned unchanged on later
        // calls.
        if (!state.q) {
            state.h();
            long j = km.a(state.o, timing.a);
            timing.a = j;
            // q turns true when g returns false for n and the updated time plus timing.b.
            state.q = !state.g(state.n, j + timing.b);
        }
        return state.q;
    }

    @Override
    public int d(Object obj) {
        Context context = (Context) first;
        q21 format = (q21) second;
        f22 codecInfo = (f22) obj;
        String str = codecInfo.b;
        // Only codecs whose b equals the format's p or m22.c(format) can score; 1 needs both
        // c(context, format, false) and d(format) to hold, otherwise 0.
        if (str.equals(format.p) || str.equals(m22.c(format))) {
            return codecInfo.c(context, format, false) && codecInfo.d(format) ? 1 : 0;
        }
        return 0;
    }

    @Override
    public void e(Object obj, oy0 events) {
        qc0 collector = (qc0) first;
        ((z6) obj).i((rp2) second, new nk1(events, collector.e));
    }

    @Override
    public void a(Object obj) {
        switch(this.kind) {
            // Kind 1 reports the item through h; any other kind reports the load data through f.
            case 1: {
                y6 eventTime = (y6) this.first;
                hk item = (hk) this.second;

                z6 callback = (z6) obj;
                callback.h(eventTime, item);
                
                break;
            }

            default: {
                y6 eventTime = (y6) this.first;
                d32 loadData = (d32) this.second;
                
                z6 callback = (z6) obj;
                
                callback.f(eventTime, loadData);
            }
        }
    }

    @Override
    public void accept(Object obj) {
        switch(this.kind) {
            case 5: {
                ko0 period = (ko0) this.first;
                d32 loadData = (d32) this.second;
                
                u32 listener = (u32) obj;
                
                listener.i(period.a, period.b, loadData);
                

                break;
            }
            default: {
                no3 queue = (no3) this.first;
                AtomicLong newFramePresentationTimeUs = (AtomicLong) this.second;
                
                la0 decodeEvent = (la0) obj;
                
                // Each decoded event is queued in c, whether or not it is handed on below.
                mo3 entry = new mo3(decodeEvent.b, qh.o(decodeEvent.a, decodeEvent.c));
                queue.c.add(entry);
                
                long timeUs = decodeEvent.d;
                long frameTimeStamp = timeUs;
                
                // -9223372036854775807L marks an unset time
                if(frameTimeStamp != -9223372036854775807L) {
                    // The shared time never decreases: a stored 5000 with a frame at 4000 stays
                    // 5000, and an unset stored time takes the frame's time.
                    timeUs = (newFramePresentationTimeUs.get() != -9223372036854775807L) ? Math.max(newFramePresentationTimeUs.get(), frameTimeStamp) : frameTimeStamp;
                    
                    newFramePresentationTimeUs.set(timeUs);
                }
                
                long j = queue.l;
                
                // The entry goes to queue.f only when queue.l is unset or the frame is at or after
                // it.
                if(j == -9223372036854775807L || frameTimeStamp >= j) {
                    queue.f(entry);
                }
            }
        }
    }

    @Override
    public void run() {
        i22 loadable = (i22) first;
        // The result of reading the source is stored in the loadable's t.
        loadable.t.set(loadable.readSource((r21) second, loadable.n, 0));
    }

    @Override
    public lb0 u() {
        TypedHolder holder = (TypedHolder) first;
        Map properties = (Map) ((z82) second).getValue();
        
        nk1 requestProperties = (nk1) holder.primary;
        
        // Clearing and refilling under the lock on requestProperties lets other code that locks it
        // see either the old set or the new set, not a mix.
        synchronized(requestProperties) {
            requestProperties.m = null;
            ((HashMap) requestProperties.l).clear();
            ((HashMap) requestProperties.l).putAll(properties);
        }
        
        // Builds the data source from the holder's secondary and the refreshed request properties.
        return new me2((le2) holder.secondary, null, (nk1) holder.primary);
    }
}
