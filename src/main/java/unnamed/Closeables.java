package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * R8-merged facade of static helpers (like Strings, CollectionUtils): anyone may append a member
 * with one small insert. Kotlin's `use {}` tail: closes a resource after a failure, keeping the
 * first exception.
 */
public abstract class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) return;
        if (cause == null) {
            try {
                closeable.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }

    /** kotlinx.coroutines' SEALED marker: a finishing job's exception holder after sealing (from base). */
    public static final Object SEALED = new Object() {
        @Override
        public String toString() {
            return "<SEALED>";
        }
    };

    /** Kotlin's closeFinally under another R8 name (from base). */
    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }

    /** Kotlin's File.readText() (UTF-8) (from base). */
    public static String readText(java.io.File file) {
        return kotlin.io.FilesKt.readText(file, kotlin.text.Charsets.UTF_8);
    }

    /** Kotlin's File.writeText(text) (UTF-8) (from base). */
    public static void writeText(java.io.File file, String text) {
        kotlin.io.FilesKt.writeText(file, text, kotlin.text.Charsets.UTF_8);
    }

    /**
     * androidx.webkit's BoundaryInterfaceReflectionUtil.castToSuppLibClass: a proxy of a chromium boundary
     * interface whose calls go to the WebView glue's InvocationHandler (null stays null).
     */
    public static Object cast(Class boundary, Object handler) {
        if (handler == null) {
            return null;
        }
        return java.lang.reflect.Proxy.newProxyInstance(boundary.getClassLoader(), new Class[]{boundary}, (java.lang.reflect.InvocationHandler) handler);
    }

    /** Modifier.focusProperties: the block sets the focus properties of the targets under it. */
    public static Transform focusProperties(Transform modifier, kotlin.jvm.functions.Function1 block) {
        return modifier.then(new FocusPropertiesElement(block));
    }

    /** The My List button's icon while the title is not in the list (a plus): {@link DetailIcons#add()}. */
    public static ImageVector getEmptyIcon() {
        return DetailIcons.add();
    }

    /** PlayerActionBar's name of {@link #focusProperties} (its block sets where focus enters the action row). */
    public static Transform withCallback(Transform modifier, kotlin.jvm.functions.Function1 block) {
        return focusProperties(modifier, block);
    }

    /** DetailsScreen's header placement: BoxScope.align(modifier, alignment). */
    public static Transform centerAlign(Transform modifier, Alignment4 alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /** Where DetailsScreen's header sits in the backdrop box: top centre. */
    public static final BiasAlignment alignTo = BiasAlignment.TOP_CENTER;

    /** DetailsScreen's selected tab pill. */
    public static final CornerShape pillShape = ShapeFactory.pill();

    /** GameListContent's placeholder background shape (RectangleShape). */
    public static final BasicShape RECTANGLE = BasicShapes.RECTANGLE;

    /** ChannelListContent's placeholder item when the list is empty; its body is in no first-commit file: composing it throws. */
    public static final androidx.compose.runtime.internal.ComposableLambda EMPTY_CONTENT = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1, false, (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
        throw new UnsupportedOperationException("Closeables.EMPTY_CONTENT: the empty list's placeholder is in no first-commit file");
    });
}
