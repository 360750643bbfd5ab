/*
 * Wraps a coroutine context together with a Throwable. fold, get and minusKey delegate to the
 * wrapped context, and plus returns a sum that drops this wrapper and its cause.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class ExceptionCoroutineContext(
    val context: CoroutineContext,
    val cause: Throwable
) : CoroutineContext {

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R) =
        context.fold(initial, operation)

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>) =
        context[key]

    override fun minusKey(key: CoroutineContext.Key<*>) = context.minusKey(key)

    override fun plus(context: CoroutineContext) = this.context.plus(context)
}
