/*
 * Tracks how a finishing operation over a NodeList fails. It holds a root-cause Throwable, any
 * further exceptions and a completing flag in volatile fields, all accessed through Unsafe at
 * offsets resolved once in the static block. addException gathers exceptions while the state is
 * open. sealExceptions drains them into one list, root cause first, and then marks the holder as
 * sealed. isCancelling and isEnabled both test whether a root cause exists, so they always return
 * opposite values.
 */
package unnamed;

import java.util.ArrayList;

import sun.misc.Unsafe;

public final class FinishingState implements Measurable {
    /**
     * Unsafe offsets of the three volatile fields below; the names looked up in the static block
     * must match those fields or class initialization fails.
     */
    public static final long isCompletingOffset;
    public static final long rootCauseOffset;
    public static final long exceptionsHolderOffset;
    public final NodeList list;
    private volatile int _isCompleting$volatile;
    private volatile Object _rootCause$volatile;
    /**
     * Holds null, a single Throwable, an ArrayList of Throwables, or the value written by
     * sealExceptions; addException and sealExceptions branch on exactly these shapes.
     */
    private volatile Object _exceptionsHolder$volatile;

    public FinishingState(NodeList nodeList, Throwable cause) {
        this.list = nodeList;
        this._isCompleting$volatile = 0;
        this._rootCause$volatile = cause;
    }

    /**
     * The first exception becomes the root cause, the next is held alone, and a third turns the
     * holder into a list: A, B, C in turn give root A and holder [B, C]. Repeats are dropped only
     * by reference against the root or a lone held exception; once the holder is a list, a repeat
     * is appended.
     */
    public final void addException(Throwable exception) {
        Throwable rootCause = getRootCause();
        if (rootCause == null) {
            UnsafeHolder.UNSAFE.putObjectVolatile(this, rootCauseOffset, exception);
            return;
        }
        if (exception == rootCause) {
            return;
        }
        Unsafe unsafe = UnsafeHolder.UNSAFE;
        Object state = unsafe.getObjectVolatile(this, exceptionsHolderOffset);
        if (state == null) {
            unsafe.putObjectVolatile(this, exceptionsHolderOffset, exception);
            return;
        }
        if (state instanceof Throwable) {
            if (exception == state) {
                return;
            }
            ArrayList exceptions = new ArrayList(4);
            exceptions.add(state);
            exceptions.add(exception);
            unsafe.putObjectVolatile(this, exceptionsHolderOffset, exceptions);
            return;
        }
        if (state instanceof ArrayList) {
            ((ArrayList) state).add(exception);
            return;
        }
        // A holder that is neither a Throwable nor an ArrayList is passed to Logger2.log and the
        // exception is not stored.
        Logger2.log(state, "State is ");
    }

    @Override // unnamed.Measurable
    public final boolean isEnabled() {
        return getRootCause() == null;
    }

    public final Throwable getRootCause() {
        return (Throwable) UnsafeHolder.UNSAFE.getObjectVolatile(this, rootCauseOffset);
    }

    @Override // unnamed.Measurable
    public final NodeList getLayoutInfo() {
        return this.list;
    }

    public final boolean isCancelling() {
        return getRootCause() != null;
    }

    public final boolean isCompleting() {
        return UnsafeHolder.UNSAFE.getIntVolatile(this, isCompletingOffset) == 1;
    }

    /**
     * With root A, holder [B, C] and argument D, the result is [A, B, C, D]; the argument is
     * skipped when it equals the root cause. A list holder is reused and changed in place, and the
     * holder is then replaced by Closeables.SEALED.
     */
    public final ArrayList sealExceptions(Throwable exception) {
        ArrayList exceptions;
        Unsafe unsafe = UnsafeHolder.UNSAFE;
        Object state = unsafe.getObjectVolatile(this, exceptionsHolderOffset);
        if (state == null) {
            exceptions = new ArrayList(4);
        } else if (state instanceof Throwable) {
            exceptions = new ArrayList(4);
            exceptions.add(state);
        } else {
            if (!(state instanceof ArrayList)) {
                Logger2.log(state, "State is ");
                // An unexpected holder shape returns null without sealing.
                return null;
            }
            exceptions = (ArrayList) state;
        }
        Throwable rootCause = getRootCause();
        if (rootCause != null) {
            exceptions.add(0, rootCause);
        }
        if (exception != null && !exception.equals(rootCause)) {
            exceptions.add(exception);
        }
        unsafe.putObjectVolatile(this, exceptionsHolderOffset, Closeables.SEALED);
        return exceptions;
    }

    @Override
    public final String toString() {
        return "Finishing[cancelling=" + isCancelling() + ", completing=" + isCompleting() + ", rootCause=" + getRootCause() + ", exceptions=" + UnsafeHolder.UNSAFE.getObjectVolatile(this, exceptionsHolderOffset) + ", list=" + this.list + "]";
    }

    static {
        try {
            Unsafe UNSAFE = UnsafeHolder.UNSAFE;
            isCompletingOffset = UNSAFE.objectFieldOffset(FinishingState.class.getDeclaredField("_isCompleting$volatile"));
            rootCauseOffset = UNSAFE.objectFieldOffset(FinishingState.class.getDeclaredField("_rootCause$volatile"));
            exceptionsHolderOffset = UNSAFE.objectFieldOffset(FinishingState.class.getDeclaredField("_exceptionsHolder$volatile"));
        } catch (NoSuchFieldException ex) {
            throw new ExceptionInInitializerError(ex);
        }
    }
}
