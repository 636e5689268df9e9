/*
 * Wraps the track's color in ColorValue and hands it to request.
 */
package unnamed

suspend fun delayedRequest(density: ThrottledDensity, track: Track, request: suspend (ThrottledDensity, ColorValue) -> Unit) {
    val b = track.color
    request(density, ColorValue(b))
}
