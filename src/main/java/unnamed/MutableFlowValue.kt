/*
 * Combines Holder, Source and FlowCollector, and makes the held value writable.
 */
package unnamed

public interface MutableFlowValue<T> : Holder<T>, Source<T>, FlowCollector<T> {
    override var value: T
}
