package unnamed

/**
 * The state holder under its obfuscated name, for the Kotlin files that still use it
 * (z82 is androidx.compose.runtime.MutableState). Java files rename the type.
 */
typealias z82<T> = androidx.compose.runtime.MutableState<T>
