package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow with a current value that every collector sees first (kotlinx StateFlow). */
interface ValueFlow<T> : Flow<T> {
    val value: T
}

/** A ValueFlow whose value can be set (kotlinx MutableStateFlow). */
interface MutableValueFlow<T> : ValueFlow<T> {
    override var value: T
}

/** Something values can be emitted into (kotlinx FlowCollector on the flow itself). */
interface ValueFlowTarget<T> : FlowCollector<T>

/** The marker values of ConflatedValueFlow and its slots. */
object FlowSymbols {
    @JvmField
    val NULL = Symbol("NULL")

    @JvmField
    val NONE = Symbol("NONE")

    @JvmField
    val PENDING = Symbol("PENDING")

    class Symbol(private val name: String) {
        override fun toString() = "<$name>"
    }
}
