/*
 * Runs tasks from many named queues on a thread pool. A shared singleton owns the ready and busy
 * queue lists, and at most one worker at a time waits as coordinator for the next due task.
 * newQueue, scheduleQueue and endRun feed tasks into awaitTask. awaitTask hands each due task out
 * and starts extra workers when more work is ready, and runTask executes the task and passes its
 * requested delay back to endRun. awaitTask and scheduleQueue call wait and notify on this object,
 * so callers must hold its monitor, as runTask does around endRun.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public final class TaskScheduler {
    public static final TaskScheduler INSTANCE;
    public static final Logger LOGGER;
    public boolean coordinatorWaiting;
    public int nextQueueId;
    public final AsyncCodecCallbacks backend;
    public final TaskRunnable runnable;
    public final ArrayList busyQueues;
    public final ArrayList readyQueues;
    public long coordinatorWakeAt;


    static {
        INSTANCE = new TaskScheduler(new AsyncCodecCallbacks(new NamedThreadFactory(StringFormat.appendTwo(new StringBuilder(), TaskUtil.libraryName, " TaskRunner"), true)));
        Logger logger = Logger.getLogger(TaskScheduler.class.getName());
        LOGGER = logger;
    }


    public TaskScheduler(AsyncCodecCallbacks backend) {

        // Queue names start at "Q10000" and go up by one; only the counter increment is
        // synchronized.
        this.nextQueueId = 10000;
        this.backend = backend;
        this.busyQueues = new ArrayList();
        this.readyQueues = new ArrayList();
        this.runnable = new TaskRunnable(this, (byte) 2);
    }

    /**
     * The task must be its queue's active task, or the check fails. A delay of −1, a cancel during
     * the run, or a shut-down queue stops the task being rescheduled. The queue returns to the
     * ready list only if it still has future tasks.
     */
    public final void endRun(Task task, long delayNanos) {
        byte[] bytes = TaskUtil.bytes;

        TaskQueue queue = task.queue;

        if (queue.activeTask == task) {
            boolean cancelActive = queue.cancelActive;
            queue.cancelActive = false;
            queue.activeTask = null;
            busyQueues.remove(queue);
            if (delayNanos != -1 && !cancelActive && !queue.shutdown) {
                queue.schedule(task, delayNanos, true);
            }
            if (queue.futureTasks.isEmpty()) {
                return;
            }
            readyQueues.add(queue);
            return;
        }
        ErrorLog.fail("Check failed.");
    }

    /**
     * Loops until it either returns a due task or returns null, which happens when nothing is
     * ready or another worker is already coordinating. Otherwise it becomes the coordinator,
     * sleeps until the earliest deadline or a notify, and then scans again.
     */
    public final Task awaitTask() {
        byte[] bytes = TaskUtil.bytes;
        while (true) {
            ArrayList readyQueues = this.readyQueues;
            if (!readyQueues.isEmpty()) {
                long nanoTime = System.nanoTime();
                int size = readyQueues.size();
                boolean multipleQueuesReady = false;
                long delayNanos = Long.MAX_VALUE;
                Task readyTask = null;
                for (int i = 0; i < size; ++i) {
                    TaskQueue queue = (TaskQueue) readyQueues.get(i);
                    // The head of futureTasks is taken as that queue's next task. This relies on
                    // ready queues never being empty, which the add paths and the removals below
                    // keep true.
                    Task task = (Task) queue.futureTasks.get(0);
                    long taskDelay = Math.max(0L, task.executeAtNanos - nanoTime);
                    if (taskDelay > 0) {
                        delayNanos = Math.min(taskDelay, delayNanos);
                    } else {
                        // Finding a second due task stops the scan early. The flag then makes sure
                        // another worker is started for it.
                        if (readyTask != null) {
                            multipleQueuesReady = true;
                            break;
                        }
                        readyTask = task;
                    }
                }

                ArrayList busyQueues = this.busyQueues;
                if (readyTask != null) {
                    byte[] readyBytes = TaskUtil.bytes;
                    // −1 marks the task as no longer scheduled while it runs.
                    readyTask.executeAtNanos = -1L;
                    TaskQueue readyQueue = readyTask.queue;
                    readyQueue.futureTasks.remove(readyTask);
                    readyQueues.remove(readyQueue);
                    readyQueue.activeTask = readyTask;
                    busyQueues.add(readyQueue);
                    // Starts one more worker if another queue is already due, or if no coordinator
                    // is waiting while queues remain, so the remaining work is not left unwatched.
                    if (multipleQueuesReady || !this.coordinatorWaiting && !readyQueues.isEmpty()) {
                        ((ThreadPoolExecutor) this.backend.executor).execute(this.runnable);
                    }

                    return readyTask;
                }

                if (this.coordinatorWaiting) {
                    // Wakes the current coordinator only if this deadline comes before its planned
                    // wake time.
                    if (delayNanos < this.coordinatorWakeAt - nanoTime) {
                        this.notify();
                    }

                    return null;
                }

                this.coordinatorWaiting = true;
                this.coordinatorWakeAt = nanoTime + delayNanos;

                try {
                    // Splits the delay for wait(millis, nanos); for example, 2,500,000 ns becomes
                    // 2 ms and 500,000 ns. A zero delay skips waiting and rescans at once.
                    long millis = delayNanos / 1000000L;
                    long nanos = delayNanos - 1000000L * millis;
                    if (millis > 0L || delayNanos > 0L) {
                        this.wait(millis, (int) nanos);
                    }
                } catch (InterruptedException interrupted) {
                    // Interrupted: cancel everything that is running or waiting.
                    for (int i = busyQueues.size() - 1; -1 < i; --i) {
                        ((TaskQueue) busyQueues.get(i)).cancelAll();
                    }

                    // Walks backwards so that removing an emptied queue does not shift the entries
                    // still to be visited.
                    for (int i = readyQueues.size() - 1; -1 < i; --i) {
                        TaskQueue queue = (TaskQueue) readyQueues.get(i);
                        queue.cancelAll();
                        if (queue.futureTasks.isEmpty()) {
                            readyQueues.remove(i);
                        }
                    }
                } finally {
                    // Cleared in every case, so a later caller can become the coordinator again.
                    this.coordinatorWaiting = false;
                }
            } else {
                return null;
            }
        }
    }

    public final void scheduleQueue(TaskQueue taskQueue) {
        byte[] bytes = TaskUtil.bytes;
        // A queue with an active task is left alone, because endRun re-lists it when the run ends.
        // An idle queue is listed once if it has tasks and unlisted if it has none.
        if (taskQueue.activeTask == null) {
            if (!taskQueue.futureTasks.isEmpty()) {
                if (!readyQueues.contains(taskQueue)) {
                    readyQueues.add(taskQueue);
                }
            } else {
                readyQueues.remove(taskQueue);
            }
        }

        // Wakes the sleeping coordinator to re-check deadlines; with none waiting, a new worker is
        // started instead.
        if (coordinatorWaiting) {
            notify();
        } else {
            ((ThreadPoolExecutor) backend.executor).execute(runnable);
        }
    }

    public final TaskQueue newQueue() {
        int nextQueueId;
        synchronized (this) {
            nextQueueId = this.nextQueueId++;
        }
        return new TaskQueue(this, StringConcat.of("Q", nextQueueId));
    }

    /**
     * Names the thread after the task only while it runs. A task that throws is ended with −1, so
     * it is not rescheduled, and the original name is restored before the exception is rethrown.
     */
    public final void runTask(Task task) {
        byte[] bytes = TaskUtil.bytes;
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(task.name);

        long delayNanos;
        try {
            delayNanos = task.runOnce();
        } catch (Throwable e) {
            synchronized (this) {
                this.endRun(task, -1L);
            }

            thread.setName(oldName);
            throw e;
        }

        synchronized (this) {
            this.endRun(task, delayNanos);
        }

        thread.setName(oldName);
    }

}
