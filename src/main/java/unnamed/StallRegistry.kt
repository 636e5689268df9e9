package unnamed

/** StallRecoveryAction's name of the failed-source log: [SourceFailures]. */
object StallRegistry {
    fun add(name: String) = SourceFailures.record(name)
}
