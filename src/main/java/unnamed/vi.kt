package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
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
