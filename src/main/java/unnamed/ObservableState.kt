package unnamed

/**
 * (acct8) A state holder under one of its first-commit names (decisions.md: ObservableState is
 * androidx.compose.runtime.MutableState); the Kotlin files that type a field with it read `.value`.
 */
typealias ObservableState = androidx.compose.runtime.MutableState<*>
