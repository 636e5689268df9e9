/*
 * Holds unrelated behaviours over five untyped slots whose runtime types depend on the
 * constructor. The no-arg form keeps parallel MeasureContext, float and byte arrays counted by
 * maxSize, used by removeEntry. The SampleOutput form buffers copies of timestamped samples in a
 * priority queue capped at maxSize entries (-1 for no cap), handing samples to the output as they
 * are evicted and recycling their objects through the two pools. Other methods cast the slots to
 * handler, list or owner types that the caller must have stored.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

public final class SampleQueue {
    public Object output;

    public Object pool;

    public Object freeEntries;

    public Object queue;

    public Object lastEntry;

    public int maxSize;

    public SampleQueue() {
        this.output = new MeasureContext[32];
        this.pool = new float[32];
        this.freeEntries = new byte[32];
        SlotList empty = SlotLists.EMPTY;
        this.queue = new SlotList();
        this.lastEntry = new SlotList();
    }

    public SampleQueue(SampleOutput sampleOutput) {
        this.output = sampleOutput;
        this.pool = new ArrayDeque();
        this.freeEntries = new ArrayDeque();
        this.queue = new PriorityQueue();
        this.maxSize = -1;
    }

    public Object currentQueue() {
        // Returns queue on the looper of the handler in pool; any other thread must be on the
        // output handler's looper and gets lastEntry.
        if (Looper.myLooper() == ((PlayerHandler) this.pool).handler.getLooper()) {
            return this.queue;
        }
        ComposerUtils.checkState(Looper.myLooper() == ((PlayerHandler) this.output).handler.getLooper());
        return this.lastEntry;
    }

    public void removeEntry(MeasureContext context) {
        // Removal shifts all three arrays left over index and clears the last context; e.g.
        // maxSize 3 and index 0 move entries 1 and 2 down and leave maxSize 2.
        int index = ArrayUtil.indexOf((MeasureContext[]) this.output, context);
        if (index >= 0) {
            MeasureContext[] contexts = (MeasureContext[]) this.output;
            ArrayUtil.copyRangeInto(index, index + 1, this.maxSize, contexts, contexts);
            ((MeasureContext[]) this.output)[this.maxSize - 1] = null;
            float[] weights = (float[]) this.pool;
            System.arraycopy(weights, index + 1, weights, index, (this.maxSize - 1) - index);
            byte[] flags = (byte[]) this.freeEntries;
            ArrayUtil.copyBytesInto(index, index + 1, this.maxSize, flags, flags);
            this.maxSize--;
        }
    }

    public void postIfAlive(Runnable runnable) {
        PlayerHandler playerHandler = (PlayerHandler) this.output;
        if (!playerHandler.handler.getLooper().getThread().isAlive()) {
            return;
        }
        playerHandler.post(runnable);
    }

    public boolean hasData() {
        return this.maxSize < ((List) this.freeEntries).size() || !((ArrayList) this.lastEntry).isEmpty();
    }

    public void queueSample(long timeUs, SampleData data) {
        ArrayDeque entryPool = (ArrayDeque) this.freeEntries;
        PriorityQueue priorityQueue = (PriorityQueue) this.queue;
        // The timestamp -9223372036854775807 or a limit of 0 bypasses buffering and goes straight
        // to the output.
        if (timeUs == -9223372036854775807L || this.maxSize == 0) {
            ((SampleOutput) this.output).consume(timeUs, data);
            return;
        }
        int size = this.maxSize;
        // When full, a sample earlier than the queue head is emitted at once instead of buffered.
        if (size != -1 && priorityQueue.size() >= this.maxSize) {
            SampleEntry oldest = (SampleEntry) priorityQueue.peek();
            String tag = MediaUtil.TAG;
            if (timeUs < oldest.time) {
                ((SampleOutput) this.output).consume(timeUs, data);
                return;
            }
        }
        ArrayDeque dataPool = (ArrayDeque) this.pool;
        // The bytes are copied into a pooled or new SampleData, so data itself is not kept.
        SampleData copy = dataPool.isEmpty() ? new SampleData() : (SampleData) dataPool.pop();
        copy.reset(data.bytesLeft());
        System.arraycopy(data.data, data.position, copy.data, 0, copy.bytesLeft());
        // Samples with the same timestamp are grouped into one entry.
        SampleEntry last = (SampleEntry) this.lastEntry;
        if (last != null && timeUs == last.time) {
            last.samples.add(copy);
            return;
        }
        // A new time takes a recycled entry, which must be empty, and becomes lastEntry for later
        // samples at that time.
        SampleEntry entry = entryPool.isEmpty() ? new SampleEntry() : (SampleEntry) entryPool.pop();
        ArrayList samples = entry.samples;
        ComposerUtils.checkArgument(timeUs != -9223372036854775807L);
        ComposerUtils.checkState(samples.isEmpty());
        entry.time = timeUs;
        samples.add(copy);
        priorityQueue.add(entry);
        this.lastEntry = entry;
        int limit = this.maxSize;
        if (limit != -1) {
            trimToSize(limit);
        }
    }

    public void trimToSize(int limit) {
        PriorityQueue priorityQueue = (PriorityQueue) this.queue;
        // Entries are polled from the queue head; each sample is emitted, then pooled, and the
        // emptied entry returns to the entry pool.
        while (priorityQueue.size() > limit) {
            SampleEntry entry = (SampleEntry) priorityQueue.poll();
            String tag = MediaUtil.TAG;
            for (int i = 0; i < entry.samples.size(); i++) {
                ((SampleOutput) this.output).consume(entry.time, (SampleData) entry.samples.get(i));
                ((ArrayDeque) this.pool).push((SampleData) entry.samples.get(i));
            }
            entry.samples.clear();
            SampleEntry last = (SampleEntry) this.lastEntry;
            // lastEntry is cleared when it shares the evicted time, so a later sample at that time
            // cannot join a pooled entry.
            if (last != null && last.time == entry.time) {
                this.lastEntry = null;
            }
            ((ArrayDeque) this.freeEntries).push(entry);
        }
    }

    public void setMaxSize(int limit) {
        ComposerUtils.checkState(limit >= 0);
        this.maxSize = limit;
        trimToSize(limit);
    }

    public void setOutputFormat(Object obj) {
        // On a change, the new Integer is sent to the internal player as handler message 40 and
        // queued to listeners as event 21; previous must also be a non-null Integer.
        Object previous = this.queue;
        this.queue = obj;
        if (!previous.equals(obj)) {
            PlayerCore player = ((PlayerOwner) this.freeEntries).player;
            ((Integer) previous).getClass();
            int value = (Integer) obj;
            player.verifyThread();
            PlayerHandler playerHandler = player.internalPlayer.handler;
            playerHandler.getClass();
            PlayerMessage message = PlayerHandler.newMessage();
            message.message = playerHandler.handler.obtainMessage(40, value, 0);
            message.sendToTarget();
            player.listeners.queueEvent(21, new IntEvent(value, (byte) 2));
        }
    }

    public SampleQueue(int unused) {}
}
