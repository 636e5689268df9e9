@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/**
 * The Kotlin half's (PlayerUtils.kt's) names of the served Compose runtime: `Callback0/1/2` are the
 * plain function types, and these extensions are the composer calls under the names that file
 * uses on a plain Composer (NAMES.md's composer table; `UiComposer` is the Java half's adapter).
 */
typealias Callback0 = Function0<Any?>

typealias Callback1 = Function1<Any?, Any?>

typealias Callback2 = Function2<Any?, Any?, Any?>

/** `shouldExecute(flags, changed)`: the served call takes its arguments the other way round. */
fun Composer.shouldExecute(flags: Int, changed: Boolean): Boolean = shouldExecute(changed, flags)

/** `endGroup(true)` closes a node, `endGroup(false)` a replace group. */
fun Composer.endGroup(node: Boolean) = if (node) endNode() else endReplaceGroup()

fun Composer.changedValue(value: Any?): Boolean = changed(value)

fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)

fun Composer.changedInt(value: Int): Boolean = changed(value)

fun Composer.changedLong(value: Long): Boolean = changed(value)

fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.isDefaultsInvalid(): Boolean = defaultsInvalid

/** `scope.updateBlock = f`: the restart scope's block (updateScope). */
var ScopeUpdateScope.updateBlock: Function2<Composer, Int, Unit>
    get() = throw UnsupportedOperationException("write-only")
    set(value) {
        updateScope(value)
    }
