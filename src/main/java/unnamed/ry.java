package unnamed;

import java.lang.reflect.Method;

/**
 * A lifecycle callback method found by reflection: a is how many arguments it takes (0 none,
 * 1 the owner, 2 the owner and the event), b the method, made accessible.
 */
public final class ry {
    public final int a;
    public final Method b;

    public ry(int callType, Method method) {
        this.a = callType;
        this.b = method;
        method.setAccessible(true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ry)) {
            return false;
        }
        ry that = (ry) other;
        return this.a == that.a && this.b.getName().equals(that.b.getName());
    }

    @Override
    public int hashCode() {
        return this.a * 31 + this.b.getName().hashCode();
    }
}
