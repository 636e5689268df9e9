package unnamed

/**
 * The receiver of a windowed sequence builder (Kotlin's SequenceScope, as R8 renamed it): emit
 * hands one value on and suspends until the consumer asks for the next.
 */
interface FlowCollector2 {
    suspend fun emit(value: Any?)
}
