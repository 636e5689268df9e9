package unnamed

/**
 * A state holder under one of its first-commit names (ObservableState is
 * androidx.compose.runtime.MutableState); the Kotlin files that type a field with it read `.value`.
 */
typealias ObservableState = androidx.compose.runtime.MutableState<*>
