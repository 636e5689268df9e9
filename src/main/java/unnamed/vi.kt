package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlin.coroutines.Continuation

/**
 * The load job of an AsyncImagePainter: runs the input's request (completed with the painter's
 * size, scale and precision) on the request's fetcher context, then turns the result into the
 * painter's Success or Error state.
 */
class vi(
    private val painter: AsyncImagePainter,
    private val input: ImageInput,
    completion: Continuation<Any?>?,
    kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = painter.m(input.request, false)
        val result = withContext(request.fetcherContext) { input.imageLoader.execute(request) }
        // Started undispatched from a composition, a load that ends before that start returns (a
        // cached image) would set the painter inside the composition while the loader's thread has
        // set it outside (onStart), and the composition could not be applied: the result waits
        // for the painter's dispatcher.
        yield()
        painter.n(
            when (result) {
                is SuccessResult -> SuccessResult(ImagePainter(result.image), result)
                else -> {
                    val error = result as ErrorResult
                    ImageLoadError(error.image?.let { ImagePainter(it) }, error)
                }
            }
        )
    }
}
