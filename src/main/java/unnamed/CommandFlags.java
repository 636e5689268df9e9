package unnamed;

import androidx.compose.runtime.Applier;

/**
 * The applier of the UI tree under its short member names, bridged to the served runtime's
 * Applier: c down, i current, u up, e reuse, f insertTopDown, b insertBottomUp, j remove, h move,
 * g onEndChanges, reset clear.
 */
public interface CommandFlags extends Applier<Object> {
    void c(Object node);

    Object i();

    void u();

    void e();

    void f(int index, Object instance);

    void b(int index, Object instance);

    void j(int index, int count);

    void h(int from, int to, int count);

    void g();

    void reset();

    @Override
    default Object getCurrent() {
        return i();
    }

    @Override
    default void down(Object node) {
        c(node);
    }

    @Override
    default void up() {
        u();
    }

    @Override
    default void reuse() {
        e();
    }

    @Override
    default void insertTopDown(int index, Object instance) {
        f(index, instance);
    }

    @Override
    default void insertBottomUp(int index, Object instance) {
        b(index, instance);
    }

    @Override
    default void remove(int index, int count) {
        j(index, count);
    }

    @Override
    default void move(int from, int to, int count) {
        h(from, to, count);
    }

    @Override
    default void onEndChanges() {
        g();
    }

    @Override
    default void clear() {
        reset();
    }
}
