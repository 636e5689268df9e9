package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Coil's AsyncImage composable as the screens call it: model is an image request
 * ({@link PlayerConfig}) or the data of one (a URL string, a Uri, a file...), loaded by the
 * context's {@link ImageLoader}; the image is drawn by a {@link PainterNode} inside an empty box
 * with the given modifier (Fit and centred by default, i.e. when alignment or contentScale is
 * null). onError, when given, gets the painter's error state once a load fails. changed and
 * defaults are the composable's flags; null stands for a defaulted argument.
 */
public final class AsyncImage {
    private AsyncImage() {
    }

    public static void asyncImage(Object model, String contentDescription, Transform modifier, Alignment4 alignment, ContentScale contentScale, Composer composer, int changed, int defaults) {
        asyncImage(model, contentDescription, modifier, alignment, null, contentScale, composer, changed, defaults);
    }

    public static void asyncImage(Object model, String contentDescription, Transform modifier, Alignment4 alignment, Function1 onError, ContentScale contentScale, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-2030202961);
        Context context = (Context) composer.consume(CompositionLocals.localContext);
        PlayerConfig request;
        if (model instanceof PlayerConfig) {
            request = (PlayerConfig) model;
        } else {
            boolean modelChanged = composer.changed(model);
            Object remembered = composer.rememberedValue();
            if (modelChanged || remembered == Composer.Companion.getEmpty()) {
                PlayerConfigBuilder builder = new PlayerConfigBuilder(context);
                builder.source = model;
                remembered = builder.build();
                composer.updateRememberedValue(remembered);
            }
            request = (PlayerConfig) remembered;
        }
        ImageInput input = new ImageInput(ImageLoader.get(context), request);
        // The painter is kept in a holder: remembered as itself, the composer would start and stop
        // it too, where the node does that as it is attached and detached.
        Object holder = composer.rememberedValue();
        if (holder == Composer.Companion.getEmpty()) {
            Ref.ObjectRef ref = new Ref.ObjectRef();
            ref.element = new AsyncImagePainter(input);
            holder = ref;
            composer.updateRememberedValue(holder);
        }
        AsyncImagePainter painter = (AsyncImagePainter) ((Ref.ObjectRef) holder).element;
        ContentScale scale = contentScale != null ? contentScale : ContentScale.Fit;
        painter.y = scale;
        painter.x = onError == null ? null : (Function1) state -> {
            if (state instanceof ImageLoadError) {
                onError.invoke(state);
            }
            return Unit.INSTANCE;
        };
        // A new model restarts the load while the node is attached.
        painter.l(input);
        Transform base = modifier != null ? modifier : d52.b;
        ContentScaleKt.box(base.then(new ContentPainterElement(painter, alignment != null ? alignment : BiasAlignment.CENTER, scale, contentDescription, null)), composer, 0);
        composer.endReplaceGroup();
    }
}
