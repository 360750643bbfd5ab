/*
 * Coroutine context element that takes input through accept and resolves a value of type S from a
 * context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface ContextElement<S> : CoroutineContext.Element {

    fun accept(context: Any?)

    fun resolve(context: CoroutineContext): S

}
