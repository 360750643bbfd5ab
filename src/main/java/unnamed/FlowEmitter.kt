/*
 * Declares two suspending operations: emitting one untyped value and emitting values from an
 * iterator.
 */
package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons

abstract class FlowEmitter<T> {
    abstract suspend fun tryEmit(value: Any?): CoroutineSingletons

    abstract suspend fun emitAll(values: Iterator<out T>)
}
