@file:JvmName("BezierKt")

package androidx.compose.ui.graphics

import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.cbrt
import kotlin.math.cos
import kotlin.math.sqrt

// The cubic Bezier helpers that animation-core's CubicBezierEasing (served) calls; they belong to
// Compose UI graphics, which is the project's own. One coordinate of a cubic Bezier curve with
// control values p0..p3 is B(t) = (1-t)^3 p0 + 3(1-t)^2 t p1 + 3(1-t) t^2 p2 + t^3 p3, t in [0, 1].

private const val Epsilon = 1e-7

/** B(t) for a curve that starts at 0 and ends at 1, with inner control values [p1] and [p2]. */
fun evaluateCubic(p1: Float, p2: Float, t: Float): Float {
    val u = 1f - t
    return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t
}

/** The smallest t in [0, 1] where B(t) is 0, or NaN when the curve has no root there. */
fun findFirstCubicRoot(p0: Float, p1: Float, p2: Float, p3: Float): Float {
    val a = (-p0 + 3.0 * p1 - 3.0 * p2 + p3)
    val b = (3.0 * p0 - 6.0 * p1 + 3.0 * p2)
    val c = (-3.0 * p0 + 3.0 * p1)
    val d = p0.toDouble()
    val roots = DoubleArray(3)
    val count = solveCubic(a, b, c, d, roots)
    var first = Double.NaN
    for (i in 0 until count) {
        val r = clampRoot(roots[i])
        if (!r.isNaN() && (first.isNaN() || r < first)) first = r
    }
    return first.toFloat()
}

/**
 * The lowest and highest value of B(t) over [0, 1], packed as two floats in a long (lowest in the
 * high 32 bits). [roots] is scratch space for the derivative's roots, from [index] on.
 */
fun computeCubicVerticalBounds(
    p0: Float,
    p1: Float,
    p2: Float,
    p3: Float,
    roots: FloatArray,
    index: Int = 0
): Long {
    // B'(t) / 3 = a t^2 + b t + c
    val a = (-p0 + 3.0 * p1 - 3.0 * p2 + p3)
    val b = 2.0 * (p0 - 2.0 * p1 + p2)
    val c = (p1 - p0).toDouble()
    val found = DoubleArray(3)
    val count = solveCubic(0.0, a, b, c, found)
    var min = minOf(p0, p3)
    var max = maxOf(p0, p3)
    var n = 0
    for (i in 0 until count) {
        val t = clampRoot(found[i])
        if (t.isNaN()) continue
        if (index + n < roots.size) roots[index + n] = t.toFloat()
        n++
        val u = 1.0 - t
        val v = (u * u * u * p0 + 3.0 * u * u * t * p1 + 3.0 * u * t * t * p2 + t * t * t * p3).toFloat()
        if (v < min) min = v
        if (v > max) max = v
    }
    return (min.toRawBits().toLong() shl 32) or (max.toRawBits().toLong() and 0xFFFFFFFFL)
}

private fun clampRoot(r: Double): Double =
    when {
        r < 0.0 -> if (r >= -Epsilon) 0.0 else Double.NaN
        r > 1.0 -> if (r <= 1.0 + Epsilon) 1.0 else Double.NaN
        else -> r
    }

/** Real roots of a t^3 + b t^2 + c t + d = 0 into [out]; returns how many. */
private fun solveCubic(a: Double, b: Double, c: Double, d: Double, out: DoubleArray): Int {
    if (abs(a) < Epsilon) {
        if (abs(b) < Epsilon) {
            if (abs(c) < Epsilon) return 0
            out[0] = -d / c
            return 1
        }
        val disc = c * c - 4.0 * b * d
        if (disc < 0.0) return 0
        if (disc == 0.0) {
            out[0] = -c / (2.0 * b)
            return 1
        }
        val s = sqrt(disc)
        out[0] = (-c + s) / (2.0 * b)
        out[1] = (-c - s) / (2.0 * b)
        return 2
    }
    // depressed cubic t = x - B/3: x^3 + p x + q = 0
    val bn = b / a
    val cn = c / a
    val dn = d / a
    val p = cn - bn * bn / 3.0
    val q = 2.0 * bn * bn * bn / 27.0 - bn * cn / 3.0 + dn
    val shift = bn / 3.0
    val disc = q * q / 4.0 + p * p * p / 27.0
    return if (disc > Epsilon * Epsilon) {
        val s = sqrt(disc)
        out[0] = cbrt(-q / 2.0 + s) + cbrt(-q / 2.0 - s) - shift
        1
    } else if (disc >= -Epsilon * Epsilon && abs(p) < Epsilon) {
        out[0] = -shift
        1
    } else if (disc >= -Epsilon * Epsilon) {
        val u = cbrt(-q / 2.0)
        out[0] = 2.0 * u - shift
        out[1] = -u - shift
        2
    } else {
        val r = sqrt(-p * p * p / 27.0)
        val phi = acos((-q / (2.0 * r)).coerceIn(-1.0, 1.0))
        val m = 2.0 * cbrt(r)
        out[0] = m * cos(phi / 3.0) - shift
        out[1] = m * cos((phi + 2.0 * Math.PI) / 3.0) - shift
        out[2] = m * cos((phi + 4.0 * Math.PI) / 3.0) - shift
        3
    }
}
