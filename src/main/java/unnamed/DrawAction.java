package unnamed;

import kotlin.jvm.functions.Function1;

/** A draw block (Compose's DrawScope.() -> Unit): draw(scope) paints into the scope. */
public interface DrawAction extends Function1<Object, Object> {
    Object draw(Object scope);

    @Override
    default Object invoke(Object scope) {
        return draw(scope);
    }
}
